package com.dorrinex.zona.screens.Lvl4;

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

/**
 * Screen for the level 4 terminal. The hud's TermLVL4 value picks the mode. At 0 the screen shows
 * a four-digit code keypad. At 1 it shows the unlocked panel with the oxygen and main-entrance
 * toggles. That value lives in game.hud, so it outlives this screen, and reopening the terminal
 * after unlocking goes straight to the panel.
 */
public class     TerminalLVL4  implements Screen {

    ShaderFilm shaderFilm = new ShaderFilm();
    private EscapeFromZona game;
    private Texture bg;
    private Pechater pechater;
    private ButtonGame arrowLeft;
    private ButtonGame arrowRight;
    private ButtonGame arrowTake5;
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
    private ButtonGame arrowOk;
    private ButtonGame arrowTake1;
    private ButtonGame arrowTake2;
    private Group group;
    private Group group1;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj chert;
    private Boolean Usecart;

    private ObjectPodval objectPodval;

    private int k1;
    private int k2;
    private int k3;
    private int k4;

    /**
     * Index of the digit being edited, kept in 1..4 by the left/right buttons. Cposition moves the
     * cursor to match it.
     */
    private int position;

    private Sound error,doropen;

    /**
     * Stage add order is draw order. Background and terminal text come first, then the cursor and
     * buttons, then the message, and animObj last so it draws over everything.
     */
    public TerminalLVL4(EscapeFromZona game) {
        this.game = game;

        Usecart = false;
        position=1;
        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298f);
        Cposition();
        gamecam = new OrthographicCamera();
        // All coordinates on this screen are in an 854x480 virtual space that is stretched to the
        // window.
        gameport = new StretchViewport(854f, 480f, gamecam);

        gameStage = new Stage(gameport);

        group = new Group();

