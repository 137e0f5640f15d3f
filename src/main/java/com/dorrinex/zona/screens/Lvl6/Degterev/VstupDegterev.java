/*
 * Shows an intro cutscene screen of still art and localized text over a background, with an
 * animated overlay, optional voice narration and a looping radio track. The constructor builds an
 * 854x480 stage with the background, an `ObjectPodval` text layer and `animObj`, and starts the
 * audio only when the HUD voice setting is on. `show` routes input to this screen itself, and
 * `render` clears, acts, optionally applies the film shader, draws and pumps Steam callbacks. A
 * touch anywhere stops the narration, restores the background music volume, disposes the screen
 * and switches to `Angar`.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;

public class VstupDegterev implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private Texture dok, bg, dark;
    private BackGround backGround;
    private ObjectPodval objectPodval;
    private Music radio, degtvstup;

    public VstupDegterev(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // A fixed 854x480 virtual area is stretched to the window, so every coordinate used in
        // `ObjectPodval` is in these units whatever the device resolution.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/degt/d1-r.jpg");
        dark = new Texture("dark.png");
        dok = new Texture("img/major.png");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        objectPodval = new ObjectPodval();
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        // `animObj` is added last, so it draws above the text layer.
        gameStage.addActor(animObj);
        // Narration exists only with voice enabled. `fonM` drops to 0.2 so the voice is audible,
        // and `touchDown` raises it back to 0.4. A locale language of "en" selects the English
        // file, and every other language falls back to the Russian one.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                degtvstup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/degtvstup.mp3"));
            } else {
                degtvstup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/degtvstup.mp3"));
            }
            degtvstup.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }
    }

    /**
     * An inner class, so `draw` can reach the screen's textures and the game's fonts and bundle.
     * It draws the dark overlay first, then the portrait at (3,0), then the two texts on top.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // This overload takes the source region (0,0,854,480) of `dark` and draws it at its
            // own size from the origin, covering the whole virtual area.
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            batch.draw(dok, 3, 0);
            // Wraps within 550 units starting at x=240, centered (1 is `Align.center`). With the
            // actor at (0,0), the text spans x 240..790 and starts near the top edge at y=430.
            game.font4.draw(batch, game.myBundle.get("degtvstup"), getX() + 240, getY() + 430, 550, 1, true);
            // Right-aligned in an 800-wide box from x=7, so the hint ends at about x=807.
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50, 800, Align.right, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstuplenieDegt");
        Gdx.input.setCatchBackKey(true);
        // The screen itself is the processor, so touches reach `touchDown` below and not the
        // stage.
        Gdx.input.setInputProcessor(this);
        // Any `Throwable` from the banner call is caught and logged, so the screen still shows.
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
        // The shader is reattached every frame while enabled, and `start(delta)` advances its
        // timing.
        if (game.shaderOn) {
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
        gameStage.dispose();
        shaderFilm.dispose();
        animObj.remove();
        dok.dispose();
        bg.dispose();
        dark.dispose();
        backGround.remove();
        objectPodval.remove();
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
        // This uses the same voice check as the constructor, since `degtvstup` and `radio` are
        // only created under it.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.4f);
            degtvstup.dispose();
            radio.dispose();
        }
        // Resources are freed before the next screen is built and set.
        dispose();
        game.setScreen(new Angar(game));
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
}
