package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

public class VhodKanal implements Screen {
    //ссылка на гейм святилище
    private EscapeFromZona game;
    //Сцена игровая
    private Stage gameStage;
    //Шейдеры
    ShaderFilm shaderFilm = new ShaderFilm();
    //объекты камеры и вьюпорта
    private OrthographicCamera gamecam;
    private Viewport gameport;
    //заготовка для фона
    private BackGround backGround;
    //ссилка на анимационный обьект
    private AnimObj animObj;
    //табличка
    private Pechater pechater;
    //фон
    private Texture bg;
    private Texture planshet;
    private Texture zombi;
    //таблица для кнопок
    private Group group;
    private Group group1;
    private ButtonGame goOtstoinik;
    private ButtonGame goKanal;
    private ButtonGame takeTruba;
    private ButtonGame takeRubil;
    private ButtonGame osmotrTrup;
    private ButtonGame close;
    private ButtonGame osmotrPlansh;
    private ButtonGame perelist;
    private ButtonGame vozvrat;
    private ButtonGame konteyn;
    //планшет
    private Plansh plansh;
    //для листания текста в планшете
    private int str;
    private Zomb zomb;
    private Rub rub;
    //слоты для инвентаря
    Invent slot1;
    Invent2 slot2;
    //звуки
    private Sound hlup;
    private Sound truba;
    private Sound rubilnik;
    private Sound stukZomb;
    //кнопка домой
    private Home home;

