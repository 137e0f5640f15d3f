package com.dorrinex.zona.screens.Lvl2;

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

/**
 * Fork screen of level 2. Three door arrows lead to other screens, each gated by its own hud door
 * flag, and a take button sets the pass flag once.
 */
public class Razvilca implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;


    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;

    private ButtonGame arrowSanZona;
    private ButtonGame arrowGenerator;
    private ButtonGame arrowVR02;
    private ButtonGame arrowTakePropusk;
    private Invent slot1;
    private Invent2 slot2;

    private Sound doropen;
    private Sound doorLock;

    private Home home;

    /**
     * Uses an 854x480 virtual area stretched to the window. Actors are drawn in the order they are
     * added: background, text, animation, arrows, inventory, then home.
     */
    public Razvilca(final EscapeFromZona game) {
        this.game = game;
        //create cam
        gamecam = new OrthographicCamera();
        //create scene stage
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Razvilca")); //передаем текст
        pechater.textPosition = "location";

        gameStage.dispose();
        //create cam
        gamecam = new OrthographicCamera();
        //create scene stage
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/propusknoy.jpg");
        backGround = new BackGround(bg);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));


        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Arrows are added after animObj so they draw above it. Scene2d hit-tests the last added
        // actor first, so the arrows also get the touch before it.
        navigationRight();

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        ObjectPodval objectPodval = new ObjectPodval();

        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);


        //create button home
        home = new Home(game);
        gameStage.addActor(home);
        // Moves home above every actor added so far. Messages added later by the locked-door
        // branches go above it.
        home.toFront();



    }
    /**
     * Draws the inventory panel and the Z4 counter. The actor keeps its default position of 0,0,
     * so getX() and getY() add nothing and the offsets are stage coordinates.
     */
    private class ObjectPodval extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if(!game.hud.getStateCart2()){

            }
            batch.draw(game.invent,10,280);
            // The counter is centred (align 1) in a box 50 units wide starting at x 545, so its
            // middle sits near x 570. The "4" label beside it starts at x 515.
            game.font3.draw(batch,game.hud.getZ4() + "",getX() + 545,getY() + 93, 50,1,true);
            game.font3.draw(batch,"4",getX() + 515,getY() + 90, 50,1,true);
        }
    }

    /**
     * Each arrow has its origin at its centre, so the rotation turns it in place. It then slides
     * 10 units over 9.9 s with bounceIn easing, for example from 100,80 to 90,70.
     */
    public void navigationRight() {
        arrowSanZona = new ButtonGame(game.iArrow, 100f, 80f, game);
        arrowSanZona.setOrigin(arrowSanZona.getWidth() / 2, arrowSanZona.getHeight() / 2);
        arrowSanZona.setRotation(300f);
        arrowSanZona.addAction(Actions.moveTo(90f, 70f, 9.9f, Interpolation.bounceIn));
        arrowSanZona.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The door opens only when its hud flag is set. This screen is disposed before the
                // next one is created and shown.
                if (game.hud.getDorRazv()){
                    if(game.hud.getVoice()) {
                        doropen.play();
                    }
                    dispose();
                    game.setScreen(new SanitarnayaZona(game));
                } else {
                    if(game.hud.getVoice()) {
                        doorLock.play();
                    }
                    // The old text actor is removed and a new one added so the locked message
                    // starts over. The new one is added last, so it draws on top.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }


                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });
        arrowVR02 = new ButtonGame(game.iArrow, 500f, 140f, game);
        arrowVR02.setOrigin(arrowVR02.getWidth() / 2, arrowVR02.getHeight() / 2);
        arrowVR02.setRotation(180f);
        arrowVR02.addAction(Actions.moveTo(500f, 130f, 9.9f, Interpolation.bounceIn));
        arrowVR02.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (game.hud.getDorLab()){
                    if(game.hud.getVoice()) {
                        doropen.play();
                    }
                    dispose();
                    game.setScreen(new Lab1(game));
                } else {
                    if(game.hud.getVoice()) {
                        doorLock.play();
                    }
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        arrowGenerator = new ButtonGame(game.iArrow, 730f, 80f, game);
        arrowGenerator.setOrigin(arrowGenerator.getWidth() / 2, arrowGenerator.getHeight() / 2);
        arrowGenerator.setRotation(220f);
        arrowGenerator.addAction(Actions.moveTo(730f, 70f, 9.9f, Interpolation.bounceIn));
        arrowGenerator.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getDorGen()){
                    if(game.hud.getVoice()) {
                        doropen.play();
                    }
                    dispose();
                    game.setScreen(new Generator(game));
                } else {
                    if(game.hud.getVoice()) {
                        doorLock.play();
                    }
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }


                return false;
            }
        });

        arrowTakePropusk = new ButtonGame(game.iTake, 310f, 70f, game);
        arrowTakePropusk.setOrigin(arrowGenerator.getWidth() / 2, arrowGenerator.getHeight() / 2);
        arrowTakePropusk.setRotation(0);
        arrowTakePropusk.addAction(Actions.moveTo(290f,50f, 9.9f, Interpolation.bounceIn));
        arrowTakePropusk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Vzcart"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // The pass flag lives in hud, so it outlasts this screen. navigationRight reads it
                // to decide whether the take button is ever added again.
                game.hud.setStateCart2(true);
                // Removing the button in the same touch stops the pass from being taken twice
                // during this visit.
                arrowTakePropusk.remove();

                return false;
            }
        });



        gameStage.addActor(arrowSanZona);
        gameStage.addActor(arrowVR02);
        gameStage.addActor(arrowGenerator);

        // The take button is shown only while the pass has not been taken.
        if(game.hud.getStateCart2()){

        } else {
            gameStage.addActor(arrowTakePropusk);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Razvilka");
        // Catching the back key keeps Android from closing the activity. The BACK check in render
        // has an empty body, so pressing back does nothing here.
        Gdx.input.setCatchBackKey( true );
        Gdx.input.setInputProcessor(gameStage);

        // getBoolean returns false when "full" was never stored, so the banner shows by default.
        // Any Throwable from the resolver is caught so the screen still opens.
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

        //clear screen
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //actors
        gameStage.act(Gdx.graphics.getDeltaTime());


        //FILTER!->
        if(game.shaderOn) {
            // The shader is set on the stage batch before draw so the whole stage is filtered.
            // start advances its time by this frame's delta.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        //button back
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        //for Steamworks
        if (SteamAPI.isSteamRunning()) {
            // Callbacks are pumped every frame while Steam is running so its events are delivered.
            SteamAPI.runCallbacks();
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

    /**
     * Called from the door listeners just before setScreen. Releases the background texture, the
     * stage and both sounds.
     */
    @Override
    public void dispose() {

        bg.dispose();
        gamecam = null;
        gameport = null;
        arrowSanZona.remove();
        arrowGenerator.remove();
        arrowVR02.remove();
        arrowTakePropusk.remove();
        animObj.remove();
        backGround.remove();
        slot1.remove();
        slot2.remove();
        pechater.remove();
        gameStage.dispose();
        shaderFilm.dispose();

        game.disposeLater(doropen);
        doorLock.dispose();

        home.remove();
    }
}
