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

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;

public class Kanal implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg, planshet, zombi, kluch;
    private Group group, group1;
    private ButtonGame goVodostok, goVhodKanal, takeTruba, takeRubil;
    private ButtonGame osmotrTrup, osmotrPlansh, close, perelist,vozvrat, takeKluch;
    private Plansh plansh;
    private int str;
    private Rub rub;
    private Zomb zomb;
    Invent slot1;
    Invent2 slot2;
    private Sound hlup, truba, rubilnik, stukZomb;
    private Home home;

    public Kanal(final EscapeFromZona game) {

        this.game = game;

        gamecam = new OrthographicCamera();
        // A fixed 854x480 virtual space stretched to the window. All positions in this screen use
        // these coordinates.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("kanalL"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl3/kanal.jpg");
        backGround = new BackGround(bg);

        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        kluch =  new Texture("img/kluch.png");

        str = 1;

        zombi = new Texture("img/zombie.png");

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);

        rub = new Rub();
        zomb = new Zomb();

        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));


        // Stage draw order follows add order: background, lever/key layer, inventory slots,
        // buttons, text, overlay animation, and Home on top.
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }


    public void navigationRight() {

        goVhodKanal = new ButtonGame(game.iArrow,410, 150, game);
        goVhodKanal.setOrigin(goVhodKanal.getWidth() / 2, goVhodKanal.getHeight() / 2);
        goVhodKanal.setRotation(150);
        // Each button drifts 10 px down over 9.9 s with a bounce easing. close moves to its own
        // start point, so it does not move.
        goVhodKanal.addAction(moveTo(400, 140, 9.9f, Interpolation.bounceIn));
        goVhodKanal.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    hlup.play();
                }
                // Resources are freed before the next screen is created. hlup is disposed here
                // right after play() is called.
                dispose();
                game.setScreen(new VhodKanal(game));
                return false;
            }
        });

        goVodostok = new ButtonGame(game.iArrow,410, 20, game);
        goVodostok.setOrigin(goVodostok.getWidth() / 2, goVodostok.getHeight() / 2);
        goVodostok.setRotation(0);
        goVodostok.addAction(moveTo(400, 10, 9.9f, Interpolation.bounceIn));
        goVodostok.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    hlup.play();
                }
                dispose();
                game.setScreen(new Vodostok(game));
                return false;
            }
        });

        takeTruba = new ButtonGame(game.iUse,560, 240, game);
        takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight() / 2);
        takeTruba.setRotation(250);
        takeTruba.addAction(moveTo(560, 230, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                // Removing the button keeps the 6-second monster timer from being scheduled more
                // than once per visit.
                takeTruba.remove();
                if (game.hud.getVoice()) {
                    truba.play();
                }

                // Only one Pechater should be on stage, so the old one is removed before its
                // replacement is added. Every handler below does the same.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                float delay = 6; // seconds

                // Only the player's visit is checked after the 6 seconds: the monster is marked as
                // being here, and the death sequence runs only if the player is still on this
                // screen. Leaving first avoids it here, but the "kanal" mark stays, so re-entering
                // triggers it from the constructor.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        game.hud.locationMostr = "kanal";
                        if(game.hud.locationPlayer == game.hud.locationMostr && game.getScreen() instanceof Kanal) {
                            // The attack runs on the place's screen shown now: a new one if the player came back.
                            ((Kanal) game.getScreen()).ProverMonstr();
                        }
                    }
                }, delay);


                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse,120, 150, game);
        takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight() / 2);
        takeRubil.setRotation(260);
        takeRubil.addAction(moveTo(120, 140, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                 if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // The lever flips on every tap. The message shown and the lever image drawn by Rub
                // both follow the new value.
                game.hud.setRub6(!game.hud.getRub6());

                if( game.hud.getRub6()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }else{
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        osmotrTrup = new ButtonGame(game.iLoopa,280, 40, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth() / 2, osmotrTrup.getHeight() / 2);
        osmotrTrup.setRotation(320);
        osmotrTrup.addAction(moveTo(280, 30, 9.9f, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("vnutr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });


        osmotrPlansh = new ButtonGame(game.iLoopa,150, 50, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(moveTo(150, 40, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Opening the tablet moves the main buttons off screen rather than removing them,
                // so close can bring them back.
                group.setPosition(854,0);
                group1.setPosition(0,0);
                // vozvrat is created at a visible spot. On page 1 it must be moved off screen (x
                // 900) here, or it would show with nothing to go back to.
                if(str == 1){
                    vozvrat.setPosition(900, 0);
                }
                return false;
            }
        });


        close = new ButtonGame(game.iExit,620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addAction(moveTo(620, 300, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                group1.setPosition(854,0);
                group.setPosition(0,0);

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("kanalL"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        perelist = new ButtonGame(game.iUse,640, 200, game);
        perelist.setOrigin(perelist.getWidth() / 2, perelist.getHeight() / 2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                // Page counter str stays within 1..3. This button moves off screen on page 3 and
                // the back button reappears from page 2.
                str++;
                if(str > 3){ str = 3;}
                if(str > 1){
                    vozvrat.setPosition(240, 200);
                }
                if(str == 3){
                    perelist.setPosition(900,0);
                }
                return false;
            }
        });
        vozvrat = new ButtonGame(game.iUse,240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth() / 2, vozvrat.getHeight() / 2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                // Mirror of perelist: the back button hides on page 1, and the forward button
                // returns to 640,200 below page 3.
                str--;
                if(str < 1){ str = 1;}
                if(str == 1){
                    vozvrat.setPosition(900,0);
                }
                if(str < 3){
                    perelist.setPosition(640, 200);
                }
                return false;
            }
        });

        takeKluch = new ButtonGame(game.iTake,590, 40, game);
        takeKluch.setOrigin(takeKluch.getWidth() / 2, takeKluch.getHeight() / 2);
        takeKluch.setRotation(70);
        takeKluch.addListener(new InputListener() {
            public boolean touchDown(InputEvent Event, float x, float y, int pointer, int button) {
                // The key moves from the level into the inventory, so after this neither the key
                // image nor the button appears on later visits.
                takeKluch.remove();
                game.hud.setKluchInvent(true);
                game.hud.setKluchLVL3(false);
                return false;
            }
        });

        // The main scene's buttons. The examine and close handlers swap this group with group1 by
        // moving them between x 0 and x 854.
        group = new Group();

        group.addActor(goVhodKanal);
        group.addActor(goVodostok);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrTrup);
        group.addActor(osmotrPlansh);

        // The key button exists in every case, but it joins the scene only while the key still
        // lies here.
        if(game.hud.getKluchLVL3()){
            group.addActor(takeKluch);
        }

        gameStage.addActor(group);

        group1 = new Group();
        // 854 is the viewport width, so the tablet overlay starts just off the right edge and is
        // hidden until moved to 0.
        group1.setPosition(854,0);

        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);

        gameStage.addActor(group1);

        // The player's location is set before the check, so a monster already marked here starts
        // the death sequence while this screen is still being built.
        game.hud.locationPlayer = "kanal";
        if(game.hud.locationPlayer.equals(game.hud.locationMostr)){
            ProverMonstr();
        }


    }
    private class Plansh extends Actor {


        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Drawn 300 px right of the group's x, so the tablet sits mid-screen when group1 is at
            // 0.
            batch.draw(planshet, getX() + 300, getY());


            // Page 1 puts its text 20 px lower than pages 2 and 3 (y 300 against 320).
            if (str == 1) {
                game.font3.draw(batch, game.myBundle.get("gargadz"), getX() + 310, getY() + 370, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("gaOt"), getX() + 310, getY() + 300, 300, Align.center, true);
            }
            if (str == 2) {
                game.font3.draw(batch, game.myBundle.get("gargadz"), getX() + 310, getY() + 370, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("gaOt1"), getX() + 310, getY() + 320, 300, Align.center, true);
            }
            if (str == 3) {
                game.font3.draw(batch, game.myBundle.get("gargadz"), getX() + 310, getY() + 370, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("gaOt2"), getX() + 310, getY() + 320, 300, Align.center, true);
            }


        }

    }

    private class Rub extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Offsets are relative to this actor, which stays at 0,0, so they are scene
            // coordinates. The up and down lever images sit at different heights (160 and 144).
            if(game.hud.getKluchLVL3()) {
                batch.draw(kluch, getX() + 640, getY() + 30);
            }

            if( game.hud.getRub6()) {
                batch.draw(game.rverh, getX() + 80, getY() + 160);
            }
            if(!game.hud.getRub6()) {
                batch.draw(game.rniz, getX() + 80, getY() + 144);
            }
            }
    }

    private class Zomb extends Actor{
        public void draw(Batch batch, float parentAlpha){
            super.draw(batch,parentAlpha);
            batch.draw(zombi, getX() + 350, getY() + 100);
        }
    }

    /**
     * Scripted death sequence. Every timer is scheduled at once, relative to this call, so the
     * steps run in delay order, not call order. Both button groups are removed first so nothing
     * can be tapped while it plays.
     */
    public void ProverMonstr(){
        group.remove();
        group1.remove();
        float delay = 0.1f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                pechater.remove();
                // The zoom steps from 0.9 down to 0.3 by 0.7 s. The position shifts add up to x
                // -230 and y -160 from where the camera started.
                gamecam.zoom = 0.9f;
                gamecam.position.x -= 30;
                gamecam.position.y -= 20;
            }
        }, delay);
        float delay1 = 0.2f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                gamecam.zoom = 0.8f;
                gamecam.position.x -= 30;
                gamecam.position.y -= 20;
            }
        }, delay1);
        float delay2 = 0.3f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                gamecam.zoom = 0.7f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 20;
            }
        }, delay2);
        float delay3 = 0.4f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                gamecam.zoom = 0.6f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 20;
            }
        }, delay3);
        float delay4 = 0.5f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                gamecam.zoom = 0.5f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 30;
            }
        }, delay4);
        float delay5 = 0.6f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                gamecam.zoom = 0.4f;
                gamecam.position.x -= 40;
                gamecam.position.y -= 30;
            }
        }, delay5);
        float delay6 = 0.7f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                gamecam.zoom = 0.3f;
                gamecam.position.x -= 10;
                gamecam.position.y -= 20;
                // The zombie is added only at the last zoom step, so it appears at full close-up.
                gameStage.addActor(zomb);
            }
        }, delay6);


        float delay7 = 2; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                if(game.hud.getVoice()) {
                    stukZomb.play();
                }
                // Vibration lasts 2000 ms and runs even when sound is off.
                Gdx.input.vibrate(2000);
                // These are absolute values, not offsets, so the camera lands in the same place
                // however the zoom steps ended.
                gamecam.zoom = 0.5f;
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }
        }, delay7);


        float delay8 = 8; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Kanal.this) return;
                // The achievement, the analytics event and the End screen come only after the full
                // 8 seconds. dispose() runs before the End screen is created.
                game.steam.setAchievement("EFC_ACHIEVEMENT_9");
                dispose();
                if(game.appmetrikaState) {
                    EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава3\":\"Монстр\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadMonstr"));
            }
        }, delay8);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Kanal");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        System.out.println(gamecam.position);
        // The banner shows only when the "full" preference is false. Any failure from the resolver
        // is swallowed so the screen still opens.
        if(!game.getPrefs().getBoolean("full")) {
            try {
                EscapeFromZona.getActionResolver().showBanner();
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

        // The shader is set again and its time advanced every frame while shaderOn is true.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }

        // Steam callbacks are pumped each frame only while Steam is running.
        if(SteamAPI.isSteamRunning()) {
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
        gameStage.dispose();
        bg.dispose();
        planshet.dispose();
        zombi.dispose();
        kluch.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;

        animObj.remove();
        backGround.remove();
        pechater.remove();
        goVodostok.remove();
        goVhodKanal.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrTrup.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();

        if(takeKluch != null) {
            takeKluch.remove();
        }

        plansh.remove();
        rub.remove();
        zomb.remove();
        slot1.remove();
        slot2.remove();
        game.disposeLater(hlup);
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();

    }
}
