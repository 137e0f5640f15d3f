/*
 * Builds and runs one location screen on an 854x480 stretched stage, holding a background,
 * location text, three inventory slots, an animated overlay, a home button and a group of
 * navigation and use buttons. The touch listeners made in navigationRight do one of two things:
 * they dispose this screen and switch the game to another screen, or they swap the location text
 * according to flags held in game.hud. The vehicle button leads to FinDegt only when the key,
 * fuel, battery and gate flags are all set. The gate button compares twelve switch flags against
 * one fixed pattern and either opens the gate or sends the player to the death screen.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv1;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv2;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv3;

public class Angar implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Installed on the stage batch each frame only while game.shaderOn is set, and released in
     * dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Pechater pechater;
    /**
     * vorota joins the group only while the gate flag is still false, so it can be absent from the
     * stage.
     */
    private ButtonGame goPromz, goBrceh, goStroika, useAvto, vorota;
    private Group group;
    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;
    private Home home;
    /**
     * Played when the gate opens, if voice is enabled, and disposed together with the screen.
     */
    private Sound doropen;


    public Angar(EscapeFromZona escapeGame) {
        game = escapeGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        //мой текст
        pechater = new Pechater(game, game.myBundle.get("angar"));
        pechater.textPosition = "location";
        // фон

        bg = new Texture("levels/lvl6/degt/d1-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        // Inventory slots sit in a column at x=10, 100 units apart (y=380, 280, 180).
        degInv1 = new DegInv1(escapeGame, 10, 380);
        degInv2 = new DegInv2(escapeGame, 10, 280);
        degInv3 = new DegInv3(escapeGame, 10, 180);
        //надеваем
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        navigationRight();
        gameStage.addActor(degInv1);
        gameStage.addActor(degInv2);
        gameStage.addActor(degInv3);
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        // Brings home above every actor added so far, so it stays on top of the overlay.
        home.toFront();
    }

    /**
     * Builds the four buttons that are always shown, plus vorota, and attaches them through one
     * group. It reads game.hud.isVorota once while building, so the gate button's visibility is
     * fixed for this visit.
     */
    public void navigationRight() {
        goPromz = new ButtonGame(game.iArrow, 470, 15, game);
        goPromz.setOrigin(goPromz.getWidth() / 2, goPromz.getHeight() / 2);
        goPromz.setRotation(0f);
        // Slides the arrow from y=15 down to y=5 over 9.9 seconds with a bounce. useAvto below is
        // moved to its own starting point, so it stays still.
        goPromz.addAction(Actions.moveTo(470, 5, 9.9f, Interpolation.bounceIn));
        goPromz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // This screen's stage, textures and sound are released before the next screen is
                // built and shown. Returning false means this listener receives no further touchUp
                // or drag events for this touch.
                Angar.this.dispose();
                game.setScreen(new PromZona(game));
                return false;
            }
        });
        goBrceh = new ButtonGame(game.iArrow, 640, 15, game);
        goBrceh.setOrigin(goBrceh.getWidth() / 2, goBrceh.getHeight() / 2);
        goBrceh.setRotation(30);
        goBrceh.addAction(Actions.moveTo(640, 5, 9.9f, Interpolation.bounceIn));
        goBrceh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Angar.this.dispose();
                game.setScreen(new BroCeh(game));
                return false;
            }
        });
        goStroika = new ButtonGame(game.iArrow, 780, 90, game);
        goStroika.setOrigin(goStroika.getWidth() / 2, goStroika.getHeight() / 2);
        goStroika.setRotation(90f);
        goStroika.addAction(Actions.moveTo(780, 80, 9.9f, Interpolation.bounceIn));
        goStroika.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Angar.this.dispose();
                game.setScreen(new Stroika(game));
                return false;
            }
        });
        useAvto = new ButtonGame(game.iUse, 350, 210, game);
        useAvto.setOrigin(useAvto.getWidth() / 2, useAvto.getHeight() / 2);
        useAvto.setRotation(270f);
        useAvto.addAction(Actions.moveTo(350, 210, 9.9f, Interpolation.bounceIn));
        useAvto.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // There are three outcomes. With key, fuel and battery but the gate still closed,
                // the text changes to "vorotzak". With all four flags set, the game goes to
                // FinDegt. Any other state shows "mashne".
                if (game.hud.isKluch() && game.hud.isBenz() && game.hud.isAkomul() && !game.hud.isVorota()) {
                    // The old text actor is detached and a new one is appended to the stage.
                    // Because it is added last, it draws above home and the overlay.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("vorotzak"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else if (game.hud.isKluch() && game.hud.isBenz() && game.hud.isAkomul() && game.hud.isVorota()) {
                    Angar.this.dispose();
                    game.setScreen(new FinDegt(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("mashne"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        vorota = new ButtonGame(game.iUse, 750, 210, game);
        vorota.setOrigin(vorota.getWidth() / 2, vorota.getHeight() / 2);
        vorota.setRotation(50f);
        vorota.addAction(Actions.moveTo(750, 200, 9.9f, Interpolation.bounceIn));
        vorota.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only one exact switch pattern passes: switches 2, 3, 7, 9 and 10 on, and 1, 4,
                // 5, 6, 8, 11 and 12 off. Every other combination, including all switches off,
                // ends in the death screen.
                if (!game.hud.isRubD1() && game.hud.isRubD2() && game.hud.isRubD3() && !game.hud.isRubD4() && !game.hud.isRubD5() && !game.hud.isRubD6()
                        && game.hud.isRubD7() && !game.hud.isRubD8() && game.hud.isRubD9() && game.hud.isRubD10() && !game.hud.isRubD11() && !game.hud.isRubD12()) {
                    if (game.hud.getVoice()) doropen.play();
                    // Setting this flag lets the useAvto branch reach FinDegt and keeps vorota out
                    // of the group the next time this screen is built. The button itself stays
                    // visible for the rest of this visit.
                    game.hud.setVorota(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("vorot"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    Angar.this.dispose();
                    // The death event is reported only when appmetrikaState is on.
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"Дег-ГлавныеВорота\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "devor"));
                }
                return false;
            }
        });

        group = new Group();
        group.addActor(goPromz);
        group.addActor(goBrceh);
        group.addActor(goStroika);
        group.addActor(useAvto);
        if (!game.hud.isVorota()) group.addActor(vorota);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Angar");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is requested only when the "full" preference is false. Any Throwable from the
        // ad call is caught, so a failing call does not stop the screen from showing.
        if (game.getPrefs().getBoolean("full") == false) {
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
        // Actors advance by the frame time read from Gdx.graphics, not by the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The shader is set again every frame, and start(delta) runs before draw so it applies
            // to this frame.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the 854x480 world, at (427, 240), after each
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
        // Called from the listeners just before a screen switch. It disposes the stage first, then
        // detaches the actors and releases the background texture, the door sound and the shader.
        gameStage.dispose();
        animObj.remove();
        bg.dispose();
        backGround.remove();
        pechater.remove();
        goPromz.remove();
        goBrceh.remove();
        goStroika.remove();
        useAvto.remove();
        if (vorota!=null)vorota.remove();
        group.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        home.remove();
        doropen.dispose();
        shaderFilm.dispose();
    }
}
