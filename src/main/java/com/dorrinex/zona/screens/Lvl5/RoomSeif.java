package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

/**
 * RoomSeif экран комнаты с сейфом.
 * Слева предметы, которые можно взять в инвентарь.
 * Кнопка ведет к главным дверям (без защиты от аномалии - смерть),
 * кнопка к сейфу показывается, если сейф доступен.
 * Кнопка осмотра открывает планшет с записками, которые можно листать и закрыть.
 */

public class RoomSeif implements Screen {
    private EscapeFromZona game;//ссылка на класс игра
    private Stage gameStage;//игровая сцена
    ShaderFilm shaderFilm = new ShaderFilm();//шейдер пленки
    private OrthographicCamera gamecam;//основная камера
    private Viewport gameport;//игровой порт
    private AnimObj animObj;//анимация пыли или мух
    private BackGround backGround;//класс заднего фона
    private Pechater pechater;//напечатанный текст на экране
    private Texture bg;//фон
    private Texture planshet;//планшет
    private AnimObj tuman;//туман анимированный
    private Group group;//группа кнопок координаты 0
    private Group group1;//группа кнопок координаты 854
    private ButtonGame goGlD;//кнопка к главным дверям
    private ButtonGame goSeif;//кнопка к сейфу
    private ButtonGame close;//кнопка закрыть планшет
    private ButtonGame osmotrPlansh;//кнопка посмоть планшет
    private ButtonGame perelist;//кнопка вперед
    private ButtonGame vozvrat;//кнопка назад
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Sound telep;
    private Plansh plansh;
    private int str;//данное число преключает тексты на планшете
    private Music rust;
    private Home home;//Дом

    public RoomSeif(EscapeFromZona game) {
        this.game = game;//ссылка на игру
        //camera setup
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("sefroom"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl5/sef.jpg");//дер.бг название файла
        backGround = new BackGround(bg);//фон

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);//пыль
        //класс анимации, (ссылка на дерректорию с фото,частота обновления)
        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.1f);//создание анимации
        // The fog sits at the same point as the button to the main doors.
        tuman.setPosition(680, 300);

        inv51 = new Inv51(game, 10, 380);
        inv52 = new Inv52(game, 10, 280);
        inv53 = new Inv53(game, 10, 180);

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        telep = Gdx.audio.newSound(Gdx.files.internal("sound/telep.mp3"));