        bg = new Texture("levels/lvl1/monic.jpg");

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));

        backGround = new BackGround(bg);

        objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);

        gameStage.addActor(objectPodval);

        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);



    }



    /**
     * Draws the terminal text. It reads the hud state and the digits on every frame, so the
     * buttons only change fields and never redraw anything themselves.
     */
    public class ObjectPodval extends Actor{
        public ObjectPodval(){}

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if(game.hud.getTermLVL4()==0) {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), getX() + 170, getY()+380, 400, Align.center, true);
                // Current entry shown as spaced digits, e.g. k1..k4 = 7,3,8,5 gives "7 3 8 5".
                game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, getX() + 170, getY()+320, 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), getX() + 160, getY()+260, 400, Align.right, true);
            }
            if(game.hud.getTermLVL4()==1) {
                game.font2.draw(batch, game.myBundle.get("Lab"), getX() + 170, getY()+380, 400, Align.left, true);
                game.font2.draw(batch, game.myBundle.get("OtkrZakr"), getX() + 170, getY()+320, 400, Align.left, true);
                if (game.hud.getKislorod()) {
                    game.font2.draw(batch, game.myBundle.get("On"), getX() + 160, getY()+380, 400, Align.right, true);
                }
                if (!game.hud.getKislorod()) {
                    game.font2.draw(batch, game.myBundle.get("Of"), getX() + 160, getY()+380, 400, Align.right, true);
                }
                if (game.hud.getGlVhod()) {
                    game.font2.draw(batch, game.myBundle.get("OpenS"), getX() + 160, getY()+320, 400, Align.right, true);
                }
                if (!game.hud.getGlVhod()) {
                    game.font2.draw(batch, game.myBundle.get("CloseS"), getX() + 160, getY()+320, 400, Align.right, true);
                }

            }
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY()+140, 400, Align.right, true);

            // Separator rows are drawn in both modes 0 and 1, not only during code entry.
            if (game.hud.getTermLVL4() < 2) {
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, Align.left, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, Align.left, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, Align.left, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, Align.left, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, Align.left, true);

            }
        }
    }

    /**
     * Cursor x for each digit slot, about 24.5 units apart. A position outside 1..4 leaves the
     * cursor where it was.
     */
    private void Cposition() {
        if(position==1) chert.setPosition(325.5f, 298f);
        if(position==2) chert.setPosition(350f, 298f);
        if(position==3) chert.setPosition(374.5f, 298f);
        if(position==4) chert.setPosition(398f, 298f);
    }

    /**
     * Builds every button and puts them on the stage according to the current TermLVL4. Every
     * listener plays the error sound as press feedback when voice is on. Every listener returns
     * false, so it gets no touchUp or drag calls for that touch.
     */
    public void navigationRight() {

            arrowTake1 = new ButtonGame(game.iUse, 660, 340, game);
            arrowTake1.setOrigin(arrowTake1.getWidth() / 2, arrowTake1.getHeight() / 2);
            arrowTake1.setRotation(270);
            arrowTake1.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (game.hud.getVoice()) error.play(1);
                    // Turning oxygen off also clears the Solnc state. Turning it back on leaves
                    // that state as it is.
                    if (game.hud.getKislorod()) {
                        game.hud.setKislorod(false);
                        game.hud.setStateSolnc(false);

                        // The old message actor is removed before the new one is added, so only
                        // one message is on the stage at a time.
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("OtklKisl"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    } else {
                        game.hud.setKislorod(true);
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("VklKisl"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }

                    return false;
                }
            });


            arrowTake2 = new ButtonGame(game.iUse, 660, 280, game);
            arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
            arrowTake2.setRotation(270);
            arrowTake2.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (game.hud.getVoice()) error.play(1);
                    // The flag is flipped first, so the branch below reads the new state and picks
                    // the matching message. The door sound plays either way.
                    game.hud.setGlVhod(!game.hud.getGlVhod());
                    if (game.hud.getGlVhod()) {
                        if (game.hud.getVoice()) doropen.play();
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    } else {
                        if (game.hud.getVoice()) doropen.play();
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }

                    return false;
                }
            });

        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
            arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
            arrowTake5.setRotation(270);
            arrowTake5.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (game.hud.getVoice()) error.play(1);
                    // In modes 0 and 1 this button leaves the terminal. The screen is disposed
                    // before the switch, so nothing on it may be used after this. Above 1 it only
                    // falls back to mode 1 and brings the panel back on-screen.
                    if (game.hud.getTermLVL4() == 0 || game.hud.getTermLVL4() == 1) {
                        dispose();
                        game.setScreen(new KoridorMIC(game));
                    }
                    else if (game.hud.getTermLVL4() > 1) {
                        game.hud.setTermLVL4(1);
                        group1.setPosition(0,0);
                    }
                    return false;
                }
            });

        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
            arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
            arrowLeft.setRotation(270);
            arrowLeft.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (game.hud.getVoice()) error.play(1);
                    position--;
                    // Cursor wraps: left from slot 1 goes to slot 4, and right from slot 4 goes to
                    // slot 1.
                    if (position < 1) {
                        position=4;
                    }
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
                    if (game.hud.getVoice()) error.play(1);
                    position++;
                    if (position > 4) {
                        position=1;
                    }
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
                    if (game.hud.getVoice()) error.play(1);

                    // Each digit cycles 0..9. Up from 9 gives 0, and down from 0 gives 9.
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
                    if (game.hud.getVoice()) error.play(1);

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
                    if (game.hud.getVoice()) error.play(1);

                    // the access code depends on the locale
                    if(game.myBundle.getLocale().getLanguage().equals("ru")){
                        if (k1 == 7 && k2 == 3 && k3 == 8 && k4 == 5) {
                            pechater.remove();
                            pechater = new Pechater(game, game.myBundle.get("dost"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                            // A correct code removes the keypad group and cursor so no more digits
                            // can be entered. It then sets mode 1 and moves the panel buttons from
                            // off-screen to the origin.
                            group.remove();
                            chert.remove();
                            game.hud.setTermLVL4(1);
                            group1.setPosition(0, 0);

                        } else {
                            pechater.remove();
                            pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                        }
                    }
                    else
                    if (k1 == 8 && k2 == 4 && k3 == 8 && k4 == 4) {
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("dost"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                        group.remove();
                        chert.remove();
                        game.hud.setTermLVL4(1);
                        group1.setPosition(0, 0);

                    } else {
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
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


            group1 = new Group();
            group1.addActor(arrowTake1);
            group1.addActor(arrowTake2);


            // Without a successful code, the panel group sits at x=854, the viewport width, so its
            // buttons lie just off the right edge and cannot be pressed. The keypad and cursor are
            // added to the stage only in mode 0.
            if (game.hud.getTermLVL4() == 1)group1.setPosition(0, 0);
            if (game.hud.getTermLVL4() == 0) {

                gameStage.addActor(chert);
                gameStage.addActor(group);
                group1.setPosition(854, 0);

            }

            gameStage.addActor(arrowTake5);
            gameStage.addActor(group1);


    }



    @Override
    public void show() {

        Gdx.app.log("Set screen - ", "Terminal1");

        // The stage must be the input processor, or none of the buttons receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Catching the back key stops Android from handling it for this screen.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());

        // Throwable is caught so a failing or missing ad resolver cannot stop the screen from
        // showing.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch(Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is set on the stage batch each frame while the option is on, before the
        // stage draws.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are pumped every frame, and only while the Steam client is running.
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

    /**
     * Removes the actors, then disposes the stage, the shader, the background texture and both
     * sounds. The sounds cannot be played after this.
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
        shaderFilm.dispose();


        game.disposeLater(error);
        doropen.dispose();

    }


}
