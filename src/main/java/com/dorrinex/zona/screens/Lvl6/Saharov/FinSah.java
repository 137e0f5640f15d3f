/*
 * Shows a story card: a background, then a dimming overlay with a document image and localized
 * text, then an animated layer on top, with optional narration and looping radio. The constructor
 * loads the textures and builds the stage, and it starts the audio when voice is enabled. show()
 * sends input to this screen. Any touch releases the audio and restores the music volume, then
 * disposes the screen, may log an analytics event and switches to FinSahLVL.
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

public class FinSah implements Screen, InputProcessor {

    private EscapeFromZona game;
    private Stage gameStage;

    /**
     * Created with each screen instance and disposed in dispose(); it is put on the batch only
     * while game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;

    private Texture dok, bg, dark;

    private BackGround backGround;

    private ObjectPodval objectPodval;

    private Music radio, finsah;

    public FinSah (EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // All draw coordinates below are in this fixed 854×480 world, which is stretched to fill
        // the window.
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

        // Actors draw in the order they are added, so the overlay and text cover the background
        // and the animation covers both.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        // The Music objects exist only when the hud voice setting is on. The background music
        // drops to 0.2 while they play, and touchDown sets it back to 0.4.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            // Only the "en" language gets English narration; every other locale uses the ru file.
            if(game.myBundle.getLocale().getLanguage().equals("en")) {
                finsah = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finsah.mp3"));
            } else {
                finsah = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finsah.mp3"));
            }
            finsah.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }

    }

    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Draws an 854×480 region of the dark texture from the origin, covering the whole
            // world to dim the background behind the text.
            batch.draw(dark, 0, 0, 0, 0,854,480);
            batch.draw(dok, 563, 0);
            // Align 1 centres the wrapped text in a 550-wide box starting at x=7, so the text ends
            // at 557, just left of the document image at x=563.
            game.font4.draw(batch, game.myBundle.get("finsah"), 7, getY() + 360, 550, 1, true);
            // Align 16 right-aligns the continue prompt in the same 550 width, 50 units above the
            // bottom.
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50, 550, 16, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinSah");
        // Catching the back key keeps the Android back button from leaving the app, and the input
        // processor makes a touch the way forward.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        // Any failure to hide the banner is caught and printed, so the screen still shows.
        try{
            EscapeFromZona.getActionResolver().hideBanner();
        }
        catch(Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());

        // Once set, the shader stays on the stage batch, and start(delta) advances it each frame.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are pumped once per frame, only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera so the 854×480 world maps onto the new window size.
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

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // This is the same voice check as in the constructor, so the two Music objects exist
        // whenever they are disposed here.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.4f);
            finsah.dispose();
            radio.dispose();
        }
        // The screen releases its own resources before the next screen is built and set.
        dispose();
        // The event is sent only when appmetrikaState is on.
        if (game.appmetrikaState) {
            EscapeFromZona.getActionResolver().yandexEvent("Прохождение", "{\"Глава6\":\"Сахаров\"}");
        }
        game.setScreen(new FinSahLVL(game));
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
