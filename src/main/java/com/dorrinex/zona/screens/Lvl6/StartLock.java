/*
 * Runs the level-6 location screen: a background, an animated overlay and three buttons that
 * bounce into place. Each button press replaces the single Pechater message actor with a new text
 * from the bundle. The magnifier over the tablet swaps two groups, moving the buttons off-screen
 * and sliding the tablet panel with its close button into view. The close button swaps them back.
 * game.hud.isDoorStart() decides whether the arrow leads on to Reshenie or only reports a locked
 * door, and whether the ShitAlt magnifier appears at all.
 */
package com.dorrinex.zona.screens.Lvl6;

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

public class StartLock implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Created with the screen and released in dispose(), so each StartLock instance owns its own
     * shader.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;

    private Texture bg;
    private Texture planshet;
    private Texture sef;

    private ButtonGame goVstup;
    private ButtonGame shitok;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;

    private Group group;
    private Group group2;

    private Music rust;
    /**
     * Drawn only as a child of group2, so it is visible only while group2 sits on-screen.
     */
    private Plansh plansh;
    private Home home;

    public StartLock(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // The 854x480 virtual size is stretched to the window, so every coordinate in this class
        // is in that space.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("secr"));
        pechater.textPosition = "location";


        // The first stage is disposed and a new camera, viewport and stage are built; the Pechater
        // created above is added only to this second stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/vs1.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        plansh = new Plansh();
        sef = new Texture("img/hag.png");
        planshet = new Texture("plansh.png");

        // The order of addActor sets the draw order: background, then the message, then the button
        // groups from navigationRight(), then the animated overlay on top, with home raised above
        // everything.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // Must run after plansh is created, because group2 adds it as a child.
        navigationRight();
        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Builds the buttons and both groups; each button starts 10 units above its target and drops
     * there over 9.9 seconds with bounceIn, for example goVstup from y=140 to 130.
     */
    public void navigationRight() {
        goVstup = new ButtonGame(game.iArrow, 270, 140, game);
        goVstup.setOrigin(goVstup.getWidth() / 2, goVstup.getHeight() / 2);
        goVstup.setRotation(230);
        goVstup.addAction(Actions.moveTo(270, 130, 9.9f, Interpolation.bounceIn));
        goVstup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // If the door is open, the screen is disposed and replaced by Reshenie; otherwise
                // only the message changes. The old Pechater is removed first so that only one
                // message is on stage.
                if (game.hud.isDoorStart()) {
                    dispose();
                    game.setScreen(new Reshenie(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                // Returning false leaves the touch unclaimed, so this listener gets no touchUp for
                // it.
                return false;
            }
        });

        shitok = new ButtonGame(game.iLoopa, 90, 110, game);
        shitok.setOrigin(shitok.getWidth() / 2, shitok.getHeight() / 2);
        shitok.setRotation(180);
        shitok.addAction(Actions.moveTo(90, 100, 9.9f, Interpolation.bounceIn));
        shitok.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Resources are released before the new screen takes over, because setScreen does
                // not dispose the outgoing screen here.
                dispose();
                game.setScreen(new ShitAlt(game));
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 540, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(540, 10, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The rustle plays only when the voice setting is on.
                if (game.hud.getVoice()) {
                    rust.play();
                }

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // x=854 is the right edge of the 854-wide viewport, so the buttons leave the view
                // while the tablet group comes to x=0.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);


                return false;
            }
        });

        //////////////////  Группа с планшетом

        close1 = new ButtonGame(game.iExit, 620, 200, game);
        // Unlike the three scene buttons, this one gets no move action and stays at (620, 200)
        // inside group2.
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getVoice()) {
                    rust.play();
                }

                // Reverses the swap from osmotrPlansh: the buttons return to x=0 and the tablet
                // group is parked at x=900, past the right edge.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        // Starts at x=900, off-screen, until osmotrPlansh moves it in.
        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);


        group = new Group();
        group.addActor(goVstup);
        group.addActor(osmotrPlansh);
        // shitok is always built but is only added while the door is not started, so it cannot be
        // pressed once the door is open.
        if (!game.hud.isDoorStart()) {
            group.addActor(shitok);
        }
        gameStage.addActor(group);
    }

    /**
     * Draws the tablet at an offset of 300 and the second image at (325, 110) from the actor's
     * position, so moving group2 carries both images together.
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(sef, getX() + 325, getY() + 110);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "StartLock");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only when the "full" preference is false. Any Throwable from the
        // resolver is caught and logged, so the screen still appears.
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
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is set on the stage batch and started before each draw, but only while
        // shaderOn is set.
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
        // Passing true recenters the camera on the 854x480 world after each resize.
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
        // Called from the button listeners just before a screen switch. It releases the stage,
        // detaches the actors and frees the textures, shader and rustle music this screen loaded.
        gameStage.dispose();
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        goVstup.remove();
        if (shitok != null) {
            shitok.remove();
        }
        group.remove();
        osmotrPlansh.remove();
        close1.remove();
        sef.dispose();
        plansh.remove();
        planshet.dispose();
        home.remove();
        shaderFilm.dispose();
        rust.dispose();
    }
}
