/*
 * Builds and runs one location screen. The constructor loads textures and a sound, makes a stage
 * on a stretched 854x480 viewport, and adds the background, text, animation, particle, inventory
 * and radio-drawing actors. It then calls navigationRight to add the clickable buttons. Each
 * button's touch listener reads or writes flags on game.hud, replaces the on-screen Pechater
 * message, or calls dispose and hands game a new Screen (Koridor, ClosedSection, Monic or End).
 * render advances and draws the stage each frame, optionally through ShaderFilm, and show routes
 * input to the stage.
 */
package com.dorrinex.zona.screens.Lvl1;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.EffectPartic;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

public class Bunker implements Screen {

    /**
     * Wrapped by backGround for drawing; the texture itself is released in dispose.
     */
    private Texture bg;
    /**
     * Drawn by ObjectPodval at a fixed stage position on every frame.
     */
    private Texture radio;
    /**
     * Loaded in the constructor and released in dispose.
     */
    private Texture invent;
    EscapeFromZona game;
    Stage gameStage;
    /**
     * Set on the stage batch in render only while game.shaderOn is true; released in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    /**
     * Fixed 854x480 world stretched to the window; every button coordinate in this class is in
     * these units.
     */
    private Viewport gameport;
    ButtonGame arrowKoridor;
    ButtonGame arrowDeadDown;
    ButtonGame arrowLookMan;
    ButtonGame arrowKislota;
    ButtonGame arrowRadio;
    ButtonGame arrowCart;
    BackGround backGround;
    AnimObj animObj;
    /**
     * The message actor currently on stage. Each listener removes the old one before adding a new
     * one, so the new text replaces the old rather than stacking.
     */
    Pechater pechater;
    Table table;
    Invent slot1;
    Invent2 slot2;
    private Sound doorLock;
    private Home home;
    EffectPartic effectPartic;

