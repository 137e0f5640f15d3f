/*
 * Builds and runs one room screen of the alternative chapter six route on a libGDX stage. The
 * stage holds a background, a location caption, a counter readout, the inventory strip, an
 * animated overlay and a home button, plus a group of touch buttons that lead to the neighbouring
 * screens or step a shared counter. State kept in game.hud decides which buttons join the group,
 * whether the right-hand door opens, and what the readout shows. Every leaving button calls
 * dispose() before game.setScreen, so this screen's stage and sounds are released before the next
 * screen is built.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvAlt;

public class Otsek3 implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private Home home;
    private ButtonGame goOts2;
    private ButtonGame goOts4;
    private ButtonGame perecl;
    private ButtonGame termin;
    private ButtonGame sef;

    private Group group;
    private Tablo tablo;
    private Sound rubilnik;
    private InvAlt invAlt;

    public Otsek3(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // The stretch viewport maps a fixed 854x480 world onto any window, so all button
        // coordinates below are in these world units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        pechater = new Pechater(game, game.myBundle.get("ots3"));
        pechater.textPosition = "location";

        // The stage built above is released and replaced by a new camera, viewport and stage;
        // every actor below goes into this second stage, which is the one show() makes the input
        // processor.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/alt/kom3.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        tablo = new Tablo();
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        invAlt = new InvAlt(game, 10, 380);

        // Adding order is drawing order: background first, then caption and readout, then the
        // button group, inventory and animated overlay, with home forced to the front last.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(tablo);

        navigationRight();

        gameStage.addActor(invAlt);

        gameStage.addActor(animObj);


        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();


    }

    /**
     * Each button is placed 10 units above its resting spot and sinks to it over 9.9 seconds with
     * a bounce; goOts2, for example, goes from (220, 180) to (220, 170).
     */
    public void navigationRight() {

        goOts2 = new ButtonGame(game.iArrow, 220, 180, game);
        goOts2.setOrigin(goOts2.getWidth() / 2, goOts2.getHeight() / 2);
        goOts2.setRotation(200f);
        goOts2.addAction(Actions.moveTo(220, 170, 9.9f, Interpolation.bounceIn));
        goOts2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Otsek2(game));
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it.
                return false;
            }

        });

        goOts4 = new ButtonGame(game.iArrow, 660, 140, game);
        goOts4.setOrigin(goOts4.getWidth() / 2, goOts4.getHeight() / 2);
        goOts4.setRotation(180f);
        goOts4.addAction(Actions.moveTo(660, 130, 9.9f, Interpolation.bounceIn));
        goOts4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Without the isDor3 flag the door stays shut: the current caption is detached and
                // a locked-door caption is added in its place, so only one caption is ever on the
                // stage.
                if (game.hud.isDor3()) {
                    dispose();
                    game.setScreen(new Otsek4(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        perecl = new ButtonGame(game.iUse, 440, 220, game);
        perecl.setOrigin(perecl.getWidth() / 2, perecl.getHeight() / 2);
        perecl.setRotation(180f);
        perecl.addAction(Actions.moveTo( 440, 210, 9.9f, Interpolation.bounceIn));
        perecl.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The switch sound plays only when the hud voice flag is on; the counter change
                // below happens either way.
                if(game.hud.getVoice()){rubilnik.play();}
                // The counter cycles through 1 to 4: from 2 it becomes 3, and from 4 it becomes 5,
                // which the next line resets to 1.
                game.hud.setPor(game.hud.getPor()+1);
                if(game.hud.getPor()>4){game.hud.setPor(1);}
                return false;
            }
        });
        termin = new ButtonGame(game.iLoopa, 540, 310, game);
        termin.setOrigin(termin.getWidth() / 2, termin.getHeight() / 2);
        termin.setRotation(330f);
        termin.addAction(Actions.moveTo( 540, 300, 9.9f, Interpolation.bounceIn));
        termin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new TermAlt3(game));
                return false;
            }
        });
        sef = new ButtonGame(game.iLoopa, 20, 110, game);
        sef.setOrigin(sef.getWidth() / 2, sef.getHeight() / 2);
        sef.setRotation(170f);
        sef.addAction(Actions.moveTo( 20, 100, 9.9f, Interpolation.bounceIn));
        sef.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new SefAlt(game));
                return false;
            }
        });

        group = new Group();
        group.addActor(goOts2);
        group.addActor(goOts4);
        group.addActor(perecl);
        // All buttons are created, but sef joins the group only while both isStMicrosx and
        // isPeremInv are false, and termin only while isDor3 is false.
        if(!game.hud.isStMicrosx()&&!game.hud.isPeremInv()){group.addActor(sef);}
        if(!game.hud.isDor3()){
            group.addActor(termin);
        }
        gameStage.addActor(group);

    }

    /**
     * Readout actor with no size of its own; at its default position (0, 0) it draws the hud
     * counter centred in a 50-unit-wide box at world point (400, 306). The value is read on every
     * draw, so a tap on perecl shows on the next frame.
     */
    private class Tablo extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font4.draw(batch, game.hud.getPor() + "", getX() + 400, getY() + 306, 50, 1, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Otsek3");
        Gdx.input.setCatchBackKey(true);
        // Routing input to the stage is what lets the button listeners receive touches at all.
        Gdx.input.setInputProcessor(gameStage);

            // The banner is requested unless the "full" preference reads true; any Throwable from
            // the ad call is caught and printed so that showing the screen still completes.
            if(!game.getPrefs().getBoolean("full"))
            {
                try{
                    game.getActionResolver().showBanner();}
                catch (Throwable t)
                {System.out.println("ERROR HIDE SLIDER");}
            }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage advances its actions, such as the button drop animations, by the global frame
        // time and then draws.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        // Steam callbacks are pumped once per frame, but only while Steam is running.
        if (SteamAPI.isSteamRunning()) {SteamAPI.runCallbacks();}
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 854x480 world after each resize.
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

    /**
     * Called from the button listeners right before switching screens. Only the stage, film shader,
     * background texture and switch sound are released; the rest is just detached.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        shaderFilm.dispose();
        home.remove();
        goOts2.remove();
        goOts4.remove();
        group.remove();
        tablo.remove();
        // The sound is released here and a fresh one is loaded by the constructor each time this
        // screen is entered again.
        rubilnik.dispose();
        perecl.remove();
        if (termin!=null){termin.remove();}
        if (sef!=null){sef.remove();}
        group.remove();
        tablo.remove();
        invAlt.remove();

    }
}
