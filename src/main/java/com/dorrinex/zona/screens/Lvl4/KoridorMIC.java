/*
 * A libGDX screen for a level-4 corridor location. It builds one Stage holding a background, three
 * inventory actors, a group of navigation and interaction buttons, and a tablet overlay group kept
 * off-screen at x = 854 until opened. Navigation buttons dispose this screen and then call
 * game.setScreen. Some first check hud flags and lead to an End death screen instead. The str
 * field is shared between the close/foto listeners, which write it, and Plansh.draw, which reads
 * it to choose the tablet view. The Pechater text actor is never edited: each new message removes
 * the old actor and adds a fresh one.
 */
package com.dorrinex.zona.screens.Lvl4;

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
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;

public class KoridorMIC implements Screen {
    ShaderFilm shaderFilm = new ShaderFilm();
    private EscapeFromZona game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    private Texture planshet;
    private Texture fotMin;
    private Texture fotBig;
    private ButtonGame goMorg;
    private ButtonGame goOprerac;
    private ButtonGame goSklad;
    private ButtonGame goLab;
    private ButtonGame goRegis;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame foto;
    private ButtonGame terminal;
    /**
     * group holds the location buttons and group1 holds the tablet. Views are swapped by moving
     * one group to x = 0 and the other to x = 854, the viewport width, which pushes it just past
     * the right edge.
     */
    private Group group, group1;
    private Plansh plansh;
    /**
     * Tablet page state: 1 shows the small photo with its caption text, 2 shows the enlarged
     * photo. It starts at 1 in the constructor.
     */
    private int str;
    private Inv2 inv2;
    private Inv1 inv1;
    private Inv3 inv3;

    private Sound doorLock;
    private Home home;

