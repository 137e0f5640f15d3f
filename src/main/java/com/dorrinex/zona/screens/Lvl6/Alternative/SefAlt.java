/*
 * Shows a four-digit combination lock as a libGDX screen: an 854×480 stretched stage holds a
 * background, a text actor, an animated actor, ten digit buttons and a rotated exit arrow. Each
 * accepted touch on a digit button schedules a 0.4 s timer task that writes the digit into z1..z4
 * at the slot given by zaC and then advances zaC. A shared stateBut flag blocks further presses
 * until that task has run. A fourth digit brings up the NevernKod message, unless the 0 button
 * completes 3-4-5-0; then vzperem is shown, game.hud.setPeremInv(true) is called and the screen
 * switches to Otsek3 after 4 s. The exit arrow and the success path both call dispose() before
 * setScreen, and the disposed flag makes pending digit tasks return without touching freed
 * resources.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButZamok;
import com.dorrinex.zona.background.ButtonGame;

/**
 * Screen implementation whose buttons get touches only after show() makes gameStage the input
 * processor.
 */
public class SefAlt implements Screen {
    //----------------[ OBJECTS AND VARIABLES ]--------------
    private EscapeFromZona game;
    /**
     * Owns every actor on this screen; actors draw in the order they are added, so the buttons and
     * the arrow, added last in navigationRight, sit above the background, the text and the
     * animation.
     */
    private Stage gameStage;
    /**
     * Disposed together with the other resources in dispose().
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    /**
     * Stretches an 854×480 world to the window, so every actor position in this class is in those
     * units whatever the screen size.
     */
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    /**
     * Current text actor; each message change removes it from the stage and assigns a new one, so
     * the field tracks the actor that is on the stage now.
     */
    private Pechater pechater;
    private Texture bg;
    /**
     * Atlas backing all twenty button regions; disposing it frees the texture they draw from, so
     * it is freed only after the buttons are removed.
     */
    private TextureAtlas zamok;
    /**
     * Set first in dispose(); each delayed digit task checks it and returns, so a task that was
     * still waiting when the screen was left does nothing.
     */
    private boolean disposed;
    private Sound click;

    /**
     * Regions named "1".."9" and "0" of the zamok atlas, each passed as the first region of the
     * matching ButZamok.
     */
    private TextureRegion butt;
    private TextureRegion butt1;
    private TextureRegion butt2;
    private TextureRegion butt3;
    private TextureRegion butt4;
    private TextureRegion butt5;
    private TextureRegion butt6;
    private TextureRegion butt7;
    private TextureRegion butt8;
    private TextureRegion butt9;
    private TextureRegion butt0;