    /**
     * Loads all assets and builds the stage. The order of the addActor calls sets draw order, so
     * backGround is painted first and later actors paint over it.
     */
    public Bunker(final EscapeFromZona game) {
        this.game = game;

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        // Starts with the location text; every Pechater made in this class uses textPosition
        // "location".
        pechater = new Pechater(game,game.myBundle.get("locBunker"));
        pechater.textPosition = "location";

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage =new Stage(gameport);
        bg = new Texture("levels/lvl1/bunker.png");
        backGround = new BackGround(bg);
        table = new Table();
        radio = new Texture("img/radio.png");
        invent = new Texture("object/invent.png");
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);
        // Not kept in a field; it stays reachable only through gameStage until the stage is
        // disposed.
        final ObjectPodval objectPodval = new ObjectPodval();
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        effectPartic = new EffectPartic(0.25f, 0.25f, 0.7f,2);
        effectPartic.setPosition(510f, 5f);


        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        gameStage.addActor(effectPartic);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);


    // Buttons are added after the scene actors, so they draw on top and the stage hit-tests them
    // first.
    navigationRight();
    }

    /**
     * Draws the radio texture at (500, 270) regardless of this actor's own position.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(radio, 500, 270);
            if (!game.hud.getStateCart()) {
            }
        }
    }


    /**
     * Creates six buttons with their listeners and adds them to the stage. arrowCart is added only
     * while game.hud.getStateCart() is false, so once it has been taken it is not re-added when
     * the screen is built again.
     */
    public void navigationRight(){


        arrowKoridor = new ButtonGame(game.iArrow, 690, 150,game);
        // Centre origin, so the 180-degree rotation flips the arrow in place instead of swinging
        // it about its corner.
        arrowKoridor.setOrigin(arrowKoridor.getWidth()/2,arrowKoridor.getHeight()/2);
        arrowKoridor.setRotation(180);
        // Moves the arrow from y 150 to y 130 over 9.9 seconds with a bounce-in easing.
        arrowKoridor.addAction(Actions.moveTo(690,130,9.9f, Interpolation.bounceIn));
        arrowKoridor.addListener(new InputListener() {

                                     @Override
                                     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                         // Door locked: play the lock sound if sound is on and
                                         // show the locked message; the player stays on this
                                         // screen.
                                         if (!game.hud.getStateGlDor()) {
                                             if (game.hud.getVoice()) {
                                                 doorLock.play(1);
                                             }
                                             pechater.remove();
                                             pechater = new Pechater(game,game.myBundle.get("doorIsLocked"));
                                             pechater.textPosition = "location";
                                             gameStage.addActor(pechater);

                                         }
                                         // The first branch does not change the flag, so the two
                                         // checks are mutually exclusive. When the door is open,
                                         // resources are released before switching to Koridor.
                                         if (game.hud.getStateGlDor()) {
                                             dispose();
                                             game.setScreen(new Koridor(game));
                                         }
                                         // Returning false means this listener gets no touchUp or
                                         // drag events for the touch.
                                         return false;
                                     }
                                 }
        );

        arrowKislota = new ButtonGame(game.iArrow, 100, 150,game);
        arrowKislota.setOrigin(arrowKislota.getWidth()/2,arrowKislota.getHeight()/2);
        arrowKislota.setRotation(180);
        arrowKislota.addAction(Actions.moveTo(100,130,9.9f, Interpolation.bounceIn));
        arrowKislota.addListener(new InputListener() {
                                      @Override
                                      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                          // Same locked-door handling as arrowKoridor, gated by a
                                          // different hud flag.
                                          if (!game.hud.getStateDorSection()) {
                                              if (game.hud.getVoice()) {
                                                  doorLock.play(1);
                                              }
                                              pechater.remove();
                                              pechater = new Pechater(game,game.myBundle.get("doorIsLocked"));
                                              pechater.textPosition = "location";
                                              gameStage.addActor(pechater);
                                          }

                                          if (game.hud.getStateDorSection()) {
                                              // Door open and neither costume flag set: the player
                                              // goes on to ClosedSection.
                                              if (!game.hud.getStateKostum()&&!game.hud.getKostumUse()) {
                                                  dispose();
                                                  game.setScreen(new ClosedSection(game));
                                              }
                                              // Either costume flag ends the game. ClosedSection
                                              // calls setKostumUse(true) when the player leaves it
                                              // through its arrow, so a second entry through this
                                              // door reaches this branch. An analytics death event
                                              // is sent first if game.appmetrikaState is set.
                                              if (game.hud.getStateKostum()||game.hud.getKostumUse()) {
                                                  dispose();
                                                  if (game.appmetrikaState){
                                                      EscapeFromZona.getActionResolver().yandexEvent("Смерть","{\"Глава1\":\"Кислота\"}");
                                                  }
                                                  // End gets a freshly loaded texture, and this screen
                                                  // keeps no reference to it.
                                                  game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"DeadRad"));
                                              }
                                          }
                                          return false;
                                      }
                                  }
        );

        arrowLookMan = new ButtonGame(game.iLoopa, 300, 300,game);
        arrowLookMan.setOrigin(arrowLookMan.getWidth()/2,arrowLookMan.getHeight()/2);
        arrowLookMan.setRotation(10);
        // Slower drift than the arrows: 19.9 seconds from y 300 to y 290.
        arrowLookMan.addAction(Actions.moveTo(300,290,19.9f, Interpolation.bounceIn));
        arrowLookMan.addListener(new InputListener() {

                                     @Override
                                     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                         Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                                         // The message is swapped and the screen is then disposed
                                         // in the same touch, before switching to Monic.
                                         pechater.remove();
                                         pechater = new Pechater(game,game.myBundle.get("manIsDead"));
                                         pechater.textPosition = "location";
                                         gameStage.addActor(pechater);


                                         // No hud flag gates this button; every touch leaves for
                                         // Monic.
                                         dispose();
                                         game.setScreen(new Monic(game));
                                         Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                                         return false;
                                     }
                                 }
        );

        arrowDeadDown = new ButtonGame(game.iArrow, 500, 30,game);
        arrowDeadDown.setOrigin(arrowDeadDown.getWidth()/2,arrowDeadDown.getHeight()/2);
        arrowDeadDown.setRotation(10);
        arrowDeadDown.addAction(Actions.moveTo(500,10,9.9f, Interpolation.bounceIn));
        arrowDeadDown.addListener(new InputListener() {

                                     @Override
                                     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                         Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                                         // No flag is checked, so any touch on this arrow ends the
                                         // game with the DeadFire ending after an optional
                                         // analytics event.
                                         dispose();
                                         if (game.appmetrikaState){
                                             EscapeFromZona.getActionResolver().yandexEvent("Смерть","{\"Глава1\":\"Огонь\"}");
                                         }
                                         game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"DeadFire"));
                                         Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                                         return false;
                                     }
                                 }
        );

        arrowRadio = new ButtonGame(game.iUse, 530, 300,game);
        arrowRadio.setOrigin(arrowRadio.getWidth()/2,arrowRadio.getHeight()/2);
        arrowRadio.setRotation(10);
        // The moveTo target equals the start position (530, 300), so the button does not visibly
        // move.
        arrowRadio.addAction(Actions.moveTo(530,300,19.9f, Interpolation.bounceIn));
        arrowRadio.addListener(new InputListener() {

                                      @Override
                                      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                          Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                                          // Toggles the radio. Going from off to on shows RadioOn,
                                          // sets music volume to 1 and stores true; going back
                                          // does the reverse with volume 0. The flag lives on
                                          // game.hud rather than in this screen.
                                          if(!game.hud.getStateRadio()) {
                                              pechater.remove();
                                              pechater = new Pechater(game,game.myBundle.get("RadioOn"));
                                              pechater.textPosition = "location";
                                              gameStage.addActor(pechater);

                                              game.music.setVolume(1.0f);
                                              game.hud.setStateRadio(true);
                                          }else {
                                              pechater.remove();
                                              pechater = new Pechater(game,game.myBundle.get("RadioOf"));
                                              pechater.textPosition = "location";
                                              gameStage.addActor(pechater);

                                              game.music.setVolume(0f);
                                              game.hud.setStateRadio(false);
                                          }


                                          Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                                          return false;
                                      }
                                  }
        );

        // The only button with no drift action.
        arrowCart = new ButtonGame(game.iTake, 150, 50,game);
        arrowCart.setOrigin(arrowCart.getWidth()/2,arrowCart.getHeight()/2);
        arrowCart.setRotation(280);
        arrowCart.addListener(new InputListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        // The cart flag is set before the button is removed;
                                        // navigationRight reads this flag, so the button stays
                                        // gone on later visits.
                                        game.hud.setStateCart(true);
                                        pechater.remove();
                                        pechater = new Pechater(game,game.myBundle.get("Vzcart"));
                                        pechater.textPosition = "location";
                                        gameStage.addActor(pechater);
                                        arrowCart.remove();
                                        return false;
                                    }
                                }
        );


        gameStage.addActor(arrowKoridor);
        gameStage.addActor(arrowDeadDown);
        gameStage.addActor(arrowLookMan);
        gameStage.addActor(arrowKislota);
        gameStage.addActor(arrowRadio);
        if (!game.hud.getStateCart()) {
            gameStage.addActor(arrowCart);
        }
        // Home is created last and moved to the front, so it draws above every other actor and is
        // hit-tested first.
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    @Override
    public void render(float delta) {
        // Clears to black before the stage is drawn.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actors and actions advance by Gdx.graphics.getDeltaTime(), while the shader is fed the
        // delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The shader is set on the stage batch before draw, so the whole stage renders through
            // it.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
            // Steam callbacks are pumped from this render loop, but only while the Steam client is
            // running.
            if (SteamAPI.isSteamRunning()) {
                SteamAPI.runCallbacks();
            }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera, so (0,0) stays the lower-left of the 854x480 world
        // after a resize.
        gameport.update(width, height, true);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Bunker");
        // The back key is caught so the platform does not handle it. Input goes to the stage so
        // the button listeners fire.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // A banner is shown unless the "full" preference is true. Any Throwable from the banner
        // call is caught and printed, so entering the screen continues.
        if(!game.getPrefs().getBoolean("full")){
            try{
                EscapeFromZona.getActionResolver().showBanner();
            } catch (Throwable e){
                System.out.println("ERROR HIDE SLIDER");
            }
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

    /**
     * Called by the listeners just before game.setScreen. It frees the textures, sound, stage and
     * shader, so nothing from this screen can be drawn afterwards.
     */
    @Override
    public void dispose() {
        bg.dispose();
        radio.dispose();
        invent.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        home.remove();
        arrowKoridor.remove();
        arrowDeadDown.remove();
        arrowKislota.remove();
        arrowLookMan.remove();
        arrowRadio.remove();
        if(arrowCart != null){
            arrowCart.remove();
        }
        slot1.remove();
        slot2.remove();
        backGround.remove();
        pechater.remove();
        // The stage is disposed after the actors are removed; the sound, particles and shader are
        // freed after it.
        gameStage.dispose();
        doorLock.dispose();
        effectPartic.dis();
        shaderFilm.dispose();
    }
}
