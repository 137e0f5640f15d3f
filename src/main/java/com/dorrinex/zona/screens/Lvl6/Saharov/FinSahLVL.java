/*
 * Shows the closing card: a background, wrapped localized text and an animated layer, with
 * narration and looping radio set up as in FinSah. show() unlocks one Steam achievement and marks
 * this ending in the hud. It unlocks a second achievement once all three ending flags are set. A
 * touch releases the audio, restores the music volume, disposes the screen and opens Titri.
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
import com.dorrinex.zona.screens.Titri;

public class FinSahLVL implements Screen, InputProcessor {

    private EscapeFromZona game;
    private Stage gameStage;

    /**
     * Disposed in dispose(); applied to the stage batch only while game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;

    private Texture bg;

    private Txt txt;

    private Music radio, fffsah;

    public FinSahLVL (EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // Positions below are in this 854×480 world, stretched to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/sahorfin.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        txt = new Txt();


        gameStage.addActor(backGround);
        gameStage.addActor(txt);
        gameStage.addActor(animObj);

        // Narration and radio exist only with voice on, and the background music is lowered to 0.2
        // while they play.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            // English narration is used only for "en"; every other language uses the ru track.
            if(game.myBundle.getLocale().getLanguage().equals("en")) {
                fffsah = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/fffsah.mp3"));
            } else {
                fffsah = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/fffsah.mp3"));
            }
            fffsah.play();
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
        if (game.hud.getVoice()) {
            // The voice check matches the constructor, so the Music objects are always present
            // here. The music volume returns to 0.4.
            game.fonM.setVolume(0.4f);
            fffsah.dispose();
            radio.dispose();
        }
        // Resources are released before Titri is created and set as the screen.
        dispose();
        game.setScreen(new Titri(game));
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

    private class Txt extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // A box 840 wide starting at x=7 reaches 847, inside the 854 width. Align 1 centres
            // the wrapped lines, with the top at y 440.
            game.font4.draw(batch, game.myBundle.get("fffsah"), getX() + 7, getY() + 440, 840, 1, true);
            // Align 16 right-aligns the continue prompt across the same 840 width, 50 units up.
            game.font4.draw(batch, game.myBundle.get("Next"), getX(), getY() + 50, 840, 16, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinalAlt");
        // Catching the back key keeps the Android back button from closing the app, and touches go
        // to touchDown.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        // A banner failure is caught and printed so the screen still opens.
        try{
            EscapeFromZona.getActionResolver().hideBanner();
        }
        catch(Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
        game.steam.setAchievement("EFC_ACHIEVEMENT_8");
        // Because sahar is set here, achievement 13 depends only on degt and alter. For example,
        // if both were already true from earlier endings, it is granted on this show().
        game.hud.setSahar(true);

        if (game.hud.getDegt() && game.hud.getSahar() && game.hud.getAlter()) {
            game.steam.setAchievement("EFC_ACHIEVEMENT_13");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The shader remains on the batch once set; start(delta) advances it every frame.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Callbacks are pumped each frame only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera on the 854×480 world after a resize.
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
     * Releases the stage, the shader and the background texture. Music is not released here.
     */
    @Override
    public void dispose() {
        // The stage goes first; the remove() calls after it only detach the actors.
        gameStage.dispose();
        animObj.remove();
        shaderFilm.dispose();
        backGround.remove();
        bg.dispose();
        txt.remove();
    }
}
