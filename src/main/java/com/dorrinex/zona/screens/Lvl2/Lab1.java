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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

/**
 * Second-level lab screen with one exit back to Razvilca and a slide-in tablet where the player
 * must pick one of five preparations.
 */
public class Lab1 implements Screen{

    private EscapeFromZona game;

    private Stage gameStage;

    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;

    private Pechater pechater;

    private Texture bg;

    private Texture planshet;

    private ButtonGame arrowRazvil;
    private ButtonGame p1;
    private ButtonGame p2;
    private ButtonGame p3;
    private ButtonGame p4;
    private ButtonGame p5;

    private ButtonGame close;

    private ButtonGame arrowTake;

    private Plansh plansh;

    private Group group;

    private Invent slot1;
    private Invent2 slot2;

    private Sound error;
    private Sound doropen;
    private Sound doorLock;

    private Home home;

    public Lab1(final EscapeFromZona game){

        this.game=game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);

        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Lab0302"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);

        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        // Создание фона
        bg = new Texture("levels/lvl2/secretlabs.jpg");
        backGround = new BackGround(bg);

        planshet = new Texture("plansh.png");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        plansh = new Plansh();

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        navigationRight();

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);

        // Added before the slots so the slots draw on top of the inventory panel.
        gameStage.addActor(new ObjectPodval());
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // toFront puts home above every actor added so far; Pechater actors added later by
        // listeners still draw above it.
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    /**
     * Draws the shared inventory panel at a fixed spot behind slot1 and slot2.
     */
    public class ObjectPodval extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(game.invent,10,280);
        }
    }

    /**
     * Builds the exit arrow, the five preparation buttons, the close button and the take arrow,
     * and stacks the tablet actors into one group.
     */
    public void navigationRight(){

        arrowRazvil = new ButtonGame(game.iArrow,150,120,game);
        arrowRazvil.setOrigin(arrowRazvil.getWidth()/2,arrowRazvil.getHeight()/2);
        arrowRazvil.setRotation(180);
        // Bounces the arrow from y 120 down to y 110 over 9.9 seconds.
        arrowRazvil.addAction(Actions.moveTo(150,110,1f*9.9f, Interpolation.bounceIn));
        arrowRazvil.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getDorLab()){

                    if (game.hud.getVoice()) {
                        doropen.play();
                    }

                    // Disposal comes after the sound starts and before the next screen is set.
                    dispose();
                    game.setScreen(new Razvilca(game));
                }else{

                    if (game.hud.getVoice()) {
                        doorLock.play();
                    }

                    // The old message actor is removed before a new one is added, so only one
                    // Pechater is ever on the stage.
                    pechater.remove();
                    pechater =new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });

        // The five buttons sit 50 units apart, from y = 300 down to y = 100, at x = 620.
        p1 = new ButtonGame(game.iUse,620,300,game);
        p1.setOrigin(p1.getWidth()/2,p1.getHeight()/2);
        p1.setRotation(270);
        p1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The error sound plays on every touch, right or wrong, whenever sound is enabled.
                if (game.hud.getVoice()){
                    error.play(1);
                }
                // Only the button whose index (1..5) equals hud.getPreparat() counts as correct;
                // any other value, including one outside 1..5, sends every button to the death
                // branch.
                if (game.hud.getPreparat()==1) {
                    // A correct pick stops the death timer, removes the tablet and the take arrow,
                    // and clears the ButPrep flag so arrowTake is not added again when the screen
                    // is rebuilt.
                    game.hud.setTimeToDie(false);
                    group.remove();
                    arrowTake.remove();
                    game.hud.setButPrep(false);
                    pechater.remove();
                    pechater =new Pechater(game, game.myBundle.get("Nice"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.hud.TimePrepStop();
                }else {
                    // The screen is disposed before the End screen is set, so nothing from this
                    // screen is touched after the switch.
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"НеТотПрепарат\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"DeadNeTotPrep1"));
                }
                return false;
            }
        });

        p2 = new ButtonGame(game.iUse,620,250,game);
        p2.setOrigin(p2.getWidth()/2,p2.getHeight()/2);
        p2.setRotation(270);
        p2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()){
                    error.play(1);
                }
                if (game.hud.getPreparat()==2) {
                    game.hud.setTimeToDie(false);
                    group.remove();
                    arrowTake.remove();
                    game.hud.setButPrep(false);
                    pechater.remove();
                    pechater =new Pechater(game, game.myBundle.get("Nice"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.hud.TimePrepStop();
                }else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"НеТотПрепарат\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"DeadNeTotPrep2"));
                }
                return false;
            }
        });

        p3 = new ButtonGame(game.iUse,620,200,game);
        p3.setOrigin(p3.getWidth()/2,p3.getHeight()/2);
        p3.setRotation(270);
        p3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()){
                    error.play(1);
                }
                if (game.hud.getPreparat()==3) {
                    game.hud.setTimeToDie(false);
                    group.remove();
                    arrowTake.remove();
                    game.hud.setButPrep(false);
                    pechater.remove();
                    pechater =new Pechater(game, game.myBundle.get("Nice"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.hud.TimePrepStop();
                }else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"НеТотПрепарат\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"DeadNeTotPrep3"));
                }
                return false;
            }
        });

        p4 = new ButtonGame(game.iUse,620,150,game);
        p4.setOrigin(p4.getWidth()/2,p4.getHeight()/2);
        p4.setRotation(270);
        p4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()){
                    error.play(1);
                }
                if (game.hud.getPreparat()==4) {
                    game.hud.setTimeToDie(false);
                    group.remove();
                    arrowTake.remove();
                    game.hud.setButPrep(false);
                    pechater.remove();
                    pechater =new Pechater(game, game.myBundle.get("Nice"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.hud.TimePrepStop();
                }else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"НеТотПрепарат\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"DeadNeTotPrep4"));
                }
                return false;
            }
        });

        p5 = new ButtonGame(game.iUse,620,100,game);
        p5.setOrigin(p5.getWidth()/2,p5.getHeight()/2);
        p5.setRotation(270);
        p5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()){
                    error.play(1);
                }
                if (game.hud.getPreparat()==5) {
                    game.hud.setTimeToDie(false);
                    group.remove();
                    arrowTake.remove();
                    game.hud.setButPrep(false);
                    pechater.remove();
                    pechater =new Pechater(game, game.myBundle.get("Nice"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    game.hud.TimePrepStop();
                }else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"НеТотПрепарат\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"DeadNeTotPrep5"));
                }
                return false;
            }
        });

        close = new ButtonGame(game.iExit,570,400,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addAction(Actions.moveTo(570,400,1f*9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // Hiding the tablet only moves the group back off screen to x = 854; its actors
                // stay on the stage.
                group.setPosition(854,0);
                pechater.remove();
                pechater =new Pechater(game, game.myBundle.get("Lab0302"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        arrowTake = new ButtonGame(game.iUse,370,110,game);
        arrowTake.setOrigin(arrowTake.getWidth()/2,arrowTake.getHeight()/2);
        arrowTake.setRotation(180);
        arrowTake.addAction(Actions.moveTo(370,100,1f*9.9f, Interpolation.bounceIn));
        arrowTake.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // Slides the tablet group into view.
                group.setPosition(0,0);
                pechater.remove();
                pechater =new Pechater(game, game.myBundle.get("VvedPrep"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group = new Group();
        // The group starts at x = 854, the viewport width, so it sits fully off screen to the
        // right until arrowTake moves it to 0,0.
        group.setPosition(854,0);
        group.addActor(plansh);
        group.addActor(p1);
        group.addActor(p2);
        group.addActor(p3);
        group.addActor(p4);
        group.addActor(p5);
        group.addActor(close);

        gameStage.addActor(arrowRazvil);
        // arrowTake is shown only while the hud flag is set; a correct pick clears it.
        if (game.hud.getButPrep()) {
            gameStage.addActor(arrowTake);
        }



        // The group is added last in this method, so the tablet draws over the arrows added before
        // it.
        gameStage.addActor(group);
    }

    /**
     * Draws the tablet and its five labelled rows relative to the actor position, so moving the
     * parent group moves the whole tablet.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(planshet,getX()+300,getY()+40);
            game.font3.draw(batch, game.myBundle.get("ViborPrepor"),getX()+310,getY()+400,300,1,true);

            // Rows step down by 50 from y + 350 to y + 150, each with a code label and a localized
            // text.
            game.font3.draw(batch,"РАД - 01",getX()+330,getY()+350,300,8,true);
            game.font3.draw(batch,game.myBundle.get("Prinat"),getX()+300,getY()+350,300,16,true);
            game.font3.draw(batch,"РАД - 02",getX()+330,getY()+300,300,8,true);
            game.font3.draw(batch,game.myBundle.get("Prinat"),getX()+300,getY()+300,300,16,true);
            game.font3.draw(batch,"РАД - 03",getX()+330,getY()+250,300,8,true);
            game.font3.draw(batch,game.myBundle.get("Prinat"),getX()+300,getY()+250,300,16,true);
            game.font3.draw(batch,"РАД - 04",getX()+330,getY()+200,300,8,true);
            game.font3.draw(batch,game.myBundle.get("Prinat"),getX()+300,getY()+200,300,16,true);
            game.font3.draw(batch,"РАД - 05",getX()+330,getY()+150,300,8,true);
            game.font3.draw(batch,game.myBundle.get("Prinat"),getX()+300,getY()+150,300,16,true);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","Lab0302");
        Gdx.input.setInputProcessor(gameStage);
        // Catching BACK keeps the Android back key from leaving the app while this screen is
        // shown.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getPreparat());
        // The banner is shown only when the "full" preference is false; any Throwable from the ad
        // call is caught so the screen still opens.
        if(!game.getPrefs().getBoolean("full")){
            try {
                game.getActionResolver().showBanner();
            }catch (Throwable t){
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage advances by the frame time from Gdx.graphics, not by the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The film shader is applied only when the game setting is on; shaderFilm.start gets this
        // frame's delta.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
        // Steam callbacks are pumped once per frame only while the Steam client runs.
        if (SteamAPI.isSteamRunning()) {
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
     * Frees only what this screen created: its two textures, its three sounds and its stage;
     * textures read from game, such as game.invent and the button images, are left alone.
     */
    @Override
    public void dispose() {
        backGround.remove();
        animObj.clear();
        animObj.remove();
        pechater.remove();
        planshet.dispose();
        bg.dispose();
        // The null checks cover buttons that navigationRight may not have created yet.
        if (arrowRazvil!=null){
            arrowRazvil.remove();
        }
        if (p1!=null){
            p1.remove();
        }
        if (p2!=null){
            p2.remove();
        }
        if (p3!=null){
            p3.remove();
        }
        if (p4!=null){
            p4.remove();
        }
        if (p5!=null){
            p5.remove();
        }
        if (close!=null){
            close.remove();
        }
        if (arrowTake!=null){
            arrowTake.remove();
        }
        plansh.remove();
        slot1.remove();
        slot2.remove();

        game.disposeLater(error);
        game.disposeLater(doropen);
        gameStage.dispose();
        shaderFilm.dispose();
        doorLock.dispose();
        home.remove();
    }
}
