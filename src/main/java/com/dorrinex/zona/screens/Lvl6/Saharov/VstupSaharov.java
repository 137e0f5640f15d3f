/*
 * Shows an introductory screen for a level section: a background image, a darkening overlay, a
 * document picture and two localized text blocks drawn by an inner actor, with an animated layer
 * on top. When the game's voice setting is on, the constructor turns the shared background music
 * down to 0.2, starts a narration track chosen by language, and starts a looping radio track. A
 * touch anywhere ends the screen: it restores the music volume, frees the two tracks and this
 * screen's own resources, then switches the game to CuStation. Keys, drags, scrolling and mouse
 * movement are ignored.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.Lvl6.Saharov.CuStation;

public class VstupSaharov implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private Texture dok;
    private Texture bg;
    private Texture dark;
    private BackGround backGround;
    private ObjectPodval objectPodval;
    private Music radio;
    private Music saharvstup;


    public VstupSaharov(final EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // The world is fixed at 854x480 units and stretched to the window, so every draw
        // coordinate below (full-width overlay, document at x 563, text at y 470) is in these
        // units whatever the screen size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl6/sahar/s1-r.jpg");
        dark = new Texture("dark.png");
        dok = new Texture("img/doc.png");

        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        objectPodval = new ObjectPodval();

        // Actors draw in the order they are added, so the background is drawn first, then the
        // overlay and text, and the animated layer last, on top of both.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        // The two tracks are assigned only here and only under this flag; touchDown checks the
        // same flag before disposing them.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            // Any language code other than "en" falls through to the Russian narration.
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                saharvstup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/saharvstup.mp3"));
            } else {
                saharvstup = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/saharvstup.mp3"));
            }
            saharvstup.play();

            radio  = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();

        }
    }

    /**
     * Draws the fixed content of the screen using dark, dok and game from the enclosing screen, so
     * it works only as an inner actor of a VstupSaharov whose textures are still loaded. Nothing
     * shown sets its position, so getX and getY stay at the Actor default of 0 and add no offset.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Draws an 854x480 source region of the overlay from the origin, so it covers the
            // whole world area beneath the document and text.
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            batch.draw(dok, 563, 0);

            // The intro text wraps inside a 550-unit box starting at x 7 near the top, with align
            // 1 (libGDX Align.center) centring each line; the "Next" prompt below uses 16
            // (Align.right) to sit at the right of the same box width near the bottom.
            game.font4.draw(batch, game.myBundle.get("saharvstup"), 7, getY() + 470, 550, 1, true);
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 30, 550, 16, true);
        }

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VstuplenieLVL5");
        // Catches the Android back key so the system does not act on it, and sends input to this
        // screen's own handlers instead of the stage, so the stage actors get no input events.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        // Any Throwable from hiding the banner is caught and only printed, so a failing platform
        // resolver cannot stop the screen from showing.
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
        // The film shader is attached to the stage batch and advanced by this frame's delta only
        // while the game's shaderOn flag is true.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();


        // Steam callbacks are pumped once per frame, but only when the Steam client reports that
        // it is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the 854x480 world after each resize, so the fixed
        // draw coordinates stay on screen.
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
        // Disposing the stage frees its batch; the actors are then detached one by one, and the
        // shader and the three textures created in the constructor are released.
        gameStage.dispose();
        animObj.remove();
        shaderFilm.dispose();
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

    /**
     * Any touch of any pointer or button leaves the screen. The voice check mirrors the
     * constructor, so the tracks are disposed only when voice is on. dispose() runs before
     * setScreen, so this screen must not be drawn again afterwards. It returns false even though
     * the touch was acted on.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.4f);

            saharvstup.dispose();
            radio.dispose();
        }
        dispose();
        game.setScreen(new CuStation(game));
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
