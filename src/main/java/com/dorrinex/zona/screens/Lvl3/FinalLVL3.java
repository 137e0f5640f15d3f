/*
 * Shows the closing scene of level 3 as a five-page dialogue: a stage draws the background, a dark
 * overlay with a document picture and the current page's localized text, and an animated layer on
 * top. The screen is its own input processor, so each touch advances the shared page counter str,
 * which both the drawing actor and the voice playback read. When voice is enabled, each page gets
 * its own voice clip in English or Russian, with a looping radio sound underneath and the game's
 * fonM music turned down. Touching past the fifth page raises the saved level to 4 when it is
 * lower, releases the screen's resources and opens the level select screen.
 */
package com.dorrinex.zona.screens.Lvl3;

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
import com.dorrinex.zona.screens.LvlSelect;

public class FinalLVL3 implements Screen, InputProcessor {

    private EscapeFromZona game;

    //создаем камеру и устанавливаем ее вид
    private OrthographicCamera gamecam;
    private Viewport gameport;
    //Stage - платформа , которая нуждается в ПОРТЕ и SpriteBatch, который определяется базовым классом экрана
    private Stage gameStage;
    /**
     * Attached to the stage batch only while game.shaderOn is set, and released in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private BackGround backGround;

    private AnimObj animObj;
    private Texture dok;
    private Texture dark;
    private Texture bg;
    private ObjectPodval objectPodval;

    private Music radio;
    private Music finl31;
    private Music finl32;
    private Music finl33;
    private Music finl34;
    private Music finl35;

    /**
     * Current dialogue page: it starts at 1, pages 1 to 5 have text and voice, and any value above
     * 5 ends the scene.
     */
    private int str;




    public FinalLVL3(EscapeFromZona game) {
        this.game = game;

        //создаем камеру и устанавливаем ее вид
        gamecam = new OrthographicCamera();
        // Fixed 854x480 world stretched to the window; the pixel positions in ObjectPodval.draw
        // assume this size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        //создаем камеру и устанавливаем ее вид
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

        //добавляем наши "актеры" на сцену

        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        // fonM drops to 0.2 for the dialogue and is set to 0.4 when the scene ends.
        if (this.game.hud.getVoice()) {
            this.game.fonM.setVolume(.2f);

            // Only the "en" language code selects English clips; every other locale falls back to
            // the Russian folder.
            if (this.game.myBundle.getLocale().getLanguage().equals("en"))
                finl31 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finl31.mp3"));
            else finl31 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finl31.mp3"));
            finl31.play();

            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            // Loops for the whole scene and is released only when leaving after page 5.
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

        // Any touch, at any position and with any button, advances one page.
        str++;

        // Each voiced page releases the previous clip before loading its own; for example, the
        // second touch makes str 3, disposes finl32 and plays finl33.
        if (str == 2 && game.hud.getVoice()) {
            finl31.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en"))
                finl32 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finl32.mp3"));
            else finl32 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finl32.mp3"));
            finl32.play();
        }

        if (str == 3 && game.hud.getVoice()) {
            finl32.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en"))
                finl33 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finl33.mp3"));
            else finl33 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finl33.mp3"));
            finl33.play();
        }
        if (str == 4 && game.hud.getVoice()) {
            finl33.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en"))
                finl34 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finl34.mp3"));
            else finl34 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finl34.mp3"));
            finl34.play();
        }
        if (str == 5 && game.hud.getVoice()) {
            finl34.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en"))
                finl35 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finl35.mp3"));
            else finl35 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finl35.mp3"));
            finl35.play();
        }

        // The sixth touch makes str 6 and leaves the scene.
        if (str > 5) {
            // The saved level only goes up: a saved 2 becomes 4, while a saved 5 is kept.
            if (game.hud.getLvl() != 4) {
                if (game.hud.getLvl() < 4)
                    game.hud.setLvl(4);
            }

            if (this.game.hud.getVoice()) {
                game.fonM.setVolume(.4f);
                finl35.dispose();
                radio.dispose();
            }

            // Textures and the stage are freed before the next screen is built, so nothing of this
            // screen is drawn afterwards.
            dispose();
            game.setScreen(new LvlSelect(game));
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
     * Stage actor that draws the current page from str and the outer screen's textures on every
     * frame.
     */
    public class ObjectPodval extends Actor {
        public ObjectPodval() {

        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Draws the 854x480 region of the dark texture at the origin, covering the whole
            // viewport.
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            // The document picture starts at x 563; the 550-wide text box starting at x 7 ends at
            // 557, so the two do not overlap.
            batch.draw(dok, 563, 0);
            // Alignment 1 centres the wrapped text inside the 550-unit box, with its top near y
            // 400.
            if (str == 1) game.font4.draw(batch, game.myBundle.get("finl31"), getX() + 7, getY() + 400, 550, 1, true);
            if (str == 2) game.font4.draw(batch, game.myBundle.get("finl32"), getX() + 7, getY() + 400, 550, 1, true);
            if (str == 3) game.font4.draw(batch, game.myBundle.get("finl33"), getX() + 7, getY() + 400, 550, 1, true);
            if (str == 4) game.font4.draw(batch, game.myBundle.get("finl34"), getX() + 7, getY() + 400, 550, 1, true);
            if (str == 5) game.font4.draw(batch, game.myBundle.get("finl35"), getX() + 7, getY() + 400, 550, 1, true);

            // Alignment 16 puts the "Next" prompt at the right edge of the same box, near the
            // bottom of the screen.
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50, 550, 16, true);
        }
    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinalLVL3");
        // Catching the back key keeps the system from handling it while this screen is shown.
        Gdx.input.setCatchBackKey(true);

        //получаем обработчик событий
        Gdx.input.setInputProcessor(this);

        // Any failure while hiding the banner is caught and printed, so the achievement below is
        // still set.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }

        // Set every time the screen is shown, whether or not it was already unlocked.
        game.steam.setAchievement("EFC_ACHIEVEMENT_3");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0f, 0f, 0f, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        //получаем время кадра при каждой итерации и обновляем
        //объекты игровой логики в зависимости от времени кадра
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The film shader is set on the batch before the stage draws, so it affects the whole
        // scene.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        //рисуем мир
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Steam callbacks are run once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning ()) {
            SteamAPI.runCallbacks();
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

        // Voice clips and the radio are released in touchDown, not here; this only frees the
        // textures, actors, stage and shader.
        bg.dispose();
        dok.dispose();
        dark.dispose();
        objectPodval.remove();
        gamecam = null;
        gameport = null;

        //Убираем фон и анимацию со сцены и освобождаем сцену
        animObj.remove();
        backGround.remove();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
