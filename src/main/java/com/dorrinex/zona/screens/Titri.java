/*
 * Shows the game's credits as a film strip that scrolls sideways. The Ftr actor draws six
 * 854-pixel-wide panels side by side, plus a final text-only panel. Each of the six panels has a
 * level image with localized caption lines over it. Six timer tasks scheduled in the constructor
 * slide the actor left one panel at a time, and each plays a sound if voice is enabled. The last
 * task sets state, after which a touch disposes the screen, lowers the music and opens LvlSelect.
 * Each frame, render advances and draws the stage, optionally through the film shader, and pumps
 * Steam callbacks while Steam is running.
 */
package com.dorrinex.zona.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;

public class Titri implements Screen, InputProcessor {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private Texture bg;
    private Texture f1;
    private Texture f2;
    private Texture f3;
    private Texture f4;
    private Texture f5;
    private Texture f6;
    private Ftr ftr;
    /**
     * Becomes true when the last slide starts. touchDown only leaves the screen while it is true.
     */
    private boolean state;
    private Sound plen;


    public Titri(final EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // The stretch viewport keeps a fixed 854x480 world, which is also the width of one credits
        // panel, and stretches it to any window shape.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("filtr.png");
        state = false;
        plen = Gdx.audio.newSound(Gdx.files.internal("sound/plenka.mp3"));
        // Music plays at full volume during the credits. touchDown sets it back to 0.5 on exit.
        game.fonM.setVolume(1);

//titri
        f1 = new Texture("levels/lvl6/vs1.jpg");
        f2 = new Texture("levels/lvl2/vault.jpg");
        f3 = new Texture("levels/lvl3/podzemka.jpg");
        f4 = new Texture("levels/lvl4/registr.jpg");
        f5 = new Texture("levels/lvl1/razdevalka.jpg");
        f6 = new Texture("levels/lvl5/ceh.jpg");

        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        ftr = new Ftr();


        // Each task starts 12 seconds after the previous one and each slide lasts 10 seconds, so
        // the strip rests for 2 seconds on each panel. For example, the task at 2 s moves the
        // strip to -854, and that move ends at 12 s, before the next task at 14 s.
        float delay = 2;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(game.hud.getVoice()) {
                    plen.play();
                }
                ftr.addAction(Actions.moveTo(-854, 0, 10, Interpolation.linear));
            }
        }, delay);

        float delay1 = 14;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(game.hud.getVoice()) {
                    plen.play();
                }
                // The target -1708 is -2*854, which brings the panel drawn at offset 1708 (f3) to
                // the left edge of the view.
                ftr.addAction(Actions.moveTo(-1708, 0, 10, Interpolation.linear));
            }
        }, delay1);

        float delay2 = 26;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(game.hud.getVoice()) {
                    plen.play();
                }
                ftr.addAction(Actions.moveTo(-2562, 0, 10, Interpolation.linear));
            }
        }, delay2);

        float delay3 = 38;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(game.hud.getVoice()) {
                    plen.play();
                }
                ftr.addAction(Actions.moveTo(-3416, 0, 10, Interpolation.linear));
            }
        }, delay3);

        float delay4 = 50;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(game.hud.getVoice()) {
                    plen.play();
                }
                ftr.addAction(Actions.moveTo(-4270, 0, 10, Interpolation.linear));
            }
        }, delay4);

        float delay5 = 62;
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if(game.hud.getVoice()) {
                    plen.play();
                }
                ftr.addAction(Actions.moveTo(-5124, 0, 10, Interpolation.linear));
                // state is set when this slide begins, not when it ends, so a touch can leave
                // while the final text is still sliding in.
                state = true;
            }
        }, delay5);

        // Stage actors are drawn in insertion order, so the background and animObj added after ftr
        // are drawn on top of the scrolling strip.
        gameStage.addActor(ftr);
        gameStage.addActor(backGround);
        gameStage.addActor(animObj);

    }

    /**
     * All panel positions are offsets from the actor's own x, so moving the actor scrolls every
     * image and caption together. Panel k starts at 854*k; captions sit at y+320, y+270 and y+220.
     * Each caption is wrapped and centred (align value 1) within an 854-pixel width.
     */
    private class Ftr extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(f1, this.getX(), this.getY());
            game.font1.draw(batch, game.myBundle.get("avt"), this.getX(), this.getY()+320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"), this.getX(), this.getY()+270, 854, 1, true);
            batch.draw(f2, this.getX() + 854, this.getY());
            game.font1.draw(batch, game.myBundle.get("art"), this.getX()+854, this.getY()+320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("snu"), this.getX()+854, this.getY()+270, 854, 1, true);
            batch.draw(f3, this.getX()+1708, this.getY());
            game.font1.draw(batch, game.myBundle.get("prog"), this.getX()+1708, this.getY()+320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("snu"), this.getX()+1708, this.getY()+270, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"), this.getX()+1708, this.getY()+220, 854, 1, true);
            batch.draw(f4, this.getX()+2562, this.getY());
            game.font1.draw(batch, game.myBundle.get("golov"), this.getX()+2562, this.getY()+320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"), this.getX()+2562, this.getY()+270, 854, 1, true);
            batch.draw(f5, this.getX()+3416, this.getY());
            game.font1.draw(batch, game.myBundle.get("suh"), this.getX()+3416, this.getY()+320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("acs"), this.getX()+3416, this.getY()+270, 854, 1, true);
            batch.draw(f6, this.getX()+4270, this.getY());
            game.font1.draw(batch, game.myBundle.get("red"), this.getX()+4270, this.getY()+320, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("byv"), this.getX()+4270, this.getY()+270, 854, 1, true);
            // The seventh slot at offset 5124 has no image, only two text lines. It is the panel
            // where the final slide to -5124 stops.
            game.font1.draw(batch, game.myBundle.get("razr"), this.getX()+5124, this.getY()+270, 854, 1, true);
            game.font1.draw(batch, game.myBundle.get("razr1"), this.getX()+5124, this.getY()+220, 854, 1, true);
        }
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int y, int pointer, int button) {
        // state is cleared before dispose and the screen switch, so only the first touch after the
        // last slide starts the transition. Returning false leaves the event unconsumed.
        if (state) {
            state = false;
            dispose();
            game.fonM.setVolume(0.5f);
            game.setScreen(new LvlSelect(game));}
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Titri");
        // Catching the back key keeps Android from closing the app. Nothing here acts on it: the
        // key check in render has an empty body.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        // Any Throwable from hiding the banner is caught and only printed, so showing the credits
        // goes on even if the banner call fails.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage advances by the frame time from Gdx.graphics, while the shader uses the delta
        // passed to render.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The shader is assigned to the stage batch only when the game's shaderOn flag is set.
        // start receives the frame delta each frame.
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
        // Only the viewport is told about the new window size. The world stays 854x480, so the
        // image stretches to fit the window.
        gameport.update(width, height);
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
        // The stage is disposed first, and then the textures, sound and shader this screen created
        // are released. touchDown calls this before switching screens, so nothing in the stage may
        // be drawn afterwards.
        gameStage.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        bg.dispose();
        f1.dispose();
        f2.dispose();
        f3.dispose();
        f4.dispose();
        f5.dispose();
        f6.dispose();
        ftr.remove();
        plen.dispose();
        shaderFilm.dispose();
    }
}
