/*
 * Shows a six-picture intro slideshow: a full-screen picture actor, an animated overlay from the
 * shared fon atlas, and one arrow button that steps through the pictures. The current step lives
 * in game.hud (getT/setT), so it is kept outside this screen. When voice is on, the constructor
 * lowers background music, starts narration clip 1 and a looping radio track. Each tap then swaps
 * in the next picture and clip in the bundle's language. At step 6 the tap restores the background
 * volume, frees this screen and moves to DarkScreen.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Vstuplenie;
import com.dorrinex.zona.background.ButtonGame;

public class NewGame implements Screen{

    EscapeFromZona game;
    Stage gameStage;
    /**
     * Post-processing shader put on the stage batch only while game.shaderOn is set; it is freed
     * in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    Vstuplenie vstuplenie;
    ButtonGame arrowUp;
    /**
     * Narration clips, one per picture. Each is loaded only at its own step and only when voice is
     * on, and the following tap disposes it before loading the next.
     */
    private Music Vstuplenie1;
    private Music Vstuplenie2;
    private Music Vstuplenie3;
    private Music Vstuplenie4;
    private Music Vstuplenie5;
    private Music Vstuplenie6;
    private Music radio;
    private TextureAtlas fonAtlas;

    public NewGame(EscapeFromZona escape){
        game = escape;
        gamecam = new OrthographicCamera();
        // Fixed 854x480 world stretched to the window without letterboxing, so button positions
        // such as (780,50) are in these units at any screen size.
        gameport = new StretchViewport(854,480
                ,gamecam);
        gameStage = new Stage(gameport);

        vstuplenie = new Vstuplenie(game);
        // The picture always starts as 1.jpg here, whatever step the hud holds.
        vstuplenie.setTexture(new Texture("1.jpg"));
        fonAtlas = new TextureAtlas("fonPack/fon.pack");
        AnimObj animObj = new AnimObj(fonAtlas,0.25f);
        gameStage.addActor(vstuplenie);
        // The stage draws actors in the order added, so the arrow is drawn above the picture and
        // the animated overlay is drawn over both.
        navigationRight();
        gameStage.addActor(animObj);

        if (game.hud.getVoice()) {
            // Background music is lowered to 0.2 under the narration; the final tap raises it back
            // to 0.4.
            game.fonM.setVolume(0.2f);
            // Any language other than "en" gets the Russian recordings.
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Vstuplenie1 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie1.mp3"));
            } else {
                Vstuplenie1 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie1.mp3"));
            }
            Vstuplenie1.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
        }
    }

    public void navigationRight(){
        //arrow up
        arrowUp = new ButtonGame(game.iArrow, 780, 50, game);
        // Rotating 90 degrees about the button's centre makes the arrow graphic point up.
        arrowUp.setOrigin(arrowUp.getWidth()/2,arrowUp.getHeight()/2);
        arrowUp.setRotation(90);

        arrowUp.addListener(new InputListener() {
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y +") ");
                // The checks run from 6 down to 1 because each block raises T by one and only
                // lower values are tested afterwards, so one tap advances exactly one step.
                // Example: at T=3 the 6, 5 and 4 tests fail, the 3 block plays clip 4, shows 4.jpg
                // and sets T=4, and the 2 and 1 tests then fail too. In ascending order a single
                // tap at T=1 would run straight through to the screen change.
                if (game.hud.getT()==6){
                    if (game.hud.getVoice()){
                        game.fonM.setVolume(0.4f);
                        Vstuplenie6.dispose();
                        radio.dispose();
                    }
                    // After this the remaining tests still run, but T stays 6, so none of them
                    // match.
                    dispose();
                    game.setScreen(new DarkScreen(game));
                }
                if (game.hud.getT()==5){
                    if (game.hud.getVoice()){
                        game.fonM.setVolume(0.2f);
                        Vstuplenie5.dispose();
                        if (game.myBundle.getLocale().getLanguage().equals("en")){
                            Vstuplenie6 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie6.mp3"));
                        } else {
                            Vstuplenie6 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie6.mp3"));
                        }
                        Vstuplenie6.play();
                    }
                    vstuplenie.setTexture(new Texture("6.jpg"));
                    game.hud.setT(game.hud.getT()+1);
                }
                if (game.hud.getT()==4){
                    if (game.hud.getVoice()) {
                        game.fonM.setVolume(0.2f);
                        Vstuplenie4.dispose();
                        if (game.myBundle.getLocale().getLanguage().equals("en")) {
                            Vstuplenie5 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie5.mp3"));
                        } else {
                            Vstuplenie5 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie5.mp3"));
                        }
                        Vstuplenie5.play();
                    }
                    vstuplenie.setTexture(new Texture("5.jpg"));
                    game.hud.setT(game.hud.getT()+1);
                }
                if (game.hud.getT()==3){
                    if (game.hud.getVoice()) {
                        game.fonM.setVolume(0.2f);
                        Vstuplenie3.dispose();
                        if (game.myBundle.getLocale().getLanguage().equals("en")) {
                            Vstuplenie4 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie4.mp3"));
                        } else {
                            Vstuplenie4 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie4.mp3"));
                        }
                        Vstuplenie4.play();
                    }
                    vstuplenie.setTexture(new Texture("4.jpg"));
                    game.hud.setT(game.hud.getT()+1);
                }
                if (game.hud.getT()==2){
                    if (game.hud.getVoice()) {
                        game.fonM.setVolume(0.2f);
                        Vstuplenie2.dispose();
                        if (game.myBundle.getLocale().getLanguage().equals("en")) {
                            Vstuplenie3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie3.mp3"));
                        } else {
                            Vstuplenie3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie3.mp3"));
                        }
                        Vstuplenie3.play();
                    }
                    vstuplenie.setTexture(new Texture("3.jpg"));
                    game.hud.setT(game.hud.getT()+1);
                }
                if (game.hud.getT()==1){
                    if (game.hud.getVoice()){
                        game.fonM.setVolume(0.2f);
                        Vstuplenie1.dispose();
                        if (game.myBundle.getLocale().getLanguage().equals("en")){
                            Vstuplenie2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie2.mp3"));
                        } else {
                            Vstuplenie2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie2.mp3"));
                        }
                        Vstuplenie2.play();
                    }
                    vstuplenie.setTexture(new Texture("2.jpg"));
                    game.hud.setT(game.hud.getT()+1);
                }
                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag for that pointer.
                return false;
            }
        });
        gameStage.addActor(arrowUp);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "NewGame");
        // Catching the back key keeps the OS from acting on it; render only polls it.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // Any failure from the platform's ad resolver is caught and printed, so showing the screen
        // does not fail on it.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage advances by the frame time from Gdx.graphics, while the shader is driven by
        // the delta passed to render.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
        // Steam callbacks are pumped once per frame, only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera so the world's origin stays at the bottom-left
        // corner.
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
        // Runs from the tap handler just before the switch to DarkScreen. It frees the stage,
        // atlas and shader; the narration and radio clips are disposed in the handler instead.
        gamecam = null;
        gameport = null;
        vstuplenie.remove();
        arrowUp.remove();
        gameStage.dispose();
        fonAtlas.dispose();
        shaderFilm.dispose();
    }
}
