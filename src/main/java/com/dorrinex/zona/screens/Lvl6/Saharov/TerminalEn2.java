package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL30;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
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

public class TerminalEn2 implements Screen {
    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowLeft;
    private ButtonGame arrowRight;
    private ButtonGame arrowTake5;
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz, arrowOk;
    private ButtonGame av, an;
    private Group group, group1;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj chert;
    private Boolean Usecart;
    private ObjectPodval objectPodval;
    private int k1, k2, k3, k4;
    private int position;
    private Sound error;


    /**
     * Draws the terminal text relative to the actor's own x and y. The last ints are libGDX Align
     * values: 1 is center, 8 is left and 16 is right. Until hud.isTerm2() is set it shows the
     * entered digits; after that it shows the mB2 percentage.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (!game.hud.isTerm2()) {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), getX() + 170, getY() + 380, 400, 1, true);
                game.font2.draw(batch, k1 + " " + k2 + " " + k3 + " " + k4, getX() + 170, getY() + 320, 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), getX() + 160, getY() + 260, 400, 16, true);
            } else {
                game.font2.draw(batch, game.myBundle.get("2en"), getX() + 170, getY() + 380, 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("moh"), getX() + 170, getY() + 260, 400, 8, true);
                game.font2.draw(batch, game.hud.getmB2() + " %  ", getX() + 170, getY() + 260, 400, 16, true);
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, 16, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, 8, true);
        }
    }

    /**
     * Moves the cursor over the selected digit. Only positions 1 to 4 have a spot; any other value
     * leaves the cursor where it is.
     */
    private void Cposition() {
        if (position == 1) chert.setPosition(325.5f, 298);
        if (position == 2) chert.setPosition(350, 298);
        if (position == 3) chert.setPosition(374.5f, 298);
        if (position == 4) chert.setPosition(398, 298);
    }

    /**
     * Sets up the code-entry terminal. Every digit starts at 0 and the cursor starts on the first
     * digit.
     */
    public TerminalEn2(EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        position = 1;


        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";


        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);

        // Places the cursor from position, which is 1 here, so it lands at the same spot as the
        // line above.
        Cposition();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();


        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));


        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();


        // Actors are drawn in the order they are added. navigationRight must run after
        // objectPodval is added and before pechater and animObj, so those two draw over the
        // buttons. It also needs group and chert to exist already.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }

    /**
     * Builds all the buttons. Each one plays the error sound when voice is enabled and returns
     * false from touchDown, so it receives no touchUp for that press.
     */
    public void navigationRight() {

        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1f);
                }
                // Disposes this screen before switching, because nothing else releases its stage
                // and sounds.
                dispose();
                game.setScreen(new CuSistOxl(game));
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
                    error.play(1f);
                }
                // Wraps the cursor, so moving left from 1 goes to 4 and moving right from 4 goes
                // to 1.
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
                    error.play(1f);
                }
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
                    error.play(1f);
                }
                // Each digit cycles through 0 to 9: a 9 goes up to 0 and a 0 goes down to 9.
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
                    error.play(1f);
                }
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
                    error.play(1f);
                }

                // Only the digits 5 3 2 9 unlock the terminal. Any other entry ends the game with
                // the death screen.
                if (k1 == 5 && k2 == 3 && k3 == 2 && k4 == 9) {  // Если код правильный
                    // Replaces the message text, hides the digit buttons and the cursor, and moves
                    // group1 back on screen. setTerm2(true) is what makes later visits open in the
                    // unlocked layout.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dost"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    group.remove();
                    chert.remove();
                    game.hud.setTerm2(true);
                    group1.setPosition(0, 0);
                } else {
                    dispose();
                    // The death is reported only when the metrics flag is on.
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"СахСистЗащТ2\"}");
                    }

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
                    error.play(1f);
                }

                // mB2 changes in steps of 10 and is checked before each change. Starting from a
                // multiple of 10, it stays within 0 to 100.
                if (game.hud.getmB2() < 100) {
                    game.hud.setmB2(game.hud.getmB2() + 10);
                }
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
                    error.play(1f);
                }
                if (game.hud.getmB2() > 0) {
                    game.hud.setmB2(game.hud.getmB2() - 10);
                }
                return false;
            }
        });

        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);

        group.setPosition(0, 0);
        // group1 holds the mB2 buttons. Placing it at x 900 puts it past the 854-wide viewport, so
        // it stays hidden until the code is accepted.
        group1 = new Group();
        group1.addActor(av);
        group1.addActor(an);
        gameStage.addActor(group1);

        // Decides the layout from the stored state. Locked shows the cursor and digit buttons;
        // unlocked shows the mB2 buttons.
        if (!game.hud.isTerm2()) {
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(900, 0);
        } else {
            group1.setPosition(0, 0);
        }


        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalEn2");
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        // Catches any Throwable, so a failure while hiding the banner does not stop the screen
        // from taking input.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL30.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());

        // The shader is only assigned when shaderOn is set. Once assigned, it stays on the stage
        // batch.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are pumped once per frame, and only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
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
        shaderFilm.dispose();
        game.disposeLater(error);
        av.remove();
        an.remove();
    }
}
