package com.dorrinex.zona.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.ReclamBut;

/**
 * First screen. The player picks Russian or English, which is kept for the next start, and goes
 * on to LvlSelect. At a start with a language already kept it goes on by itself.
 */
public class DorriNex implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    public DorriNex(final EscapeFromZona game) {
        this.game = game;
        gameStage = new Stage(new StretchViewport(854, 480));
        gameStage.addActor(new Actor() {
            @Override
            public void draw(Batch batch, float parentAlpha) {
                game.font6.draw(batch, "DorriNex", 0, 400, 854, Align.center, false);
            }
        });
        if (game.getScreen() == null && game.getPrefs().contains("lang")) {
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    dispose();
                    game.setScreen(new LvlSelect(game));
                }
            }, 1.5f);
            return;
        }
        language("Русский", "ru", 250);
        language("English", "en", 170);
    }

    private void language(String name, final String language, float y) {
        ReclamBut button = new ReclamBut(name, game);
        button.setPosition(126, y);
        button.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.getPrefs().putString("lang", language).flush();
                game.setLanguage(language);
                dispose();
                game.setScreen(new LvlSelect(game));
                return false;
            }
        });
        gameStage.addActor(button);
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(delta);
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width, height, true);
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
        for (Actor actor : gameStage.getActors().toArray()) actor.remove();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
