/*
 * Shows a darkened scene with a portrait and a localized closing text, then moves on to FinDegtLVL
 * on the first touch anywhere. When hud voice is on, the constructor lowers background music to
 * 0.2 and starts a voice track chosen by locale language, along with a looping radio track. The
 * touch handler restores the volume to 0.4 and disposes both tracks under the same voice check
 * before disposing the screen. If game.appmetrikaState is set, an analytics event is sent before
 * the switch. The screen is its own InputProcessor, and among its handlers only touchDown acts.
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

public class FinDegt implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Film shader, used only when game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;

    /**
     * dok is the portrait drawn near the left edge; dark is an overlay drawn beneath it over the
     * whole view.
     */
    private Texture dok, bg, dark;
    private BackGround backGround;
    private ObjectPodval objectPodval;

    private Music radio, degfin;


    public FinDegt(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture(Gdx.files.internal("levels/lvl6/degt/d1-r.jpg"));
        dark = new Texture(Gdx.files.internal("dark.png"));
        dok = new Texture(Gdx.files.internal("img/major.png"));

        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);
        // The English voice file is used only when the locale language is en, otherwise the
        // Russian one. Background music drops to 0.2 while it plays.
        if(game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                degfin = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/degfin.mp3"));
            } else {
                degfin = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/degfin.mp3"));
            }
            degfin.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }

    }

    /**
     * Draws the dark overlay as an 854 by 480 region from its origin, covering the view. It then
     * draws the portrait at x 3 and the degfin text, wrapped and centred (align 1) in a 550-unit
     * box from x 240, y 400. Last comes the Next prompt, right-aligned (align 16) within 800 units
     * at y 50.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            batch.draw(dok, 3, 0);
            game.font4.draw(batch, game.myBundle.get("degfin"), getX() + 240,
                    getY() + 400, 550,
                    1, true);

            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7,
                    getY() + 50, 800,
                    16, true);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinDegt");
        Gdx.input.setCatchBackKey(true);
        // Input goes to this screen rather than to the stage, so the stage's actors receive no
        // touches.
        Gdx.input.setInputProcessor(this);
        try{
            game.getActionResolver().hideBanner();
        }catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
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
        // Releases the stage, shader and the three textures; the music tracks are released in
        // touchDown instead.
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
        // Volume is restored and the tracks freed under the same voice check that created them in
        // the constructor.
        if(game.hud.getVoice()) {
            game.fonM.setVolume(0.4f);
            degfin.dispose();
            radio.dispose();
        }
        // This screen is disposed before FinDegtLVL is built. The analytics call sends a fixed
        // event name with a chapter payload.
        dispose();
        if(game.appmetrikaState){
            game.getActionResolver().yandexEvent("Прохождение", "{\"Глава6\":\"Дегтярев\"}");
        }
        game.setScreen(new
                FinDegtLVL(game));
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
