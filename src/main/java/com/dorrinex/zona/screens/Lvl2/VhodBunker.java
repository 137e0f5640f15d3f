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

public class VhodBunker  implements Screen  {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Invent slot1;
    private Invent2 slot2;

    private com.badlogic.gdx.graphics.Texture bg;
    private com.badlogic.gdx.graphics.Texture planshet;

    private ButtonGame SanitarnayaZona;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame takeCart;

    private Sound doropen;
    private Sound doorLock;

    private Home home;

    public VhodBunker(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("Podzemka"));
        pechater.textPosition = "location";

        // Every actor below is added to this stage, which replaces the one created just above.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/podzemka2.jpg");
        backGround = new BackGround(bg);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game, 20, 285);

        ObjectPodval objectPodval = new ObjectPodval();

        planshet = new Texture("plansh.png");

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        plansh = new Plansh();

        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        // The target equals the starting point, so this action causes no visible movement.
        // Positions here are relative to the group.
        close.addAction(Actions.moveTo(620, 300, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Moving the group to x = 854, the viewport width, puts the tablet just past the
                // right edge. This hides it but keeps it on the stage; the loupe button brings it
                // back to 0,0.
                group.setPosition(854,0);

                // Only one narration Pechater stays on the stage: the old one is removed before a
                // new one is added.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Podzemka"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                // Returning false leaves the touch unhandled, so this listener receives no touchUp
                // for it.
                return false;
            }
        });

        group = new Group();
        group.setPosition(854,0);
        group.addActor(plansh);
        group.addActor(close);


        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // The stage draws actors in the order they were added. The buttons go above the background
        // and animation but under the slots, the tablet group and home.
        navigationRight();

        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        gameStage.addActor(group);

        home = new Home(game);
        gameStage.addActor(home);
        // Keeps home above every other actor.
        home.toFront();


    }

    /**
     * group and plansh are assigned inside the constructor. The close listener reads group only
     * when touched, which is after the constructor has set it.
     */
    private Group group;
    private Plansh plansh;
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());

            // Text is centred (alignment 1) in a 300-wide box, 10 px inside the tablet image drawn
            // at x + 300.
            game.font3.draw(batch,game.myBundle.get("IslP"),getX()+310,getY()+370,300,1,true);
            game.font3.draw(batch,game.myBundle.get("Soobsh")+" "+ game.hud.getPreparat(),getX()+310,getY()+290,300,1,true);
        }
    }

    private class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (!game.hud.getStateCart2()) {
            }

            // Draws at fixed stage coordinates and ignores the actor's own position.
            batch.draw(game.invent,10, 280);
        }
    }

    public void navigationRight(){
        SanitarnayaZona = new ButtonGame(game.iArrow,350,150,game); SanitarnayaZona.setOrigin(SanitarnayaZona.getWidth()/2,SanitarnayaZona.getHeight()/2);SanitarnayaZona.setRotation(180);
        SanitarnayaZona.addAction(Actions.moveTo(350,130, 9.9f, Interpolation.bounceIn));
        SanitarnayaZona.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The door opens only when the hud flag allows it. Otherwise the lock sound plays
                // and the locked-door text replaces the current narration.
                if(game.hud.getDorBunker()){
                if(game.hud.getVoice()){doropen.play();}
                // This screen is disposed before the next one is set, so nothing here may be used
                // after this line.
                dispose();
                game.setScreen(new SanitarnayaZona(game));}

                else {
                    if(game.hud.getVoice()){doorLock.play();}
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa,550,50,game); osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2);osmotrPlansh.setRotation(20);
        osmotrPlansh.addAction(Actions.moveTo(550,40, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Otch"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                group.setPosition(0,0);


                return false;
            }
        });

        takeCart = new ButtonGame(game.iTake,610,50,game); takeCart.setOrigin(takeCart.getWidth()/2,takeCart.getHeight()/2);takeCart.setRotation(-20);
        takeCart.addAction(Actions.moveTo(630,30, 9.9f, Interpolation.bounceIn));
        takeCart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Vzcart"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                game.hud.setStateCart(true);
                takeCart.remove();


                return false;
            }
        });


        gameStage.addActor(SanitarnayaZona);
        gameStage.addActor(osmotrPlansh);
        // The card button is added only while the card has not been taken, so re-entering this
        // screen after taking it no longer offers it.
        if(!game.hud.getStateCart()) {
            gameStage.addActor(takeCart);
        }
    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Vhod v bunker");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only when the "full" preference is false. Any Throwable from the
        // resolver is caught so the screen still opens.
        if(!game.getPrefs().getBoolean("full")) {
            try { game.getActionResolver().showBanner();
            }
            catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage advances by the graphics delta rather than by the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if(game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        // Steam callbacks are pumped each frame only while Steam is running.
        if(SteamAPI.isSteamRunning()) {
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

    @Override
    public void dispose() {

        bg.dispose();
        planshet.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(doropen);
        doorLock.dispose();
        home.remove();
    }
}
