package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

/**
 * One location screen. All actors share a single 854x480 stage. The "groups" act as panels: one is
 * shown at x 0 and the rest are parked at x 900, or 854 in one case. Both values are past the
 * right edge of the 854-wide viewport.
 */
public class IsledC implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private Texture plakat;
    private Texture planshet;
    private Texture sef;
    private AnimObj tuman;

    private Group group;
    private Group group1;
    private Group group2;
    private ButtonGame goElectro;
    private ButtonGame close;
    private ButtonGame osmotrPlakat;
    private ButtonGame close1;
    private ButtonGame osmotrPlansh;
    private ButtonGame cont;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Sound telep;

    private Plansh plansh;
    private Plak plak;
    private Music rust;
    private Home home;

    public IsledC(final EscapeFromZona game){
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480,gamecam);
        gameStage = new Stage(gameport);
        // This Pechater is added to the stage built just below, not to the one built here.
        pechater = new Pechater(game, this.game.myBundle.get("isled"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480,gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl5/isled.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"), 0.10f);
        tuman.setPosition(680,300);
        inv51 = new Inv51(game, 10, 380);
        inv52 = new Inv52(game, 10, 280);
        inv53 = new Inv53(game, 10, 180);

        telep = Gdx.audio.newSound(Gdx.files.internal("sound/telep.mp3"));
        plakat = new Texture("img/plakat.png");
        sef = new Texture("img/sef.png");
        plak = new Plak();
        planshet = new Texture("plansh.png");
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        plansh = new Plansh();

        // Actors draw in the order they are added. Background is first, the groups come from
        // navigationRight(), animObj sits above them, and home is raised to the very top.
        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        navigationRight();
        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * The listeners below read group, group1 and group2, which are only assigned at the end of
     * this method. That works because a listener runs on a touch, after construction has finished.
     */
    public void navigationRight(){
        goElectro = new ButtonGame(game.iArrow,680,300, game);
        goElectro.setOrigin(goElectro.getWidth()/2,goElectro.getHeight()/2);
        goElectro.setRotation(120);
        // Each button starts 10 units high and sinks to its rest position over 9.9 seconds with a
        // bounce.
        goElectro.addAction(Actions.moveTo(680, 290,9.9f, Interpolation.bounceIn));
        goElectro.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // Outside the skak state the touch leads on to ElectoUs. Inside it, the same touch
                // ends the game on the anomaly death screen.
                if (!game.hud.isSkakState()){
                if (game.hud.getVoice()){telep.play(0.5f);}
                // The screen is disposed before the next one is set, so nothing on this stage may
                // be touched after this call.
                dispose();
                game.setScreen(new ElectoUs(game));
                } else {
                    dispose();
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортIsled\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "anomDead"));
                }

                return false;
            }
        });

        cont = new ButtonGame(game.iLoopa, 400, 330, game);
        cont.setOrigin(cont.getWidth()/2,cont.getHeight()/2);
        cont.setRotation(180);
        cont.addAction(Actions.moveTo(400, 320,9.9f, Interpolation.bounceIn));
        cont.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Azbuk(game));

                return false;
            }
        });




        osmotrPlakat = new ButtonGame(game.iLoopa,240,350, game);
        osmotrPlakat.setOrigin(osmotrPlakat.getWidth()/2,osmotrPlakat.getHeight()/2);
        osmotrPlakat.setRotation(220);
        osmotrPlakat.addAction(Actions.moveTo(240, 340,9.9f, Interpolation.bounceIn));
        osmotrPlakat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                // Hides the main panel and shows the poster panel.
                group.setPosition(900,0);
                group1.setPosition(0,0);

                // Replaces the caption. The new Pechater is appended, so it draws above every
                // actor added earlier, including home.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("tabl"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        close = new ButtonGame(game.iExit,600,410, game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){

                group1.setPosition(900,0);
                group.setPosition(0,0);


                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("isled"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 580, 170, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(200);
        osmotrPlansh.addAction(Actions.moveTo(580, 160,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                if (game.hud.getVoice()){rust.play();}

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // Hides the main panel and shows the tablet panel.
                group.setPosition(854,0);
                group2.setPosition(0,0);

                return false;
            }
        });

        close1 = new ButtonGame(game.iExit,620,200, game);
        close1.setOrigin(close1.getWidth()/2,close1.getHeight()/2);
        close1.setRotation(300);
        close1.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                if (game.hud.getVoice()){rust.play();}
                group.setPosition(0,0);
                group2.setPosition(900,0);

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("isled"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });




        group2 = new Group();//Планшет
        group2.setPosition(900,0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group = new Group();//Основная
        group.addActor(goElectro);
        group.addActor(osmotrPlakat);
        if (game.hud.isStateIsl()){
        // cont is always built, so dispose() can call remove() on it, but it is only shown once
        // the Isl state is set.
        group.addActor(cont);}
        group.addActor(osmotrPlansh);
        gameStage.addActor(group);

        group1 = new Group();
        group1.setPosition(900, 0);
        group1.addActor(plak);
        group1.addActor(close);
        gameStage.addActor(group1);

    }

    /**
     * Draws the poster at a fixed offset from the actor, so it moves with group1 when that panel
     * is parked or shown.
     */
    private class Plak extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(plakat,getX()+254,getY()+10);
        }
    }

    /**
     * Draws the tablet and the safe at fixed offsets, so both follow group2's position.
     */
    private class Plansh extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            batch.draw(sef,getX()+330,getY()+50);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "IsledC");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // Any failure from the ad resolver is only printed, so the screen still opens.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actors advance by the graphics frame time, while the film shader is driven by the delta
        // passed in.
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if(SteamAPI.isSteamRunning()){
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
        // Disposing the stage frees the batch it created. The textures and sounds below are owned
        // here and are freed one by one.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        plakat.dispose();
        planshet.dispose();
        sef.dispose();
        tuman.remove();
        goElectro.remove();
        close.remove();
        osmotrPlakat.remove();
        close1.remove();
        osmotrPlansh.remove();
        cont.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        game.disposeLater(telep);
        plansh.remove();
        plak.remove();
        rust.dispose();
        shaderFilm.dispose();
        home.remove();
    }
}