    public VhodKanal(EscapeFromZona app) {
        game = app;
        //создаем объекты камеры и вьюпорта
        gamecam = new OrthographicCamera();
        // All positions in this file are in these 854x480 world units, stretched to the screen
        // without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);
        //привязываем вьюпорт к сцене
        gameStage = new Stage(gameport);
        pechater = new Pechater(game,game.myBundle.get("kanal"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        //привязываем вьюпорт к сцене
        gameStage = new Stage(gameport);
        //ссылка на анимированые обьекты
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        //ссылка на задник
        bg = new Texture("levels/lvl3/spusk.jpg");
        backGround = new BackGround(bg);
        //ссылка на картинку планшета
        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        //первая страница планшета
        str = 1;
        //голос
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        //устанавливаем левел в кнопке
        app.hud.setLvlSel(3);
        //зомби
        zombi = new Texture("img/zombie.png");
        stukZomb  = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        truba  = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        zomb = new Zomb();
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        rub = new Rub();
        //Инвентарь
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        //Добавляем ActoraSprite на сцену
        //задник
        gameStage.addActor(backGround);
        //рубильник и слоты инвентаря
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        //кнопки
        navigationRight();
        //табличка
        gameStage.addActor(pechater);
        //анимированые обьекты
        gameStage.addActor(animObj);
        //панелька
        home = new Home(game);
        gameStage.addActor(home);
        // The home panel goes to the front now, but actors added later, such as a replacement
        // sign, are drawn above it.
        home.toFront();


    }

    //добавляем кнопки
    public void navigationRight() {
        //кнопка 1
        goOtstoinik = new ButtonGame(game.iArrow, 80, 200, game);
        goOtstoinik.setOrigin(goOtstoinik.getWidth()/2,goOtstoinik.getHeight()/2);
        goOtstoinik.setRotation(270);
        // Each button drifts 10 units over 9.9 s with a bounce; the close button's target equals
        // its start, so it stays put.
        goOtstoinik.addAction(Actions.moveTo(70, 190, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        goOtstoinik.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When getStateKostum() is true, leaving by either arrow ends in the radiation
                // death screen instead of the next location.
                if (!game.hud.getStateKostum()) {
                    if (game.hud.getVoice()) {
                        hlup.play();
                    }
                    // The screen frees its own assets before switching because hide() is empty and
                    // nothing else here disposes them.
                    dispose();
                    game.setScreen(new Otstoinik(game));
                } else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть",
                                "{\"Глава3\":\"Радиация\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadCost"));
                }
                // Returning false means this listener gets no touchUp or drag for this pointer.
                return false;
            }
        });
        //кнопка 2
        goKanal = new ButtonGame(game.iArrow, 450, 140, game);
        goKanal.setOrigin(goKanal.getWidth()/2,goKanal.getHeight()/2);
        goKanal.setRotation(180);
        goKanal.addAction(Actions.moveTo(440, 150, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        goKanal.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!game.hud.getStateKostum()) {
                    if (game.hud.getVoice()) {
                        hlup.play();
                    }
                    dispose();
                    game.setScreen(new Kanal(game));
                } else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть",
                                "{\"Глава3\":\"Радиация\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadCost"));
                }

                return false;
            }
        });
        //кнопка 3
        takeTruba = new ButtonGame(game.iUse, 180, 140, game);
        takeTruba.setOrigin(takeTruba.getWidth()/2,takeTruba.getHeight()/2);
        takeTruba.setRotation(240);
        takeTruba.addAction(Actions.moveTo(180, 130, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        takeTruba.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                takeTruba.remove();
                if (game.hud.getVoice()) {
                    truba.play();
                }//табличка
                // The old sign is removed before the new one is added, so only one sign is on the
                // stage and the new one is drawn on top.
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // The pipe button was removed above, so this timer is scheduled at most once per
                // visit to the screen.
                float delay = 6f; // seconds
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        game.hud.locationMostr = "kanaliz";
                        // Six seconds after the pipe is struck the monster is moved to "kanaliz";
                        // the sequence starts only if the player's location is still "kanaliz" at
                        // that moment.
                        if (game.hud.locationPlayer == game.hud.locationMostr && game.getScreen() instanceof VhodKanal) {
                            // The attack runs on the place's screen shown now: a new one if the player came back.
                            ((VhodKanal) game.getScreen()).ProverMonstr();
                        }
                    }
                }, delay);
                return false;
            }
        });

        //кнопка 4
        takeRubil = new ButtonGame(game.iUse, 230, 260, game);
        takeRubil.setOrigin(takeRubil.getWidth()/2,takeRubil.getHeight()/2);
        takeRubil.setRotation(240);
        takeRubil.addAction(Actions.moveTo(230, 250, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        takeRubil.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // The lever state is kept in hud, not in this screen, so Rub draws the same
                // position on the next visit and the sign text follows the new state.
                game.hud.setRub1(!game.hud.getRub1());
                if (game.hud.getRub1()) {
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        //кнопка 5
        osmotrTrup = new ButtonGame(game.iLoopa, 600, 90, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth()/2,osmotrTrup.getHeight()/2);
        osmotrTrup.setRotation(320);
        osmotrTrup.addAction(Actions.moveTo(600, 80, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        osmotrTrup.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //табличка
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("vnutr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        //кнопка 6
        osmotrPlansh = new ButtonGame(game.iLoopa, 500, 30, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(130);
        osmotrPlansh.addAction(Actions.moveTo(500, 20, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        osmotrPlansh.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //табличка
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                //прячем кнопки и показываем планшет
                group.setPosition(854,0);
                group1.setPosition(0,0);
                //прячем кнопку назад
                if (str == 1){
                    vozvrat.setPosition(900,0);
                }
                return false;
            }
        });

        //кнопка 7
        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addAction(Actions.moveTo(620, 300, 9.9f, Interpolation.bounceIn));
        //обработчик событий
        close.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //прячем планчет обратно
                group1.setPosition(854,0);
                //возвращаем назад кнопки
                group.setPosition(0,0);
                //табличка
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("kanal"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        //кнопка 8
        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth()/2,perelist.getHeight()/2);
        perelist.setRotation(90);
        //обработчик событий
        perelist.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // str stays in 1..7: forward clamps at 7 and hides itself there, and shows the
                // back button once past page 1.
                str++;
                if (str > 7) {
                    str = 7;
                }
                if (str > 1) {
                    vozvrat.setPosition(240,200);
                }
                if (str == 7) {
                    perelist.setPosition(900,0);
                }
                return false;
            }
        });
        //кнопка 9
        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth()/2,vozvrat.getHeight()/2);
        vozvrat.setRotation(270);
        //обработчик событий
        vozvrat.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Mirror of the forward button: clamps at 1, hides itself on page 1, and brings
                // the forward button back below page 7.
                str--;
                if (str < 1) {
                    str = 1;
                }
                if (str == 1) {
                    vozvrat.setPosition(900,0);
                }
                if (str < 7) {
                    perelist.setPosition(640,200);
                }
                return false;
            }
        });
        //кнопка 10
        konteyn = new ButtonGame(game.iUse, 640, 220, game);
        konteyn.setOrigin(konteyn.getWidth()/2,konteyn.getHeight()/2);
        konteyn.setRotation(270);
        //обработчик событий
        konteyn.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new CodZamokKanal(game));
                return false;
            }
        });
        group = new Group();
        group.addActor(goOtstoinik);
        group.addActor(goKanal);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrTrup);
        group.addActor(osmotrPlansh);
        // The container button joins the scene only when getStateKontKan() is true; otherwise it
        // is created but never shown.
        if (game.hud.getStateKontKan()) {
         group.addActor(konteyn);
        }
        gameStage.addActor(group);
        //для кнопок которые скрываем
        group1 = new Group();
        //кнопка планшета за борт
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);
        //расположение игрока и монстра
        game.hud.locationPlayer = "kanaliz";
        // Entering this location while the monster is already here starts the sequence at once,
        // before any button can be used.
        if (game.hud.locationPlayer == game.hud.locationMostr) {
            //эффект когда монстр рядом
            ProverMonstr();
        }
    }
    /**
     * Draws the tablet image with the title and the page text picked by str. The text is offset
     * 300 to the right of the actor, and values outside 1..7 draw no page text.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX()+300, getY());
            game.font3.draw(batch, game.myBundle.get("vasil"), getX() + 310, getY() +370, 300, Align.right, true);
            if (str == 1){
                game.font5.draw(batch, game.myBundle.get("opis"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 2){
                game.font5.draw(batch, game.myBundle.get("opis2"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 3){
                game.font5.draw(batch, game.myBundle.get("opis3"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 4){
                game.font5.draw(batch, game.myBundle.get("opis4"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 5){
                game.font5.draw(batch, game.myBundle.get("opis5"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 6){
                game.font5.draw(batch, game.myBundle.get("opis6"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 7){
                game.font5.draw(batch, game.myBundle.get("opis7"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
        }
    }

    /**
     * Draws the lever up or down from the hud flag. The two images sit 16 units apart in height
     * (290 and 274).
     */
    private class Rub extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.hud.getRub1()){
                batch.draw(game.rverh,getX()+190,getY()+290);
            }
            if (!game.hud.getRub1()){
                batch.draw(game.rniz,getX()+190,getY()+274);
            }
        }
    }
    private class Zomb extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi,getX()+350,getY()+100);
        }
    }
    /**
     * Hides both button groups so nothing can be pressed, then plays a timed zoom toward the
     * monster and ends in the death screen after 8 seconds. Zoom steps every 0.1 s go from 0.9
     * down to 0.3. The camera shifts by 230 units in x and 160 units down in y in total
     * (30+30+40+40+40+40+10 and 20+20+20+20+30+30+20).
     */
    public void ProverMonstr() {
        //прячем кнопки
        group.remove();
        group1.remove();
        float delay = 0.1f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                // The current sign is removed so no text shows over the zoom; no new sign is added
                // during the sequence.
                pechater.remove();
                gamecam.zoom = 0.9f;
                gamecam.position.x += 30;
                gamecam.position.y -= 20;

            }
        }, delay);
        float delay1 = 0.2f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                gamecam.zoom = 0.8f;
                gamecam.position.x += 30;
                gamecam.position.y -= 20;

            }
        }, delay1);
        float delay2 = 0.3f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                gamecam.zoom = 0.7f;
                gamecam.position.x += 40;
                gamecam.position.y -= 20;

            }
        }, delay2);
        float delay3 = 0.4f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                gamecam.zoom = 0.6f;
                gamecam.position.x += 40;
                gamecam.position.y -= 20;

            }
        }, delay3);
        float delay4 = 0.5f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                gamecam.zoom = 0.5f;
                gamecam.position.x += 40;
                gamecam.position.y -= 30;

            }
        }, delay4);
        float delay5 = 0.6f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                gamecam.zoom = 0.4f;
                gamecam.position.x += 40;
                gamecam.position.y -= 30;

            }
        }, delay5);

        float delay6 = 0.7f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                gamecam.zoom = 0.3f;
                gamecam.position.x += 10;
                gamecam.position.y -= 20;
                // The zombie is added only at the closest zoom step and as the newest actor, so it
                // is drawn above everything already on the stage.
                gameStage.addActor(zomb);

            }
        }, delay6);
        float delay7 = 2f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                if (game.hud.getVoice()) {
                    stukZomb.play();
                }
                //вибро
                Gdx.input.vibrate(2000);
                // Absolute values, not offsets: after the stepwise drift the camera is pulled back
                // to a fixed view at zoom 0.5.
                gamecam.zoom = 0.5f;
                gamecam.position.x = 400;
                gamecam.position.y = 200;

            }
        }, delay7);
        float delay8 = 8f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != VhodKanal.this) return;
                // After 8 seconds the run ends: achievement first, the analytics event only when
                // appmetrikaState is on, then the death screen with "deadMonstr".
                game.steam.setAchievement("EFC_ACHIEVEMENT_9");
                dispose();
                if (game.appmetrikaState){
                    game.getActionResolver().yandexEvent("Смерть",
                            "{\"Глава3\":\"Монстр\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadMonstr"));
            }
        }, delay8);

    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "VhodKanal");
        // The Android back key is caught so it does not leave the app, and render does not act on
        // it here.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // A failure hiding the banner is only printed; showing the screen goes on.
        try{
        game.getActionResolver().hideBanner();
        } catch(Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        //отрисовываем актёров
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
        // Steam callbacks are pumped every frame, but only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        gameport.update(width, height);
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
        // Only assets created by this screen are disposed; textures and fonts taken from game stay
        // owned by game.
        bg.dispose();
        planshet.dispose();
        zombi.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        goOtstoinik.remove();
        goKanal.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrTrup.remove();
        close.remove();
        osmotrPlansh.remove();
        perelist.remove();
        vozvrat.remove();
        // konteyn is checked before removal; every other actor is removed unconditionally.
        if (konteyn != null) {
            konteyn.remove();
        }
        plansh.remove();
        zomb.remove();
        rub.remove();
        slot1.remove();
        slot2.remove();
        game.disposeLater(hlup);
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();
    }

}
