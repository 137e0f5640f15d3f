/*
 * A hub scene that combines navigation and two inspectable panels, all on a single 854x480 stage.
 * navigationRight() builds three groups. group holds the arrow and magnifier buttons, while group2
 * and group3 are overlay panels parked at x = 900, past the right edge. Opening a panel slides
 * group to x = 854 and the panel group to 0, and swaps the text actor to the "dyer" message.
 * Closing reverses both moves and restores the "stroi" text. The navigation buttons dispose this
 * screen and construct Angar, Rubil3 or SefDegt. The SefDegt button joins the stage only when
 * hud.isStKodDegt() is true at construction time.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv1;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv2;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv3;

public class Stroika implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private Texture bg, ft, planshet, sef;
    private BackGround backGround;
    private Pechater pechater;
    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;

    /**
     * Panels are shown and hidden purely by moving these groups, never by visibility flags. A
     * group at x = 854 or x = 900 lies entirely outside the 854-wide view.
     */
    private Group group, group2, group3;

    private ButtonGame goAngar, goRub, goSefDegt;//Главная
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;//Плакат
    private ButtonGame osmtrPl;
    private ButtonGame close;//Плакат 2
    private Music rust;

    private Plansh plansh;
    private Plansh2 plansh2;
    private Home home;

    /**
     * The first overlay panel draws the planshet texture at an x offset of 300, then the sef image
     * on top at (+370, +110). Order matters: the second draw covers the first.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(sef, getX() + 370, getY() + 110);
        }
    }

    /**
     * The second overlay panel uses the same planshet backdrop but draws the ft image at (+370,
     * +100).
     */
    private class Plansh2 extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(ft, getX() + 370, getY() + 100);
        }
    }

    public Stroika(final EscapeFromZona gam) {
        game = gam;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(gam, gam.myBundle.get("stroi"));
        pechater.textPosition = "location";


        bg = new Texture("levels/lvl6/degt/d4-r.jpg");
        backGround = new BackGround(bg);


        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // The three DegInv actors are stacked at x = 10 and spaced 100 units apart vertically (y =
        // 380, 280, 180).
        degInv1 = new DegInv1(gam, 10, 380);

        degInv2 = new DegInv2(gam, 10, 280);

        degInv3 = new DegInv3(gam, 10, 180);

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        planshet = new Texture("plansh.png");
        sef = new Texture("img/kordinat.png");
        ft = new Texture("img/krugg.png");
        // Both panel actors must exist before navigationRight(), because that method adds them to
        // group2 and group3.
        plansh = new Plansh();
        plansh2 = new Plansh2();

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // Calling this after the background and text are added draws the groups above them.
        // Calling it before the DegInv actors and animObj keeps those drawn above even an open
        // panel.
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);

        // home is added last and then brought to the front, so it stays above every earlier actor.
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    /**
     * This method creates every button and the three groups and attaches the groups to the stage.
     * It relies on game, gameStage, plansh, plansh2 and rust already being set, as the constructor
     * arranges.
     */
    public void navigationRight() {

        goAngar = new ButtonGame(game.iArrow, 370, 15, game);
        goAngar.setOrigin(goAngar.getWidth() / 2, goAngar.getHeight() / 2);
        goAngar.setRotation(0);
        // This one-shot action drops the arrow from y = 15 to y = 5 over 9.9 seconds with a
        // bounce-in curve. The other two moveTo buttons below shift 10 units the same way.
        goAngar.addAction(Actions.moveTo(370, 5, 9.9f, Interpolation.bounceIn));
        goAngar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This screen is disposed first, then the target screen is constructed from
                // scratch and shown.
                dispose();
                game.setScreen(new Angar(game));
                return false;
            }
        });

        goRub = new ButtonGame(game.iLoopa, 715, 245, game);
        goRub.setOrigin(goRub.getWidth() / 2, goRub.getHeight() / 2);
        goRub.setRotation(70);
        goRub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Rubil3(game));
                return false;
            }
        });

        goSefDegt = new ButtonGame(game.iLoopa, 335, 150, game);
        goSefDegt.setOrigin(goSefDegt.getWidth() / 2, goSefDegt.getHeight() / 2);
        goSefDegt.setRotation(30);
        goSefDegt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new SefDegt(game));
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 530, 60, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(340);
        osmotrPlansh.addAction(Actions.moveTo(530, 50, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // The old text actor is removed and a new one is appended. Because addActor places
                // it last in the stage's children, the new text draws above the groups.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // Opening the panel moves the main group to x = 854, just past the right edge of
                // the view, and brings group2 to the origin.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);
                return false;
            }
        });

        close1 = new ButtonGame(game.iExit, 620, 200, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // This closes the first panel by reversing the opening moves: group returns to 0,
                // group2 goes back to x = 900, and the "stroi" text replaces "dyer".
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stroi"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        osmtrPl = new ButtonGame(game.iLoopa, 770, 80, game);
        osmtrPl.setOrigin(osmtrPl.getWidth() / 2, osmtrPl.getHeight() / 2);
        osmtrPl.setRotation(140);
        osmtrPl.addAction(Actions.moveTo(770, 70, 9.9f, Interpolation.bounceIn));
        osmtrPl.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // This button mirrors osmotrPlansh but reveals group3 instead, so the two panels
                // never share the screen from these handlers.
                group.setPosition(854, 0);
                group3.setPosition(0, 0);
                return false;
            }
        });

        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // Closing the second panel restores group and parks group3 at x = 900, the same as
                // the first close button does.
                group.setPosition(0, 0);
                group3.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("stroi"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group = new Group();
        group.addActor(goAngar);
        group.addActor(goRub);
        group.addActor(osmotrPlansh);
        group.addActor(osmtrPl);
        // The flag is read only once, while the screen is being built. A change to it takes effect
        // the next time a Stroika is constructed.
        if (game.hud.isStKodDegt() == true) {
            group.addActor(goSefDegt);
        }
        gameStage.addActor(group);

        group2 = new Group();
        // Both panel groups start at x = 900, outside the 854-wide view, so only group is visible
        // on entry.
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group3 = new Group();
        group3.setPosition(900, 0);
        group3.addActor(plansh2);
        group3.addActor(close);
        gameStage.addActor(group3);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Stroika");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // The banner is shown unless the "full" preference is true. A missing key reads as false
        // in libGDX Preferences, so the banner is shown by default.
        if (game.getPrefs().getBoolean("full") == false) {
            try {
                EscapeFromZona.getActionResolver().showBanner();
            } catch (Throwable E) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage is stepped with the frame time before drawing, which advances the bounce
        // moveTo actions.
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn == true) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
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
        // Textures, music, the stage and the shader are disposed here. Each remove() detaches an
        // actor from its group or from the stage.
        gameStage.dispose();
        shaderFilm.dispose();
        animObj.remove();
        bg.dispose();
        ft.dispose();
        planshet.dispose();
        sef.dispose();
        backGround.remove();
        pechater.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        group.remove();
        group2.remove();
        group3.remove();
        goAngar.remove();
        goRub.remove();
        if (goSefDegt != null) {
            goSefDegt.remove();
        }
        osmotrPlansh.remove();
        close1.remove();
        osmtrPl.remove();
        close.remove();
        rust.dispose();
        plansh.remove();
        plansh2.remove();
        home.remove();
    }
}
