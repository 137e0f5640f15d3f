/*
 * Builds a location scene over the zaval.png background: a typed caption, an animated overlay, an
 * inventory panel with two slots, a home button and up to two buttons. The arrow leads to Koridor.
 * A magnifier button drifts 10 units left and opens CodObval, and it is added only while the hud
 * reports the antirad item is not yet taken. Each button disposes this screen before switching to
 * the next, and show() displays an ad banner unless the "full" preference is set.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;

public class ObvalLeft implements Screen {

    EscapeFromZona game;
    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    /**
     * Background texture owned by this screen and disposed in dispose.
     */
    private Texture bg;
    BackGround backGround;
    AnimObj animObj;
    Pechater pechater;
    ButtonGame arrowBunker, arrowTakeBomb;
    Texture bomb;
    ObjectPodval objectPodval;
    Invent slot1;
    Invent2 slot2;
    private Home home;

    public ObvalLeft(EscapeFromZona escape){
        game = escape;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl1/zaval.png");
        backGround = new BackGround(bg);
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        pechater = new Pechater(game, game.myBundle.get("CloseSec"));
        pechater.textPosition = "location";
        bomb = new Texture("img/antirad.png");
        objectPodval = new ObjectPodval();
        // Add order sets draw order: background, caption, overlay, inventory panel, slots,
        // buttons, then the home button.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        home = new Home(game);
        gameStage.addActor(home);
        // Brings the home button to the top so it draws last and is the first to receive touches.
        home.toFront();
    }

    /**
     * Draws the shared game.invent texture at (10,280) as the backing panel. It is added before
     * both slots, so the slots at (20,380) and (20,285) appear on top of it.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(game.invent,10,280);
        }
    }

    public void navigationRight(){
        //arrow bun
        arrowBunker = new ButtonGame(game.iArrow, 380, 10, game);
        arrowBunker.setOrigin(arrowBunker.getWidth()/2,arrowBunker.getHeight()/2);
        arrowBunker.setRotation(0);
        arrowBunker.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen is freed first; the listener finishes after the stage is disposed and
                // only returns.
                dispose();
                game.setScreen(new Koridor(game));
                return false;
            }
        });
        //arrow antirad
        arrowTakeBomb = new ButtonGame(game.iLoopa, 570, 40, game);
        arrowTakeBomb.setOrigin(arrowTakeBomb.getWidth()/2,arrowTakeBomb.getHeight()/2);
        // 120 degrees about the centre sets the magnifier's tilt.
        arrowTakeBomb.setRotation(120);
        // Slides the button from x=570 to x=560 over 9.9 seconds with a bouncing ease, giving a
        // slow wobble.
        arrowTakeBomb.addAction(Actions.moveTo(560,40,9.9f,Interpolation.bounceIn));
        arrowTakeBomb.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new CodObval(game));
                return false;
            }
        });
        gameStage.addActor(arrowBunker);
        // The magnifier appears only while getStateAntirad() is false, so once the item is taken
        // this exit to CodObval is not offered.
        if (!game.hud.getStateAntirad()) gameStage.addActor(arrowTakeBomb);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "ClosedSection");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // Preferences.getBoolean returns false for a missing key, so the banner also shows when
        // "full" was never stored.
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
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
        // Steam callbacks are pumped once per frame, only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera so the world's origin stays at the bottom-left
        // corner.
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
        gamecam = null;
        gameport = null;
        bg.dispose();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        arrowBunker.remove();
        // This runs even when the magnifier was never added; Actor.remove() on an actor without a
        // parent just returns false.
        arrowTakeBomb.remove();
        bomb.dispose();
        objectPodval.remove();
        slot1.remove();
        slot2.remove();
        // The stage is disposed after every actor has been detached; the shader follows, and the
        // home button is detached last.
        gameStage.dispose();
        shaderFilm.dispose();
        home.remove();
    }
}