        planshet = new Texture("plansh.png");//создание текстуры планшета
        plansh = new Plansh();//создание актера планшета
        // Page numbering starts at 1, and the back and forward buttons rely on the range 1..9.
        str = 1;//задания стартового значения

        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        navigationRight();
        // Added after the button groups, so the dust draws above them.
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        // home was just added last, so this keeps it the topmost actor even if others are added to
        // the stage later.
        home.toFront();
    }

    //метод создающий кнопоки переходов и просмотра
    public void navigationRight() {
        // The button to the main doors starts rotated and slowly bounces 10 px down over about 10
        // seconds.
        goGlD = new ButtonGame(game.iArrow, 680, 300, game);//(ссылка на текстуру в главном экране игры, координаты кнопки)
        goGlD.setOrigin(goGlD.getWidth() / 2, goGlD.getHeight() / 2);//задание точки вращение по середине
        goGlD.setRotation(120);//поворот кнопки
        goGlD.addAction(Actions.moveTo(680, 290, 9.9f, Interpolation.bounceIn));//анимация колыхания
        goGlD.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                // The skakSeif flag decides the outcome: with it set the player teleports to
                // GlDoor, and without it the same tap ends on the anomaly death screen.
                if (game.hud.isSkakSeif()) {
                    if (game.hud.getVoice()) {
                        telep.play(0.5f);
                    }
                    // hide() is empty in this screen, so all resources are released here, before
                    // switching screens; the teleport sound once its clip has played.
                    dispose();
                    game.setScreen(new GlDoor(game));
                } else {
                    dispose();
                    if (game.appmetrikaState)
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортRoomSeif\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "anomDead"));
                }

                // Returning false leaves the event unhandled, so this listener gets no touchUp or
                // drag for the touch.
                return false;
            }
        });
        goSeif = new ButtonGame(game.iLoopa, 260, 260, game);//к сейфу
        goSeif.setOrigin(goSeif.getWidth() / 2, goSeif.getHeight() / 2);
        goSeif.setRotation(220);
        goSeif.addAction(Actions.moveTo(260, 250, 9.9f, Interpolation.bounceIn));
        goSeif.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Seif(game));
                return false;
            }
        });
        osmotrPlansh = new ButtonGame(game.iLoopa, 190, 110, game);//посмотр планшета
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(180);
        osmotrPlansh.addAction(Actions.moveTo(190, 100, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // The old text actor is removed before a new one is added, so only one caption is
                // on the stage at a time.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // The panels are swapped by moving groups rather than removing them. A group at x
                // 854 sits just past the 854-wide viewport, so all its children are off-screen.
                group.setPosition(854, 0);//переключение группы на
                group1.setPosition(0, 0);//группы2
                // str keeps its value when the tablet is closed, so reopening shows the last page
                // read. The back button is hidden only when that page is the first.
                if (str == 1) vozvrat.setPosition(900, 0);

                return false;

            }
        });
        close = new ButtonGame(game.iExit, 620, 300, game);//закрыть планшет
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addAction(Actions.moveTo(620, 300, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                group1.setPosition(854, 0);
                group.setPosition(0, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("sefroom"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        perelist = new ButtonGame(game.iUse, 640, 200, game);//вперелить тексты планшета
        perelist.setOrigin(perelist.getWidth() / 2, perelist.getHeight() / 2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // str is clamped to 1..9, matching the nine z/zam text pairs drawn by Plansh. For
                // example, pressing forward at page 8 gives 9, which also moves this button to
                // (900, 0), out of view.
                str = str + 1;
                if (str > 9) {
                    str = 9;
                }
                // The back button reappears from page 2 onward.
                if (str > 1) vozvrat.setPosition(240, 200);
                if (str == 9) perelist.setPosition(900, 0);

                return false;
            }
        });
        vozvrat = new ButtonGame(game.iUse, 240, 200, game);//назад
        vozvrat.setOrigin(vozvrat.getWidth() / 2, vozvrat.getHeight() / 2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                str = str - 1;
                if (str < 1) {
                    str = 1;
                }
                // On reaching page 1 the back button is moved out of view. Any page below 9 shows
                // the forward button again.
                if (str == 1) vozvrat.setPosition(900, 0);
                if (str < 9) perelist.setPosition(640, 200);
                return false;
            }
        });

        group = new Group();//задание группы1
        group.addActor(goGlD);//добавление кнопок
        group.addActor(osmotrPlansh);
        // The safe button is attached only if the safe is available when this screen is built. A
        // later change in that state takes effect on the next RoomSeif instance, but goSeif is
        // always created and removed in dispose().
        if (game.hud.isStateSeif()) group.addActor(goSeif);
        gameStage.addActor(group);
        group1 = new Group();//задание группы2
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);
    }


    /**
     * The tablet and its text are offset from the actor position, the text being a 300-wide box
     * starting 10 px inside the tablet image. Because the actor sits at 0 inside group1, it is
     * drawn only while group1 is moved to x 0.
     */
    private class Plansh extends Actor {//класс планшета
        @Override
        public void draw(Batch batch, float parentAlpha) {//мотод рисовки планшета
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            // Exactly one page pair is drawn per frame, chosen by str. A value outside 1..9 would
            // draw the tablet with no text.
            if (str == 1) {
                game.font3.draw(batch, game.myBundle.get("z1"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam1"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 2) {
                game.font3.draw(batch, game.myBundle.get("z2"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam2"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 3) {
                game.font3.draw(batch, game.myBundle.get("z3"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam3"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 4) {
                game.font3.draw(batch, game.myBundle.get("z4"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam4"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 5) {
                game.font3.draw(batch, game.myBundle.get("z5"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam5"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 6) {
                game.font3.draw(batch, game.myBundle.get("z6"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam6"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 7) {
                game.font3.draw(batch, game.myBundle.get("z7"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam7"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 8) {
                game.font3.draw(batch, game.myBundle.get("z8"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam8"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 9) {
                game.font3.draw(batch, game.myBundle.get("z9"), getX() + 310, getY() + 360, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("zam9"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "RoomSeif");
        // Catching the back key keeps Android from closing the app on the back button.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // A banner is requested only when the "full" preference is false. Any error is swallowed
        // so a failed banner does not stop the screen from showing.
        if (!game.getPrefs().getBoolean("full")) {
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is applied only when enabled in the game.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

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
        // Textures and audio created in the constructor are released here. The stage goes first.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        planshet.dispose();
        tuman.remove();
        goGlD.remove();
        goSeif.remove();
        close.remove();
        osmotrPlansh.remove();
        perelist.remove();
        vozvrat.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        game.disposeLater(telep);
        plansh.remove();
        rust.dispose();
        home.remove();
    }

}
