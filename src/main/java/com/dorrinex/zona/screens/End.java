/*
 * End is the death screen shown when the player dies. The constructor stops the HUD timers and
 * game music, then builds a stage holding the background, a GameLocker text panel, a DarkFon
 * actor, the caption actor and an AnimObj. When voice is on, it loops a radio track and picks a
 * narrated clip whose file name equals the cause key `txt`. show() takes over input and counts the
 * death, and render() draws the stage each frame. The first accepted tap releases the audio,
 * resets the HUD, disposes this screen and opens the restart screen for the level number from
 * `getLvlSel()`.
 */
package com.dorrinex.zona.screens;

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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.DarkFon;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.GameLocker;
import com.dorrinex.zona.screens.Lvl1.Bunker;
import com.dorrinex.zona.screens.Lvl2.VhodBunker;
import com.dorrinex.zona.screens.Lvl3.VhodKanal;
import com.dorrinex.zona.screens.Lvl4.KoridorMIC;
import com.dorrinex.zona.screens.Lvl5.GlDoor;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek1;
import com.dorrinex.zona.screens.Lvl6.Degterev.Angar;
import com.dorrinex.zona.screens.Lvl6.Saharov.CuStation;
import com.dorrinex.zona.screens.Lvl6.StartLock;

/**
 * Implements InputProcessor itself, and show() registers it, so taps arrive at touchDown directly
 * and never pass through gameStage's actors.
 */
public class End implements Screen, InputProcessor {

    /**
     * Supplied by the caller, yet dispose() disposes it, so this screen owns the texture once
     * constructed and the caller must not use it after the tap that leaves the screen.
     */
    private Texture bg;

    EscapeFromZona game;
    Stage gameStage;
    /**
     * A new shader per screen instance. It is attached to the stage batch only while game.shaderOn
     * is set, and it is disposed in dispose().
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private Music scream;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    GameLocker gameLocker;
    private Text textAct;
    /**
     * Created only when voice is enabled. touchDown disposes it under the same check, so the two
     * conditions must stay in step.
     */
    private Music radio;
    /**
     * The narrated clip for the death cause. It is set by matching `txt` against the key constants
     * below, played once, and disposed in touchDown when voice is on.
     */
    private Music dead;
    DarkFon darkFon;
    AnimObj animObj;
    /**
     * Kept in a field only so dispose() can free the texture handed to DarkFon.
     */
    private Texture darkTexture;
    /**
     * The death cause key. It is used both as the message-bundle key drawn by Text and as the
     * value compared with the constants to choose the voice file.
     */
    private String txt;
    /**
     * Tap guard. touchDown acts only while this is false and sets it true at once. The English
     * voice path also holds it true until the delayed clip starts.
     */
    boolean state = false;

    /**
     * Each key's value equals its name and the base name of an mp3 under sound/voice/en and
     * sound/voice/ru. A new death cause therefore needs a constant, a branch in both language
     * chains, both audio files and a bundle entry.
     */
    private static String DeadZomby = "DeadZomby";
    private static String DeadFire = "DeadFire";
    private static String DeadRad = "DeadRad";
    private static String TimeDead = "TimeDead";
    private static String DeadObval = "DeadObval";
    private static String Razbilsy = "Razbilsy";

    private static String DeadNeTotPrep1 = "DeadNeTotPrep1";
    private static String DeadNeTotPrep2 = "DeadNeTotPrep2";
    private static String DeadNeTotPrep3 = "DeadNeTotPrep3";
    private static String DeadNeTotPrep4 = "DeadNeTotPrep4";
    private static String DeadNeTotPrep5 = "DeadNeTotPrep5";
    private static String DeadGenerator = "DeadGenerator";

    private static String NeUspel = "NeUspel";
    private static String DedKOstumnot = "DedKOstumnot";
    private static String DedNePrinal = "DedNePrinal";
    private static String DedTokProvod = "DedTokProvod";
    private static String deadCost = "deadCost";
    private static String deadMonstr = "deadMonstr";
    private static String deadRub = "deadRub";
    private static String NeVzl = "NeVzl";
    private static String deadNepravlReact = "deadNepravlReact";
    private static String gasSmert = "gasSmert";
    private static String deadMoln = "deadMoln";
    private static String Zadox = "Zadox";
    private static String Solnc = "Solnc";
    private static String deadOhrana = "deadOhrana";
    private static String anomDead = "anomDead";
    private static String rasTr = "rasTr";
    private static String seidead = "seidead";
    private static String tokded = "tokded";
    private static String dedoxl = "dedoxl";
    private static String sss = "sss";
    private static String deadgg = "deadgg";
    private static String devor = "devor";


