/*
 * Timed dark intermission that needs no input. The constructor builds an 854x480 stage holding a
 * Pechater and an animated AnimObj, then schedules two libGDX Timer tasks that drive the whole
 * screen. At 10 seconds the Pechater is swapped for one showing the "Gl1" bundle text. At 15
 * seconds the alarm sounds, game.hud.TimerDead() is called, and the screen disposes itself and
 * hands over to Bunker. Meanwhile render draws the stage, with the film shader when enabled.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;

public class DarkScreen implements Screen {

    EscapeFromZona game;
    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;

    Pechater pechater;
    AnimObj animObj;


    public DarkScreen(final EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // StretchViewport maps an 854x480 world onto any window by scaling each axis on its own,
        // so the layout fills the window but may distort.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        if (game.hud.getVoice()){
            game.music.play();
        }

        pechater = new Pechater(game, game.myBundle.get("ChernOp"));
        pechater.textPosition = "dark";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Timer delays count from construction, not from show(). The swap at 10 s has to stay
        // below alarmDelay, because the 15 s task disposes gameStage.
        float delay = 10f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                // The old actor is detached before the field is overwritten, so dispose() later
                // only has to remove the replacement.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("Gl1"));
                pechater.textPosition = "dark";
                gameStage.addActor(pechater);
            }
        }, delay);

       float alarmDelay = 15f; // seconds

        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                if (game.hud.getVoice()) {
                    game.alarm.play();
                }
                game.hud.TimerDead();
                // dispose() runs before setScreen, so this stage and shader are released before
                // Bunker is built.
                dispose();
                game.setScreen(new Bunker(game));
            }
        }, alarmDelay);




        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "DarkScreen");
        Gdx.input.setCatchBackKey(true);
        // Input goes to the stage, but nothing here reacts to it; the screen advances only on its
        // timers.
        Gdx.input.setInputProcessor(gameStage);


        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }



    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());

        if(game.shaderOn == true)
        {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();


        //backButton
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();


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
        gamecam = null;
        gameport = null;
        pechater.remove();
        animObj.remove();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
