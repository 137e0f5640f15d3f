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

/**
 * Screen for the canal exit. Scene buttons live in group and the tablet overlay in group1. Each is
 * shown by moving it to x 0 and hidden by moving it to x 854, the right edge of the 854x480
 * viewport.
 */
public class ExitKanal implements Screen {

    private EscapeFromZona game;

    private Stage gameStage;

    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;

    private Texture bg;
    private Texture zombi;
    private Texture planshet;
    private Texture mapL;

    private Group group;
    private Group group1;

    private Zomb zomb;

    private ButtonGame goVodostok;
    private ButtonGame goLaborat;
    private ButtonGame takeTruba;
    private ButtonGame takeRubil;
    private ButtonGame glavRub;
    private ButtonGame vozvrat;
    private ButtonGame perelist;
    private ButtonGame close;
    private ButtonGame osmotrPlansh;

    private Rub rub;
    private Plansh plansh;

    private int str;

    private RubExit rubExit;

    //частичный инвентарь
    Invent slot1;
    Invent2 slot2;

    private Sound doropen;
    private Sound hlup;
    private Sound truba;
    private Sound rubilnik;
    private Sound stukZomb;

    //значек домика
    private Home home;


    public ExitKanal(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // Virtual size 854x480 stretched to the window. Every hard-coded position below is in
        // these units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("vihodKanal"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        //анимация пыли
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        //фон
        bg = new Texture("levels/lvl3/podzemka.jpg");
        backGround = new BackGround(bg);

        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();
        rub = new Rub();
        rubExit = new RubExit();
        //звуки
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        planshet = new Texture("plansh.png");
        plansh = new Plansh();

        // Tablet page, kept in the range 1 to 4 by the perelist and vozvrat handlers. Plansh draws
        // the page from this value.
        str = 1;

        mapL = new Texture("map.png");

        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));

        slot1 = new Invent(game,20, 380);
        slot2 = new Invent2(game, 20,285);

        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));


        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(rubExit);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // Builds both button groups, and may start the monster sequence at once if the monster is
        // already here. pechater is added after this call, so it draws above the buttons.
        navigationRight();

        gameStage.addActor(pechater);

        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        // Keeps the home icon above every actor added before it.
        home.toFront();
    }

    //стрелочки
    public void navigationRight(){
        goVodostok = new ButtonGame(game.iArrow, 540, 150, game);
        goVodostok.setOrigin(goVodostok.getWidth() / 2, goVodostok.getHeight() / 2);
        goVodostok.setRotation(180);
        // Slides the arrow 10 units down-left over 9.9 seconds, so the button drifts slowly after
        // the screen opens.
        goVodostok.addAction(Actions.moveTo(530f,140f, 9.9f, Interpolation.bounceIn));
        goVodostok.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    hlup.play();
                }

                // The stage and sounds are released before the next screen is set (the splash a few
                // seconds later, once it has played), so nothing on this screen may be touched after
                // this line.
                dispose();
                game.setScreen(new Vodostok(game));
                // Returning false means this listener gets no touchUp or drag events for this
                // touch.
                return false;
            }
        });

        goLaborat = new ButtonGame(game.iArrow, 370, 140, game);
        goLaborat.setOrigin(goLaborat.getWidth() / 2, goLaborat.getHeight() / 2);
        goLaborat.setRotation(180);
        goLaborat.addAction(Actions.moveTo(360f,130f, 9.9f, Interpolation.bounceIn));
        goLaborat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    hlup.play();
                }

            dispose();
            game.setScreen(new Laborator(game));
            return false;
    }
});

        takeTruba = new ButtonGame(game.iUse, 200, 240, game);
        takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight() / 2);
        takeTruba.setRotation(130);
        takeTruba.addAction(Actions.moveTo(200f,230f, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The pipe can be taken only once per visit, because the button removes itself on
                // the first tap.
                takeTruba.remove();

                if (game.hud.getVoice()) {
                    truba.play();
                }

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                //добавляем в сцену
                gameStage.addActor(pechater);

                // Six seconds after the pipe is taken, the monster's location becomes "exit". If
                // the player's location still matches then, the attack starts. The task fires even
                // if the player has left this screen.
                float delay = 6; // seconds
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        game.hud.locationMostr = "exit";
                        if (game.hud.locationPlayer == game.hud.locationMostr && game.getScreen() instanceof ExitKanal) {
                            // The attack runs on the place's screen shown now: a new one if the player came back.
                            ((ExitKanal) game.getScreen()).ProverMonstr();
                        }
                    }
                }, delay);

                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse, 690, 180, game);
        takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight() / 2);
        takeRubil.setRotation(220);
        takeRubil.addAction(Actions.moveTo(690f,170f, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    rubilnik.play();
                }

                // Only switch 4 is toggled here. Rub draws the up or down sprite from the same
                // flag, so the drawn lever follows each tap.
                game.hud.setRub4(!game.hud.getRub4());

                if (game.hud.getRub4())
                {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                }
                else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        glavRub = new ButtonGame(game.iUse, 70, 100, game);
        glavRub.setOrigin(glavRub.getWidth() / 2, glavRub.getHeight() / 2);
        glavRub.setRotation(220);
        glavRub.addAction(Actions.moveTo(70f,90f, 9.9f, Interpolation.bounceIn));
        glavRub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    rubilnik.play();
                }

                // Until getPolomRub() is true, the main switch only shows the "rubZab" text.
                if (game.hud.getPolomRub()) {
                    //правильная комбинация рубильников
                    if (game.hud.getRub1() == false && game.hud.getRub2() == false && game.hud.getRub3() == true && game.hud.getRub4() == true && game.hud.getRub5() == false && game.hud.getRub6() == true) {

                        if (game.hud.getVoice()) {
                            doropen.play();
                        }

                        // A 2-second wait before leaving, so the door sound plays on this screen.
                        float delay = 2; // seconds
                        Timer.schedule(new Timer.Task(){
                            @Override
                            public void run() {
                                if (game.getScreen() == ExitKanal.this) {
                                    dispose();
                                    game.setScreen(new FinalLVL3(game));
                                }
                            }
                        }, delay);
                    } else {
                        dispose();
                        if(game.appmetrikaState){
                            game.getActionResolver().yandexEvent("Смерть", "{\"Глава3\":\"УмерОтРубильника\"}");
                        }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadRub"));
                    }
                }
                else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubZab"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 700, 50, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(120);
        osmotrPlansh.addAction(Actions.moveTo(700f,40f, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);


                // Opens the tablet by pushing the scene buttons off-screen and bringing the
                // overlay to x 0.
                group.setPosition(854,0);
                group1.setPosition(0,0);

                // On page 1 the back button is parked off-screen at x 900.
                if (str == 1) {
                    vozvrat.setPosition(900,0);
                }
                return false;
            }
        });

        //навигация по планшету
        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        // The target equals the start position, so this action does not move the button.
        close.addAction(Actions.moveTo(620f,300f, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                group1.setPosition(854,0);
                group.setPosition(0,0);

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("vihodKanal"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth() / 2, perelist.getHeight() / 2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Next page, capped at 4. The next button hides on page 4, and the back button
                // reappears once past page 1.
                str++;

                if (str > 4) {
                    str = 4;
                }
                if (str > 1) {
                    // vozvrat is a field read at tap time, so it is already assigned even though
                    // it is created further down.
                    vozvrat.setPosition(240,200);
                }

                if (str == 4) {
                    perelist.setPosition(900,0);
                }

                return false;
            }
        });

        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth() / 2, vozvrat.getHeight() / 2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Previous page, floored at 1. The next button returns whenever the page is below
                // 4.
                str--;

                if (str<1) {
                    str = 1;
                }

                if (str == 1) {
                    vozvrat.setPosition(900,0);
                }

                if (str < 4) {
                    perelist.setPosition(640,200);
                }

                return false;
            }
        });

        //объединяем кнопочки в group
        group = new Group();
        group.addActor(goVodostok);
        group.addActor(goLaborat);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(glavRub);
        group.addActor(osmotrPlansh);
        //добавляем в сцену
        gameStage.addActor(group);

        group1 = new Group();
        // The tablet starts hidden off the right edge.
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        //добавляем в сцену
        gameStage.addActor(group1);

        //проверка на присутствие монстра
        game.hud.locationPlayer = "exit";
        if (game.hud.locationPlayer == game.hud.locationMostr) {
            ProverMonstr();
        }
    }

    //рисуется зомби
    private class Zomb extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi, this.getX() + 350 , this.getY() + 100);
        }
    }

    /**
     * Lever 4. The up and down sprites use different Y offsets (230 vs 214) so each lines up with
     * the wall mount.
     */
    private class Rub extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (game.hud.getRub4()) {
                batch.draw(game.rverh, this.getX() + 660 , this.getY() + 230);
            }
            if (!game.hud.getRub4()) {
                batch.draw(game.rniz, this.getX() + 660 , this.getY() + 214);
            }
        }
    }

    //рубильник на выходе
    private class RubExit extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(game.rverh, this.getX() + 50 , this.getY() + 150);
        }
    }

    //описание планшета
    private class Plansh extends Actor  {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            //фон планшета
            batch.draw(planshet, this.getX()+300, this.getY());

            //текст
            if (str == 1) {
                // In BitmapFont.draw the halign values are libGDX Align constants: 16 is right and
                // 1 is center.
                game.font3.draw(batch, game.myBundle.get("saxar"), this.getX() + 310, this.getY() + 370, 300, 16, true);
                game.font5.draw(batch, game.myBundle.get("sax1"), this.getX() + 310, this.getY() + 320, 300, 1, true);
            }
            if (str == 2) {
                game.font3.draw(batch, game.myBundle.get("saxar"), this.getX() + 310, this.getY() + 370, 300, 16, true);
                game.font5.draw(batch, game.myBundle.get("sax2"), this.getX() + 310, this.getY() + 320, 300, 1, true);
            }
            if (str == 3) {
                game.font3.draw(batch, game.myBundle.get("saxar"), this.getX() + 310, this.getY() + 370, 300, 16, true);
                game.font5.draw(batch, game.myBundle.get("sax3"), this.getX() + 310, this.getY() + 320, 300, 1, true);
            }
            if (str == 4) {
                batch.draw(mapL, this.getX()+302, this.getY()+80);
                game.font3.draw(batch, game.myBundle.get("maps"), this.getX() + 310, this.getY() + 370, 300, 1, true);
            }
        }
    }

    /**
     * Monster attack. It removes the scene buttons so the player cannot leave, then zooms the
     * camera in seven steps, one every 0.1 s (zoom 0.9 down to 0.3). Across those steps the camera
     * moves 240 units right and 70 down in total. At 2 s it shakes the device, and at 8 s it shows
     * the death screen.
     */
    public void ProverMonstr()
    {
        group.remove();

        float delay = 0.1f; // seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                pechater.remove();
                gamecam.zoom = 0.9f;
                // Shifts are relative to the current camera position, so they add up step by step.
                gamecam.position.x = gamecam.position.x +30;
                gamecam.position.y = gamecam.position.y -10;
            }
        }, delay);

        float delay1 = 0.2f; // seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                gamecam.zoom = 0.8f;
                gamecam.position.x = gamecam.position.x +30;
                gamecam.position.y = gamecam.position.y -10;
            }
        }, delay1);

        float delay2 = 0.3f; // seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                gamecam.zoom = 0.7f;
                gamecam.position.x = gamecam.position.x +40;
                gamecam.position.y = gamecam.position.y -10;
            }
        }, delay2);

        float delay3 = 0.4f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                gamecam.zoom = 0.6f;
                gamecam.position.x = gamecam.position.x +30;
                gamecam.position.y = gamecam.position.y -10;
            }
        }, delay3);

        float delay4 = 0.5f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                gamecam.zoom = 0.5f;
                gamecam.position.x = gamecam.position.x +30;
                gamecam.position.y = gamecam.position.y -10;
            }
        }, delay4);

        float delay5 = 0.6f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                gamecam.zoom = 0.4f;
                gamecam.position.x = gamecam.position.x +40;
                gamecam.position.y = gamecam.position.y -10;
            }
        }, delay5);

        float delay6 = 0.7f;
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;
                gamecam.zoom = 0.3f;
                gamecam.position.x = gamecam.position.x +40;
                gamecam.position.y = gamecam.position.y -10;
                // Added last, so the zombie draws above every other actor, the home icon included.
                gameStage.addActor(zomb);
            }
        }, delay6);

        float delay7 = 2f; // seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;

                if (game.hud.getVoice()) {
                    stukZomb.play();
                }

                // Vibrates for 2000 ms, together with the knock sound.
                Gdx.input.vibrate(2000);

                gamecam.zoom = 0.5f;
                // An absolute position, which replaces all the earlier relative shifts.
                gamecam.position.x = 400;
                gamecam.position.y = 200;

            }
        }, delay7);

        float delay8 = 8f; // seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.getScreen() != ExitKanal.this) return;

                // The achievement is granted before dispose(), while the game objects are still
                // reachable.
                game.steam.setAchievement("EFC_ACHIEVEMENT_9");

                dispose();

                if(game.appmetrikaState){
                    game.getActionResolver().yandexEvent("Смерть", "{\"Глава3\":\"Монстр\"}");
                }

                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadMonstr"));

            }
        }, delay8);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "ExitKanal");
        // The Back key is caught so it does not close the app. render() polls it but does nothing
        // with it.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // The banner is shown only when the "full" preference is false.
        if (game.getPrefs().getBoolean("full") == false) {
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

        // Actions and timers on actors advance before drawing, so moves and button slides show in
        // the same frame.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is attached to the stage batch only while shaderOn is set. start() takes
        // the frame delta.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        // Steam callbacks are pumped every frame, but only while the Steam client is running.
        if(SteamAPI.isSteamRunning()){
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
        // Textures and sounds belong to this screen and are released here. The stage is disposed
        // midway through, after which the remaining remove() calls only detach actors.
        zombi.dispose();
        planshet.dispose();
        mapL.dispose();
        bg.dispose();

        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        group.remove();
        group1.remove();
        zomb.remove();
        goVodostok.remove();
        goLaborat.remove();
        takeTruba.remove();
        takeRubil.remove();
        glavRub.remove();
        vozvrat.remove();
        perelist.remove();
        close.remove();
        osmotrPlansh.remove();
        rub.remove();
        plansh.remove();
        rubExit.remove();
        slot1.remove();
        slot2.remove();
        doropen.dispose();
        game.disposeLater(hlup);
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();
    }
}
