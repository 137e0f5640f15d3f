/*
 * Plays an intro scene: a stage shows a background, an overlay with a document image, localized
 * intro text and a Next prompt, and an animation, while narration and looping radio play if voice
 * is enabled. The screen handles its own touches. The first tap stops the audio, replaces the
 * overlay and background with a Pechater actor given the localized gl4 text, and starts a
 * six-second timer that disposes this screen and switches to KoridorMIC. The butState flag makes
 * that sequence run once.
 */
package com.dorrinex.zona.screens.Lvl4;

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

public class VstuplenieLVL4 implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm  = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Texture bg,dok,dark;
    /**
     * Gate for touchDown: it starts true and the first touch clears it, so the switch to the next
     * screen is scheduled once however many taps follow.
     */
    private Boolean butState;
    /**
     * Intro text step. ObjectPodval draws the intro paragraph only while this equals 1, so the
     * first touch (1 → 2) hides that text.
     */
    private int str;
    private Pechater pechater;
    private ObjectPodval objectPodval;
    private Music radio,gl4Vstup;

    public VstuplenieLVL4(final EscapeFromZona game){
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
        bg = new Texture("levels/lvl3/final.jpg");
        backGround = new BackGround(bg);
        dok = new Texture("img/doc.png");
        dark = new Texture("dark.png");
        objectPodval = new ObjectPodval();
        str = 1;
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);
        // Narration and radio are created only when voice is on. touchDown checks the same flag
        // before disposing them, so with voice off both stay null and are never used.
        if(game.hud.getVoice()) {
            // Background music is lowered to 0.2 under the narration and set back to 0.4 on the
            // first touch.
            game.fonM.setVolume(0.2f);
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                gl4Vstup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/gl4Vstup.mp3"));
            } else {
                gl4Vstup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/gl4Vstup.mp3"));

            }
            gl4Vstup.play();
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

        if(butState){
            butState = false;
            str++;
            if(str > 1) {
                if(game.hud.getVoice()) {
                    game.fonM.setVolume(0.4f);
                    gl4Vstup.dispose();
                    radio.dispose();
                }
                objectPodval.remove();
                backGround.remove();
                pechater = new Pechater(game, game.myBundle.get("gl4"));
                pechater.textPosition = "dark";
                gameStage.addActor(pechater);
                float delay = 6;
                // Six seconds after the tap, the task frees this screen's resources and hands
                // control to KoridorMIC. dispose runs first, so textures and the stage are
                // released before the new screen is constructed.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        dispose();
                        game.setScreen(new KoridorMIC(game));
                    }
                }, delay);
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
     * Draws the intro overlay in stage coordinates: the 854×480 source region of dark at the
     * origin, the document image at x 563, the intro text in a centred 550-wide block near the top
     * while str is 1, and a right-aligned Next prompt near the bottom.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(dark, 0,0,0,0,854,480);
            batch.draw(dok,563,0);
            if(str == 1) game.font4.draw(batch, game.myBundle.get("gl4Vstup"), getX() + 7, getY() + 430, 550, Align.center, true);
            game.font4.draw(batch, game.myBundle.get("Next"),getX() + 7,getY() + 50,550,Align.right,true);
        }
    }



    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstuplenieLVL4");
        Gdx.input.setCatchBackKey(true);
        // This screen is its own input processor, so touches go straight to touchDown and not
        // through the stage.
        Gdx.input.setInputProcessor(this);
        // Any failure from the action resolver only prints a message and does not stop the screen
        // from showing.
        try {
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
        // The film shader is put on the stage batch only when enabled, and it is not removed from
        // the batch here.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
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
        // Releases the textures, detaches the actors, then disposes the stage and the shader. The
        // timer task calls this right before switching to KoridorMIC.
        bg.dispose();
        dok.dispose();
        dark.dispose();
        if(objectPodval != null) objectPodval.remove();
        gamecam = null;
        gameport = null;
        animObj.remove();
        if(backGround != null) backGround.remove();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
