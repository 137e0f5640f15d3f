/*
 * Plays the level 4 ending as a tap-driven sequence of captioned frames. The str counter is shared
 * between touchDown, which advances it and swaps sound, and ObjectPodval, which draws the dark
 * backdrop, a portrait and the bundle text for the current step. The starting value picks the
 * branch: from 0, steps 1 to 5 lead to step 6, which raises the hud level to at least 5 and opens
 * LvlSelect; from 10, step 11 leads to step 12, which opens the End screen. When voice is on, each
 * step releases the previous narration clip and plays a localized one over a looping radio, with
 * background music held at 0.2 until the screen is left.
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalLVL4 implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Texture bg;
    private Texture dok;
    private Texture dark;
    private ObjectPodval objectPodval;
    /**
     * Step counter; each touch adds one, and its value chooses both the caption drawn and the clip
     * played.
     */
    private int str;
    private Music radio;
    private Music finlvl51;
    private Music deadDegt;
    private Music fin42;
    private Music fin43;
    private Music fin44;
    private Music fin45;
    private Music fin46;

    public FinalLVL4(EscapeFromZona game1) {
        game = game1;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl4/fin.jpg");
        backGround = new BackGround(bg);
        dok = new Texture("img/major.png");
        dark = new Texture("dark.png");
        objectPodval = new ObjectPodval();
        // ARES2 is checked second, so when both flags are set it wins and str starts at 10; with
        // neither flag set, str keeps its default of 0.
        if (game1.hud.getSON4()) str = 0;
        if (game1.hud.getARES2()) str = 10;

        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        // Narration for the opening frame starts at once; touchDown expects finlvl51 to exist when
        // voice is on, because step 1 or 11 releases it.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                finlvl51 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/finlvl51.mp3"));
            } else {
                finlvl51 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/finlvl51.mp3"));
            }
            finlvl51.play();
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
        str++;

        // These checks do not overlap because each one matches a single value. For example,
        // starting at 10, the first tap gives 11 and plays deadDegt, and the next tap gives 12 and
        // ends the scene.
        if (str == 11 && game.hud.getVoice()){
            finlvl51.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                deadDegt = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadDegt.mp3"));
            } else {
                deadDegt = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadDegt.mp3"));
            }
            deadDegt.play();
        }
        // Steps 1 to 5 form a chain: each step releases the clip loaded by the step before and
        // loads the next one, so the steps must be reached in order.
        if (str == 1 && game.hud.getVoice()){
            finlvl51.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                fin42 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/fin42.mp3"));
            } else {
                fin42 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/fin42.mp3"));
            }
            fin42.play();
        }
        if (str == 2 && game.hud.getVoice()){
            fin42.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                fin43 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/fin43.mp3"));
            } else {
                fin43 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/fin43.mp3"));
            }
            fin43.play();
        }
        if (str == 3 && game.hud.getVoice()){
            fin43.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                fin44 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/fin44.mp3"));
            } else {
                fin44 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/fin44.mp3"));
            }
            fin44.play();
        }
        if (str == 4 && game.hud.getVoice()){
            fin44.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                fin45 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/fin45.mp3"));
            } else {
                fin45 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/fin45.mp3"));
            }
            fin45.play();
        }
        if (str == 5 && game.hud.getVoice()){
            fin45.dispose();

            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                fin46 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/fin46.mp3"));
            } else {
                fin46 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/fin46.mp3"));
            }
            fin46.play();
        }
        // The first tap of either branch adds the background behind the other actors, and animObj
        // is brought back on top.
        if (str == 1 || str == 11) {
            gameStage.addActor(backGround);
            backGround.toBack();
            animObj.toFront();
        }
        if (str == 6) {
            // The level is only raised: a stored 3 becomes 5, while 7 stays 7.
            if (game.hud.getLvl() != 5) {
                if (game.hud.getLvl() < 5)
                    game.hud.setLvl(5);
            }
            // Music must be released here because dispose below does not release any Music.
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                fin46.dispose();
                radio.dispose();
            }
            dispose();
            game.setScreen(new LvlSelect(game));
        }
        // The order relative to dispose does not matter for the clips, because dispose leaves
        // Music alone.
        if (str == 12) {
            dispose();
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                deadDegt.dispose();
                radio.dispose();
            }
            // Sends a death event through the action resolver, but only when appmetrikaState is
            // true.
            if (game.appmetrikaState)game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"Расстреляли\"}");
            // End receives a new texture it did not get from this screen, together with the
            // "rasTr" key.
            game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "rasTr"));

        }

        // Touches are never reported as handled, so the counter advances once per touchDown call.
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
     * Draws the whole frame from str alone; it holds no state of its own.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);


            // Draws an 854x480 region of the dark texture at the origin, covering the full virtual
            // screen.
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            // && binds tighter than ||, so the portrait appears at steps 1 to 5 and at step 11,
            // but not on the opening frames 0 and 10.
            if (str > 0 && str < 6 || str > 10 && str < 12) batch.draw(dok, 3, 0);

            // Both branches open with the same caption.
            if (str == 0 || str == 10)
                game.font4.draw(batch, game.myBundle.get("finlvl51"), getX() + 27, getY() + 300, 800, 1, true);
            // Captions from step 1 onward sit in a 550-unit box starting at x 270, leaving the
            // left side for the portrait drawn at x 3.
            if (str == 11)
                game.font4.draw(batch, game.myBundle.get("deadDegt"), getX() + 270, getY() + 400, 550, 1, true);
            if (str == 1)
                game.font4.draw(batch, game.myBundle.get("fin42"), getX() + 270, getY() + 400, 550, 1, true);
            if (str == 2)
                game.font4.draw(batch, game.myBundle.get("fin43"), getX() + 270, getY() + 400, 550, 1, true);
            if (str == 3)
                game.font4.draw(batch, game.myBundle.get("fin44"), getX() + 270, getY() + 400, 550, 1, true);
            if (str == 4)
                game.font4.draw(batch, game.myBundle.get("fin45"), getX() + 270, getY() + 400, 550, 1, true);
            if (str == 5)
                game.font4.draw(batch, game.myBundle.get("fin46"), getX() + 270, getY() + 400, 550, 1, true);

            // The right-aligned prompt is drawn on every step.
            game.font4.draw(batch, game.myBundle.get("Next"), getX() + 7, getY() + 50, 800, 16, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinalLVL4");
        //установка перехвата кнопки назад на андроид
        Gdx.input.setCatchBackKey(true);
        //установка обработчика ввода
        Gdx.input.setInputProcessor(this);
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
        // The achievement is requested each time the screen is shown, not only the first time.
        game.steam.setAchievement("EFC_ACHIEVEMENT_4");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The film shader stays on the batch once set, and start(delta) is called each frame
            // before drawing.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        //обработчики кнопки назад на телефоне
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
        // Steam callbacks are pumped each frame while the Steam client is running.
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

    /**
     * Releases textures, actors, the stage and the shader, but no Music. Callers release the clips
     * themselves before leaving.
     */
    @Override
    public void dispose() {
        // backGround is removed from the stage but not disposed itself; its texture is released
        // here through bg.
        bg.dispose();
        dok.dispose();
        dark.dispose();
        objectPodval.remove();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        gameStage.dispose();
        shaderFilm.dispose();

    }
}
