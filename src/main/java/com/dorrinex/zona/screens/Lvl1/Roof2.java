/*
 * Runs one roof location as a libGDX screen, with a scene2d stage in an 854x480 stretched viewport
 * holding the background, an animated overlay, an inventory panel with two slots, a home button
 * and the buttons built by navigationRight. The back arrow disposes the screen and opens Roof. The
 * take button is added only if game.hud.getStateKluch() is false at construction, and pressing it
 * replaces the on-screen message. Each frame render draws the stage and then polls
 * game.hud.getKluchUse(). The first time that is true, the key flag latches and the screen hands
 * over to FinalScreen or to the End screen, depending on game.hud.getStateAntirad().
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
import com.dorrinex.zona.screens.End;

public class Roof2 implements Screen {
    EscapeFromZona game;
    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Texture bg;
    BackGround backGround;
    AnimObj animObj;
    Pechater pechater;
    /**
     * arrowBunker leads back to Roof; arrowKluchUse shows a message when pressed.
     */
    ButtonGame arrowBunker, arrowKluchUse;
    Texture bomb,invent;

    ObjectPodval objectPodval;
    Invent slot1;
    Invent2 slot2;
    /**
     * Latch for the check in render: it starts false and is set true the first time the hud
     * reports the key used, so the screen switch runs only once.
     */
    private Boolean key;
private Home home;
    public Roof2(EscapeFromZona escapeGame) {


        this.game = escapeGame;

        gamecam = new OrthographicCamera();
        // Every actor position in this class is in this 854x480 virtual space, stretched to the
        // window size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        setKey(false);

        bg= new Texture("levels/lvl1/krisa2.jpg");
        backGround=new BackGround(bg);

        invent=new Texture("object/invent.png");
        slot1=new Invent(game,20,380);
        slot2=new Invent2(game,20,285);


        animObj =new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        // Held so the take button can remove it and put a new message in its place, and so dispose
        // can detach it.
        pechater=new Pechater(game,game.myBundle.get("CloseSec"));
        pechater.textPosition="location";
        bomb=new Texture("img/antirad.png");


        objectPodval =new ObjectPodval();


        gameStage.addActor(backGround);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);


        // Stage order is draw order, so the buttons go above the slots, and home is added last and
        // pushed to the front so it stays on top.
        navigationRight();

        home=new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    public Boolean getKey() {
        return key;
    }

    public void setKey(Boolean key) {
        this.key = key;
    }

    /**
     * Draws the invent texture at (10, 280) as the inventory panel; it is added before slot1 and
     * slot2, so the slots are drawn over it.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(invent, 10, 280);
        }
    }

    public void navigationRight(){
        arrowBunker=new ButtonGame(game.iArrow,380,10,game);
        arrowBunker.setOrigin(arrowBunker.getWidth()/2, arrowBunker.getHeight()/2);
        arrowBunker.setRotation(0);
        arrowBunker.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen is disposed before the next one is set; returning false means this
                // listener gets no touchUp or touchDragged for the press.
                dispose();
                game.setScreen(new Roof(game));
                return false;
            }
        });

        arrowKluchUse=new ButtonGame(game.iTake,500,320,game);
        arrowKluchUse.setOrigin(arrowKluchUse.getWidth()/2, arrowKluchUse.getHeight()/2);
        arrowKluchUse.setRotation(120);
        arrowKluchUse.addAction(Actions.moveTo(500, 320, 9.9f, Interpolation.bounceIn));
        arrowKluchUse.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The old message actor leaves the stage before the new one is added, so only one
                // message shows at a time.
                pechater.remove();
                pechater=new Pechater(game, game.myBundle.get("Zaklinelo"));
                pechater.textPosition="location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        gameStage.addActor(arrowBunker);
        // Checked once, at construction: the take button appears only while the hud reports
        // getStateKluch() false.
        if(!game.hud.getStateKluch()) {
            gameStage.addActor(arrowKluchUse);
        }
    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ","ClosedSection");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown unless the "full" preference is true; any Throwable from the
        // resolver is caught and only printed, so show still finishes.
        if(!game.getPrefs().getBoolean("full")) {
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Example: with key false, getKluchUse() true and getStateAntirad() true, the music stops
        // and FinalScreen opens; with getStateAntirad() false, End opens with the dead texture and
        // "NeVzl". In both cases key is set first, so later frames skip this block.
        if(!getKey() ) {
            if (game.hud.getKluchUse()) {
                setKey(true);
                if (game.hud.getStateAntirad()) {
                    game.music.stop();
                    dispose();
                    game.setScreen(new FinalScreen(game));
                } else if(!game.hud.getStateAntirad()){
                    dispose();
                    if(game.appmetrikaState){
                    game.getActionResolver().yandexEvent("Смерть","{\"Глава1\":\"НеВзялПакетКрыша\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"NeVzl"));
                }
            }
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the 854x480 world after each resize.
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
        // The textures created here, the stage and the shader are disposed. The actors are detached
        // from the stage first.
        gamecam = null;
        gameport = null;
        bg.dispose();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        arrowBunker.remove();
        arrowKluchUse.remove();
        bomb.dispose();
        invent.dispose();
        objectPodval.remove();
        slot1.remove();
        slot2.remove();
        home.remove();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
