/*
 * Builds and runs the next room screen of the alternative chapter six route, laid out like the
 * previous room on a stretched 854x480 libGDX stage. Three touch buttons are wired: one back to
 * Otsek3, one forward to the chapter's final screen, and one into the Microsxem screen. Flags in
 * game.hud gate each step: isDor4 opens the way forward, isMikro decides whether the third button
 * is shown, and isStMicrosx decides whether tapping it enters the screen or only shows a message.
 * Every leaving button calls dispose() before game.setScreen, so this screen's stage is released
 * before the next one is built.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvAlt;

public class Otsek4 implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private Home home;
    private ButtonGame goOts3;
    private ButtonGame goFinalAlt;
    private ButtonGame microsx;
    private Group group;
    private InvAlt invAlt;

    public Otsek4(EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        pechater = new Pechater(game, game.myBundle.get("ots4"));
        pechater.textPosition = "location";

        // The first stage is released and a new camera, viewport and stage are built; all actors
        // below, including the caption made above, are added to this second stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/alt/kom4.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        invAlt = new InvAlt(game, 10, 380);

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);

        // The button group goes above background and caption but below inventory, overlay and
        // home, which are added after it.
        navigationRight();

        gameStage.addActor(invAlt);

        gameStage.addActor(animObj);


        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();


    }

    public void navigationRight() {

        // The back button starts at (470, 10) and sinks to (470, 0) over 9.9 seconds; it is not
        // rotated, unlike the other arrows.
        goOts3 = new ButtonGame(game.iArrow, 470, 10, game);
        goOts3.setOrigin(goOts3.getWidth() / 2, goOts3.getHeight() / 2);
        goOts3.setRotation(0f);
        goOts3.addAction(Actions.moveTo(470, 0, 9.9f, Interpolation.bounceIn));
        goOts3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Otsek3(game));
                return false;
            }

        });
        goFinalAlt = new ButtonGame(game.iArrow, 550, 130, game);
        goFinalAlt.setOrigin(goFinalAlt.getWidth() / 2, goFinalAlt.getHeight() / 2);
        goFinalAlt.setRotation(180f);
        goFinalAlt.addAction(Actions.moveTo(550, 120, 9.9f, Interpolation.bounceIn));
        goFinalAlt.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With isDor4 set, the screen is disposed, an analytics event is sent through the
                // action resolver only if game.appmetrikaState is true, and the final screen is
                // shown; otherwise the locked-door caption replaces the current one.
                if (game.hud.isDor4()) {
                    dispose();
                    if(game.appmetrikaState)game.getActionResolver().yandexEvent("Прохождение", "{\"Глава6\":\"Альтернативная\"}");
                    game.setScreen(new FinAlt(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        microsx = new ButtonGame(game.iLoopa, 740, 160, game);
        microsx.setOrigin(microsx.getWidth() / 2, microsx.getHeight() / 2);
        microsx.setRotation(200f);
        microsx.addAction(Actions.moveTo(740, 150, 9.9f, Interpolation.bounceIn));
        microsx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A shown microsx button still checks isStMicrosx on each tap; without it the
                // "noperem" caption replaces the current caption and the screen stays.
                if (game.hud.isStMicrosx()) {
                    dispose();
                    game.setScreen(new Microsxem(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("noperem"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        group = new Group();
        group.addActor(goOts3);
        group.addActor(goFinalAlt);
        // microsx is always created but joins the group only when isMikro is true, so when it is
        // absent its listener never fires.
        if(game.hud.isMikro()){group.addActor(microsx);}
        gameStage.addActor(group);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Otsek4");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // The banner is requested unless the "full" preference reads true; a Throwable from the ad
        // call is caught and printed so show() still finishes.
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
        // Acting the stage by the global frame time runs the button drop animations before
        // drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
        // Steam callbacks are pumped each frame only while Steam is running.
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

    @Override
    public void dispose() {
        // Only the stage and the background texture are released here; the remaining calls just
        // detach actors from their parents.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        home.remove();
        goOts3.remove();
        goFinalAlt.remove();
        group.remove();
        // Detaching microsx is harmless when it never joined the group, since removing an actor
        // without a parent does nothing.
        microsx.remove();
        invAlt.remove();

    }
}
