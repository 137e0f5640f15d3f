/*
 * Builds one level-6 location screen on an 854×480 stretched stage. The stage holds a background,
 * a Pechater with the "cuoxl" text, an InvSah, six buttons in one Group, an AnimObj and a Home
 * actor raised to the front. Each button listener either disposes this screen and hands the game a
 * new Screen, or, for the four terminal buttons while game.hud.isElecrLvl6() is false, swaps the
 * Pechater for the "obes" message and stays here. render advances and draws the stage each frame,
 * optionally through ShaderFilm, and pumps Steam callbacks. Touches reach the stage only after
 * show has installed gameStage as the input processor.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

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
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;

public class CuSistOxl implements Screen{
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private Home home;
    private ButtonGame goInform;
    private ButtonGame goCuStat;
    private ButtonGame term1;
    private ButtonGame term2;
    private ButtonGame term3;
    private ButtonGame term4;
    /**
     * Parent of all six buttons, added to the stage as a single child; dispose removes it along
     * with each button.
     */
    private Group group;
    private InvSah invSah;

    public CuSistOxl(EscapeFromZona escapeGame){
        shaderFilm = new ShaderFilm();
        game = escapeGame;

        //work with camera
        gamecam = new OrthographicCamera();
        // The world is fixed at 854×480 units, so every button coordinate below, such as (740,20),
        // is in these units at any window size, and the viewport stretches the world to fill the
        // window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // The first Pechater is built while the first stage exists but is never added to it; it is
        // added to the second stage further down.
        pechater = new Pechater(game,game.myBundle.get("cuoxl"));
        pechater.textPosition = "location";
        // The stage just made is disposed, and a new camera, viewport and stage replace it, so
        // only this second set is used for the rest of the screen's life.
        gameStage.dispose();

        //work with camera
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // This screen owns bg and releases it in dispose; the TextureAtlas handed to AnimObj is
        // not disposed in this class.
        bg = new Texture("levels/lvl6/sahar/s3-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        invSah = new InvSah(escapeGame,10,380);

        // Actors draw in the order they are added: background, Pechater, InvSah, button group,
        // AnimObj, then Home. toFront keeps Home on top at this point.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);

        gameStage.addActor(invSah);
        navigationRight();
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    public void navigationRight(){

        // Every button here starts 10 units above its resting spot and falls to it over 9.9
        // seconds with bounceIn; goInform starts at (740,20) and settles at (740,10). The origin
        // is centred so that setRotation turns the arrow about its middle.
        goInform = new ButtonGame(game.iArrow,740,20,game);
        goInform.setOrigin(goInform.getWidth()/2,goInform.getHeight()/2);
        goInform.setRotation(20);
        goInform.addAction(Actions.moveTo(740,10,9.9f, Interpolation.bounceIn));
        goInform.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Which screen goInform opens depends on game.hud.isGasInform(): false opens
                // Information, true ends the run on the death End screen.
                if(!game.hud.isGasInform()){
                    dispose();
                    game.setScreen(new Information(game));
                }else{
                    dispose();
                    // The death event is reported through the action resolver only while
                    // game.appmetrikaState is true.
                    if (game.appmetrikaState){
                        EscapeFromZona.getActionResolver().yandexEvent("Смерть","{\"Глава6\":\"СахаровГазИнформ\"}");
                    }

                    // The End screen receives a freshly loaded death texture and the key "deadgg".
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"deadgg"));
                }
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });

        goCuStat = new ButtonGame(game.iArrow,120,40,game);
        goCuStat.setOrigin(goCuStat.getWidth()/2,goCuStat.getHeight()/2);
        goCuStat.setRotation(340);
        goCuStat.addAction(Actions.moveTo(120,30,9.9f, Interpolation.bounceIn));
        goCuStat.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // goCuStat has no condition and always returns to CuStation.
                dispose();
                game.setScreen(new CuStation(game));
                return false;
            }
        });

        term1 = new ButtonGame(game.iLoopa,220,130,game);
        term1.setOrigin(term1.getWidth()/2,term1.getHeight()/2);
        term1.setRotation(180);
        term1.addAction(Actions.moveTo(220,120,9.9f, Interpolation.bounceIn));
        term1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The terminal screen opens only once game.hud.isElecrLvl6() is true; otherwise
                // the player stays here and sees the "obes" text.
                if(game.hud.isElecrLvl6()){
                    dispose();
                    game.setScreen(new TerminalEn1(game));
                }else{
                    // The old Pechater is removed before the field is reassigned, so only one of
                    // them stays on the stage. The new one is appended last and therefore draws
                    // above every other actor, Home included.
                    pechater.remove();
                    pechater  = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        // term2, term3 and term4 repeat term1's behaviour and differ only in x (320, 420, 530) and
        // in which TerminalEn screen they open.
        term2 = new ButtonGame(game.iLoopa,320,130,game);
        term2.setOrigin(term2.getWidth()/2,term2.getHeight()/2);
        term2.setRotation(180);
        term2.addAction(Actions.moveTo(320,120,9.9f, Interpolation.bounceIn));
        term2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.isElecrLvl6()){
                    dispose();
                    game.setScreen(new TerminalEn2(game));
                }else{
                    pechater.remove();
                    pechater  = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        term3 = new ButtonGame(game.iLoopa,420,130,game);
        term3.setOrigin(term3.getWidth()/2,term3.getHeight()/2);
        term3.setRotation(180);
        term3.addAction(Actions.moveTo(420,120,9.9f, Interpolation.bounceIn));
        term3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.isElecrLvl6()){
                    dispose();
                    game.setScreen(new TerminalEn3(game));
                }else{
                    pechater.remove();
                    pechater  = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        term4 = new ButtonGame(game.iLoopa,530,130,game);
        term4.setOrigin(term4.getWidth()/2,term4.getHeight()/2);
        term4.setRotation(180);
        term4.addAction(Actions.moveTo(530,120,9.9f, Interpolation.bounceIn));
        term4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.isElecrLvl6()){
                    dispose();
                    game.setScreen(new TerminalEn4(game));
                }else{
                    pechater.remove();
                    pechater  = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        group = new Group();
        group.addActor(goInform);
        group.addActor(goCuStat);
        group.addActor(term1);
        group.addActor(term2);
        group.addActor(term3);
        group.addActor(term4);
        gameStage.addActor(group);
    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ","CuSistOxl");
        // Catching the back key stops Android from handling it. The BACK check in render has an
        // empty body, so pressing back does nothing on this screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // показываем баннер
        if(!game.getPrefs().getBoolean("full")){
            try
            {
                EscapeFromZona.getActionResolver().showBanner();
            }
            catch ( Throwable t )
            {
                System.out.println( "ERROR HIDE SLIDER" );
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Stage actions, including the buttons' bounce moves, advance by this frame's time before
        // drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The film shader is set on the stage's batch and started with delta only while
        // game.shaderOn is true.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();
        // Steam callbacks are pumped once per frame, only while Steam reports that it is running.
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so world (0,0) stays at the bottom-left after each
        // resize.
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
        // Disposes the stage and the shader, drops the camera and viewport references, and
        // detaches each actor from its parent. bg is the only texture released here.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        home.remove();
        goInform.remove();
        goCuStat.remove();
        term1.remove();
        term2.remove();
        term3.remove();
        term4.remove();
        group.remove();
        invSah.remove();
    }
}
