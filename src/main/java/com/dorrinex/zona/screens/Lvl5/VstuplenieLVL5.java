/*
 * Plays a level intro cutscene. Construction starts the dog track, plays the shoot sound at 1, 2
 * and 3 seconds, and at 6 seconds sets str to 1 and arms touch input. That makes the inner
 * ObjectPodval actor draw a dark panel with a portrait and localized text, and starts the voice
 * and looping radio tracks when voice is on. The screen is its own input processor: the first
 * touch after that removes the panel, shows the chapter text through a Pechater, and six seconds
 * later disposes the screen and switches to GlDoor. render clears, steps and draws the stage,
 * optionally through the film shader, and pumps Steam callbacks.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;

public class VstuplenieLVL5 implements Screen, InputProcessor {
    private EscapeFromZona game;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private Texture dok;
    private Texture dark;
    /**
     * Gate for touchDown: false until the 6-second task runs, and set back to false by the first
     * accepted touch, so the transition to GlDoor is scheduled only once.
     */
    private Boolean butState;
    /**
     * Cutscene step: 0 before the panel, 1 while ObjectPodval draws it, 2 after the accepted
     * touch.
     */
    private int str;
    private Pechater pechater;
    private ObjectPodval objectPodval;
    private Sound shoot;
    private Music dog, radio, vxtup;

    public VstuplenieLVL5(EscapeFromZona game) {
        this.game = game;
        this.butState = false;
        gamecam = new OrthographicCamera();
        // All drawing uses an 854x480 virtual space stretched to the window, so the fixed
        // coordinates in ObjectPodval do not depend on screen size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        this.gamecam = new OrthographicCamera();
        this.gameport = new StretchViewport(854, 480, gamecam);
        this.gameStage = new Stage(gameport);
        TextureAtlas atlas = new TextureAtlas("fonPack/fon.pack");
        this.animObj = new AnimObj(atlas, 0.25f);
        //звуки
        shoot = Gdx.audio.newSound(Gdx.files.internal("sound/shoot.mp3"));
        dog = Gdx.audio.newMusic(Gdx.files.internal("sound/dog.mp3"));
        dok = new Texture("img/major.png");
        dark = new Texture("dark.png");
        objectPodval = new ObjectPodval();

        str = 0;
        // The dog track is started only with voice on but is created and later disposed either
        // way.
        if (this.game.hud.getVoice()) {
            dog.play();
        }

        float delay2 = 1;
        // Each of the three shoot tasks checks the voice setting when it fires, not when it is
        // scheduled.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.hud.getVoice()) {
                    shoot.play();
                }
            }
        }, delay2);

        float delay3 = 2;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.hud.getVoice()) {
                    shoot.play();
                }
            }
        }, delay3);

        float delay4 = 3;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.hud.getVoice()) {
                    shoot.play();
                }
            }
        }, delay4);

        float delay1 = 6; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Setting str to 1 is what makes ObjectPodval start drawing; butState arms
                // touchDown at the same moment.
                str = 1;
                butState = true;
                if (game.hud.getVoice()) {
                    // Background music is lowered to 0.2 while the voice plays; touchDown raises
                    // it to 0.4.
                    game.fonM.setVolume(0.2f);
                  // Only the "en" language selects the English voice track; every other locale
                  // gets the Russian one.
                  if (game.myBundle.getLocale().getLanguage().equals("en")){
                      vxtup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/vxtup.mp3"));
                  }else{
                      vxtup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/vxtup.mp3"));
                  }

                    vxtup.play();
                    // The radio loops until touchDown disposes it.
                    radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
                    radio.setLooping(true);
                    radio.play();
                }
            }
        }, delay1);


        // The stage draws actors in the order they are added, so animObj is drawn over the panel.
        gameStage.addActor(objectPodval);

        gameStage.addActor(animObj);
    }

    @Override
    public boolean keyDown(int keycode) {


        return false;
    }


    @Override
    public boolean keyUp(int keycode) {
        return false;
    }


    @Override
    public boolean keyTyped(char character) {
        return false;
    }


    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {

        // Touches before the 6-second task and after the first accepted touch fall through and
        // return false.
        if (this.butState) {

            this.butState = false;
            str++;

            // butState is only set together with str = 1, so the armed touch makes str 2 and
            // enters this branch.
            if (str > 1) {

                // Restores the background volume and releases the voice and radio tracks created
                // by the 6-second task.
                if (game.hud.getVoice()) {
                    game.fonM.setVolume(0.4f);
                    vxtup.dispose();
                    radio.dispose();

                }

                objectPodval.remove();

                pechater = new Pechater(game, game.myBundle.get("glav5"));
                pechater.textPosition = "dark";
                gameStage.addActor(pechater);
                float delay1 = 6; // seconds
                // The screen disposes its own textures, stage and sounds before GlDoor replaces
                // it.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        dispose();
                        game.setScreen(new GlDoor(game));
                    }
                }, delay1);

            }
        }
        return false;
    }


    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {


        return false;
    }


    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }


    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }


    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Drawn only while str is 1; it reads the outer screen's textures and game fonts.
     */
    public class ObjectPodval extends Actor {

        public ObjectPodval() {

        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (str == 1) {
                // Draws the 854x480 source region of dark at the origin, covering the whole
                // virtual screen.
                batch.draw(dark, 0, 0, 0, 0, 854, 480); //фон
                batch.draw(dok, 3, 0f);
                // The line text wraps inside a 550-wide centred box starting at x 240. The Next
                // label is right-aligned in an 800-wide box starting at x 7, so it ends at x 807.
                game.font4.draw(batch, game.myBundle.get("vxtup"), this.getX() + 240, this.getY() + 430, 550, Align.center, true);
                game.font4.draw(batch, game.myBundle.get("Next"), this.getX()+7, this.getY()+50,800, Align.right, true);

            }
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstuplenieLVL5");
        // Catching the back key keeps Android from handling it.
        Gdx.input.setCatchBackKey(true);

        Gdx.input.setInputProcessor(this);

        //скрываем баннер

        try {
            // Any failure while hiding the banner is caught and only logged, so show still
            // finishes.
            game.getActionResolver().hideBanner();

        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());

        // When shaderOn is set, the film shader is assigned to the stage batch before each draw
        // and given the frame delta.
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
        // Releases the screen's textures, stage, shader, shoot and dog; the voice and radio tracks
        // are released in touchDown instead.
        dok.dispose();
        dark.dispose();
        if (objectPodval != null) {
            objectPodval.remove();
        }
        gamecam = null;
        gameport = null;
        animObj.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        shoot.dispose();
        dog.dispose();
    }
}
