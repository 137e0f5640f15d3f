/*
 * Runs a tap-through dialogue scene at the end of this level. A dark overlay actor draws a
 * portrait and a localized line that it picks from the shared `step` counter, and `touchDown`
 * advances that counter. When voice is on, each tap releases the previous voice clip and starts
 * the next one, with a looping radio track underneath. The sixth tap raises saved progress to
 * level 6, releases this screen's resources and opens the level-select screen. Because the clips
 * are swapped in a chain, the taps must arrive in order, one step at a time.
 */
package com.dorrinex.zona.screens.Lvl5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalLVL5 implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm=new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Texture bg,dok,dark;
    private ObjectPodval objectPodval;
    /**
     * Counts taps since the screen opened: 0 shows the intro line f51 with no portrait, 1 to 5
     * show the portrait with lines f52 to f56, and 6 leaves the screen.
     */
    private int step;
    /**
     * These clips exist only when the voice flag is on; each fNN is created at one step and
     * disposed at the next.
     */
    private Music radio, f51,f52,f53,f54,f55,f56;


    public FinalLVL5(EscapeFromZona escapeGame) {
        game=escapeGame;

        gamecam = new OrthographicCamera();
        // All drawing coordinates in ObjectPodval use this fixed 854x480 world, which is stretched
        // to fit the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        bg = new Texture("levels/lvl5/kabin.jpg");
        // The background is built here but added to the stage only on the first tap, so step 0
        // shows just the dark overlay and text.
        backGround=new BackGround(bg);

        dok = new Texture("img/major.png");

        dark = new Texture("dark.png");
        objectPodval=new ObjectPodval();
        gameStage.addActor(objectPodval);


        // The stage draws its actors in the order they were added, so animObj is drawn above the
        // overlay.
        gameStage.addActor(animObj);

        // With voice on, the background music drops to 0.2 while the lines play; an English locale
        // picks the en folder, and any other locale picks ru.
        if(game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                f51 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/f51.mp3"));
            }else {
                f51 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/f51.mp3"));
            }
            f51.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            // The radio loops until step 6 disposes it.
            radio.setLooping(true);
            radio.play();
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Every touch advances the dialogue, whatever the pointer or button.
        step++;
        if(step==1||step==11){
            // The background is added, pushed behind everything and animObj is raised, giving the
            // order background, overlay, animObj.
            gameStage.addActor(backGround);
            backGround.toBack();
            animObj.toFront();
        }

        // Each step N from 1 to 5 disposes the clip started at step N-1 and plays the next one;
        // for example, step 3 disposes f53 and starts f54. The previous clip exists only if voice
        // was on when it was created.
        if(step==1&&game.hud.getVoice()){
            f51.dispose();
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                f52 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/f52.mp3"));
            }else {
                f52 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/f52.mp3"));
            }
            f52.play();
        }
        if(step==2&&game.hud.getVoice()){
            f52.dispose();
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                f53 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/f53.mp3"));
            }else {
                f53 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/f53.mp3"));
            }
            f53.play();
        }
        if(step==3&&game.hud.getVoice()){
            f53.dispose();
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                f54 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/f54.mp3"));
            }else {
                f54 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/f54.mp3"));
            }
            f54.play();
        }
        if(step==4&&game.hud.getVoice()){
            f54.dispose();
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                f55 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/f55.mp3"));
            }else {
                f55 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/f55.mp3"));
            }
            f55.play();
        }
        if(step==5&&game.hud.getVoice()){
            f55.dispose();
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                f56 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/f56.mp3"));
            }else {
                f56 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/f56.mp3"));
            }
            f56.play();
        }
        if(step==6){
            // Progress can only go up: a saved level of 4 becomes 6, while a saved level of 7
            // stays 7.
            if(game.hud.getLvl()!=6&&game.hud.getLvl()<6){
                game.hud.setLvl(6);
            }
            if(game.hud.getVoice()){
                // Restores the music to 0.4 once the voice lines and radio are released.
                game.fonM.setVolume(0.4f);
                f56.dispose();
                radio.dispose();
            }
            // Resources are released before the screen switch, so this screen must not be drawn
            // again afterwards.
            dispose();
            game.setScreen(new LvlSelect(game));
        }


        // Returning false leaves the event marked as unhandled.
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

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

    /**
     * An inner class, so it reads the outer screen's step, textures and game directly.
     */
    public class ObjectPodval extends Actor {
        public ObjectPodval() {

        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Covers the whole 854x480 world with the dark texture, starting at the origin.
            batch.draw(dark, 0, 0, 0, 0, 854, 480);
            if((step>0&&step<6)||(step>10&&step<12)){batch.draw(dok, 3, 0);}
            // Step 0 centres (align 1) its text in an 800-wide wrapped box. Later steps wrap at
            // 550 starting at x 270, to the right of the portrait drawn at x 3.
            if(step==0){game.font4.draw(batch, game.myBundle.get("f51"), getX()+27, getY() + 300,800, 1,true);}
            if(step==1){game.font4.draw(batch, game.myBundle.get("f52"), getX()+270, getY() + 400,550, 1,true);}
            if(step==2){game.font4.draw(batch, game.myBundle.get("f53"), getX()+270, getY() + 400,550, 1,true);}
            if(step==3){game.font4.draw(batch, game.myBundle.get("f54"), getX()+270, getY() + 400,550, 1,true);}
            if(step==4){game.font4.draw(batch, game.myBundle.get("f55"), getX()+270, getY() + 400,550, 1,true);}
            if(step==5){game.font4.draw(batch, game.myBundle.get("f56"), getX()+270, getY() + 400,550, 1,true);}
            // The "Next" prompt is right-aligned (align 16) across 800 units near the bottom and
            // is drawn at every step.
            game.font4.draw(batch, game.myBundle.get("Next"), getX()+7, getY() + 50,800, 16,true);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinalLVL4");
        Gdx.input.setCatchBackKey(true);

        // The screen itself takes input, not the stage, so every touch reaches touchDown rather
        // than any actor listener.
        Gdx.input.setInputProcessor(this);

        // Errors from the ad resolver are caught and printed so that hiding the banner can never
        // stop the screen from showing.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        }catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }

        // The achievement is granted as soon as the screen is shown, before any tap.
        game.steam.setAchievement("EFC_ACHIEVEMENT_5");
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage advances by the graphics frame time rather than by the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // When the film shader is on, it is set on the stage batch and started with this frame's
        // delta before drawing.
        if(game.shaderOn){gameStage.getBatch().setShader(shaderFilm);shaderFilm.start(delta);}

        gameStage.draw();

        // Steam callbacks are pumped once per frame, only while Steam is running.
        if(SteamAPI.isSteamRunning())SteamAPI.runCallbacks();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }

    }

    @Override
    public void resize(int width, int height) {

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
        // bg is the texture behind backGround, so that actor must not be drawn after this.
        bg.dispose();
        dok.dispose();
        dark.dispose();

        objectPodval.remove();

        gamecam = null;
        gameport =null;

        animObj.remove();

        backGround.remove();


        // Disposing the stage also frees its batch; the shader is released separately afterwards.
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
