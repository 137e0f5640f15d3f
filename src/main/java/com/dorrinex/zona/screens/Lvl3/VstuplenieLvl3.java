/*
 * Shows the level 3 intro text over an animated layer and, when voice is on, plays a localized
 * narration over a looping radio track while background music is lowered to 0.2. The first touch
 * replaces the intro with a Pechater actor showing the "GL3" bundle string, puts the music back to
 * 0.4, releases the narration and radio clips, and plays a scream. Two timers then play a second
 * clip after 1.5 s and, after 10 s, dispose this screen and switch to VhodKanal. The butState flag
 * lets that sequence start only once.
 */
package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;

public class VstuplenieLvl3 implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private Pechater pechater;
    private Vstup vstup;
    private int go;
    private Music scream;
    private Music monstr;
    /**
     * Starts true and is cleared on the first touch, so later touches cannot remove the intro
     * again or schedule a second pair of timers.
     */
    private boolean butState;
    /**
     * Created only when voice is on; touchDown releases this clip and vstupLvl3 under the same
     * voice check, so they are not used when voice is off.
     */
    private Music radio;
    private Music vstupLvl3;

    public VstuplenieLvl3(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // All drawing uses an 854x480 virtual space that is stretched to the window size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        vstup = new Vstup();
        go = 0;
        butState = true;
        scream = Gdx.audio.newMusic(Gdx.files.internal("sound/screammen.mp3"));
        monstr = Gdx.audio.newMusic(Gdx.files.internal("sound/monstr.mp3"));

        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            // Any language other than "en" falls back to the Russian narration file.
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                vstupLvl3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/vstupLvl3.mp3"));
            } else {
                vstupLvl3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/vstupLvl3.mp3"));
            }
            vstupLvl3.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }
        // Added before animObj, so the intro text is drawn underneath the animated layer.
        gameStage.addActor(vstup);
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
        if (butState) {
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                // Released rather than stopped because neither clip is played again on this
                // screen.
                vstupLvl3.dispose();
                radio.dispose();
            }
            butState = false;
            vstup.remove();
            // Created only here, so pechater stays null until the first touch.
            pechater = new Pechater(game, game.myBundle.get("GL3"));
            pechater.textPosition = "dark";
            gameStage.addActor(pechater);
            if (game.hud.getVoice()) {
                scream.play();
            }
            float delay1 = 1.5f; // seconds

            // The second clip is scheduled 1.5 s after the touch; the voice setting is checked
            // again when the task runs.
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    if (game.hud.getVoice()) {
                        monstr.play();
                    }
                }
            }, delay1);
            float delay = 10f; // seconds

            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    // Disposing first is harmless because setScreen then calls hide, which is
                    // empty here.
                    dispose();
                    game.setScreen(new VhodKanal(game));
                }
            }, delay);
        }
        // The touch is never reported as handled.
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

    private class Vstup extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Alignment 1 centres the wrapped text in an 840-unit box whose top is near y 440.
            game.font4.draw(batch, game.myBundle.get("vstupLvl3"), getX() + 7, getY() + 440, 840, 1, true);
            // Alignment 16 right-aligns the prompt in the same 840-unit width near the bottom
            // edge.
            game.font4.draw(batch, game.myBundle.get("Next"), getX(), getY() + 50, 840, 16, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstuplenieLvl3");
        //установка перехвата кнопки назад на андроид
        Gdx.input.setCatchBackKey(true);
        // touchDown only receives touches while this screen is the input processor.
        Gdx.input.setInputProcessor(this);
        // Any failure to hide the banner is only logged, and the screen still opens.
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
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is set on the stage batch only when enabled, and start(delta) runs once
        // per frame before drawing.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        //обработчики кнопки назад на телефоне
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
        // Steam callbacks are run each frame, but only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();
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
        // Releases the stage, shader, actors and the two effect clips; the narration and radio are
        // released in touchDown instead.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.clear();
        animObj.remove();
        pechater.clear();
        pechater.remove();
        vstup.clear();
        vstup.remove();
        scream.dispose();
        monstr.dispose();
    }
}