    /**
     * Regions "11".."99" and "00", passed as the second region of each ButZamok; digit n is paired
     * with nn.
     */
    private TextureRegion butt11;
    private TextureRegion butt22;
    private TextureRegion butt33;
    private TextureRegion butt44;
    private TextureRegion butt55;
    private TextureRegion butt66;
    private TextureRegion butt77;
    private TextureRegion butt88;
    private TextureRegion butt99;
    private TextureRegion butt00;
    /**
     * Digit buttons; each listener writes its own digit, 1..9 or 0, into the slot chosen by zaC.
     */
    private ButZamok but1;
    private ButZamok but2;
    private ButZamok but3;
    private ButZamok but4;
    private ButZamok but5;
    private ButZamok but6;
    private ButZamok but7;
    private ButZamok but8;
    private ButZamok but9;
    private ButZamok but0;
    // position (1..4) of the next digit entered on the lock
    int zaC;
    /**
     * Digits entered at slots 1..4; they keep their values between attempts and are overwritten
     * slot by slot, so the check on the fourth digit sees the first three digits of the current
     * attempt.
     */
    int z1;
    int z2;
    int z3;
    int z4;
    /**
     * Busy flag shared by all ten buttons: set on every touch and cleared when the scheduled task
     * finishes, so a second touch within 0.4 s on any button records no digit.
     */
    boolean stateBut;
    /**
     * Exit arrow built in navigationRight; removed from the stage once the correct code is
     * entered.
     */
    private ButtonGame arrowExit;
    /**
     * Played after every fourth digit, right or wrong; lock is played in addition only for the
     * correct code.
     */
    private Sound doorLock;
    private Sound lock;
//--------------------[ CONSTRUCTOR ]---------------------
    public SefAlt(EscapeFromZona game) {
        // Builds the viewport and stage, loads the textures, atlases and sounds, and adds the
        // static actors; navigationRight then adds the buttons and the arrow above them.
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // This first text actor shows the Zamok message and is added further down, to the stage
        // created after this one.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        // Entry starts at slot 1; the value runs from 1 to 5, where 5 means four digits are in.
        zaC = 1;
        // Each sound here is played only while game.hud.getVoice() is true.
        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));


        // Each region is wrapped in a new TextureRegion, so the buttons get their own region
        // objects over the one atlas texture.
        zamok = new TextureAtlas("object/zamok.pack");
        butt1 = new TextureRegion(zamok.findRegion("1"));
        butt2 = new TextureRegion(zamok.findRegion("2"));
        butt3 = new TextureRegion(zamok.findRegion("3"));
        butt4 = new TextureRegion(zamok.findRegion("4"));
        butt5 = new TextureRegion(zamok.findRegion("5"));
        butt6 = new TextureRegion(zamok.findRegion("6"));
        butt7 = new TextureRegion(zamok.findRegion("7"));
        butt8 = new TextureRegion(zamok.findRegion("8"));
        butt9 = new TextureRegion(zamok.findRegion("9"));
        butt0 = new TextureRegion(zamok.findRegion("0"));

        butt11 = new TextureRegion(zamok.findRegion("11"));
        butt22 = new TextureRegion(zamok.findRegion("22"));
        butt33 = new TextureRegion(zamok.findRegion("33"));
        butt44 = new TextureRegion(zamok.findRegion("44"));
        butt55 = new TextureRegion(zamok.findRegion("55"));
        butt66 = new TextureRegion(zamok.findRegion("66"));
        butt77 = new TextureRegion(zamok.findRegion("77"));
        butt88 = new TextureRegion(zamok.findRegion("88"));
        butt99 = new TextureRegion(zamok.findRegion("99"));
        butt00 = new TextureRegion(zamok.findRegion("00"));

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Added first so it is drawn beneath the text and the animation.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Has to run after gameStage exists, because it adds the buttons and the arrow to it.
        navigationRight();

    }

    /**
     * Creates the exit arrow and the ten digit buttons, attaches a touch listener to each, and
     * adds them all to the stage; the digit listeners share zaC, z1..z4, stateBut and pechater.
     */
    public void navigationRight() {
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        arrowExit.setOrigin(arrowExit.getWidth()/2, arrowExit.getHeight()/2);
        // The 180° rotation turns the arrow around the centre origin set above; the 9.9 s bounceIn
        // move then lowers it 10 units, from y 320 to 310.
        arrowExit.setRotation(180);
        arrowExit.addAction(Actions.moveTo(750,310,9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose() runs before setScreen, so this screen's resources are freed and
                // disposed is set before Otsek3 takes over.
                dispose();
                game.setScreen(new Otsek3(game));
                // Returning false tells scene2d this listener does not want touchUp or drag events
                // for this touch.
                return false;
            }
        });


        // Digit 1 at (225, 247); the top row holds 1..5 at y 247 and the bottom row 6..9 and 0 at
        // y 129, with x stepping 225, 288, 354, 419, 483 in both rows.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225, 247);
        but1.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // state is cleared on touch and set back to true by the delayed task.
                but1.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    // After a fourth digit zaC is 5, so the first press of a new attempt starts
                    // again at slot 1; the reset happens here on touch, not in the task.
                    if (zaC > 4) zaC = 1;
                    // The digit is recorded only after this delay; libGDX runs Timer tasks on the
                    // rendering thread, so the task never runs at the same time as render().
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            // Returns early if the screen was disposed during the delay, for
                            // example by the exit arrow, so no freed sound or stage is used.
                            if (disposed) return;
                            but1.state = true;
                            // The slot checks run from 4 down to 1 so that only one fires per
                            // press: each block raises zaC, and the blocks after it test lower
                            // values. Trace with zaC 2: blocks 4 and 3 skip, block 2 sets z2 = 1
                            // and zaC = 3, block 1 skips. Run in ascending order, a single press
                            // would fill every remaining slot.
                            if (zaC == 4) {
                                // A fourth digit from this button ends the attempt as wrong; only
                                // the 0 button compares the combination.
                                z4 = 1;
                                zaC = zaC + 1;
                                // The old message actor is removed before the new one is added, so
                                // only one text is on the stage at a time.
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 1;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 1;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 1;
                                zaC = zaC + 1;
                            }
                            // Clears the busy flag so the next touch on any button is accepted
                            // again.
                            stateBut = false;

                        }
                    }, delay);
                    }
                // Set after scheduling on every touch, so only the pending task can re-enable
                // input.
                stateBut = true;
                return false;
            }
        });

        // Digit 2 at (288, 247); same flow as button 1, writing 2.
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but2.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    // A finished attempt (zaC 5) restarts at slot 1 here as well.
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but2.state = true;
                            if (zaC == 4) {
                                // A 2 in slot 4 always ends in the wrong-code message.
                                z4 = 2;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 2;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 2;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 2;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 3 at (354, 247); it has to be the first digit of the opening sequence 3-4-5-0.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but3.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but3.state = true;
                            if (zaC == 4) {
                                z4 = 3;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 3;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 3;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                // A 3 in slot 1 starts the only sequence the 0 button accepts.
                                z1 = 3;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 4 at (419, 247); needed in slot 2 of the opening sequence.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but4.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but4.state = true;
                            if (zaC == 4) {
                                z4 = 4;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 4;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                // z2 = 4 is the second part of the accepted code.
                                z2 = 4;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 4;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 5 at (483, 247), the right end of the top row; needed in slot 3.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but5.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but5.state = true;

                            if (zaC == 4) {
                                z4 = 5;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                // z3 = 5 is the third part of the accepted code.
                                z3 = 5;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 5;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 5;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                        }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 6 at (225, 129), the left end of the bottom row; entered in slots 1..3 it makes
        // the 0 button's comparison fail, and in slot 4 it gives the wrong-code message.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but6.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but6.state = true;
                            if (zaC == 4) {
                                z4 = 6;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 6;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 6;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 6;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 7 at (288, 129); like 6, it is not part of the accepted code.
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but7.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but7.state = true;
                            if (zaC == 4) {
                                z4 = 7;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 7;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 7;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 7;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 8 at (354, 129); same flow, writing 8.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but8.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but8.state = true;
                            if (zaC == 4) {
                                z4 = 8;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 8;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 8;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 8;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 9 at (419, 129); same flow, writing 9.
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but9.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but9.state = true;
                            if (zaC == 4) {
                                z4 = 9;
                                zaC = zaC + 1;
                                pechater.remove();
                                if (game.hud.getVoice()) {doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 9;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 9;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 9;
                                zaC = zaC + 1;
                            }
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Digit 0 at (483, 129); the only button whose slot-4 branch compares the entered code.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                but0.state = false;
                if (stateBut == false) {
                    if (game.hud.getVoice()) {click.play();}
                    if (zaC > 4) zaC = 1;
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            if (disposed) return;
                            but0.state = true;
                            if (zaC == 4) {
                                z4 = 0;
                                // Trace: presses 3, 4, 5, 0 leave z1 = 3, z2 = 4, z3 = 5 and reach
                                // this block with zaC 4; z4 becomes 0 and zaC 5, so the check
                                // below passes and the next press restarts at slot 1.
                                zaC = zaC + 1;
                                // the lock opens only with the code 3-4-5-0
                                if (z1 == 3 && z2 == 4 && z3 == 5 && z4 == 0) {
                                    // With the arrow gone, it can no longer be touched during the
                                    // 4 s wait.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {lock.play(1.0f);}
                                    pechater.remove();
                                    if (game.hud.getVoice()) {doorLock.play();}
                                    pechater = new Pechater(game, game.myBundle.get("vzperem"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // Records the result on the shared hud before the screen
                                    // changes.
                                    game.hud.setPeremInv(true);
                                    // This local shadows the outer 0.4 s delay; the message stays
                                    // up for 4 s before the switch.
                                    float delay = 4f; // seconds
                                    Timer.schedule(new Timer.Task(){
                                        @Override
                                        public void run() {
                                            // Disposes this screen before switching to Otsek3, in
                                            // the same order as the exit arrow.
                                            dispose();
                                            game.setScreen(new Otsek3(game));
                                        }
                                    }, delay);
                                } else {
                                    // Any other four-digit sequence ending in 0 gets the same
                                    // wrong-code message as the other buttons.
                                    pechater.remove();
                                    if (game.hud.getVoice()) {doorLock.play();}
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            if (zaC == 3) {
                                z3 = 0;
                                zaC = zaC + 1;
                            }
                            if (zaC == 2) {
                                z2 = 0;
                                zaC = zaC + 1;
                            }
                            if (zaC == 1) {
                                z1 = 0;
                                zaC = zaC + 1;
                            }
                            // Reached on both outcomes, so the buttons stay usable during the 4 s
                            // wait after a correct code.
                            stateBut = false;

                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Added after the background, text and animation, so the buttons are drawn over them;
        // scene2d hit-tests later children first, so they also get touches first.
        gameStage.addActor(but1);
        gameStage.addActor(but2);
        gameStage.addActor(but3);
        gameStage.addActor(but4);
        gameStage.addActor(but5);
        gameStage.addActor(but6);
        gameStage.addActor(but7);
        gameStage.addActor(but8);
        gameStage.addActor(but9);
        gameStage.addActor(but0);


        // Added last, so the arrow is the topmost actor.
        gameStage.addActor(arrowExit);

    }

    /**
     * Called when the screen becomes current: making gameStage the input processor is what lets
     * the listeners receive touches. The banner is hidden through the action resolver; any
     * Throwable from that call is caught and printed, so the screen still shows if the call fails.
     */
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "SefAlt");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        try {EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    /**
     * Clears to black, advances the stage actors' actions (such as the arrow's move) by the frame
     * time, draws them, and pumps Steam callbacks only while the Steam client is running.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0 );
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

    }

    /**
     * Forwarding the new size lets the 854×480 viewport recompute its screen mapping; without it,
     * touches would land on the wrong buttons after a resize.
     */
    @Override
    public void resize(int width, int height) {
        gameport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Nothing is freed when the screen is hidden; both exits in this class call dispose()
     * themselves before setScreen.
     */
    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Removes the actors from the stage and frees the textures, atlas, sounds, shader and stage
        // released here. After this the screen must not be rendered again, because the disposed textures
        // are still referenced by actors.
        disposed = true;
        // Actors are detached before the texture and atlas they draw from are freed.
        backGround.remove();
        animObj.remove();
        pechater.remove();
        bg.dispose();
        but1.remove();
        but2.remove();
        but3.remove();
        but4.remove();
        but5.remove();
        but6.remove();
        but7.remove();
        but8.remove();
        but9.remove();
        but0.remove();
        // zamok backs every button region, so it is freed only after all ten buttons are removed.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        shaderFilm.dispose();
        // The stage goes last, after the actors it held have been detached.
        gameStage.dispose();

    }


}
