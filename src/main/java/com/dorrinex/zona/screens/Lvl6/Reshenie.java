/*
 * A libGDX screen that plays a branching dialogue. Each tap on the screen raises a step counter.
 * The inner actor reads that counter to pick the localized text and portraits to draw, and each
 * step loads its own voice clip. After step 11 three choice buttons slide into view and input
 * passes to the stage. A button, after a short delay, sets one branch flag and a final step, then
 * gives input back to this screen. The next tap then frees the audio and this screen and moves to
 * one of three following screens.
 */
package com.dorrinex.zona.screens.Lvl6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek1;
import com.dorrinex.zona.screens.Lvl6.Degterev.VstupDegterev;
import com.dorrinex.zona.screens.Lvl6.Saharov.VstupSaharov;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.ViborBut;

/**
 * Acts as both the Screen and its own InputProcessor. touchDown drives the dialogue, while the
 * buttons' listeners only run while gameStage holds input.
 */
public class Reshenie implements Screen, InputProcessor{
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Set as the stage batch's shader in render, but only on frames where game.shaderOn is true.
     */
    ShaderFilm shaderFilm=new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    /**
     * bg backs the backGround actor. deg, sax and line are drawn by Fon only on steps 2 to 12.
     */
    private Texture bg, deg, sax, line;
    private Fon fon;
    // current dialogue step drawn by Fon
    private int per;

    /**
     * The three choice buttons. From top to bottom they set degter, alter and sahar.
     */
    private ViborBut v1,v2,v3;

    /**
     * Holds the three buttons. It starts at x=900, beyond the 854-wide viewport, so it stays
     * hidden until touchDown moves it to 0,0 once per passes 11.
     */
    private Group group;

    /**
     * Boxed flags, all set to false in the constructor before touchDown unboxes them. vistr
     * becomes true only about four seconds after the sahar choice and gates that branch's exit.
     */
    private Boolean sahar,degter,alter, vistr;

    /**
     * Shot sound. The degter branch plays it once and the sahar branch plays it twice, in both
     * cases only when voice is on.
     */
    private Sound vistrel;

    /**
     * Only created when voice is on. reh1 to reh11 hold one clip per dialogue step, and each is
     * disposed when the next step's clip is loaded. altvib, degtaib and saharvib hold the three
     * branch clips.
     */
    private Music radio, reh1, reh2, reh3, reh4, reh5, reh6, reh7, reh8, reh9, reh10, reh11, altvib, degtaib, saharvib;


