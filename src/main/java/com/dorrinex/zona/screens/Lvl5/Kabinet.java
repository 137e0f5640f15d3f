/*
 * Shows a single location screen with one button that disposes it and opens TerminalSahar. It
 * follows the same pattern as the other level screens: an 854x480 stretched stage holding a
 * background, a Pechater text for key "caxrom", three inventory actors, an animated overlay and a
 * home button. show routes input to the stage and shows a banner unless the "full" preference is
 * set. render advances and draws the stage, optionally through ShaderFilm, and runs Steam
 * callbacks.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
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
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

public class Kabinet implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;

    private Group group;
    private ButtonGame term;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Home home;

    public Kabinet(final EscapeFromZona game){
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480,gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, this.game.myBundle.get("caxrom"));
        pechater.textPosition = "location";

        // The stage created above is disposed and rebuilt with a fresh camera and viewport; the
        // pechater built earlier is carried over and added to the new stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480,gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl5/kabin.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        inv51 = new Inv51(game, 10, 380);
        inv52 = new Inv52(game, 10, 280);
        inv53 = new Inv53(game, 10, 180);

        // Draw order follows add order: background, text, inventory, the button group, then
        // animObj above it and home moved to the front.
        gameStage.addActor(backGround);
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
     * Creates the single term button, turned 220 degrees about its centre, and puts it in group on
     * the stage.
     */
    public void navigationRight(){
        term = new ButtonGame(game.iLoopa, 230, 170, game);
        term.setOrigin(term.getWidth()/2,term.getHeight()/2);
        term.setRotation(220);
        term.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // The screen releases its stage and texture before TerminalSahar is set; returning
                // false leaves the touch unclaimed, so no touchUp follows.
                dispose();
                game.setScreen(new TerminalSahar(game));
                return false;
            }
        });

        group = new Group();//Основная
        group.addActor(term);
        gameStage.addActor(group);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Kabinet");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only while the "full" preference is false, and any Throwable from
        // the call is caught and printed so showing the screen carries on.
        if (!game.getPrefs().getBoolean("full")){
        try {
            game.getActionResolver().showBanner();
        } catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }}
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actions advance by Gdx.graphics.getDeltaTime, while the shader timer is started with the
        // delta passed to render.
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }

    }

    @Override
    public void resize(int width, int height) {
        // Centres the camera so the fixed 854x480 world is stretched to the new window size.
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
        // Disposes the stage, shader and background texture and detaches the actors; the atlas
        // loaded for animObj is not disposed here.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        term.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        home.remove();
    }
}
