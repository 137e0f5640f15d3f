/*
 * Shows the level-2 introduction: a dark panel, a document image and intro text over the tunnel
 * background. If voice is on, it lowers the background music to 0.2 and plays narration in English
 * or Russian, with a looping radio track. The screen is its own InputProcessor. The first touch
 * replaces the intro with a typed "Gl2" message, raises the music to 0.4 and frees the voice
 * tracks. It then schedules a 6-second timer that sounds the alarm, starts the hud's level-2
 * timer, disposes this screen and opens VhodBunker.
 */
package com.dorrinex.zona.screens.Lvl2;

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
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;

public class Vstuplenie  implements Screen, InputProcessor {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private Pechater pechater;
    private BackGround backGround;
    private com.badlogic.gdx.graphics.Texture bg;
    private com.badlogic.gdx.graphics.Texture dark;
    private Vstup vstup;
    private com.badlogic.gdx.graphics.Texture dok;
    private int go;
    /**
     * True until the first touch; guards touchDown so the transition is scheduled only once.
     */
    private boolean butState;
    /**
     * Both tracks exist only when voice was on at construction. touchDown disposes them under the
     * same check.
     */
    private Music radio;
    private Music vstuplenieVoice;

    public Vstuplenie(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/podzemka2.jpg");
        dark = new Texture("dark.png");
        backGround = new BackGround(bg);

        vstup = new Vstup();

        dok = new Texture("img/doc.png");
        go = 0;
        butState = true;

        gameStage.addActor(backGround);
        gameStage.addActor(vstup);
        gameStage.addActor(animObj);

        if(game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            // "en" selects English narration; every other language falls back to Russian.
            if(game.myBundle.getLocale().getLanguage().equals("en"))
                vstuplenieVoice = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Vstuplenie.mp3"));
            else
            vstuplenieVoice = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Vstuplenie.mp3"));
            vstuplenieVoice.play();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true); radio.play();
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

        if(butState){
            // Removing the background and the intro panel leaves the typed message, drawn in its
            // "dark" position, over the black clear colour and the overlay.
            backGround.remove();
            butState = false;
            vstup.remove();

            pechater = new Pechater(game, game.myBundle.get("Gl2"));
            pechater.textPosition = "dark";
            gameStage.addActor(pechater);

            if(game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                vstuplenieVoice.dispose();
                radio.dispose();
            }

            // Seconds, as Timer.schedule expects.
            float delay = 6;

            // libGDX Timer tasks run on the render thread, so the screen switch happens between
            // frames.
            Timer.schedule(new Timer.Task(){
                @Override
                public void run() {
                    if(game.hud.getVoice()){game.alarm.play();}
                    game.hud.TimerDeadLVL2();
                    // dispose() runs only after touchDown has created `pechater`, which it clears.
                    dispose();
                    game.setScreen(new VhodBunker(game));
                }
            }, delay);

        }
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

    private class Vstup extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Draws an 854x480 region of the dark texture at the origin, covering the whole view.
            batch.draw(dark,0,0,0,0,854,480);

            batch.draw(dok,563,0);

            // Intro text is wrapped to 550 px and centred (halign 1), starting 7 px from the left
            // edge near the top (y=470). This keeps it left of the document drawn at x=563.
            game.font4.draw(batch, game.myBundle.get("Vstuplenie"), getX()+7, getY()+470, 550, 1, true);

            // Right-aligned (halign 16) within an 854-px box starting at x=-15, so the text ends
            // at x=839, 15 px short of the right edge.
            game.font4.draw(batch, game.myBundle.get("Next"), getX()-15,getY()+30,854f,16,true);

        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Vstuplenie");
        Gdx.input.setCatchBackKey(true);
        // This screen, not the stage, takes input, so any touch goes straight to touchDown.
        Gdx.input.setInputProcessor(this);
        // The banner is hidden here. Any Throwable is caught so the intro still shows.
        try { game.getActionResolver().hideBanner();
        }
        catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is applied to the stage batch each frame while `game.shaderOn` is true.
        if(game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        // Pumps Steam callbacks once per frame, only while the Steam client is running.
        if(SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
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
        // Frees the stage, the shader and the three textures, then clears and detaches the actors.
        // The null check on `backGround` is only a guard, since it is always created.
        gameStage.dispose();
        shaderFilm.dispose();
        if(backGround!=null) {backGround.remove();}
        dark.dispose();
        bg.dispose();
        dok.dispose();
        gamecam=null;
        gameport = null;
        animObj.clear(); animObj.remove();
        pechater.clear(); pechater.remove();
        vstup.clear(); vstup.remove();

    }
}
