/*
 * Builds and runs a second location screen, using the same stage setup as Angar and a different
 * background and text key. navigationRight creates an arrow back to Angar, a magnifier that opens
 * Rubil, and a second magnifier that opens Cube, which is added only when game.hud.isStCube is
 * true. Each button disposes this screen before handing a new screen to game.setScreen. The
 * render, resize and show steps match Angar's, and dispose releases the stage, shader and
 * background texture.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv1;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv2;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.DegInv3;

public class BroCeh implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Applied to the batch only while game.shaderOn is set, and disposed in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Pechater pechater;
    private Group group;
    /**
     * goCobe is always created but reaches the stage only when the cube flag is set.
     */
    private ButtonGame goAngar, goRub, goCobe;
    private DegInv1 degInv1;
    private DegInv2 degInv2;
    private DegInv3 degInv3;
    private Home home;


    public BroCeh(EscapeFromZona escapeGame) {
        game = escapeGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        //мой текст
        pechater = new Pechater(game, game.myBundle.get("brceh"));
        pechater.textPosition = "location";
        // фон

        bg = new Texture("levels/lvl6/degt/d2-r.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Same slot column as Angar: x=10 at y=380, 280 and 180.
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
        // Added last and raised to the front, so home draws above the animated overlay.
        home.toFront();
    }

    /**
     * Called once from the constructor. The cube flag is read here, so the goCobe button appears
     * only if the flag was already set when the screen was built.
     */
    public void navigationRight() {
        goAngar = new ButtonGame(game.iArrow, 470, 15, game);
        goAngar.setOrigin(goAngar.getWidth() / 2, goAngar.getHeight() / 2);
        goAngar.setRotation(0f);
        // The arrow slides from y=15 to y=5 over 9.9 seconds. The magnifiers below get no move
        // action and stay where they are placed.
        goAngar.addAction(Actions.moveTo(470, 5, 9.9f, Interpolation.bounceIn));
        goAngar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Releases this screen's resources before Angar builds a fresh copy of itself.
                // Returning false stops further events for this touch from reaching the listener.
                BroCeh.this.dispose();
                game.setScreen(new Angar(game));
                return false;
            }
        });
        goRub = new ButtonGame(game.iLoopa, 330, 180, game);
        goRub.setOrigin(goRub.getWidth() / 2, goRub.getHeight() / 2);
        // Rotation is applied around the centre set by setOrigin on the line above.
        goRub.setRotation(150);
        goRub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                BroCeh.this.dispose();
                game.setScreen(new Rubil(game));
                return false;
            }
        });
        goCobe = new ButtonGame(game.iLoopa, 700, 130, game);
        goCobe.setOrigin(goCobe.getWidth() / 2, goCobe.getHeight() / 2);
        goCobe.setRotation(250);
        goCobe.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                BroCeh.this.dispose();
                game.setScreen(new Cube(game));
                return false;
            }
        });

        group = new Group();
        group.addActor(goAngar);
        group.addActor(goRub);
        // Without the cube flag this button is never added to the stage, so it cannot be touched.
        if (game.hud.isStCube()) group.addActor(goCobe);
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "BroCeh");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is requested only when the "full" preference is false, and a failure in the
        // ad call is caught.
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
        // Actors advance by Gdx.graphics' frame time, and the shader is set before draw so it
        // covers this frame.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks run once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
    }

    @Override
    public void resize(int width, int height) {
        // Re-centres the camera on the 854x480 world each time the window is resized.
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
        // Runs before each screen switch. Unlike Angar, this screen has no sound to release, so
        // only the stage, shader and background texture are disposed before the actors are
        // detached.
        gameStage.dispose();
        shaderFilm.dispose();
        animObj.remove();
        bg.dispose();
        backGround.remove();
        pechater.remove();
        group.remove();
        goAngar.remove();
        goRub.remove();
        if (goCobe!=null)goCobe.remove();
        degInv1.remove();
        degInv2.remove();
        degInv3.remove();
        home.remove();
    }
}
