/*
 * Plays the level-6 intro: a dark panel shows a portrait, a dialogue line and a "Next" prompt over
 * the background. With voice on, it also lowers the background music and plays a voice-over and a
 * looping radio track. The first touch anywhere stops the audio, removes the panel and background,
 * and shows the "gl5" message. Five seconds later the screen disposes itself and hands over to
 * StartLock. The screen is its own input processor, and butState makes only the first touch act.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.background.BackGround;

/**
 * Because show() installs this object as the input processor, stage actors receive no touches;
 * only touchDown below does anything.
 */
public class VstuplenieLVL6 implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;


    private Texture bg;

    private Texture dok;

    private Texture dark;

    /**
     * True until the first touch; after that, touches are ignored so the hand-over is scheduled
     * only once.
     */
    private Boolean butState;
    private int step;
    private Pechater pechater;
    private ObjectPodval objectPodval;
    private Music radio;
    private Music degvs;

    public VstuplenieLVL6(EscapeFromZona game) {
        this.game = game;
        butState = true;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);


        bg = new Texture("levels/lvl6/vs1.jpg");
        backGround = new BackGround(bg);

        dok = new Texture("img/major.png");
        dark = new Texture("dark.png");
        objectPodval = new ObjectPodval();
        step = 1;

        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        // Narration lowers fonM to 0.2. Locale "en" selects the English voice file and any other
        // language the Russian one. Both tracks exist only when voice is on.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                degvs = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/degvs.mp3"));
            } else {
                degvs = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/degvs.mp3"));
            }
            degvs.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }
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
        if (butState) {
            // Uses the same voice check as the constructor, so degvs and radio are disposed only
            // when they were created; fonM goes back to 0.4.
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                degvs.dispose();
                radio.dispose();
            }
            butState = false;
                // With the panel and background gone, only the animated overlay and the new
                // message remain over the cleared black frame.
                objectPodval.remove();
                backGround.remove();
                pechater = new Pechater(game, game.myBundle.get("gl5"));
                pechater.textPosition = "dark";
                gameStage.addActor(pechater);

            // Timer.schedule runs the task once after 5 seconds; it disposes this screen before
            // StartLock replaces it.
            float delay = 5;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {

                    dispose();
                    game.setScreen(new StartLock(game));

                }
            }, delay);

        }
        // Every touch, acted on or not, reports itself as unhandled.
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
     * Draws an 854x480 region of the dark texture over the whole view, then the portrait at x=7.
     * The dialogue wraps in a 550-wide centered box starting at x=270. "Next" is right-aligned in
     * an 800-wide box from x=7, so it ends at x=807.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            batch.draw(dok, 7, 0);
            game.font4.draw(batch, game.myBundle.get("degvs"), getX() + 270, getY() + 330, 550, Align.center, true);
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50, 800, Align.right, true);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstuplenieLVL4");
        Gdx.input.setCatchBackKey(true);
        // Only this screen receives input; the stage is drawn but not given touches.
        Gdx.input.setInputProcessor(this);
        try {
            // Hides the banner; any Throwable is caught and logged so the intro still starts.
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is applied only when shaderOn is set, and it is started before the stage
        // draws.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are pumped every frame while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    @Override
    public void resize(int width, int height) {
        // Recenters the camera on the 854x480 world after each resize.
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
        dok.dispose();
        dark.dispose();
        if (objectPodval != null)
            objectPodval.remove();
        gamecam = null;
        gameport = null;
        animObj.remove();
        if(backGround!=null) {
            backGround.remove();
        }
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
