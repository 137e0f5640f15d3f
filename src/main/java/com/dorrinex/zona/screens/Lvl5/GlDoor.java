package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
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
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

/**
 * Chapter five location with two exits. Touches go to the stage, and each arrow either moves on or
 * ends the game depending on a hud flag.
 */
public class GlDoor implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm=new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private AnimObj tuman;
    private Group group;
    private ButtonGame goCup,goFinal;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Sound doropen, telep;

    private Home home;


    public GlDoor(EscapeFromZona escapeGame) {
        game=escapeGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater=new Pechater(game, game.myBundle.get("doorbun"));
        pechater.textPosition="location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl5/door.jpg");
        backGround=new BackGround(bg);
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        tuman=new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"),0.1f);
        // The mist sits at 680,300, the same spot as the goCup arrow, so it marks that exit.
        tuman.setPosition(680,300);

        doropen= Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        // Inventory slots are stacked down the left edge at x 10, 100 px apart (y 380, 280, 180).
        inv51=new Inv51(escapeGame, 10, 380);
        inv52=new Inv52(escapeGame, 10, 280);
        inv53=new Inv53(escapeGame, 10, 180);

        telep=Gdx.audio.newSound(Gdx.files.internal("sound/telep.mp3"));

        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);

        // The arrows are added after the inventory and before animObj and home, so they draw over
        // the scene but under those two. home.toFront keeps the home button on top.
        navigationRight();

        gameStage.addActor(animObj);

        home=new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    public void  navigationRight(){
        goCup= new ButtonGame(game.iArrow,680,300,game);
        goCup.setOrigin(goCup.getWidth()/2, goCup.getHeight()/2);
        // The rotation turns about the centre set by setOrigin. The arrow then drops 10 px over
        // 9.9 s with bounceIn easing.
        goCup.setRotation(120);
        goCup.addAction(Actions.moveTo(680,290,9.9f, Interpolation.bounceIn));
        goCup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With isSkakState set, this exit leads to the death screen. Otherwise the
                // teleport sound plays at half volume and Cup follows.
                if(!game.hud.isSkakState()) {
                    if(game.hud.getVoice()){telep.play(0.5f);}dispose();game.setScreen(new Cup(game));
                }else {
                    dispose();
                    // The analytics event is sent only when appmetrikaState is on.
                    if(game.appmetrikaState)EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортGlDoor\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "anomDead"));
                }
                return false;
            }});
        goFinal= new ButtonGame(game.iArrow,420,190,game);
        goFinal.setOrigin(goFinal.getWidth()/2, goFinal.getHeight()/2);
        goFinal.setRotation(220);
        goFinal.addAction(Actions.moveTo(420,180,9.9f, Interpolation.bounceIn));
        goFinal.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With isSistZa set, the door leads to the "seidead" death screen. Otherwise the
                // door sound plays and Kabinet follows.
                if(!game.hud.isSistZa()) {
                    if(game.hud.getVoice()){doropen.play();}dispose();game.setScreen(new Kabinet(game));
                }else {
                    dispose();
                    if(game.appmetrikaState)EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"ЗащитаГаз\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "seidead"));
                }
                return false;
            }});
        group=new Group();
        group.addActor(goCup);
        group.addActor(goFinal);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "GlDoor");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only while the "full" preference is false. Any Throwable from the ad
        // call is caught and printed.
        if(!game.getPrefs().getBoolean("full")){try {
            EscapeFromZona.getActionResolver().showBanner();
        }catch (Throwable t){System.out.println("ERROR HIDE SLIDER");}}
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());

        if(game.shaderOn){gameStage.getBatch().setShader(shaderFilm);shaderFilm.start(delta);}

        gameStage.draw();

        if(SteamAPI.isSteamRunning())SteamAPI.runCallbacks();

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
        // The stage is disposed first. The two sounds are released here because the stage does not
        // own them.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport =null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        tuman.remove();
        goCup.remove();
        goFinal.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();

        game.disposeLater(telep);

        home.remove();

        game.disposeLater(doropen);
    }
}
