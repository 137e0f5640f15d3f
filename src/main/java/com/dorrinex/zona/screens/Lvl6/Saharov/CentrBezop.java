/*
 * Shows a location screen of the level with a location caption, the `InvSah` inventory, four
 * interactive buttons, an animated overlay and a `Home` button. Button behavior depends on shared
 * `game.hud` flags. `goCust` always goes to `CuStation`. `goInfor` leads to `Information`, or to a
 * death `End` screen when the gas flag is set. `termbez` opens `TerminalBez` only with the
 * electricity flag, else it shows a message. `takeCart` picks up the card by moving its flag from
 * the level to the inventory, which later visits read when deciding whether to show it. Each
 * transition disposes this screen before setting the next one.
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

public class CentrBezop implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private Home home;
    private Group group;
    private ButtonGame goCust, goInfor, takeCart, termbez;
    private InvSah invSah;

    public CentrBezop(EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // `Pechater` takes its text at construction, so a new caption always means removing the
        // old actor and adding a new one, as the listeners below do.
        pechater = new Pechater(game, game.myBundle.get("cupbez"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/sahar/s2-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        invSah = new InvSah(game, 10, 380);
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(invSah);
        // Buttons are added before `animObj` and `home`. `toFront` keeps `home` as the stage's
        // last, topmost child.
        navigationRight();
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    public void navigationRight() {

        // Each button centers its origin so rotation turns it about its middle, then eases with
        // `bounceIn` over 9.9 s to a point 10 units lower. For example, `goCust` goes from
        // (640,20) to (640,10). `takeCart` targets its own start, so it only rotates.
        goCust = new ButtonGame(game.iArrow, 640, 20, game);
        goCust.setOrigin(goCust.getWidth() / 2, goCust.getHeight() / 2);
        goCust.setRotation(0);
        goCust.addAction(Actions.moveTo(640, 10, 9.9f, Interpolation.bounceIn));
        goCust.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Disposing tears down this screen's stage and textures before `CuStation` is
                // created.
                dispose();
                game.setScreen(new CuStation(game));
                return false;
            }
        });

        goInfor = new ButtonGame(game.iArrow, 220, 270, game);
        goInfor.setOrigin(goInfor.getWidth() / 2, goInfor.getHeight() / 2);
        goInfor.setRotation(120);
        goInfor.addAction(Actions.moveTo(220, 260, 9.9f, Interpolation.bounceIn));
        goInfor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // If the gas flag is set, this branch disposes the screen, sends an analytics
                // event only when `appmetrikaState` is on, and shows `End` with the dead texture
                // and the "deadgg" key.
                if (!game.hud.isGasInform()) {

                    dispose();
                    game.setScreen(new Information(game));

                } else {

                    dispose();
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"Сахар-ГазИнформационная\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadgg"));

                }
                return false;
            }
        });

        termbez = new ButtonGame(game.iLoopa, 680, 250, game);
        termbez.setOrigin(termbez.getWidth() / 2, termbez.getHeight() / 2);
        termbez.setRotation(0);
        termbez.addAction(Actions.moveTo(680, 240, 9.9f, Interpolation.bounceIn));
        termbez.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Without the electricity flag, the terminal stays closed and the caption is
                // replaced by the "obes" text.
                if (game.hud.isElecrLvl6()) {

                    dispose();
                    game.setScreen(new TerminalBez(game));

                } else {

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        takeCart = new ButtonGame(game.iTake, 300, 120, game);
        takeCart.setOrigin(takeCart.getWidth() / 2, takeCart.getHeight() / 2);
        takeCart.setRotation(20);
        takeCart.addAction(Actions.moveTo(300, 120, 9.9f, Interpolation.bounceIn));
        takeCart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // The card moves from level to inventory: the inventory flag is set and the level
                // flag cleared, so `navigationRight` skips adding `takeCart` on later visits. The
                // button is removed at once, and the "Vzcart" caption confirms the pickup.
                game.hud.setCartInvSah(true);
                game.hud.setCartlvlBez(false);
                takeCart.remove();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Vzcart"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group = new Group();
        group.addActor(goCust);
        group.addActor(goInfor);
        group.addActor(termbez);
        // `takeCart` is always built, but it joins the group only while the card is still on the
        // level.
        if (game.hud.isCartlvlBez()) {
            group.addActor(takeCart);
        }
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "CentrBezop");
        Gdx.input.setCatchBackKey(true);
        // The stage receives input so the button listeners and `Home` get touches.
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only when the "full" preference is false. Errors from the ad call
        // are caught and logged.
        if (!game.getPrefs().getBoolean("full")) {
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
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // `true` recenters the camera on the 854x480 area after each window resize.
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
        // The stage is disposed, then each actor is detached and the screen-owned `bg` texture and
        // shader are released.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        shaderFilm.dispose();
        home.remove();
        group.remove();
        goCust.remove();
        goInfor.remove();
        if (takeCart != null) {
            takeCart.remove();
        }
        termbez.remove();
        invSah.remove();
    }
}
