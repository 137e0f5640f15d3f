/*
 * Runs one scene2d location screen: the constructor loads its textures and builds a Stage on an
 * 854×480 StretchViewport, then navigationRight adds tap buttons whose listeners change the
 * on-screen text, clear pickup flags on game.hud, or dispose this screen and switch to Koridor or
 * a death End screen. Which actors and buttons appear is decided once, at construction, from the
 * hud states, while ObjectPodval reads the same flags every frame to draw or hide the items.
 * render acts and draws the stage each frame, and every listener that leaves calls dispose before
 * setScreen.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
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
import com.dorrinex.zona.background.GameLocker;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

public class Razdevalka implements Screen {
    private Texture bg;
    private Texture zombie;

    private Texture kluch;
    private Texture kostum;
    EscapeFromZona game;
    Stage gameStage;

    /**
     * Created per screen and released in dispose; render installs it on the stage batch only while
     * game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();


    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Home home;

    public GameLocker gameLocker;
    public Animation animation;


    ButtonGame arrowKoridor;
    ButtonGame arrowLookZombie;
    ButtonGame arrowUseZombie;
    ButtonGame arrowTakeKluch;
    ButtonGame arrowTakeKostum;

    BackGround backGround;
    Pechater pechater;
    AnimObj animObj;
    AnimObj man;

    Invent slot1;
    Invent2 slot2;


    /**
     * Actors draw in the order they are added, so the background comes first, the item overlay
     * above it, then the slots and buttons; home is added last and pushed to front so it stays
     * above the buttons.
     */
    public Razdevalka(EscapeFromZona escapeFromZona){
        game = escapeFromZona;
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        man = new AnimObj(new TextureAtlas("object/man.pack"), 0.05f);
        man.setPosition(550,240);

        pechater = new Pechater(game,game.myBundle.get("lokRazdevalka"));
        pechater.textPosition = "location";
        gameLocker = new GameLocker(game);

        slot1 = new Invent(game, 20,380);
        slot2 = new Invent2(game, 20,285);

        gamecam = new OrthographicCamera();
        // All positions in this screen are in these 854×480 world units, stretched to whatever
        // window size resize reports.
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl1/razdevalka.jpg");
        zombie= new Texture("img/zombie.png");
        kluch= new Texture("img/kluch.png");
        kostum= new Texture("img/kostum.png");

        backGround = new BackGround(bg);
        ObjectPodval objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);
        gameStage.addActor(gameLocker);
        gameStage.addActor(pechater);
        // The man animation shows only while the hud zaval state is true; the same flag adds both
        // zombie buttons and makes taking the key fatal.
        if (game.hud.getStateZaval()){
            gameStage.addActor(man);
        }

        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);

        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    /**
     * Draws the pickups straight from hud flags each frame, so clearing a flag in a listener hides
     * the item on the next frame without removing any actor.
     */
    public class ObjectPodval extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (game.hud.getStateKluch()){
                batch.draw(kluch, 460f, 250f);

            }

            if (game.hud.getStateKostum()){
                batch.draw(kostum, 660f, 150f);

            }

            // The inventory panel texture belongs to game and is not released in this screen's
            // dispose.
            batch.draw(game.invent, 10f,280f);
        }
    }

    /**
     * Builds all five buttons but adds only those the current hud flags allow; each is rotated
     * about its centre and given a 9.9 s bounce-in moveTo. Buttons never added are still removed
     * in dispose, where remove does nothing for an actor without a parent.
     */
    public void navigationRight() {

        arrowKoridor = new ButtonGame(this.game.iArrow,80,100,this.game);
        arrowKoridor.setOrigin(arrowKoridor.getWidth()/2, arrowKoridor.getHeight()/2);
        arrowKoridor.setRotation(250f);
        // Slides from x 80 to x 50 at a fixed y of 100.
        arrowKoridor.addAction(Actions.moveTo(50, 100,9.9f, Interpolation.bounceIn));
        arrowKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Disposing first releases this screen's textures and stage before Koridor loads
                // its own; nothing of this screen may be used after this point.
                dispose();
                game.setScreen(new Koridor(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                // Returning false means this listener does not receive the drag or touchUp events
                // of this touch.
                return false;
            }
        });

        arrowLookZombie = new ButtonGame(this.game.iLoopa,520,210,this.game);
        arrowLookZombie.setOrigin(arrowLookZombie.getWidth()/2, arrowLookZombie.getHeight()/2);
        arrowLookZombie.setRotation(120f);
        arrowLookZombie.addAction(Actions.moveTo(520, 190,9.9f, Interpolation.bounceIn));
        arrowLookZombie.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The old text actor is removed before the new one is added; the new one is
                // appended after home, so it draws above it.
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("neVsebe"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        arrowUseZombie = new ButtonGame(this.game.iUse,520,350,this.game);
        arrowUseZombie.setOrigin(arrowUseZombie.getWidth()/2, arrowUseZombie.getHeight()/2);
        arrowUseZombie.setRotation(120f);
        arrowUseZombie.addAction(Actions.moveTo(520, 350,9.9f, Interpolation.bounceIn));
        arrowUseZombie.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
              dispose();
                // The analytics event is sent only when game.appmetrikaState is on.
                if (game.appmetrikaState){
                    game.getActionResolver().yandexEvent("Смерть", "{\"Глава1\":\"Ученый\"}");
                }
              game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "DeadZomby"));
                return false;
            }
        });

        arrowTakeKluch = new ButtonGame(this.game.iTake,430,220,this.game);
        arrowTakeKluch.setOrigin(arrowTakeKluch.getWidth()/2, arrowTakeKluch.getHeight()/2);
        arrowTakeKluch.setRotation(120f);
        arrowTakeKluch.addAction(Actions.moveTo(430, 220,9.9f, Interpolation.bounceIn));
        arrowTakeKluch.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With zaval set, taking the key takes the same death path as arrowUseZombie.
                // Otherwise the button removes itself, and clearing the kluch flag stops
                // ObjectPodval drawing the key and keeps this button out the next time the screen
                // is built.
                if (game.hud.getStateZaval()){
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава1\":\"Ученый\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "DeadZomby"));
                }
                else {
                    arrowTakeKluch.remove();
                    game.hud.setStateKluch(false);
                }

                return false;
            }
        });

        arrowTakeKostum = new ButtonGame(this.game.iTake,630,120,this.game);
        arrowTakeKostum.setOrigin(arrowTakeKostum.getWidth()/2, arrowTakeKostum.getHeight()/2);
        arrowTakeKostum.setRotation(120f);
        arrowTakeKostum.addAction(Actions.moveTo(630, 120,9.9f, Interpolation.bounceIn));
        arrowTakeKostum.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clearing the flag hides the costume in ObjectPodval and keeps this button out of
                // later builds of this screen.
                game.hud.setStateKostum(false);
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("Kostum"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                arrowTakeKostum.remove();
                return false;
            }
        });

        gameStage.addActor(this.arrowKoridor);
        if (game.hud.getStateZaval()){
            gameStage.addActor(this.arrowLookZombie);
            gameStage.addActor(this.arrowUseZombie);
        }

        if (game.hud.getStateKluch()){
            gameStage.addActor(this.arrowTakeKluch);
        }

        if (game.hud.getStateKostum()){
            gameStage.addActor(this.arrowTakeKostum);
        }
    }

    @Override
    public void render(float delta) {
        // act uses the graphics delta, while the shader receives the delta argument.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        // The shader is set on the stage batch before draw, so the whole stage is drawn through it
        // when enabled.
        if (this.game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }


        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }


    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the world, at (427, 240).
        gameport.update(width, height, true);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        // The back key is caught so the system does not act on it, and the stage receives all
        // input for this screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // Catching Throwable means a failing ad backend only prints a line, and the screen still
        // shows.
        try {
            this.game.getActionResolver().hideBanner();
        } catch (Throwable e) {
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
       // Releases the four textures and the shader, detaches the actors, then disposes the stage;
       // the listeners call this before setScreen, while the stage is still intact.
       bg.dispose();
       zombie.dispose();
       kluch.dispose();
       kostum.dispose();
       shaderFilm.dispose();
        home.remove();
       gameLocker.remove();
       gamecam = null;
       gameport =null;
       pechater.remove();
       animObj.remove();
       man.remove();
       arrowLookZombie.remove();
       arrowUseZombie.remove();
       arrowKoridor.remove();
       arrowTakeKluch.remove();
       arrowTakeKostum.remove();
       animation = null;
       arrowKoridor.remove();
       backGround.remove();
       slot1.remove();
       slot2.remove();
       gameStage.dispose();
    }
}