    public Reshenie(final EscapeFromZona game){
        this.game = game;

        gamecam = new OrthographicCamera();
        // All positions used below are in this 854 by 480 world space, which the StretchViewport
        // stretches to fill the window.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl6/vs2.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj (new TextureAtlas("fonPack/fon.pack"), 1/4f);
        fon = new Fon();

        deg = new Texture("img/major1.png");
        sax = new Texture("img/doc1.png");
        line = new Texture("img/line.png");

        vistrel = Gdx.audio.newSound(Gdx.files.internal("sound/shoot.mp3"));

        // Step 1 shows only the reh1 text. The background is not added until the first tap takes
        // per above 1.
        per=1;
        sahar=false;
        degter=false;
        alter=false;
        vistr=false;

    // With voice on, background music drops to 0.2 while lines play, and each exit branch raises
    // it back to 0.4. A locale language of "en" picks the English clip folder; any other language
    // uses the Russian one.
    if (game.hud.getVoice()){
        game.fonM.setVolume(0.2f);
        if (game.myBundle.getLocale().getLanguage().equals("en")){
            reh1 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh1.mp3"));
        }else reh1 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh1.mp3"));
        reh1.play();

        // Loops under the whole dialogue and is disposed only in touchDown's exit branches.
        radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
        radio.setLooping(true);
        radio.play();
    }

        // The buttons share x=251 and are spaced 135 units apart vertically (y of 350, 215 and 80)
        // inside the group.
        v1 = new ViborBut(game.myBundle.get("vissah"), game);
        v1.setPosition(251,350);
        v1.state=true;
        // Returning false leaves the event unhandled, so this listener gets no later touchUp for
        // this press. state is cleared now and set back when the delayed task runs 0.2 s later.
        v1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                v1.state=false;
                final float delay = 0.2f;
                Timer.schedule(new Task() {
                    @Override
                    public void run() {
                        v1.state=true;

                        degter = true;

                        // Removing the buttons and background leaves only Fon's step-14 text on
                        // screen, with animObj still drawn on top.
                        group.remove();
                        backGround.remove();

                        per=14;

                        if (game.hud.getVoice()) {
                            // reh11 exists at this point because the buttons can only be reached
                            // after touchDown has passed step 11 with voice on.
                            reh11.dispose();
                            if (game.myBundle.getLocale().getLanguage().equals("en")){
                                degtaib=Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/degtaib.mp3"));
                            }else degtaib=Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/degtaib.mp3"));
                            degtaib.play();
                        }

                        // show() points input back at this screen, undoing the switch to
                        // gameStage, so the next tap reaches touchDown's degter exit.
                        show();

                        if (game.hud.getVoice()) {
                            vistrel.play();
                        }
                    }
                }, delay);
                return false;
            }
        });

        v2 = new ViborBut(game.myBundle.get("gohom"), game);
        v2.setPosition(251,215);
        v2.state=true;
        v2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                v2.state=false;
                final float delay = 0.2f;
                Timer.schedule(new Task() {
                    @Override
                    public void run() {
                        v2.state=true;

                        alter = true;

                        // Step 13 makes Fon draw the altvib text. Here show() runs before the
                        // group is removed, but both happen inside the same task.
                        per=13;

                        if (game.hud.getVoice()) {
                            reh11.dispose();
                            if (game.myBundle.getLocale().getLanguage().equals("en")){
                                altvib=Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/altvib.mp3"));
                            }else altvib=Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/altvib.mp3"));
                            altvib.play();
                        }

                        show();

                        group.remove();
                        backGround.remove();
                    }
                }, delay);
                return false;
            }
        });

        v3 = new ViborBut(game.myBundle.get("visdegt"), game);
        v3.setPosition(251,80);
        v3.state=true;
        v3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                v3.state=false;
                final float delay = 0.2f;
                Timer.schedule(new Task() {
                    @Override
                    public void run() {
                        v3.state=true;

                        sahar = true;


                        // Timeline after the task starts, with voice on: one shot at 0 s, a second
                        // shot at 2 s, and vistr set at 4 s. Taps before 4 s match none of
                        // touchDown's branches and do nothing.
                        per=15;

                        if (game.hud.getVoice()) {
                            reh11.dispose();
                            if (game.myBundle.getLocale().getLanguage().equals("en")){
                                saharvib=Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/saharvib.mp3"));
                            }else saharvib=Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/saharvib.mp3"));
                            saharvib.play();
                        }

                        show();

                        if (game.hud.getVoice()) {
                            vistrel.play();
                        }

                        // The same name is declared again inside the nested task. Each declaration
                        // is a separate local, both equal to 2 seconds.
                        final float delay3 = 2f;
                        Timer.schedule(new Task() {
                            @Override
                            public void run() {
                                if (game.hud.getVoice()) {
                                    vistrel.play();
                                }

                                final float delay3 = 2f;
                                Timer.schedule(new Task() {
                                    @Override
                                    public void run() {
                                        vistr = true;
                                    }
                                }, delay3);
                            }
                        }, delay3);

                        group.remove();


                        backGround.remove();
                    }
                }, delay);
                return false;
            }
        });
        
        // The buttons are added to the group after their listeners are set up. The group is
        // created last, but the listeners only read it later, when their tasks run.
        group= new Group();
        group.setPosition(900,0);
        group.addActor(v1);
        group.addActor(v2);
        group.addActor(v3);
        
        // The stage draws actors in the order they were added, so the text comes first, then the
        // buttons, then animObj on top.
        gameStage.addActor(fon);
        gameStage.addActor(group);
        gameStage.addActor(animObj);
    }

    /**
     * Draws everything for the current per value. Font calls pass width and alignment: 1 centres
     * the text, and 16 right-aligns the "Next" prompt within its 840 width.
     */
    private class Fon extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if (per==1){
                game.font1.draw(batch, game.myBundle.get("reh1"), getX()+7, getY()+340, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840, 16, true);
            }

            // Steps 2 to 12 share the portraits, divider and "Next" prompt. Step 12 has no line of
            // text, so it shows only these while the buttons slide in.
            if (per>=2&&per<13){
                batch.draw(deg,getX(),getY()+240);
                batch.draw(sax,getX()+675,getY());
                batch.draw(line,getX(),getY()+235);
                game.font4.draw(batch, game.myBundle.get("Next"), getX(), getY()+252, 854, 1, true);
            }

            // Even steps draw their text near the top at y+450, odd steps near the bottom at
            // y+200, both wrapped to 650 units.
            if (per==2) game.font4.draw(batch, game.myBundle.get("reh2"), getX()+150, getY()+450, 650, 1, true);
            if (per==3) game.font4.draw(batch, game.myBundle.get("reh3"), getX()+20, getY()+200, 650, 1, true);
            if (per==4) game.font4.draw(batch, game.myBundle.get("reh4"), getX()+150, getY()+450, 650, 1, true);
            if (per==5) game.font4.draw(batch, game.myBundle.get("reh5"), getX()+20, getY()+200, 650, 1, true);
            if (per==6) game.font4.draw(batch, game.myBundle.get("reh6"), getX()+150, getY()+450, 650, 1, true);
            if (per==7) game.font4.draw(batch, game.myBundle.get("reh7"), getX()+20, getY()+200, 650, 1, true);
            if (per==8) game.font4.draw(batch, game.myBundle.get("reh8"), getX()+150, getY()+450, 650, 1, true);
            if (per==9) game.font4.draw(batch, game.myBundle.get("reh9"), getX()+20, getY()+200, 650, 1, true);
            if (per==10) game.font4.draw(batch, game.myBundle.get("reh10"), getX()+150, getY()+450, 650, 1, true);
            if (per==11) game.font4.draw(batch, game.myBundle.get("reh11"), getX()+20, getY()+200, 650, 1, true);

            // Steps 13, 14 and 15 are set only by the button tasks and show the text for the
            // chosen branch.
            if (per==13){
                game.font1.draw(batch, game.myBundle.get("altvib"), getX()+7, getY()+400, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840, 16, true);
            }
            if (per==14){
                game.font1.draw(batch, game.myBundle.get("degtaib"), getX()+7, getY()+400, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840, 16, true);
            }
            if (per==15){
                game.font1.draw(batch, game.myBundle.get("saharvib"), getX()+7, getY()+400, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840, 16, true);
            }
        }
    }
    /**
     * Called by the screen system and again by each button task to take input back from gameStage.
     * Any error from hiding the banner is caught and only printed, so showing the screen still
     * goes ahead.
     */
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Reshenie");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);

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

        // Advancing the stage each frame is what lets animObj and the actors update.
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are pumped once per frame, but only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // The true argument centres the camera, so world 0..854 by 0..480 covers the whole window
        // after a resize.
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

    /**
     * Called from touchDown just before setScreen. Music objects are not freed here; each exit
     * branch disposes its own clip and the radio first.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        animObj.remove();
        if (backGround!=null) backGround.remove();
        bg.dispose();
        deg.dispose();
        sax.dispose();
        line.dispose();
        fon.remove();
        v1.remove();
        v2.remove();
        v3.remove();
        if (group!=null) group.remove();
        vistrel.dispose();
        shaderFilm.dispose();
    }

    /**
     * Key, drag, move and scroll input are not used; every one of these handlers returns false.
     */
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

    /**
     * Example: a tap at per=1 makes per 2, disposes reh1, plays reh2 and adds the background. Each
     * clip step disposes the clip of the step before it, so the steps must be passed in order.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!sahar&&!degter&&!alter) {

            per++;
            if (per==2&&game.hud.getVoice()){
                reh1.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh2.mp3"));
                }else reh2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh2.mp3"));
                reh2.play();
            }
            if (per==3&&game.hud.getVoice()){
                reh2.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh3.mp3"));
                }else reh3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh3.mp3"));
                reh3.play();
            }
            if (per==4&&game.hud.getVoice()){
                reh3.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh4 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh4.mp3"));
                }else reh4 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh4.mp3"));
                reh4.play();
            }
            if (per==5&&game.hud.getVoice()){
                reh4.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh5 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh5.mp3"));
                }else reh5 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh5.mp3"));
                reh5.play();
            }
            if (per==6&&game.hud.getVoice()){
                reh5.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh6 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh6.mp3"));
                }else reh6 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh6.mp3"));
                reh6.play();
            }
            if (per==7&&game.hud.getVoice()){
                reh6.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh7 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh7.mp3"));
                }else reh7 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh7.mp3"));
                reh7.play();
            }
            if (per==8&&game.hud.getVoice()){
                reh7.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh8 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh8.mp3"));
                }else reh8 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh8.mp3"));
                reh8.play();
            }
            if (per==9&&game.hud.getVoice()){
                reh8.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh9 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh9.mp3"));
                }else reh9 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh9.mp3"));
                reh9.play();
            }
            if (per==10&&game.hud.getVoice()){
                reh9.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh10 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh10.mp3"));
                }else reh10 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh10.mp3"));
                reh10.play();
            }
            if (per==11&&game.hud.getVoice()){
                reh10.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")){
                    reh11 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/reh11.mp3"));
                }else reh11 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/reh11.mp3"));
                reh11.play();
            }

            // This runs on every tap after step 1. Re-adding an actor already on the stage first
            // removes it from its parent, so it stays a single child, and toBack keeps it behind
            // Fon.
            if (per>1) {
                gameStage.addActor(backGround);
                backGround.toBack();
            }

            // At per=12 the buttons move into view and input goes to gameStage, so later taps
            // reach the buttons instead of this method until a button task calls show().
            if (per>11){
                group.setPosition(0,0);
                Gdx.input.setInputProcessor(gameStage);
            }
        }else if (sahar&&vistr){
            // Each exit passes its own value to hud.setLvlSel: 9 for sahar, 8 for degter and 7 for
            // alter.
            game.hud.setLvlSel(9);
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                saharvib.dispose();
                radio.dispose();
            }
            // dispose() frees this screen before the next one is created and set; this screen's
            // hide() does nothing.
            dispose();
            game.setScreen(new VstupSaharov(game));
        }else if (degter){
            game.hud.setLvlSel(8);
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                degtaib.dispose();
                radio.dispose();
            }
            dispose();
            game.setScreen(new VstupDegterev(game));
        }else if (alter){
            game.hud.setLvlSel(7);
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);
                altvib.dispose();
                radio.dispose();
            }
            dispose();
            game.setScreen(new Otsek1(game));
        }
        // Always returns false, including after the screen has been switched.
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
