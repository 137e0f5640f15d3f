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
 * Cech location screen with three inventory actors, an arrow to IsledC, and a button to the code
 * lock that is shown only in some states.
 */
public class Cech implements Screen {
    
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;

    private Home home;

    private ButtonGame goIsled, kodSef;

    private Texture bg;
    private Group group;

    // Эффекты
    private AnimObj tuman;
    private Inv51 inv5_1;
    private Inv52 inv5_2;
    private Inv53 inv5_3;

    // Sounds
    private Sound telep;

    public Cech(EscapeFromZona game){
        shaderFilm = new ShaderFilm();

        this.game = game;

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854f, 480f, gamecam);

        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("cech"));
        pechater.textPosition = "location";

        gameStage.dispose();

        gamecam = new OrthographicCamera();

        gameport = new StretchViewport(854f, 480f, gamecam);

        gameStage = new Stage(gameport);

        bg =  new Texture("levels/lvl5/ceh.jpg");
        backGround = new BackGround(bg);


        // The frame duration is 0.25 s here and 0.1 s for the fog.
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),   0.25f);

        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"),   0.1f);
        tuman.setPosition(680f, 200f);

        inv5_1 = new Inv51(game, 10f, 380f);
        inv5_2 = new Inv52(game, 10f, 280f);
        inv5_3 = new Inv53(game, 10f, 180f);

        // Files Sound
        telep = Gdx.audio.newSound(Gdx.files.internal("sound/telep.mp3"));

        // Actors draw in the order they are added: background and fog first, then text, inventory
        // and buttons, then animObj on top of those, and home last.
        gameStage.addActor(backGround);
        gameStage.addActor(tuman);

        gameStage.addActor(pechater);
        gameStage.addActor(inv5_1);
        gameStage.addActor(inv5_2);
        gameStage.addActor(inv5_3);

        navigationRight();

        gameStage.addActor(animObj);

        home = new Home(game);

        gameStage.addActor(home);
        home.toFront();

    }
    public void navigationRight(){

        // The arrow is rotated 120 degrees about its center and eases from y 200 to 190 over 9.9
        // s.
        goIsled = new ButtonGame(game.iArrow, 680, 200, game);
        goIsled.setOrigin(goIsled.getWidth()/2, goIsled.getHeight()/2);
        goIsled.setRotation(120f);
        goIsled.addAction(Actions.moveTo(680, 190, 9.9f, Interpolation.bounceIn));
        goIsled.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // While isSkakState is true, stepping through the teleport kills the player;
                // otherwise it plays the teleport sound at half volume and moves to IsledC.
                if (!game.hud.isSkakState()) {
                    if (game.hud.getVoice()) {
                        telep.play(0.5f);
                    }

                    // Releases this screen's stage and assets before the next screen is created;
                    // this screen is not used again.
                    dispose();

                    game.setScreen(new IsledC(game));
                }else{

                    dispose();

                    if (game.appmetrikaState){
                        EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортCech\"}");
                    }

                    // Смерть нельзя продолжить
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "anomDead"));
                }
                // Returning false leaves the touch unclaimed, so no touchUp or drag follows for
                // it.
                return false;
            }
        });

        // kodSef is always created, even when it is not shown, so dispose can remove it
        // unconditionally.
        kodSef = new ButtonGame(game.iLoopa, 450, 170, game);
        kodSef.setOrigin(kodSef.getWidth()/2, kodSef.getHeight()/2);
        kodSef.setRotation(240f);
        kodSef.addAction(Actions.moveTo(450, 160, 9.9f, Interpolation.bounceIn));
        kodSef.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                dispose();

                game.setScreen(new CodZamokCex(game));

                return false;
            }
        });

        group = new Group();

        group.addActor(goIsled);
        if (game.hud.isStateCehBut()) {
            group.addActor(kodSef);
        }

        gameStage.addActor(group);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Cech");
        // Обработка кнопки адроид назад
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is requested only when the "full" preference is false. Any failure is only
        // printed, so the screen still shows.
        if (!game.getPrefs().getBoolean("full")) {
            try {
                EscapeFromZona.getActionResolver().showBanner();
            } catch (Throwable throwable) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }

    }

    @Override
    public void render(float delta) {
        // Clear the game screen with Black
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();


        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }

        // Steam callbacks are pumped each frame while Steam is running.
        if(SteamAPI.isSteamRunning()){SteamAPI.runCallbacks();}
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
        // The stage, shader and background texture are disposed here, the teleport sound once its
        // clip has played; the other actors are only removed.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        tuman.remove();
        goIsled.remove();
        kodSef.remove();
        inv5_1.remove();
        inv5_2.remove();
        inv5_3.remove();
        game.disposeLater(telep);
        home.remove();
    }
}
