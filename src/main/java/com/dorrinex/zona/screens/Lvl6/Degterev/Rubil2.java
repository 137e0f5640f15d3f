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
 * Second switch panel, opened from PromZona. It holds Rubr ids 5 to 8, each toggling its own flag
 * in game.hud so the state outlives this screen.
 */
public class Rubil2 implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    /* Камера и вьюпорт */
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;

    /* Текстуры */
    private Texture bg;
    private BackGround backGround;

    /* Актеры */
    private Pechater pechater;
    private Rubr ru1;
    private Rubr ru2;
    private Rubr ru3;
    private Rubr ru4;
    private Sound rubilnik;
    private ButtonGame close;
    private Cfr cfr;



    public Rubil2(EscapeFromZona zonaGame) {
        this.game = zonaGame;

        /* Камера и вьюпорт */
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("rub"));
        pechater.textPosition = "location";

        /* Текстуры */
        bg = new Texture("levels/lvl6/degt/sten.jpg");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Same row layout as the first panel: x 217, 327, 437 and 547 at y 190, 110 units apart.
        ru1 = new Rubr(zonaGame, 5, 217, 190);
        ru1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The sound depends on the voice setting. The flag is toggled regardless.
                if (game.hud.getVoice()) { rubilnik.play();}
                // Each touch inverts the stored flag, so an even number of touches leaves it
                // unchanged.
                zonaGame.hud.setRubD5(!zonaGame.hud.isRubD5());
                return false;
            }
        });

        ru2 = new Rubr(zonaGame, 6, 327, 190);
        ru2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) { rubilnik.play();}
                zonaGame.hud.setRubD6(!zonaGame.hud.isRubD6());
                return false;
            }
        });

        ru3 = new Rubr(zonaGame, 7, 437, 190);
        ru3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) { rubilnik.play();}
                zonaGame.hud.setRubD7(!zonaGame.hud.isRubD7());
                return false;
            }
        });

        ru4 = new Rubr(zonaGame, 8, 547, 190);
        ru4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) { rubilnik.play();}
                zonaGame.hud.setRubD8(!zonaGame.hud.isRubD8());
                return false;
            }
        });

        // Closing returns to PromZona, the screen this panel is reached from.
        close = new ButtonGame(game.iExit, 740, 350, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) { rubilnik.play();}
                // This screen is disposed before the new PromZona is set, so none of its fields
                // may be used after this call.
                dispose();
                game.setScreen(new PromZona(game));
                return false;
            }
        });
        cfr = new Cfr();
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

    /**
     * Draws the panel label "2", centred in a 50-wide box (halign 1) at offset 380, 410 from this
     * actor.
     */
    private class Cfr extends Actor {
        @Override
        public void draw(Batch batch, float alpha) {
            super.draw(batch, alpha);
            game.font6.draw(batch, "2", getX() + 380, getY() + 410, 50, 1, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Rubil2");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this.gameStage);
        // Hides the banner on entry. Any error is swallowed so showing the screen completes.
        try {
            game.getActionResolver().hideBanner();
        }
        catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float v) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // Once set, the shader remains on the stage batch.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(v);
        }
        gameStage.draw();

        // Steam callbacks are pumped per frame only while Steam is running.
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
    }

    @Override
    public void resize(int i, int i1) {
        gameport.update(i, i1, true);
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
        // Disposing the stage releases its batch. The background texture and switch sound are
        // disposed here as well.
        gameStage.dispose();
        animObj.remove();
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
        shaderFilm.dispose();
    }
}
