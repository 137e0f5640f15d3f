package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Rubr;

/**
 * Screen with four switches. Each press flips one hud flag (RubD9 to RubD12), so switch state
 * lives in game.hud and outlasts this screen, which Stroika builds anew each time it is opened.
 * The close button returns to Stroika.
 */
public class Rubil3 implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private Texture bg;
    private BackGround backGround;
    private Pechater pechater;

    private Rubr ru1;
    private Rubr ru2;
    private Rubr ru3;
    private Rubr ru4;

    private Sound rubilnik;
    private ButtonGame close;

    private Cfr cfr;

    private class Cfr extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Draws "3" centred (align 1) in a 50 px wide box with wrapping, offset 380, 410 from
            // the actor, whose position stays at 0, 0.
            game.font6.draw(batch,"3",getX()+380,getY()+410,50,1,true);

        }
    }

    public Rubil3(final EscapeFromZona gam) {
        game = gam;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        pechater = new Pechater(gam, gam.myBundle.get("rub"));
        pechater.textPosition = "location";

        bg = new Texture("levels/lvl6/degt/sten.jpg");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // The number passed matches the hud flag its listener toggles (9 to 12). The x positions
        // step by 110 (217, 327, 437, 547), all at y 190 in the 854x480 stage.
        ru1 = new Rubr(gam, 9, 217, 190);
        ru1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // Every touch flips the flag: one press sets it true, the next false. Returning
                // false means this listener gets no touchUp or drag for the press, so one press is
                // exactly one flip.
                if (game.hud.isRubD9() == true) {
                    game.hud.setRubD9(false);
                } else {
                    game.hud.setRubD9(true);
                }
                return false;
            }
        });
        ru2 = new Rubr(gam, 10, 327, 190);
        ru2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                if (game.hud.isRubD10() == true) {
                    game.hud.setRubD10(false);
                } else {
                    game.hud.setRubD10(true);
                }
                return false;
            }
        });
        ru3 = new Rubr(gam, 11, 437, 190);
        ru3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                if (game.hud.isRubD11() == true) {
                    game.hud.setRubD11(false);
                } else {
                    game.hud.setRubD11(true);
                }
                return false;
            }
        });
        ru4 = new Rubr(gam, 12, 547, 190);
        ru4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                if (game.hud.isRubD12() == true) {
                    game.hud.setRubD12(false);
                } else {
                    game.hud.setRubD12(true);
                }
                return false;
            }
        });

        close = new ButtonGame(gam.iExit, 740, 350, gam);
        // The origin is set to the centre so the 180 degree turn keeps the button in place instead
        // of swinging it round its lower-left corner.
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // This screen's stage, texture and sound are released before Stroika is built.
                // Nothing of this screen is used after this call.
                dispose();
                game.setScreen(new Stroika(game));
                return false;
            }
        });
        cfr = new Cfr();

        // Add order is draw order: the background comes first and animObj last, on top of
        // everything.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(ru1);
        gameStage.addActor(ru2);
        gameStage.addActor(ru3);
        gameStage.addActor(ru4);
        gameStage.addActor(close);
        gameStage.addActor(cfr);
        gameStage.addActor(animObj);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Rubil3");
        // The back key is caught so the Android back button does not close the app.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // Any Throwable from hiding the banner is caught and logged, so the screen still shows.
        try {
            EscapeFromZona.getActionResolver().hideBanner();}
        catch (Throwable E){
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn == true) {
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
        gameStage.dispose();
        animObj.remove();
        shaderFilm.dispose();
        bg.dispose();
        backGround.remove();
        close.remove();
        pechater.remove();
        ru1.remove();
        ru2.remove();
        ru3.remove();
        ru4.remove();
        cfr.remove();
        game.disposeLater(rubilnik);
    }
}
