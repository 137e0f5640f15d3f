/*
 * A libGDX screen for one room of level 6. It shows a background, typed text, an inventory strip
 * and a group of five buttons. The three magnifier buttons each slide the main button group out of
 * view and bring in one of three panel groups, each with its own close button. Closing a panel
 * reverses the swap. The text actor is rebuilt with a different bundle string on every swap. The
 * two arrow buttons leave the screen: one always goes to CentrBezop, the other goes to CuSistOxl
 * or, when the hud's gas flag is set, to the death End screen. Panels are hidden by moving their
 * Group past the 854-unit-wide view, never by changing visibility.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;

public class Information implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    /**
     * bg backs the background, planshet is drawn by all three panel actors, and cvet and latin are
     * drawn only by panels 2 and 3. All four are disposed in dispose().
     */
    private Texture bg,
                    planshet,
                    cvet,
                    latin;
    private Plansh1 plansh1;
    private Plansh2 plansh2;
    private Plansh3 plansh3;
    private Home home;
    private ButtonGame goSistox;
    private ButtonGame goBezop;
    private ButtonGame osmP1;
    private ButtonGame osmP2;
    private ButtonGame osmP3;
    private ButtonGame close1;
    private ButtonGame close2;
    private ButtonGame close3;
    /**
     * group holds the five main buttons; group1 to group3 each hold one panel plus its close
     * button. Exactly one of them is meant to sit at x = 0 at a time.
     */
    private Group group;
    private Group group1;
    private Group group2;
    private Group group3;
    private InvSah invSah;
    private Music rust;

    public Information(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // 854x480 is the virtual world; StretchViewport scales it to the window without bars, so
        // every hard-coded coordinate on this screen is in these units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // This Pechater is built before the stage is replaced below and is only added to the
        // replacement stage at the later addActor call.
        pechater = new Pechater(game, game.myBundle.get("infc"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/sahar/s4-r.jpg");
        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 0.25f);

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        planshet = new Texture("plansh.png");
        cvet = new Texture("img/cvet.png");
        latin = new Texture("img/latin.png");
        invSah = new InvSah(game, 10, 380);
        plansh1 = new Plansh1();
        plansh2 = new Plansh2();
        plansh3 = new Plansh3();

        // Add order sets draw order: background, text, inventory, then the four groups from
        // navigationRight(), then animObj over them. Home is added last and pushed to the front so
        // it stays on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(invSah);
        navigationRight();
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Builds every button, its listener and the four groups, and adds the groups to the stage. It
     * needs plansh1 to plansh3 to exist already, because they are placed into the groups here.
     * Listeners read pechater, rust and the group fields only when touched, so those fields must
     * be set by then.
     */
    public void navigationRight() {
        goBezop = new ButtonGame(game.iArrow, 740, 20, game);
        goBezop.setOrigin(goBezop.getWidth()/ 2, goBezop.getHeight()/ 2);
        goBezop.setRotation(20f);
        // Drops the arrow from y = 20 to y = 10 over 9.9 seconds with a bounce curve; the other
        // buttons repeat this 10-unit drift.
        goBezop.addAction(Actions.moveTo(
                740,
                10,
                9.9f, Interpolation.bounceIn));
        goBezop.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen is disposed before the switch, which frees the stage, textures, music
                // and shader. Returning false means the listener does not claim the touch, so no
                // later touch events are routed to it.
                dispose();
                game.setScreen(new CentrBezop(game));
                return false;
            }
        });

        goSistox = new ButtonGame(game.iArrow, 120, 40, game);
        goSistox.setOrigin(goSistox.getWidth()/ 2, goSistox.getHeight()/ 2);
        goSistox.setRotation(340f);
        goSistox.addAction(Actions.moveTo(120,
                30,
                9.9f, Interpolation.bounceIn));

        goSistox.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A false gas flag lets the player through to CuSistOxl; a true flag ends the run
                // on the death screen.
                if (!game.hud.isGasSistoxl()) {
                    dispose();
                    game.setScreen(new CuSistOxl(game));
                } else {
                    dispose();
                    // The analytics event is sent only when the game's analytics flag is on; the
                    // screen change happens either way.
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"СахарГазСистОхл\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadgg"));
                }
                return false;
            }
        });

        osmP1 = new ButtonGame(game.iLoopa, 230, 150, game);
        osmP1.setOrigin(osmP1.getWidth()/ 2, osmP1.getHeight()/ 2);
        osmP1.setRotation(340f);
        osmP1.addAction(Actions.moveTo(230,
                140,
                9.9f, Interpolation.bounceIn));

        osmP1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The rustle plays only when the hud voice setting is on; each panel open and
                // close button does the same check.
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // The old text actor is removed and a new one built from the "dyer" key, so typing
                // starts over. Reassigning the field keeps dispose() pointing at the actor now on
                // stage.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Moving group to x = 854 places its left edge at the right border of the view.
                // Moving group1 to 0 shows panel 1 with its close button at its usual spot.
                group.setPosition(854, 0);
                group1.setPosition(0, 0);
                return false;
            }
        });

        // All three close buttons sit at the same 620,200 spot inside their own group. Only one
        // panel group is in view at a time, so they never overlap on screen.
        close1 = new ButtonGame(game.iExit, 620, 200, game);
        close1.setOrigin(close1.getWidth()/ 2, close1.getHeight()/ 2);
        close1.setRotation(300f);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // Reverses the open step: the main buttons come back to 0 and panel group 1
                // returns to its parked x of 900. The text is then rebuilt from the "infc" key
                // used when the screen opens.
                group.setPosition(0, 0);
                group1.setPosition(900, 0);


                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("infc"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        osmP2 = new ButtonGame(game.iLoopa, 410, 210, game);
        osmP2.setOrigin(osmP2.getWidth()/ 2, osmP2.getHeight()/ 2);
        osmP2.setRotation(340f);
        osmP2.addAction(Actions.moveTo(410,
                200,
                9.9f, Interpolation.bounceIn));

        osmP2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                group.setPosition(854, 0);
                group2.setPosition(0, 0);
                return false;
            }
        });

        close2 = new ButtonGame(game.iExit, 620, 200, game);
        close2.setOrigin(close2.getWidth()/ 2, close2.getHeight()/ 2);
        close2.setRotation(300f);
        close2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                group.setPosition(0, 0);
                group2.setPosition(900, 0);


                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("infc"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        osmP3 = new ButtonGame(game.iLoopa, 730, 180, game);
        osmP3.setOrigin(osmP3.getWidth()/ 2, osmP3.getHeight()/ 2);
        osmP3.setRotation(20f);
        osmP3.addAction(Actions.moveTo(730,
                170,
                9.9f, Interpolation.bounceIn));

        osmP3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                group.setPosition(854, 0);
                group3.setPosition(0, 0);
                return false;
            }
        });

        close3 = new ButtonGame(game.iExit, 620, 200, game);
        close3.setOrigin(close3.getWidth()/ 2, close3.getHeight()/ 2);
        close3.setRotation(300f);
        close3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                group.setPosition(0, 0);
                group3.setPosition(900, 0);


                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("infc"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        // Buttons are added to the stage only through these groups. Their coordinates are relative
        // to the group, so moving a group moves all its children at once.
        group = new Group();
        group.addActor(goBezop);
        group.addActor(goSistox);
        group.addActor(osmP1);
        group.addActor(osmP2);
        group.addActor(osmP3);
        gameStage.addActor(group);

        group1 = new Group();
        // Each panel group starts parked at x = 900, past the right edge of the 854-wide view.
        group1.setPosition(900, 0);
        group1.addActor(plansh1);
        group1.addActor(close1);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(plansh2);
        group2.addActor(close2);
        gameStage.addActor(group2);

        group3 = new Group();
        group3.setPosition(900, 0);
        group3.addActor(plansh3);
        group3.addActor(close3);
        gameStage.addActor(group3);
    }

    //Planshet
    private class Plansh1 extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // All drawing is offset from the actor's own position, which stays at 0,0 inside its
            // group. The group's x alone decides whether the panel is in view: at group x 0 the
            // tablet image starts at x = 300.
            batch.draw(planshet, getX()+300, getY());
            game.font3.draw(batch, "1", getX() + 300, getY()+410, 50, Align.center, true);
            game.font5.draw(batch, game.myBundle.get("vzropis"), getX() + 315, getY() + 360, 300, Align.center, true);
            // A fixed letter string is drawn above the bundle text, centred and wrapped in the
            // same 300-unit box.
            game.font1.draw(batch, "ц з э я", getX() + 315, getY() + 410, 300, Align.center, true);
        }
    }

    private class Plansh2 extends  Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX() +300, getY());
            batch.draw(cvet,getX() + 430, getY() + 30);
            game.font3.draw(batch, "2", getX() + 300, getY()+410, 50, Align.center, true);
        }
    }

    private class Plansh3 extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX()+300, getY());
            batch.draw(latin, getX()+330, getY()+200);
            game.font3.draw(batch, "3", getX() + 300, getY()+410, 50, Align.center, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Information");
        // Catching the back key stops Android from closing the activity. The stage becomes the
        // input processor so the button listeners receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only when the "full" preference is false. Any Throwable from it is
        // caught and printed, so a failing banner call cannot stop the screen from opening.
        if (!game.getPrefs().getBoolean("full")){
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        // Clears to transparent black each frame before the stage draws over the whole view.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is attached to the stage batch and its time advanced only while the
        // game's shader flag is on.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 854x480 world, at 427,240, after every resize.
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
        // The stage is disposed first; the remove() calls that follow only detach actors from
        // their parents. The textures, music and shader are released here, so no listener may play
        // rust after this runs.
        gameStage.dispose();
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        planshet.dispose();
        cvet.dispose();
        latin.dispose();
        plansh1.remove();
        plansh2.remove();
        plansh3.remove();
        home.remove();
        goSistox.remove();
        goBezop.remove();
        osmP1.remove();
        osmP2.remove();
        osmP3.remove();
        close1.remove();
        close2.remove();
        close3.remove();
        invSah.remove();
        rust.dispose();
        shaderFilm.dispose();
    }
}
