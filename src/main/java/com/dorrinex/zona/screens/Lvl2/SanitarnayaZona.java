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
import com.dorrinex.zona.screens.End;

/**
 * Sanitary zone screen of level 2. It leads back to the fork, to the bunker entrance and to the
 * code lock, and its exit ends in one of two deaths or in FinalLVL2.
 */
public class SanitarnayaZona implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;


    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;

    private ButtonGame arrowPerekrestok;
    private ButtonGame arrowVhodBunker;
    private ButtonGame arrowZamok;
    private ButtonGame butExit;

    private Invent slot1;
    private Invent2 slot2;

    private Sound doropen;
    private Sound doorLock;
    private Home home;



    /**
     * Same layout as the fork: an 854x480 stretched stage, actors drawn in the order added, and
     * home moved to the front last.
     */
    public SanitarnayaZona(final EscapeFromZona game) {
        this.game = game;
        //create cam
        gamecam = new OrthographicCamera();
        //create scene stage
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("SanZona")); //передаем текст
        pechater.textPosition = "location";

        gameStage.dispose();
        //create cam
        gamecam = new OrthographicCamera();
        //create scene stage
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/vault.jpg");
        backGround = new BackGround(bg);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        ObjectPodval objectPodval = new ObjectPodval();


        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // Arrows are added after the animation and before the inventory, so the inventory panel
        // draws over them.
        navigationRight();

        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        //create button home
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }
    /**
     * Draws only the inventory panel at 10,280. Unlike the fork, it shows no Z4 counter.
     */
    private class ObjectPodval extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if(!game.hud.getStateCart2()){

            }
            batch.draw(game.invent,10,280);
        }
    }

    public void navigationRight() {


        arrowPerekrestok = new ButtonGame(game.iArrow, 330f, 180f, game);
        arrowPerekrestok.setOrigin(arrowPerekrestok.getWidth() / 2, arrowPerekrestok.getHeight() / 2);
        arrowPerekrestok.setRotation(180f);
        arrowPerekrestok.addAction(Actions.moveTo(330f, 170f, 9.9f, Interpolation.bounceIn));
        arrowPerekrestok.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Going back to the fork uses the same flag as the fork's own door to this zone.
                if (game.hud.getDorRazv()){
                    if(game.hud.getVoice()) {
                        doropen.play();
                    }
                    dispose();
                    game.setScreen(new Razvilca(game));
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

        arrowVhodBunker = new ButtonGame(game.iArrow, 330f, 10f, game);
        arrowVhodBunker.setOrigin(arrowVhodBunker.getWidth() / 2, arrowVhodBunker.getHeight() / 2);
        arrowVhodBunker.setRotation(0);
        arrowVhodBunker.addAction(Actions.moveTo(330f, 0f, 9.9f, Interpolation.bounceIn));
        arrowVhodBunker.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getDorBunker()){
                    if(game.hud.getVoice()) {
                        doropen.play();
                    }
                    dispose();
                    game.setScreen(new VhodBunker(game));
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

        // The code-lock button opens CodZamok without checking any door flag. Its only gate is
        // being on the stage at all.
        arrowZamok = new ButtonGame(game.iUse, 560f, 240f, game);
        arrowZamok.setOrigin(arrowZamok.getWidth() / 2, arrowZamok.getHeight() / 2);
        arrowZamok.setRotation(160f);
        arrowZamok.addAction(Actions.moveTo(550f, 230f, 9.9f, Interpolation.bounceIn));
        arrowZamok.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs first, then the lock screen is created and shown.
                dispose();
                game.setScreen(new CodZamok(game));
                return false;
            }
        });

        butExit = new ButtonGame(game.iArrow, 140f, 60f, game);
        butExit.setOrigin(butExit.getWidth() / 2, butExit.getHeight() / 2);
        butExit.setRotation(40f);
        butExit.addAction(Actions.moveTo(140f, 50f, 9.9f, Interpolation.bounceIn));
        butExit.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With the exit door open, the first matching flag picks the outcome. getButPrep
                // is checked before getStateKostum, so with both set the "NeUspel" ending wins.
                if (game.hud.getDorExit()){
                    if(game.hud.getVoice()) {
                        doropen.play();
                    }

                        if (game.hud.getButPrep()){
                            dispose();
                            // The analytics event is sent only when appmetrikaState is on. The
                            // outcome is the same either way.
                            if(game.appmetrikaState) {
                                EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"ПрошелБезПрепарата\"}");
                            }
                            game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "NeUspel"));
                        }else if (game.hud.getStateKostum()){
                            dispose();
                            if(game.appmetrikaState) {
                                EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"НеОделКостюм\"}");
                            }
                            game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "DedKOstumnot"));
                        }else if (!game.hud.getStateKostum() || !game.hud.getButPrep()){
                            dispose();
                            game.setScreen(new FinalLVL2(game));
                        }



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


        gameStage.addActor(arrowPerekrestok);
        gameStage.addActor(arrowVhodBunker);
        // The code-lock button is created every time but only placed on the stage while the
        // costume flag is set.
        if(game.hud.getStateKostum()){
            gameStage.addActor(arrowZamok);
        }

        gameStage.addActor(butExit);
    }





    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Sanitarnaya zona");
        Gdx.input.setCatchBackKey( true );
        Gdx.input.setInputProcessor(gameStage);

        System.out.println(game.hud.getZ4());

        // getBoolean gives false for a missing "full" key, so the banner is tried by default. Any
        // Throwable is caught so showing the screen does not fail.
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
            // The shader is bound before draw so it applies to the whole stage. start advances its
            // time by delta.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        //button back
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        //for Steamworks
        if (SteamAPI.isSteamRunning()) {
            // Steam callbacks are pumped every frame while the client runs.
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
     * Called from the listeners just before setScreen. Frees the background texture, both sounds
     * and the stage.
     */
    @Override
    public void dispose() {

        bg.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();

        slot1.remove();
        slot2.remove();
        arrowPerekrestok.remove();
        arrowVhodBunker.remove();
        // arrowZamok is removed only if it exists. Calling remove on an actor that was never added
        // does nothing.
        if(arrowZamok!= null){
            arrowZamok.remove();
        }

        butExit.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(doropen);
        doorLock.dispose();

        home.remove();
    }
}
