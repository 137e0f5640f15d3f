package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

/**
 * Terminal screen with a four-digit code lock. A wrong code ends the game. The right code sets hud
 * Term1 and brings up the av/an controls that change mB1 in steps of 10.
 */
public class TerminalEn1 implements Screen {
    private Texture bg;
    private EscapeFromZona game;

    private Stage gameStage;

    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowLeft, arrowRight, arrowTake5, arrowVerh, arrowNiz, arrowOk, av, an;
    private Group group, group1;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj, chert;
    private Boolean Usecart;
    private ObjectPodval objectPodval;
    private int k1, k2, k3, k4, position;
    private Sound error;

    public TerminalEn1(EscapeFromZona game) {
        this.game = game;

        // The cursor starts at the first digit. k1..k4 start at 0, so the display first reads "0 0
        // 0 0".
        Usecart = false;
        position = 1;

        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);
        Cposition();
        gamecam = new OrthographicCamera();
        // The stage uses a fixed 854x480 space stretched to the window. Every coordinate in this
        // class is in that space.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);

        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {

            super.draw(batch, parentAlpha);
            // Term1 is checked every frame, so the view switches to the unlocked text in the same
            // frame the code is accepted.
            if (!game.hud.isTerm1()) {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), getX() + 170, getY() + 380, 400, Align.center, true);
                // The digits are separated by spaces, for example "2 9 1 3".
                game.font2.draw(batch, k1 + " " + k2 + " " + k3 + " " + k4, getX() + 170, getY() + 320, 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), getX() + 160, getY() + 260, 400, Align.right, true);


            } else {
                game.font2.draw(batch, game.myBundle.get("1en"), getX() + 170, getY() + 380, 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("moh"), getX() + 170, getY() + 260, 400, Align.left, true);
                // This is drawn on the same row as the "moh" label, right-aligned, for example "50
                // %  ".
                game.font2.draw(batch, game.hud.getmB1() + " %  ", getX() + 170, getY() + 260, 400, Align.right, true);
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, Align.right, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, Align.left, true);

        }
    }


    /**
     * This maps slots 1..4 to chert's x over each digit, roughly 24 px apart. Any other position
     * leaves chert where it is.
     */
    private void Cposition() {
        if (position == 1) {
            chert.setPosition(325.5f, 298);
        }
        if (position == 2) {
            chert.setPosition(350f, 298);
        }
        if (position == 3) {
            chert.setPosition(374.5f, 298);
        }
        if (position == 4) {
            chert.setPosition(398f, 298);
        }

    }

    public void navigationRight() {

        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        // Setting the origin to the centre makes the rotation turn the shared iUse image in place.
        // The angle sets which way the arrow points.
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // This screen is disposed before CuSistOxl is set, which releases its stage,
                // texture and sound first.
                dispose();
                game.setScreen(new CuSistOxl(game));


                // Returning false means this listener gets no touchUp or drag for the same press.
                return false;
            }
        });
        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }

                // position cycles through 1..4, so moving left from 1 wraps to 4.
                position--;
                if (position < 1) position = 4;
                Cposition();


                return false;
            }
        });

        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // Moving right from 4 wraps to 1.
                position++;
                if (position > 4) position = 1;
                Cposition();

                return false;
            }
        });

        arrowVerh = new ButtonGame(game.iUse, 670, 350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    error.play(1);
                }

                // Each digit cycles 0..9: 9 goes up to 0.
                if (position == 1) {
                    k1++;
                    if (k1 > 9) k1 = 0;
                }
                if (position == 2) {
                    k2++;
                    if (k2 > 9) k2 = 0;
                }
                if (position == 3) {
                    k3++;
                    if (k3 > 9) k3 = 0;
                }
                if (position == 4) {
                    k4++;
                    if (k4 > 9) k4 = 0;
                }

                return false;
            }
        });
        arrowNiz = new ButtonGame(game.iUse, 670, 250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // 0 goes down to 9.
                if (position == 1) {
                    k1--;
                    if (k1 < 0) k1 = 9;
                }
                if (position == 2) {
                    k2--;
                    if (k2 < 0) k2 = 9;
                }
                if (position == 3) {
                    k3--;
                    if (k3 < 0) k3 = 9;
                }
                if (position == 4) {
                    k4--;
                    if (k4 < 0) k4 = 9;
                }


                return false;
            }
        });


        arrowOk = new ButtonGame(game.iUse, 600, 215, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // Only the digits 2 9 1 3 in k1..k4 succeed. Any other value leaves for the End
                // screen at once, so there is no second try.
                if (k1 == 2 && k2 == 9 && k3 == 1 && k4 == 3) {
                    // On success the message actor is swapped, the digit controls and chert are
                    // removed, and Term1 is stored in hud. A later visit therefore builds the
                    // unlocked layout straight away.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dost"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    group.remove();
                    chert.remove();
                    game.hud.setTerm1(true);
                    // group1 was parked at x 900, past the 854-wide viewport. Moving it to 0
                    // brings av and an into view.
                    group1.setPosition(0, 0);

                } else {
                    // dispose runs before setScreen, so nothing on this screen may be touched
                    // after this line.
                    dispose();
                    if (game.appmetrikaState)
                        EscapeFromZona.getActionResolver().yandexEvent("Смерть","{\"Глава6\":\"СахСистЗащ1\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "sss"));

                }


                return false;
            }
        });

        av = new ButtonGame(game.iUse, 670, 300, game);
        av.setOrigin(av.getWidth() / 2, av.getHeight() / 2);
        av.setRotation(180);
        av.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // This only rises while mB1 is below 100. The 0..100 range holds only if mB1 is a
                // multiple of 10: 90 goes to 100 and then stops, but 95 would step to 105.
                if (game.hud.getmB1()<100)game.hud.setmB1(game.hud.getmB1() + 10);


                return false;
            }
        });
        an = new ButtonGame(game.iUse, 670, 200, game);
        an.setOrigin(an.getWidth() / 2, an.getHeight() / 2);
        an.setRotation(0);
        an.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // This is the mirror of the step above: 10 goes to 0 and then stops, but 5 would
                // step to -5.
                if (game.hud.getmB1()>0)game.hud.setmB1(game.hud.getmB1() - 10);

                return false;
            }


        });


        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);

        group.addActor(arrowNiz);
        group.addActor(arrowOk);


        group.setPosition(0, 0);

        group1 = new Group();
        group1.addActor(av);
        group1.addActor(an);
        gameStage.addActor(group1);
        // The layout follows hud.isTerm1() as it is at construction time. When locked, chert and
        // the digit group are shown and group1 is moved off-screen. When unlocked, group and chert
        // are never added.
        if (!game.hud.isTerm1()) {
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(900, 0);
        } else group1.setPosition(0, 0);

        gameStage.addActor(arrowTake5);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalEn1");
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());

        // A failure in the ad resolver is caught and only logged, so the screen still shows.
        try{
            EscapeFromZona.getActionResolver().hideBanner();
        }catch (Throwable e){
            System.out.println("ERROR HIDE SLIDER");}

    }


    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());

        // The film shader is set on the stage batch before draw only when shaderOn is set.
        if(game.shaderOn){
        gameStage.getBatch().setShader(shaderFilm);
        shaderFilm.start(delta);}


        gameStage.draw();
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }


    @Override
    public void resize(int width, int height) {
        gameport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * Actors are removed before the stage itself is disposed, then the sound is released.
     */
    @Override
    public void dispose() {
        bg.dispose();
        pechater.remove();
        arrowLeft.remove();
        arrowRight.remove();
        arrowTake5.remove();
        arrowVerh.remove();
        arrowNiz.remove();

        arrowOk.remove();

        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();

        gameStage.dispose();
        game.disposeLater(error);
        shaderFilm.dispose();
        av.remove();
        an.remove();

    }

}
