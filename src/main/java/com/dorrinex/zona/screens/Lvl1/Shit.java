/*
 * Runs a five-switch puzzle as a libGDX screen, in which switches b1 to b5 mirror the hud flags
 * L1e1 to L1e5, and each tap flips both the flag and the switch state while the but gate is open.
 * The close button disposes the screen and returns to Koridor. The use button checks the pattern.
 * Switches 1, 2 and 5 on with 3 and 4 off locks the panel, sets the hud StSklad flag, shows a
 * message and returns to Koridor five seconds later. Any other pattern disposes the screen and
 * opens the End screen.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class Shit implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    /**
     * Each switch is built from gTex and rTex and carries a boolean state that its listener keeps
     * in step with its hud flag.
     */
    private ButtoanFlag b1,b2,b3,b4,b5;
    private Texture gTex, rTex;
    private Sound rubilnik;
    private ButtonGame close, activ;
    /**
     * Gate for the switch listeners: true from construction and set false once the correct pattern
     * is submitted, after which taps on the switches do nothing.
     */
    private Boolean but;
    private Sound doropen;


    public Shit(final EscapeFromZona escapeGame) {

        this.game = escapeGame;

        gamecam = new OrthographicCamera();
        // Every position below is in this 854x480 virtual space, stretched to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // Starting message; it is added to the stage further down, after the background, so the
        // text draws over it.
        pechater = new Pechater(game, game.myBundle.get("Electro"));
        pechater.textPosition="location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg= new Texture("levels/lvl1/sh.jpg");
        backGround=new BackGround(bg);

        animObj =new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        rubilnik= Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doropen= Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));


        but=true;
        gTex = new Texture("img/g.png");
        rTex = new Texture("img/r.png");
        b1 = new ButtoanFlag(gTex, rTex, game);
        b1.setPosition(25, 262);

        // Each switch starts from its hud flag, so the panel shows whatever the hud holds when the
        // screen is built.
        if (escapeGame.hud.isL1e1())
            b1.state = true;
        else b1.state = false;

        b1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // While but is false the tap is ignored, with no sound and no flag change.
                if(but) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    // The hud flag and the switch state are flipped together, which keeps them
                    // equal as long as both started equal.
                    escapeGame.hud.setL1e1(!escapeGame.hud.isL1e1()); //если true =false...

                    b1.state = !b1.state;
                }
                return false;
            }
        });


        b2 = new ButtoanFlag(gTex, rTex, game);
        b2.setPosition(355, 270);

        if (escapeGame.hud.isL1e2())
            b2.state = true;
        else b2.state = false;

        b2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if(but) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }

                    escapeGame.hud.setL1e2(!escapeGame.hud.isL1e2()); //если true =false...

                    b2.state = !b2.state;
                }
                return false;
            }
        });


        b3 = new ButtoanFlag(gTex, rTex, game);
        b3.setPosition(675, 271);

        if (escapeGame.hud.isL1e3())
            b3.state = true;
        else b3.state = false;

        b3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if(but) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    escapeGame.hud.setL1e3(!escapeGame.hud.isL1e3()); //если true =false...
                    b3.state = !b3.state;
                }
                return false;
            }
        });


        b4 = new ButtoanFlag(gTex, rTex, game);
        b4.setPosition(30, 50);
        if (escapeGame.hud.isL1e4())
            b4.state = true;
        else b4.state = false;

        b4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if(but) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    escapeGame.hud.setL1e4(!escapeGame.hud.isL1e4()); //если true =false...
                    b4.state = !b4.state;
                }
                return false;
            }
        });

        b5 = new ButtoanFlag(gTex, rTex, game);
        b5.setPosition(355, 50);

        if (escapeGame.hud.isL1e5())
            b5.state = true;
        else
            b5.state = false;

        b5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if(but) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }

                    escapeGame.hud.setL1e5(!escapeGame.hud.isL1e5()); //если true =false...

                    b5.state = !b5.state;
                }
                return false;
            }
        });

        // Leaves without submitting; the hud flags keep whatever the player set.
        close=new ButtonGame(game.iExit,800,400,game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                escapeGame.setScreen(new Koridor(escapeGame));

                return false;
            }
        });

        // Submits the current switch pattern.
        activ=new ButtonGame(game.iUse,710,30,game);
        activ.setOrigin(activ.getWidth()/2, activ.getHeight()/2);
        activ.setRotation(180);
        activ.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Accepted only for the exact pattern on, on, off, off, on. For example,
                // L1e1=true, L1e2=true, L1e3=false, L1e4=false, L1e5=true passes, while the same
                // with L1e4=true falls to the else branch and the End screen.
                if(escapeGame.hud.isL1e1() && escapeGame.hud.isL1e2() && !escapeGame.hud.isL1e3() && !escapeGame.hud.isL1e4() && escapeGame.hud.isL1e5()) {
                    // Closing the gate first means the switches can no longer change the flags
                    // during the five-second wait.
                    but=false;
                    if (game.hud.getVoice()) {
                        doropen.play();
                    }

                    // Both buttons leave the stage, so the player can neither leave nor submit
                    // again before the timer fires.
                    close.remove();
                    activ.remove();
                    escapeGame.hud.setStSklad(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                    float delay = 5; // seconds

                    // Schedules a one-shot task that fires delay seconds later.
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            // If another screen is already current, the task returns without
                            // disposing this one a second time or replacing the current screen.
                            if (escapeGame.getScreen() != Shit.this) return;
                            dispose();
                            escapeGame.setScreen(new Koridor(escapeGame));
                        }
                    }, delay);
                }else{
                    // Any other pattern disposes this screen and opens the End screen with the
                    // dead texture and the "tokded" key.
                    dispose();
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"tokded"));
                }

                return false;
            }
        });

        // Add order is draw order: background first, then the message, switches and buttons, and
        // animObj last so the animated overlay is drawn over everything.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(b1);
        gameStage.addActor(b2);
        gameStage.addActor(b3);
        gameStage.addActor(b4);
        gameStage.addActor(b5);
        gameStage.addActor(close);
        gameStage.addActor(activ);
        gameStage.addActor(animObj);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Shit");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is hidden on this screen; a Throwable from the resolver is caught and only
        // printed.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage acts on the frame delta before it is drawn, so running actions advance before
        // rendering.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is applied only when game.shaderOn is true, and is set on the stage
        // batch before draw.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {


        }
        // Steam callbacks run after the draw, and only while the Steam client is running.
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera in the 854x480 world after each resize.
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

        // The sounds, the textures and the shader are owned by this screen and disposed here. The
        // actors are only detached.
        gameStage.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        gTex.dispose();
        rTex.dispose();
        b1.remove();
        b2.remove();
        b3.remove();
        b4.remove();
        b5.remove();
        rubilnik.dispose();
        close.remove();
        activ.remove();
        doropen.dispose();
        shaderFilm.dispose();

    }
}
