/*
 * A libGDX screen for one level-4 location. It builds a stage on a fixed 854x480 stretched
 * viewport and fills it with a background, animated fog and overlay, three inventory actors, a
 * text printer showing the location description, a home actor and four buttons. Three buttons
 * dispose this screen and switch to another one: the corridor, the code lock or a death ending.
 * The fourth swaps the printer's text according to a HUD flag. show() routes input to the stage,
 * and render() acts and draws it each frame, optionally through the film shader, and pumps Steam
 * callbacks.
 */
package com.dorrinex.zona.screens.Lvl4;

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
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;

public class RegistrMIC implements Screen {

    private EscapeFromZona game;

    private Stage gameStage;
    //Фильтр
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    private AnimObj tuman;

    private ButtonGame goKoridor;
    private ButtonGame osmotrTrup;
    private ButtonGame goDead;
    private ButtonGame goKod;

    private Group group;

    private Inv2 inv2;
    private Inv1 inv1;
    private Inv3 inv3;

    private Home home;

    /**
     * Draw order follows the order of addActor calls: background, inventory, button group, fog,
     * printer, the animObj overlay, and last the home actor, which toFront keeps on top.
     */
    public RegistrMIC(final EscapeFromZona escapeFromZona) {

        game = escapeFromZona;

        gamecam = new OrthographicCamera();
        // World units are fixed at 854x480 whatever the window size, so every position in this
        // class is in these units.
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        //Получаем описание текущего задания
        pechater = new Pechater(game, game.myBundle.get("registrMIC"));
        pechater.textPosition = "location";

        // The stage built above is disposed, and a new camera, viewport and stage replace it; the
        // printer is only added to the replacement further down.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        bg = new Texture("levels/lvl4/registr.jpg");
        backGround = new BackGround(bg);

        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"),0.1f);
        tuman.setPosition(370,300);

        // Inventory slots are stacked at x=10 with y 380, 280 and 180, 100 units apart.
        inv1 = new Inv1(escapeFromZona,10,380);
        inv2 = new Inv2(escapeFromZona,10,280);
        inv3 = new Inv3(escapeFromZona,10,180);

        gameStage.addActor(backGround);

        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);

        // Called between the inventory and the fog, so the buttons draw over the inventory but
        // under fog, printer and overlay.
        navigationRight();

        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Each button is created 10 units above its resting spot and slides down over 9.9 s with
     * bounceIn. For example, goKoridor goes from (480,200) to (480,190). Rotation is applied about
     * the centre origin set just before it.
     */
    public void navigationRight (){

        goKoridor = new ButtonGame(game.iArrow, 480, 200, game);
        goKoridor.setOrigin(goKoridor.getWidth() / 2, goKoridor.getHeight() / 2);
        goKoridor.setRotation(120);
        goKoridor.addAction(Actions.moveTo(480, 190, 9.9f , Interpolation.bounceIn));
        goKoridor.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The stage and textures are released before the next screen is built and set.
                dispose();
                game.setScreen(new KoridorMIC(game));

                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });

        goDead = new ButtonGame(game.iArrow, 480, 400, game);
        goDead.setOrigin(goDead.getWidth() / 2, goDead.getHeight() / 2);
        goDead.setRotation(300);
        goDead.addAction(Actions.moveTo(480, 390, 9.9f , Interpolation.bounceIn));
        goDead.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();

                // The analytics event is only sent when the game's appmetrikaState flag is set.
                if(game.appmetrikaState) {
                    game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияВысота\"}");
                }

                // The death ending gets a freshly loaded texture and the key "anomDead".
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "anomDead"));

                return false;
            }
        });

        osmotrTrup = new ButtonGame(game.iLoopa, 280, 90, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth() / 2, osmotrTrup.getHeight() / 2);
        osmotrTrup.setRotation(320);
        osmotrTrup.addAction(Actions.moveTo(280, 80, 9.9f , Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The HUD flag picks the text: true gives "soldSlip", false gives "soldDead". The
                // old printer is removed first so only one description is on stage, and the field
                // then points at the new one, which dispose() removes later.
                if(game.hud.getSON4()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("soldSlip"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("soldDead"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        goKod = new ButtonGame(game.iUse, 330, 240, game);
        goKod.setOrigin(goKod.getWidth() / 2, goKod.getHeight() / 2);
        goKod.setRotation(140);
        goKod.addAction(Actions.moveTo(330, 230, 9.9f , Interpolation.bounceIn));
        goKod.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                game.setScreen(new CodZamokLVL4(game));

                return false;
            }
        });

        // Grouping lets all four buttons enter the stage as one actor, at a single point in the
        // draw order.
        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrTrup);
        group.addActor(goDead);
        group.addActor(goKod);

        gameStage.addActor(group);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","RegistrMIC");
        // Catching the back key stops the Android back button from being handled by the system.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        //Показываем баннер, если флаг "full" не установлен
        if (!game.getPrefs().getBoolean("full")) {
            // Any Throwable from the banner call is caught and printed, so a failing ad backend
            // does not stop the screen from showing.
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions advance here, so the button slide animations progress only while the screen
        // renders.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // The film shader is set on the stage's batch only when shaderOn is true, and it is fed
        // the frame delta before drawing.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are pumped once per frame, only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    @Override
    public void resize(int width, int height) {
        // centerCamera=true puts the camera at the world centre (427,240) after each resize.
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
        // The stage, background texture and shader are disposed here. The remaining calls detach
        // actors from their parents, and the actors release what they loaded themselves.
        gameStage.dispose();
        // The background texture is created by this class, so it is released here along with the
        // stage.
        bg.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        tuman.remove();
        goKoridor.remove();
        osmotrTrup.remove();
        goDead.remove();
        goKod.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        home.remove();
    }
}
