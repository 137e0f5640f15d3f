package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Pred;

/**
 * Fuse-panel screen. Ten Pred actors sit in a row, and the hud flags Pr1 to Pr26 hold the panel
 * state. Close, reset and apply buttons act on those flags.
 */
public class Predohr implements Screen {

    //аналог игрового класса, на который я помещу весь код
    private EscapeFromZona game;
    private Stage gameStage;

    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;

    //изображения
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
        //звуки
    private Sound rubilnik;
        //актёры
    private Pred pred1;
    private Pred pred2;
    private Pred pred3;
    private Pred pred4;
    private Pred pred5;
    private Pred pred6;
    private Pred pred7;
    private Pred pred8;
    private Pred pred9;
    private Pred pred10;

    //кнопки
    private ButtonGame close; //кнопка для закрытия предохранителя
    private ButtonGame sbros;
    private ButtonGame use;

    //внутри конструктора мы прописываем вызов того, в чем нуждается игра
    public Predohr (EscapeFromZona escapeGame){
        this.game=escapeGame;
        gamecam = new OrthographicCamera();
        // An 854x480 world stretched to any window size, without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game,game.myBundle.get("elshit"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        //инициализация изображений
        bg = new Texture("levels/lvl5/predFon.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        //звуки
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        //актёры
        pred1 = new Pred(escapeGame, 200, 380);
        pred2 = new Pred(escapeGame, 250, 380);
        pred3 = new Pred(escapeGame, 300, 380);
        pred4 = new Pred(escapeGame, 350, 380);
        pred5 = new Pred(escapeGame, 400, 380);
        pred6 = new Pred(escapeGame, 450, 380);
        pred7 = new Pred(escapeGame, 500, 380);
        pred8 = new Pred(escapeGame, 550, 380);
        pred9 = new Pred(escapeGame, 600, 380);
        pred10 = new Pred(escapeGame, 650, 380);

        //кнопки
        close = new ButtonGame(game.iExit, 740, 370, game);
        // Centring the origin makes the 130-degree rotation turn the button around its middle.
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(130);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // All 26 flags are cleared before leaving, so the panel comes back empty on the
                // next visit.
                game.hud.setPr1(false);
                game.hud.setPr2(false);
                game.hud.setPr3(false);
                game.hud.setPr4(false);
                game.hud.setPr5(false);
                game.hud.setPr6(false);
                game.hud.setPr7(false);
                game.hud.setPr8(false);
                game.hud.setPr9(false);
                game.hud.setPr10(false);
                game.hud.setPr11(false);
                game.hud.setPr12(false);
                game.hud.setPr13(false);
                game.hud.setPr14(false);
                game.hud.setPr15(false);
                game.hud.setPr16(false);
                game.hud.setPr17(false);
                game.hud.setPr18(false);
                game.hud.setPr19(false);
                game.hud.setPr20(false);
                game.hud.setPr21(false);
                game.hud.setPr22(false);
                game.hud.setPr23(false);
                game.hud.setPr24(false);
                game.hud.setPr25(false);
                game.hud.setPr26(false);
                // The stage is released before switching screens, the sound once its clip has played.
                dispose();
                game.setScreen(new ElectoUs(escapeGame));
                // Returning false means this listener does not claim the touch, so it gets no
                // touchUp for it.
                return false;
            }
        });

        sbros = new ButtonGame(game.iUse, 20, 360, game);
        sbros.setOrigin(sbros.getWidth()/2, sbros.getHeight()/2);
        sbros.setRotation(130);
        sbros.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                game.hud.setPr1(false);
                game.hud.setPr2(false);
                game.hud.setPr3(false);
                game.hud.setPr4(false);
                game.hud.setPr5(false);
                game.hud.setPr6(false);
                game.hud.setPr7(false);
                game.hud.setPr8(false);
                game.hud.setPr9(false);
                game.hud.setPr10(false);
                game.hud.setPr11(false);
                game.hud.setPr12(false);
                game.hud.setPr13(false);
                game.hud.setPr14(false);
                game.hud.setPr15(false);
                game.hud.setPr16(false);
                game.hud.setPr17(false);
                game.hud.setPr18(false);
                game.hud.setPr19(false);
                game.hud.setPr20(false);
                game.hud.setPr21(false);
                game.hud.setPr22(false);
                game.hud.setPr23(false);
                game.hud.setPr24(false);
                game.hud.setPr25(false);
                game.hud.setPr26(false);
                // Reset clears the flags and swaps in ten fresh actors at the same spots as the
                // constructor.
                pred1.remove();
                pred2.remove();
                pred3.remove();
                pred4.remove();
                pred5.remove();
                pred6.remove();
                pred7.remove();
                pred8.remove();
                pred9.remove();
                pred10.remove();
                pred1 = new Pred(game, 200, 380);
                pred2 = new Pred(game, 250, 380);
                pred3 = new Pred(game, 300, 380);
                pred4 = new Pred(game, 350, 380);
                pred5 = new Pred(game, 400, 380);
                pred6 = new Pred(game, 450, 380);
                pred7 = new Pred(game, 500, 380);
                pred8 = new Pred(game, 550, 380);
                pred9 = new Pred(game, 600, 380);
                pred10 = new Pred(game, 650, 380);
                // addActor appends, so after a reset the new actors draw above the buttons and
                // animObj.
                gameStage.addActor(pred1);
                gameStage.addActor(pred2);
                gameStage.addActor(pred3);
                gameStage.addActor(pred4);
                gameStage.addActor(pred5);
                gameStage.addActor(pred6);
                gameStage.addActor(pred7);
                gameStage.addActor(pred8);
                gameStage.addActor(pred9);
                gameStage.addActor(pred10);
                return false;
            }
        });

        use = new ButtonGame(game.iUse, 730, 100, game);
        use.setOrigin(use.getWidth()/2, use.getHeight()/2);
        use.setRotation(180);
        use.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //только правильная комбинация предохранителей включает питание, иначе смерть от тока
                if(game.hud.isPr3()&&game.hud.isPr5()&&game.hud.isPr10()&&game.hud.isPr13()
                        &&game.hud.isPr14()&&game.hud.isPr16()&&game.hud.isPr19()
                        &&game.hud.isPr20()&&game.hud.isPr23()&&game.hud.isPr24()) {
                    // Only the ten flags listed above are tested. Any of the other sixteen being
                    // on does not stop success.
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    // The three buttons are removed so no further press can reach death or another
                    // transition during the six-second wait.
                    close.remove();
                    sbros.remove();
                    use.remove();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("electropit"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // Both hud flags are set at once, before the timed switch, so they hold even
                    // while this screen still shows.
                    game.hud.setElectroPit(true);
                    game.hud.setDostupPered(false);
                    //через шесть секунд переход на экран ElectoUs
                    float delay = 6; // секунд
                    // libGDX Timer runs the task on the render thread, so switching screens from
                    // it matches the button paths.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            dispose();
                            game.setScreen(new ElectoUs(game));
                        }
                    }, delay);
                }else{
                    // This screen is released before End is built, and the call still returns
                    // false afterwards.
                    dispose();
                    // The death event is sent only when the appmetrikaState flag is on.
                    if(game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть","{\"Глава5\":\"Ток\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "tokded"));
                }
                return false;
            }
        });
        //переносим все наши обьекты на сцену(ставим свою сцену параметром)
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(pred1);
        gameStage.addActor(pred2);
        gameStage.addActor(pred3);
        gameStage.addActor(pred4);
        gameStage.addActor(pred5);
        gameStage.addActor(pred6);
        gameStage.addActor(pred7);
        gameStage.addActor(pred8);
        gameStage.addActor(pred9);
        gameStage.addActor(pred10);
        gameStage.addActor(close);
        gameStage.addActor(sbros);
        gameStage.addActor(use);
        gameStage.addActor(animObj);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Predohr");
        // The back key is caught here so the system does not handle it while the stage takes
        // input.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // A failure to hide the banner is only logged, so the screen still opens.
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
        // The film shader is set on the stage batch only when shaderOn is true, and it is started
        // with this frame's delta.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are pumped once per frame, only while Steam is running.
        if (SteamAPI.isSteamRunning())
            SteamAPI.runCallbacks();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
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
        // The stage goes first. The background texture and the switch sound belong to this screen
        // and are released here, so the sound cannot be played afterwards.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        game.disposeLater(rubilnik);
        pred1.remove();
        pred2.remove();
        pred3.remove();
        pred4.remove();
        pred5.remove();
        pred6.remove();
        pred7.remove();
        pred8.remove();
        pred9.remove();
        pred10.remove();
        close.remove();
        sbros.remove();
        use.remove();
    }
}
