/*
 * Builds one location on an 854 by 480 stretched stage and runs it as a libGDX screen. The
 * constructor loads the textures and sounds and adds actors in draw order: background, text actor,
 * the navigation groups, three DegInv actors, the animated overlay, then Home. Three buttons
 * dispose this screen and switch to Angar, Rubil2 or Kont1. osmotrPlansh and close1 toggle between
 * two groups by moving one past the right edge and swapping the text actor. Each frame, render
 * advances and draws the stage, optionally through the film shader, and pumps Steam callbacks.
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

public class PromZona implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Each screen instance creates its own shader; render installs it on the stage batch only
     * while game.shaderOn is true, and dispose releases it.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    /* Камера и вьюпорт */
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;

    /* Текстуры */
    private Texture bg;
    private Texture planshet;
    private Texture sef;
    private BackGround backGround;

    /* Актеры */
    private Pechater pechater;
    private Group group;
    private Group group2;

    private ButtonGame goAngar;
    private ButtonGame goRub;
    private ButtonGame goKont1;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;
    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;
    private Plansh plansh;
    private Music rust;
    private Home home;



    public PromZona(EscapeFromZona zonaGame) {
        this.game = zonaGame;

        /* Камера и вьюпорт */
        gamecam = new OrthographicCamera();
        // All actor coordinates below are in this 854 by 480 world, and the stretch viewport
        // scales it to any window without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("prom"));
        pechater.textPosition = "location";

        /* Текстуры */
        bg = new Texture("levels/lvl6/degt/d3-r.jpg");

        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        // The three DegInv actors form a column at x=10, 100 units apart at y=380, 280 and 180.
        // They are added after the button groups, so they draw above them.
        degInv1 = new DegInv1(zonaGame, 10, 380);
        degInv2 = new DegInv2(zonaGame, 10, 280);
        degInv3 = new DegInv3(zonaGame, 10, 180);
        planshet = new Texture("plansh.png");
        sef = new Texture("img/posled.png");
        plansh = new Plansh();

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        // Must run before any listener fires, because it assigns group and group2, which the
        // listeners move. Calling it here also puts both groups above the text actor and below the
        // DegInv column.
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Creates fresh buttons and two new groups and adds them to the stage, so each call adds
     * another pair of groups.
     */
    public void navigationRight(){
        goAngar = new ButtonGame(game.iArrow, 470, 15, game);
        goAngar.setOrigin(goAngar.getWidth() / 2, goAngar.getHeight() / 2);
        goAngar.setRotation(0);
        // Slides the arrow from y=15 down to y=5 over 9.9 seconds with a bouncing ease; the action
        // runs once and then leaves it at rest.
        goAngar.addAction(Actions.moveTo(470, 5, 9.9f, Interpolation.bounceIn));
        goAngar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen releases its stage and assets before the next screen is set.
                // Returning false means this listener gets no later touchUp or drag for the same
                // touch.
                dispose();
                game.setScreen(new Angar(game));
                return false;
            }
        });

        goRub = new ButtonGame(game.iLoopa, 175, 265, game);
        goRub.setOrigin(goRub.getWidth() / 2, goRub.getHeight() / 2);
        goRub.setRotation(250);
        goRub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Rubil2(game));
                return false;
            }
        });

        goKont1 = new ButtonGame(game.iLoopa, 450, 225, game);
        goKont1.setOrigin(goKont1.getWidth() / 2, goKont1.getHeight() / 2);
        goKont1.setRotation(0);
        goKont1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Kont1(game));
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 690, 100, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(690, 90, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rust.play();
                }
                // The old text actor is removed first so two texts never draw at once; the
                // replacement uses bundle key "dyer" and again sets textPosition.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // x=854 equals the world width, so group moves just past the right edge while
                // group2 slides to the origin and shows plansh and close1.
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
                // Reverses the toggle: group returns to the origin and group2 goes back to x=900,
                // beyond the 854-unit edge, where it started.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("prom"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        group = new Group();
        group.addActor(goAngar);
        group.addActor(goRub);
        group.addActor(osmotrPlansh);
        // The flag is read once at construction, so if it becomes true later, goKont1 appears only
        // after a new PromZona is built.
        if (game.hud.isStKont1()) {
            group.addActor(goKont1);
        }
        gameStage.addActor(group);
        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    /**
     * No size is set, so with scene2d's default zero width and height it never reports a hit and
     * only draws. With group2 at the origin, the two textures land at (300, 0) and (360, 70).
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float alpha) {
            super.draw(batch, alpha);
            batch.draw(planshet, getX() + 300, getY());
            batch.draw(sef, getX() + 360, getY() + 70);
        }
    }

    /**
     * Routes input to this stage and catches the back key. Shows the ad banner unless preference
     * "full" is true; any Throwable from the resolver is caught and only printed.
     */
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "PromZona");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this.gameStage);
        if(!game.getPrefs().getBoolean("full")) {
            try {
                game.getActionResolver().showBanner();
            }
            catch (Throwable t){
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float v) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actors act on the graphics delta, while the render argument v only feeds the shader
        // timer.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(v);
        }
        gameStage.draw();

        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
    }

    @Override
    public void resize(int i, int i1) {
        // Passing true recentres the camera on the world, at (427, 240) for 854 by 480.
        gameport.update(i, i1, true);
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
     * Called from the navigation listeners just before setScreen. It disposes the stage, the three
     * textures, the music and the shader, and detaches every actor it created.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        planshet.dispose();
        sef.dispose();
        backGround.remove();
        pechater.remove();
        group.remove();
        group2.remove();
        goAngar.remove();
        goRub.remove();
        if (goKont1 != null) {
            goKont1.remove();
        }
        osmotrPlansh.remove();
        close1.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        plansh.remove();
        rust.dispose();
        home.remove();
        shaderFilm.dispose();
    }
}