    public KoridorMIC(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // Fixed 854x480 virtual area stretched to the window, so all button coordinates below are
        // in these units regardless of screen size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("korid"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        // Everything added below goes onto this second stage, which show() routes input to and
        // render() acts and draws.
        gameStage = new Stage(gameport);


        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl4/korid.jpg");
        backGround = new BackGround(bg);

        planshet = new Texture("plansh.png");
        fotMin = new Texture("levels/lvl4/foto/fot2.png");
        fotBig = new Texture("levels/lvl4/foto/fot.png");
        plansh = new Plansh();
        str = 1;

        // Inventory actors stacked in a column at x = 10, 100 units apart (y = 380, 280, 180).
        inv1 = new Inv1(game, 10, 380);
        inv2 = new Inv2(game, 10, 280);
        inv3 = new Inv3(game, 10, 180);

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));


        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);

        // Must run after the stage exists, because it adds both button groups to gameStage. Adding
        // them here puts them above the inventory actors in draw order.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Added last and then brought to front, so the home control draws and receives touches
        // above every other actor.
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Each button follows the same pattern. It is created 10 units above its resting point, then
     * slides down over 9.9 s with bounceIn; for example, goMorg goes from (580,170) to (580,160).
     * Its rotation about its centre sets which way the shared arrow image points.
     */
    public void navigationRight() {
        goMorg = new ButtonGame(game.iArrow, 580, 170, game);
        goMorg.setOrigin(goMorg.getWidth() / 2, goMorg.getHeight() / 2);
        goMorg.setRotation(110);
        goMorg.addAction(Actions.moveTo(580, 160, 9.9f, Interpolation.bounceIn));
        goMorg.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose() runs before the next screen is created, freeing this stage and its
                // textures. The handler then only touches game, which is not disposed here.
                dispose();
                game.setScreen(new MorgMIC(game));
                return false;
            }
        });

        goOprerac = new ButtonGame(game.iArrow, 130, 170, game);
        goOprerac.setOrigin(goOprerac.getWidth() / 2, goOprerac.getHeight() / 2);
        goOprerac.setRotation(250);
        goOprerac.addAction(Actions.moveTo(130, 160, 9.9f, Interpolation.bounceIn));
        goOprerac.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new OperacMIC(game));
                return false;
            }
        });

        goSklad = new ButtonGame(game.iArrow, 180, 270, game);
        goSklad.setOrigin(goSklad.getWidth() / 2, goSklad.getHeight() / 2);
        goSklad.setRotation(250);
        goSklad.addAction(Actions.moveTo(180, 260, 9.9f, Interpolation.bounceIn));
        goSklad.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new SkladMIC(game));
                return false;
            }
        });

        goLab = new ButtonGame(game.iArrow, 350, 250, game);
        goLab.setOrigin(goLab.getWidth() / 2, goLab.getHeight() / 2);
        goLab.setRotation(110);
        goLab.addAction(Actions.moveTo(350, 240, 9.9f, Interpolation.bounceIn));
        goLab.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Oxygen check from hud: with it set the player enters the lab. Otherwise the
                // screen ends in the suffocation death, and an analytics event is sent first when
                // appmetrikaState is on.
                if (game.hud.getKislorod()) {
                    dispose();
                    game.setScreen(new LaboratMIC(game));
                } else {
                    dispose();
                    if (game.appmetrikaState){
                        EscapeFromZona.getActionResolver().yandexEvent("Смерть","{\"Глава4\":\"Задохнулись\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "Zadox"));
                }
                return false;
            }
        });

        goRegis = new ButtonGame(game.iArrow, 270, 250, game);
        goRegis.setOrigin(goRegis.getWidth() / 2, goRegis.getHeight() / 2);
        goRegis.setRotation(180);
        goRegis.addAction(Actions.moveTo(270, 240, 9.9f, Interpolation.bounceIn));
        goRegis.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Two gates. Without getGlVhod the door stays shut and only a locked message
                // appears, with the sound played when getVoice is on. With it, all four vent flags
                // must be true. If any one is false, say getVentSklad, the death screen
                // "deadOhrana" is shown.
                if (game.hud.getGlVhod()) {
                    if (game.hud.getVentKor() && game.hud.getVentMorg() &&
                            game.hud.getVentOperac() && game.hud.getVentSklad()) {
                        dispose();
                        game.setScreen(new RegistrMIC(game));
                    } else {
                        dispose();
                        if (game.appmetrikaState){
                            EscapeFromZona.getActionResolver().yandexEvent("Смерть","{\"Глава4\":\"РастрелялиСолдаты\"}");
                        }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadOhrana"));
                    }
                } else {
                    if (game.hud.getVoice()) {
                        doorLock.play();
                    }
                    // Swapping Pechater: the old actor is removed so only one message is on the
                    // stage at a time.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 300, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(220);
        osmotrPlansh.addAction(Actions.moveTo(300, 10, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Opens the tablet: the button group slides off to x = 854 and the tablet group
                // moves to x = 0.
                group.setPosition(854, 0);
                group1.setPosition(0, 0);
                return false;
            }
        });

        // close starts at (620,300). The photo view moves it to (730,400), and stepping back from
        // the photo moves it to (600,400).
        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The str == 2 branch sets str to 1 only after the str == 1 test has already been
                // made. One tap therefore goes back a single level: from the photo to the list, or
                // from the list to the location.
                if (str == 1) {
                    group1.setPosition(854, 0);
                    group.setPosition(0, 0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("korid"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                if (str == 2) {
                    str = 1;

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dyer"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    close.setPosition(600, 400);

                    // The foto button removes itself when tapped, so a new one is built and added
                    // to group1 on the way back to the list. Assigning it to the field lets
                    // dispose() remove the current instance.
                    foto = new ButtonGame(game.iLoopa, 250, 250, game);
                    foto.setOrigin(foto.getWidth() / 2, foto.getHeight() / 2);
                    foto.setRotation(150);
                    foto.addListener(new InputListener() {
                        @Override
                        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                            str = 2;
                            close.setPosition(730, 400);
                            pechater.remove();
                            pechater = new Pechater(game, game.myBundle.get("fourGirl"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                            foto.remove();
                            return false;
                        }
                    });
                    group1.addActor(foto);

                }
                return false;
            }
        });

        // Initial photo button. Its listener switches the tablet to page 2, shows the "fourGirl"
        // text, removes itself and moves close to (730,400).
        foto = new ButtonGame(game.iLoopa, 250, 250, game);
        foto.setOrigin(foto.getWidth() / 2, foto.getHeight() / 2);
        foto.setRotation(150);
        foto.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                str = 2;
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("fourGirl"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                foto.remove();
                close.setPosition(730, 400);
                return false;
            }
        });

        terminal = new ButtonGame(game.iUse, 700, 110, game);
        terminal.setOrigin(terminal.getWidth() / 2, terminal.getHeight() / 2);
        terminal.setRotation(150);
        terminal.addAction(Actions.moveTo(700, 100, 9.9f, Interpolation.bounceIn));
        terminal.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new TerminalLVL4(game));
                return false;
            }
        });
        //группу для кнопок
        group = new Group();
        group.addActor(goMorg);
        group.addActor(osmotrPlansh);
        group.addActor(goOprerac);
        group.addActor(goSklad);
        group.addActor(goLab);
        group.addActor(goRegis);
        group.addActor(terminal);
        // The button group is added after the inventory actors, so the buttons draw on top of
        // them.
        gameStage.addActor(group);
        //группа для планшета
        group1 = new Group();
        // Starts at x = 854 so the tablet is off-screen until osmotrPlansh moves it in.
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(foto);
        gameStage.addActor(group1);

    }

    /**
     * Draws the tablet directly from the outer screen's textures and reads str on every frame, so
     * a listener changing str changes the picture on the next draw. Coordinates are relative to
     * the actor's position, which moves with group1.
     */
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Tablet image is offset 300 units right of the actor origin.
            batch.draw(planshet, getX() + 300, getY());
            if (str == 1) {
                batch.draw(fotMin, getX() + 250, getY() + 305);
                // Caption and description are localized strings wrapped to a 300-unit width. The
                // caption is right-aligned and the description centred, 30 units below it.
                game.font3.draw(batch, game.myBundle.get("lebed"), getX() + 310, getY() + 350, 300, Align.right, true);
                game.font5.draw(batch, game.myBundle.get("lebOpis"), getX() + 310, getY() + 320, 300, Align.center, true);
            }
            if (str == 2) {
                batch.draw(fotBig, getX() + 102, getY() + 25);

            }
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","KoridorMIC");
        // The stage becomes the input processor, otherwise none of the button listeners would
        // receive touches. The back key is captured so it does not leave the app.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // hideBanner is wrapped in a catch of Throwable, so a failing ad resolver only prints a
        // message and the screen still opens.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage advances by the graphics delta time, while the film shader below is fed the
        // delta passed to render.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The film shader is attached to the stage's batch and started only when the game setting
        // shaderOn is true.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
        // one-time gas message
        if (game.hud.getGasPod() == 10) {
            // Bumping the counter to 11 before showing the text means later frames no longer match
            // 10, so the gas message appears only once.
            game.hud.setGasPod(11);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
        }

        // Steam callbacks are pumped once per frame, and only while the Steam client reports it is
        // running.
        if (SteamAPI.isSteamRunning())
            SteamAPI.runCallbacks();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 854x480 virtual area after each resize.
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
        gameStage.dispose();
        shaderFilm.dispose();
        bg.dispose();
        gamecam = null;
        gameport = null;
        // Actors are detached after the stage has already been disposed. Textures created for the
        // End screen in the listeners are not owned or freed here.
        animObj.remove();
        backGround.remove();
        pechater.remove();
        planshet.dispose();
        fotMin.dispose();
        fotBig.dispose();
        goMorg.remove();
        goOprerac.remove();
        goSklad.remove();
        goLab.remove();
        goRegis.remove();
        osmotrPlansh.remove();
        close.remove();
        foto.remove();
        terminal.remove();
        plansh.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        doorLock.dispose();
        home.remove();
    }


}
