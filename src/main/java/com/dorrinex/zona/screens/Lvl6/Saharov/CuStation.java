/*
 * Builds the level-6 station screen. Its stage holds a background, the "custat" Pechater text, an
 * InvSah, a main Group of navigation and inspection buttons, and a second Group with a tablet
 * actor (Plansh) and a close button. An AnimObj and a front-most Home complete it. The second
 * Group starts off the right edge. Inspecting the tablet slides the main Group out and the tablet
 * Group in, and the close button reverses this, so only one Group is ever inside the 854-unit-wide
 * world. Leaving through a button disposes this screen and sets the next one. Reaching the
 * cooling-system screen needs game.hud.isGasSistoxl() to be false, and the terminal needs
 * game.hud.isElecrLvl6(). Input reaches the stage only after show runs.
 */
package com.dorrinex.zona.screens.Lvl6.Saharov;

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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;

public class CuStation implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    /**
     * Tablet image drawn by Plansh; owned by this screen and disposed in dispose.
     */
    private Texture planshet;
    private Home home;
    private Group group;
    private Group group2;
    /**
     * Sound played when the tablet opens or closes, only while game.hud.getVoice() is true;
     * released in dispose.
     */
    private Music rust;
    private Plansh plansh;

    private ButtonGame goBezop;
    private ButtonGame goOxlad;
    private ButtonGame electroUs;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;
    private ButtonGame terminal;
    private InvSah invSah;

    public CuStation(EscapeFromZona escapeGame){
        shaderFilm = new ShaderFilm();
        game = escapeGame;

        //work with camera
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game,game.myBundle.get("custat"));
        pechater.textPosition = "location";

        // As in the constructor's first lines, the first stage is disposed and a new camera,
        // viewport and stage take its place. The Pechater made just above is added to this second
        // stage.
        gameStage.dispose();
        //work with camera
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/sahar/s1-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        planshet  = new Texture("plansh.png");
        plansh = new Plansh();
        invSah = new InvSah(escapeGame,10,380);

        gameStage.addActor(backGround);
        gameStage.addActor(pechater);

        gameStage.addActor(invSah);
        navigationRight();

        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Zero-size actor that takes its on-screen position from group2, since its own position stays
     * (0,0). While group2 sits at x=900, the drawing lands at x=1200, outside the world.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Draws the tablet 300 units right of the actor, with two text lines centred (halign
            // 1) and wrapped within 300 units at heights 300 and 250. Each line is a bundle label,
            // " = ", and four HUD values joined as text; getSo1..getSo4 returning 1, 2, 3, 4 gives
            // "<infc text> = 1234".
            batch.draw(planshet,getX()+300,getY());
            game.font3.draw(batch,game.myBundle.get("infc") + " = "+game.hud.getSo1()+game.hud.getSo2()+game.hud.getSo3()+game.hud.getSo4(),getX()+300+10,getY()+300,300,1,true);
            game.font3.draw(batch,game.myBundle.get("cuoxl") + " = "+game.hud.getSo5()+game.hud.getSo6()+game.hud.getSo7()+game.hud.getSo8(),getX()+300+10,getY()+250,300,1,true);
        }
    }

    public void navigationRight(){
        // Each button starts 10 units above its resting spot and bounces down to it over 9.9
        // seconds; the origin is centred so rotation turns it about its middle.
        goBezop = new ButtonGame(game.iArrow,740,210,game);
        goBezop.setOrigin(goBezop.getWidth()/2,goBezop.getHeight()/2);
        goBezop.setRotation(180);
        goBezop.addAction(Actions.moveTo(740,200,9.9f, Interpolation.bounceIn));
        goBezop.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new CentrBezop(game));
                return false;
            }
        });

        goOxlad = new ButtonGame(game.iArrow,760,40,game);
        goOxlad.setOrigin(goOxlad.getWidth()/2,goOxlad.getHeight()/2);
        goOxlad.setRotation(0);
        goOxlad.addAction(Actions.moveTo(760,30,9.9f, Interpolation.bounceIn));
        goOxlad.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // When game.hud.isGasSistoxl() is false, the player reaches CuSistOxl. When it is
                // true, the run ends on the death End screen, and the event is reported only while
                // game.appmetrikaState is true.
                if(!game.hud.isGasSistoxl()){
                    dispose();
                    game.setScreen(new CuSistOxl(game));
                }else{
                    dispose();
                    if (game.appmetrikaState){
                        EscapeFromZona.getActionResolver().yandexEvent("Смерть",  "{\"Глава6\":\"СахарГазСисОхл\"}");
                    }


                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"deadgg"));
                }
                // Returning false leaves the touch unhandled, so no touchUp or drag follows for
                // this listener.
                return false;
            }
        });

        electroUs = new ButtonGame(game.iLoopa,530,320,game);
        electroUs.setOrigin(electroUs.getWidth()/2,electroUs.getHeight()/2);
        electroUs.setRotation(50);
        // electroUs is the only button that also shifts sideways, from (530,320) to (520,310).
        electroUs.addAction(Actions.moveTo(520,310,9.9f, Interpolation.bounceIn));
        electroUs.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new ElectroPovorot(game));

                return false;
            }
        });

        terminal = new ButtonGame(game.iLoopa,520,220,game);
        terminal.setOrigin(terminal.getWidth()/2,terminal.getHeight()/2);
        terminal.setRotation(60);
        terminal.addAction(Actions.moveTo(520,210,9.9f, Interpolation.bounceIn));
        terminal.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Without electricity the terminal stays closed. The Pechater is replaced with
                // "obes" and appended last, so it draws above Home.
                if(game.hud.isElecrLvl6()){
                    dispose();
                    game.setScreen(new TerminalCU(game));
                }else{
                    pechater.remove();
                    pechater  = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa,300,80,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(20);
        osmotrPlansh.addAction(Actions.moveTo(300,70,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){
                    rust.play();
                }

                pechater.remove();
                pechater  = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // x=854 is just past the right edge of the world, which hides the main buttons and
                // keeps them out of touch range. Moving group2 to 0 brings the tablet and close1
                // into view.
                group.setPosition(854,0);
                group2.setPosition(0,0);
                return false;
            }
        });

        // close1 has no move action and rests at (620,200) inside group2, so it appears at
        // (620,200) only while group2 is at 0.
        close1 = new ButtonGame(game.iExit,620,200,game);
        close1.setOrigin(close1.getWidth()/2,close1.getHeight()/2);
        close1.setRotation(300);
        close1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){
                    rust.play();
                }
                group.setPosition(0,0);
                // 854+46 = 900 parks group2 off the right edge again, putting close1 at x=1520.
                group2.setPosition(854+46,0);
                pechater.remove();
                pechater  = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group2 = new Group();
        group2.setPosition(854+46,0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group = new Group();
        group.addActor(goBezop);
        group.addActor(goOxlad);
        group.addActor(terminal);


        group.addActor(osmotrPlansh);
        // electroUs joins the group only while game.hud.isElecrLvl6() is false, so once that flag
        // is set the button does not appear on this screen.
        if(!game.hud.isElecrLvl6()){
            group.addActor(electroUs);
        }

        gameStage.addActor(group);

    }
    @Override
    public void show() {
        Gdx.app.log("Set screen - ","CuStation");
        // Catching back keeps the system from handling it; the BACK check in render does nothing.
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

        // Advances the button actions and other stage actions by the frame time before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The shader goes on the stage batch and is started only while game.shaderOn is true.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera, keeping world (0,0) at the bottom-left.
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
        // Disposes the stage, the shader, both textures and the music, then detaches every actor,
        // including the tablet group and all of its buttons.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        planshet.dispose();
        home.remove();

        group.remove();
        group2.remove();
        rust.dispose();
        plansh.remove();
        goBezop.remove();
        goOxlad.remove();
        electroUs.remove();
        osmotrPlansh.remove();
        close1.remove();
        terminal.remove();
        invSah.remove();

    }
}
