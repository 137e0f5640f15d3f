/*
 * Chapter ending screen showing a background image, a localized closing text and a Next prompt,
 * and switching to Titri on the first touch. When hud voice is on, it also plays a locale-chosen
 * voice track and looping radio with background music lowered. show grants achievement 6, sets the
 * hud Degt flag, and grants achievement 13 when the Degt, Sahar and Alter flags are all set. Input
 * is handled by the screen itself, and only touchDown has an effect.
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.Titri;

/**
 * Финальный экран глава 6
 */
public class FinDegtLVL implements Screen, InputProcessor{
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Film shader, used only when game.shaderOn is set, and disposed with the screen.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private BackGround backGround;
    private Texture bg;
    private Txt txt;

    /**
     * Voice and radio tracks, created only when hud voice is on at construction.
     */
    private Music radio, ffd;

    public FinDegtLVL(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture(Gdx.files.internal("levels/lvl6/degfin.jpg"));
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        txt = new Txt();
        // Background music drops to 0.2 during the voice track and is set back to 0.4 on the exit
        // touch. The English track is used only for locale language en.
        if(game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                ffd = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/ffd.mp3"));
            } else {
                ffd = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/ffd.mp3"));
            }
            ffd.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }
        gameStage.addActor(backGround);
        gameStage.addActor(txt);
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
        // Tracks are freed under the same voice check that created them, then the screen is
        // disposed before Titri is built.
        if(game.hud.getVoice()) {
            game.fonM.setVolume(0.4f);
            ffd.dispose();
            radio.dispose();
        }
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
     * Draws the ffd text wrapped and centred (align 1) in an 840-unit box from x 7, y 440. The
     * Next prompt is right-aligned (align 16) across 840 units at y 50.
     */
    private class Txt extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            game.font4.draw(batch, game.myBundle.get("ffd"), getX() + 7,
                    getY() + 440, 840,
                    1, true);

            game.font4.draw(batch, game.myBundle.get("Next"), getX(),
                    getY() + 50, 840,
                    16, true);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinDegtLVL");
        Gdx.input.setCatchBackKey(true);
        // This screen, not the stage, receives input, so a touch anywhere reaches touchDown.
        Gdx.input.setInputProcessor(this);
        try{
            game.getActionResolver().hideBanner();
        }catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
        // Degt is set before the check, so this completion counts toward it: if Sahar and Alter
        // were already set, achievement 13 is granted here. show runs each time the screen becomes
        // current, and these calls repeat then.
        game.steam.setAchievement("EFC_ACHIEVEMENT_6");
        game.hud.setDegt(true);
        if(game.hud.getDegt() && game.hud.getSahar() && game.hud.getAlter()){
            game.steam.setAchievement("EFC_ACHIEVEMENT_13");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage advances with the graphics frame delta, while the shader takes the delta
        // argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }

    }

    @Override
    public void resize(int width, int height) {
        // Recentres the camera on each resize so the 854 by 480 world stays in view.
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
        // Releases the stage, shader and background texture; the music tracks are freed in
        // touchDown.
        gameStage.dispose();
        animObj.remove();
        backGround.remove();
        bg.dispose();
        txt.remove();
        shaderFilm.dispose();
    }
}
