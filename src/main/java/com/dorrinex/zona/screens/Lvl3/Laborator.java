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

public class Laborator implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg, zombi;
    private Group group;
    private Zomb zomb;
    private ButtonGame goOstoinik, goExitKanal, takeTruba,takeRubil, osmotrKaps, terminal;
    private Rub rub;
    Invent slot1;
    Invent2 slot2;
    private Sound hlup, truba, rubilnik, stukZomb;
    private Home home;

    public Laborator(EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("laborat"));
        pechater.textPosition = "location";
        //MainCamera
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        //BackGround and other Textures
        bg = new Texture("levels/lvl3/lab.png");
        backGround = new BackGround(bg);
        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();
        rub = new Rub();

        //Sound and Music
        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        //Add Actor to Stage
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        //Home

        home = new Home(game);
        gameStage.addActor(home);
        // Keeps the home button above every actor added before it, so it is drawn last and hit
        // first.
        home.toFront();
    }

    public void navigationRight() {
        goOstoinik = new ButtonGame(game.iArrow, 190, 190, game);
        goOstoinik.setOrigin(goOstoinik.getWidth() / 2, goOstoinik.getHeight() / 2);
        goOstoinik.setRotation(250);
        // Each button drifts about 10 units over 9.9 s. The terminal button below is moved to its
        // own start point, so it stays still.
        goOstoinik.addAction(Actions.moveTo(180, 180, 9.9f, Interpolation.bounceIn));
        goOstoinik.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) hlup.play();

                // The screen is disposed before the next one is set, so no asset of this screen
                // may be used after this call.
                dispose();
                game.setScreen(new Otstoinik(game));
                // Returning false means this listener gets no touchUp or drag for the same touch.
                return false;
            }
        });

        goExitKanal = new ButtonGame(game.iArrow, 410, 150, game);
        goExitKanal.setOrigin(goExitKanal.getWidth() / 2, goExitKanal.getHeight() / 2);
        goExitKanal.setRotation(180);
        goExitKanal.addAction(Actions.moveTo(400, 140, 9.9f, Interpolation.bounceIn));
        goExitKanal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) hlup.play();

                dispose();
                game.setScreen(new ExitKanal(game));
                return false;
            }
        });

        takeTruba = new ButtonGame(game.iUse, 560, 240, game);
        takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight() / 2);
        takeTruba.setRotation(250);
        takeTruba.addAction(Actions.moveTo(560, 230, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button is removed on first touch, so the pipe can be taken only once per
                // visit to this screen.
                takeTruba.remove();
                if (game.hud.getVoice()) truba.play();

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stuk"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                float delay = 6;
                // After 6 s the monster is moved to the lab. It attacks only if the player is
                // still in the lab then, since the task runs even after this screen has changed.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        game.hud.locationMostr = "labor";
                        if (game.hud.locationPlayer == game.hud.locationMostr && game.getScreen() instanceof Laborator) {
                            // The attack runs on the place's screen shown now: a new one if the player came back.
                            ((Laborator) game.getScreen()).ProverMonstr();
                        }
                    }
                }, delay);

                return false;
            }
        });

        takeRubil = new ButtonGame(game.iUse, 80, 170, game);
        takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight() / 2);
        takeRubil.setRotation(120);
        takeRubil.addAction(Actions.moveTo(70, 160, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rubilnik.play();
                // Flips the stored lever state. The message shown afterwards describes the new
                // state, and Rub redraws the lever from that same flag.
                game.hud.setRub3(!game.hud.getRub3());

                if (game.hud.getRub3()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        osmotrKaps = new ButtonGame(game.iLoopa, 260, 240, game);
        osmotrKaps.setOrigin(osmotrKaps.getWidth() / 2, osmotrKaps.getHeight() / 2);
        osmotrKaps.setRotation(60);
        osmotrKaps.addAction(Actions.moveTo(260, 230, 9.9f, Interpolation.bounceIn));
        osmotrKaps.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("kapsul"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        terminal = new ButtonGame(game.iUse, 650, 140, game);
        terminal.setOrigin(terminal.getWidth() / 2, terminal.getHeight() / 2);
        terminal.setRotation(140);
        terminal.addAction(Actions.moveTo(650, 140, 9.9f, Interpolation.bounceIn));
        terminal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new TerminalLVL3(game));
                return false;
            }
        });

        //Add button to organization
        group = new Group();
        group.addActor(goOstoinik);
        group.addActor(goExitKanal);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrKaps);
        group.addActor(terminal);
        //add organization to stage
        gameStage.addActor(group);
        //add position for monstr
        game.hud.locationPlayer = "labor";
        if (game.hud.locationPlayer == game.hud.locationMostr) {
            ProverMonstr();
        }
    }

    private class Zomb extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(zombi, getX() + 350, getY() + 100);
        }
    }

    /**
     * Draws the lever in one of two images and heights, chosen on every frame from the shared
     * lever flag.
     */
    private class Rub extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (game.hud.getRub3()) {
                batch.draw(game.rverh, getX() + 125, getY() + 200);
            }
            if (!game.hud.getRub3()) {
                batch.draw(game.rniz, getX() + 125, getY() + 184);
            }
        }
    }

    /**
     * Plays the monster death sequence on a fixed timeline. At 0.1 s steps the zoom falls from 0.9
     * to 0.3, which magnifies the view, while the camera pans. The x offsets add up to
     * 30+30+40+50+50+50+30 = 280 and the y offsets to -20*4+30+30+20 = 0. At 2 s the view jumps
     * back to zoom 0.5, and at 8 s the screen is left for the death screen.
     */
    public void ProverMonstr() {
        // Removes every navigation and use button so nothing can be touched while the sequence
        // runs.
        group.remove();
        float delay = 0.1f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                pechater.remove();

                gamecam.zoom = 0.9f;
                gamecam.position.x += 30;
                gamecam.position.y -= 20;

            }
        }, delay);
        float delay2 = 0.2f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                gamecam.zoom = 0.8f;
                gamecam.position.x += 30;
                gamecam.position.y -= 20;

            }
        }, delay2);
        float delay3 = 0.3f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                gamecam.zoom = 0.7f;
                gamecam.position.x += 40;
                gamecam.position.y -= 20;

            }
        }, delay3);
        float delay4 = 0.4f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                gamecam.zoom = 0.6f;
                gamecam.position.x += 50;
                gamecam.position.y -= 20;

            }
        }, delay4);
        float delay5 = 0.5f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                gamecam.zoom = 0.5f;
                gamecam.position.x += 50;
                gamecam.position.y += 30;

            }
        }, delay5);
        float delay6 = 0.6f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                gamecam.zoom = 0.4f;
                gamecam.position.x += 50;
                gamecam.position.y += 30;
            }
        }, delay6);

        float delay7 = 0.7f;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                gamecam.zoom = 0.3f;
                gamecam.position.x += 30;
                gamecam.position.y += 20;
                // The zombie appears only at the closest zoom step. It is drawn 350,100 from its
                // own origin.
                gameStage.addActor(zomb);
            }
        }, delay7);
        float delay8 = 2;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                if (game.hud.getVoice()) stukZomb.play();
                Gdx.input.vibrate(2000);
                gamecam.zoom = 0.5f;
                // Absolute values, not offsets, so the camera reset ignores the pan built up by
                // the earlier steps.
                gamecam.position.x = 400;
                gamecam.position.y = 200;
            }
        }, delay8);

        float delay9 = 8;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Laborator.this) return;
                game.steam.setAchievement("EFC_ACHIEVEMENT_9");
                dispose();
                if (game.appmetrikaState)
                    EscapeFromZona.getActionResolver().yandexEvent("Смерть", ("{\"" + "Глава3" + "\":\"" + "Монстр" + "\"}"));
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadMonstr"));
            }
        }, delay9);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Laborator");
        // Catches the Android back key so it does not close the app. It is polled but not handled
        // in render.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // The banner is shown only when the "full" preference is false. Any error from the ad call
        // is caught so the screen still opens.
        if (!game.getPrefs().getBoolean("full")) {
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
        // The stage is advanced by the global frame time, while the shader receives the delta
        // passed to render.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is set only when the option is on. Otherwise the batch keeps the shader
        // it already had.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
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

    /**
     * Textures and sounds created here are released, and actors are taken off their parents before
     * or after the stage itself is disposed.
     */
    @Override
    public void dispose() {
        bg.dispose();
        zombi.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        zomb.remove();
        goOstoinik.remove();
        goExitKanal.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrKaps.remove();
        terminal.remove();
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