    /**
     * Does all setup eagerly, including audio selection, so the screen is ready before show() is
     * called.
     */
    public End(final EscapeFromZona game, Texture bg, String text){
        // The HUD countdown timers are stopped and their tasks cleared, so they cannot fire while
        // the death screen is up.
        game.hud.timerTest.stop();
        game.hud.timerTest.clear();
        game.hud.timerPrep.stop();
        game.hud.timerPrep.clear();
        // Marks the player's location as the end screen for HUD logic that reads it.
        game.hud.locationPlayer = "end";
        this.bg = bg;
        txt = text;
        this.game = game;
        gamecam = new OrthographicCamera();
        // Fixed virtual size of 854 by 480, stretched to the window. The Text actor's width of 854
        // and its y offsets up to 450 are laid out in these units.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        // Loaded even when voice is off, because dispose() frees it unconditionally. It is only
        // played when voice is on.
        scream = Gdx.audio.newMusic(Gdx.files.internal("sound/scream.mp3"));
        if(game.hud.getVoice()) scream.play();
        // Level music and alarm are stopped here; touchDown restarts them for levels 1 and 2 when
        // voice is on.
        game.music.stop();
        game.alarm.stop();

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

            // The texture is assigned inline so that dispose() can later free it.
            darkFon = new DarkFon(darkTexture = new Texture("dark.png"), game);
        textAct = new Text();

        gameLocker = new GameLocker(game);
        // The locker panel is set to show the cause text rather than a dialog.
        gameLocker.setDrawText(text);
        gameLocker.dialogDraw = false;
        gameLocker.drawText = true;

        BackGround backGround = new BackGround(bg);

        // Actors draw in insertion order: the background goes first, so DarkFon, Text and AnimObj
        // are drawn over it, with AnimObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(gameLocker);
        gameStage.addActor(darkFon);
        gameStage.addActor(textAct);
        gameStage.addActor(animObj);


        // Voice mode swaps the background track for a looping radio track and a cause-specific
        // narration.
        if(game.hud.getVoice()) {
            game.fonM.stop();
            radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
            radio.setLooping(true);
            radio.play();
            //////////////////////////////////////////////
            //////////////// EN VOICE ///////////////////
            ////////////////////////////////////////////
            if(game.myBundle.getLocale().getLanguage().equals("en")){
                if(txt.equals(DeadFire)) dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadFire.mp3"));
                else if(txt.equals(DeadZomby))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadZomby.mp3"));
                else if(txt.equals(DeadRad))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadRad.mp3"));
                else if(txt.equals(TimeDead))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/TimeDead.mp3"));
                else if(txt.equals(DeadObval))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadObval.mp3"));
                else if(txt.equals(Razbilsy))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Razbilsy.mp3"));
                else if(txt.equals(DeadNeTotPrep1))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadNeTotPrep1.mp3"));
                else if(txt.equals(DeadNeTotPrep2))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadNeTotPrep2.mp3"));
                else if(txt.equals(DeadNeTotPrep3))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadNeTotPrep3.mp3"));
                else if(txt.equals(DeadNeTotPrep4))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadNeTotPrep4.mp3"));
                else if(txt.equals(DeadNeTotPrep5))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadNeTotPrep5.mp3"));
                else if(txt.equals(DeadGenerator))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DeadGenerator.mp3"));
                else if(txt.equals(NeUspel))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/NeUspel.mp3"));
                else if(txt.equals(DedKOstumnot))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DedKOstumnot.mp3"));
                else if(txt.equals(DedNePrinal))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DedNePrinal.mp3"));
                else if(txt.equals(DedTokProvod))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/DedTokProvod.mp3"));
                else if(txt.equals(deadCost))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadCost.mp3"));
                else if(txt.equals(deadMonstr))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadMonstr.mp3"));
                else if(txt.equals(deadRub))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadRub.mp3"));
                else if(txt.equals(NeVzl))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/NeVzl.mp3"));
                else if(txt.equals(deadNepravlReact))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadNepravlReact.mp3"));
                else if(txt.equals(gasSmert))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/gasSmert.mp3"));
                else if(txt.equals(deadMoln))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadMoln.mp3"));
                else if(txt.equals(Zadox))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Zadox.mp3"));
                else if(txt.equals(Solnc))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Solnc.mp3"));
                else if(txt.equals(deadOhrana))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadOhrana.mp3"));
                else if(txt.equals(anomDead))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/anomDead.mp3"));
                else if(txt.equals(rasTr))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/rasTr.mp3"));
                else if(txt.equals(seidead))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/seidead.mp3"));
                else if(txt.equals(tokded))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/tokded.mp3"));
                else if(txt.equals(dedoxl))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/dedoxl.mp3"));
                else if(txt.equals(sss))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/sss.mp3"));
                else if(txt.equals(deadgg))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/deadgg.mp3"));
                else if(txt.equals(devor))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/devor.mp3"));
                // Blocks taps during the delay. Without this, a tap could dispose `dead` before
                // the timer's play() runs.
                state = true;
                // A one-shot libGDX Timer task fires after one second. For example, a tap at 0.5 s
                // is ignored, and the first tap after 1 s proceeds.
                float delay = 1; // seconds
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        dead.play();
                        // Clearing the guard after the clip starts lets the next tap leave the
                        // screen.
                        state = false;
                    }
                }, delay);
                /////////////////////////////////////////////////
                /////////////////// RU VOICE /////////////////
                ///////////////////////////////////////////////
            } else {
                // The Russian chain mirrors the English one but plays at once with no delay, so
                // `state` stays false and a tap is accepted immediately.
                if(txt.equals(DeadFire)) dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadFire.mp3"));
                else if(txt.equals(DeadZomby))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadZomby.mp3"));
                else if(txt.equals(DeadRad))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadRad.mp3"));
                else if(txt.equals(TimeDead))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/TimeDead.mp3"));
                else if(txt.equals(DeadObval))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadObval.mp3"));
                else if(txt.equals(Razbilsy))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Razbilsy.mp3"));
                else if(txt.equals(DeadNeTotPrep1))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadNeTotPrep1.mp3"));
                else if(txt.equals(DeadNeTotPrep2))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadNeTotPrep2.mp3"));
                else if(txt.equals(DeadNeTotPrep3))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadNeTotPrep3.mp3"));
                else if(txt.equals(DeadNeTotPrep4))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadNeTotPrep4.mp3"));
                else if(txt.equals(DeadNeTotPrep5))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadNeTotPrep5.mp3"));
                else if(txt.equals(DeadGenerator))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DeadGenerator.mp3"));
                else if(txt.equals(NeUspel))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/NeUspel.mp3"));
                else if(txt.equals(DedKOstumnot))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DedKOstumnot.mp3"));
                else if(txt.equals(DedNePrinal))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DedNePrinal.mp3"));
                else if(txt.equals(DedTokProvod))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/DedTokProvod.mp3"));
                else if(txt.equals(deadCost))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadCost.mp3"));
                else if(txt.equals(deadMonstr))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadMonstr.mp3"));
                else if(txt.equals(deadRub))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadRub.mp3"));
                else if(txt.equals(NeVzl))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/NeVzl.mp3"));
                else if(txt.equals(deadNepravlReact))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadNepravlReact.mp3"));
                else if(txt.equals(gasSmert))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/gasSmert.mp3"));
                else if(txt.equals(deadMoln))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadMoln.mp3"));
                else if(txt.equals(Zadox))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Zadox.mp3"));
                else if(txt.equals(Solnc))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Solnc.mp3"));
                else if(txt.equals(deadOhrana))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadOhrana.mp3"));
                else if(txt.equals(anomDead))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/anomDead.mp3"));
                else if(txt.equals(rasTr))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/rasTr.mp3"));
                else if(txt.equals(seidead))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/seidead.mp3"));
                else if(txt.equals(tokded))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/tokded.mp3"));
                else if(txt.equals(dedoxl))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/dedoxl.mp3"));
                else if(txt.equals(sss))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/sss.mp3"));
                else if(txt.equals(deadgg))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/deadgg.mp3"));
                else if(txt.equals(devor))  dead = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/devor.mp3"));
                dead.play();
                /////////////////////////////////////////////////
                /////////////////// END VOICE ///////////////////
                /////////////////////////////////////////////////

            }
        }
    }
    /**
     * Draws four localized strings relative to the actor's position, which is never set here and
     * so stays at the default origin.
     */
    private class Text extends Actor{
        @Override
        public void draw(Batch sb, float a){
            super.draw(sb, a);
            // Centered (halign 1) with wrapping across the full 854-unit width. A y of 450 places
            // it near the top of the 480-unit view.
            game.font.draw(sb, game.myBundle.get("YouDead"), getX(), getY()+450, 854, 1, true);
            // Looks up `txt` in the bundle, so the cause is shown as localized text below the
            // heading.
            game.font.draw(sb, game.myBundle.get(txt), getX(), getY()+290, 854, 1, true);
            // Right-aligned, 10 units in from the right edge. This label sits between the heading
            // and the cause text.
            game.font.draw(sb, game.myBundle.get("PrichDead"), getX()-10, getY()+360, 854, Align.right, true);
            // The continue prompt sits near the bottom right, at y 100.
            game.font.draw(sb, game.myBundle.get("Next"), getX()-10, getY()+100, 854, Align.right, true);
        }
    }

    @Override
    public void render(float delta) {

        // The screen is cleared to transparent black before drawing the stage each frame.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions and the AnimObj animation advance by the frame time before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The shader clock advances only while the film shader is enabled.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        Gdx.app.log("Podval screen", "Load");

        // Steam callbacks are pumped every frame, but only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recenters the camera, so the 854 by 480 virtual origin stays at the bottom
        // left after a resize.
        gameStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // Catching the back key keeps the Android back button from closing the app on this screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
        // Throwable is caught so that a platform whose ad resolver fails still shows the death
        // screen; only a console line is printed.
        try{
            EscapeFromZona.getActionResolver().hideBanner();
        } catch(Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
        // Each show adds one to the persistent death count. When 49 becomes 50, the achievement is
        // requested, and it is requested again on every later death because the check is >=.
        game.hud.setDead(game.hud.getDead()+1);
        if(game.hud.getDead()>=50) game.steam.setAchievement("EFC_ACHIEVEMENT_12");
        System.out.println("DEAD = "+game.hud.getDead());
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Frees the background, scream, stage, shader and overlay textures, and detaches the overlay,
     * locker and text actors. touchDown calls this directly before switching screens.
     */
    @Override
    public void dispose() {      bg.dispose();
        // The camera and viewport references are dropped. The stage still holds the viewport until
        // it is disposed below.
        gamecam = null;
        gameport = null;
        textAct.remove();
        darkFon.remove();
        gameLocker.remove();
        // Actors are detached before the stage is disposed. Note that the voice clips are not
        // freed here; touchDown disposes them.
        if(animObj!=null) animObj.remove();
        gameStage.dispose();
        scream.dispose();
        shaderFilm.dispose();
        darkTexture.dispose();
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
        // Setting the flag first means repeated touch events that arrive before the screen switch
        // are ignored.
        if (!state) {
            state = true;
            // Background music resumes and both voice clips are freed, guarded by the same voice
            // check that created them in the constructor.
            if (game.hud.getVoice()) {
                game.fonM.play();
                radio.dispose();
                dead.dispose();
            }
            // Dispatches on the selected level number from 1 to 9. For any other value no branch
            // runs, and the flag is already set, so later taps do nothing.
            if (game.hud.getLvlSel() == 1) {
                // Level 1 restarts music and alarm, resets the parameters and calls TimerDead.
                // Level 2 restarts only the alarm and calls TimerDeadLVL2. Levels 3 to 9 only
                // reset the parameters.
                if (game.hud.getVoice()) game.music.play();
                if (game.hud.getVoice()) game.alarm.play();
                game.hud.ResetParam();
                game.hud.TimerDead();
                // This screen's resources are freed explicitly before the next screen is
                // constructed, since setScreen itself does not dispose the old screen.
                dispose();
                // An interstitial ad is shown or loaded only when the "full" preference is false.
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new Bunker(game));
            }
            if (game.hud.getLvlSel() == 2) {
                if (game.hud.getVoice()) game.alarm.play();
                game.hud.ResetParam();
                game.hud.TimerDeadLVL2();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new VhodBunker(game));
            }
            if (game.hud.getLvlSel() == 3) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new VhodKanal(game));
            }
            if (game.hud.getLvlSel() == 4) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new KoridorMIC(game));
            }
            if (game.hud.getLvlSel() == 5) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new GlDoor(game));
            }
            // Level numbers 6 to 9 map to the StartLock, Otsek1, Angar and CuStation screens
            // respectively.
            if (game.hud.getLvlSel() == 6) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new StartLock(game));
            }
            if (game.hud.getLvlSel() == 7) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new Otsek1(game));
            }
            if (game.hud.getLvlSel() == 8) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new Angar(game));
            }
            if (game.hud.getLvlSel() == 9) {
                game.hud.ResetParam();
                dispose();
                if (!game.getPrefs().getBoolean("full"))
                    EscapeFromZona.getActionResolver().showOrLoadInterstital();
                game.setScreen(new CuStation(game));
            }
        }
        // Returns false in every case, so the tap is not reported as handled even after a screen
        // switch.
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
}
