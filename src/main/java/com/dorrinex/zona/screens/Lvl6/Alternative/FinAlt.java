/*
 * Shows the alternative ending: an 854x480 stretched stage with a background image, a text actor
 * and an animated overlay drawn on top. When voice is enabled, the constructor lowers the
 * background music and starts a localized narration track plus a looping radio track. show() makes
 * the screen its own input processor and unlocks achievements, and render() advances and draws the
 * stage each frame. Any touch releases the audio and the screen and moves on to Titri, so that is
 * the only way out.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.dorrinex.zona.screens.Titri;

public class FinAlt implements Screen, InputProcessor {
    private EscapeFromZona game;

    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;

    private Texture bg;
    private Txt txt;
    /**
     * Both tracks are created only when voice is on, and touchDown disposes them under the same
     * check.
     */
    private Music radio;
    private Music finalt;


    public FinAlt(EscapeFromZona escapeFromZona) {
        game = escapeFromZona;
        gamecam = new OrthographicCamera();
        // The 854x480 virtual area is stretched to fill the window, so the fixed coordinates used
        // in Txt hold at any screen size.
        gameport = new StretchViewport(854
                ,480,gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854
                ,480,gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/altfin.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        txt = new Txt();
        // Add order sets draw order: background first, then text, then the animated overlay on top
        // of both.
        gameStage.addActor(backGround);
        gameStage.addActor(txt);
        gameStage.addActor(animObj);
        if (game.hud.getVoice()) {
            // The background music stays at 0.2 while the narration plays, and touchDown raises it
            // to 0.4 on the way out.
            game.fonM.setVolume(0.2f);

            // An English locale picks the en narration, and every other language falls back to ru.
            if (game.myBundle.getLocale().getLanguage().equals("en")){
                finalt = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finalt.mp3"));
            } else {
                finalt = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finalt.mp3"));
            }
            finalt.play();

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
            game.fonM.setVolume(0.4f);
            finalt.dispose();
            radio.dispose();
        }
        // The stage and textures are released before switching, so this screen must not be drawn
        // or touched again after Titri is set.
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

    /**
     * Draws only text, offset from the actor's own position, which stays at 0,0 here, so the
     * offsets are stage coordinates.
     */
    private class Txt extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The ending text wraps within 840 units, centered near the top at y+440, and the Next
            // prompt is right-aligned near the bottom at y+50.
            game.font4.draw(batch, game.myBundle.get("finalt"),
                    getX() + 7, getY() + 440, 840, Align.center, true);
            game.font4.draw(batch, game.myBundle.get("Next"),
                    getX(), getY() + 50, 840, Align.right, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinalAlt");
        Gdx.input.setCatchBackKey(true);
        // Taking input here rather than through the stage routes every tap to this class's
        // touchDown.
        Gdx.input.setInputProcessor(this);
        // Any Throwable from hiding the banner is caught and printed, so the screen still shows.
        try {
            game.getActionResolver().hideBanner();
        }catch (Throwable e) {
            System.out.println("ERROR HIDE SLIDER");
        }
        game.steam.setAchievement("EFC_ACHIEVEMENT_7");
        game.hud.setAlter(true);
        // Alter has just been set true, so achievement 13 depends only on the degt and sahar flags
        // already being set.
        if (game.hud.getDegt() && game.hud.getSahar() && game.hud.getAlter())
            game.steam.setAchievement("EFC_ACHIEVEMENT_13");

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        // Steam callbacks are pumped each frame, but only while the Steam API reports it is
        // running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recenters the camera on the 854x480 world after each resize.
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
        backGround.remove();
        bg.dispose();
        shaderFilm.dispose();
        txt.remove();

    }
}
