/*
 * Shows a four-digit combination lock on a stretched 854x480 stage, with ten digit buttons, a
 * typed message actor and an exit arrow back to IsledC. Each accepted press plays a click, sets
 * the shared busy flag stateBut and schedules a 0.4-second task. That task stores the digit in the
 * slot named by zaC (z1 to z4) and moves zaC on. When the fourth digit lands, the message changes:
 * the 0 button checks all four slots and on a match removes the arrow, sets two HUD flags and five
 * seconds later opens IsledC; otherwise the NevernKod text is shown. The constructor loads every
 * asset and calls navigationRight once to build the buttons, and dispose runs just before each
 * switch to IsledC.
 */
package com.dorrinex.zona.screens.Lvl5;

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
import com.badlogic.gdx.utils.Timer.Task;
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

public class Azbuk implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Film shader put on the stage batch in render only while game.shaderOn is set; it is released
     * in dispose.
     */
    ShaderFilm  shaderFilm = new ShaderFilm();
    // Setting up the camera that will monitor our game
    private OrthographicCamera gamecam;
    // A viewport keeps the game proportional to different screen sizes
    // We will use Stretch Viewport for this game
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    private TextureAtlas zamok;
    private Sound click;
    /**
     * One region per digit taken from the zamok atlas, with the single-digit name for the first
     * image of each button and the doubled name for its second; they stay valid only until zamok
     * is disposed.
     */
    private TextureRegion butt,butt1,butt2,butt3,butt4,butt5,butt6,butt7,butt8,butt9,butt0;
    private TextureRegion butt11,butt22,butt33,butt44,butt55,butt66,butt77,butt88,butt99,butt00;
    /**
     * The ten digit buttons built in navigationRight; each gets fresh TextureRegion copies of its
     * two regions, so the fields above are only templates.
     */
    private ButZamok but1,but2,but3,but4,but5,but6,but7,but8,but9,but0;
    /**
     * zaC is the slot the next digit goes to: 1 to 4, then 5 once a full code has been entered,
     * and the next press puts it back to 1. z1 to z4 keep the last digit stored in each slot and
     * are overwritten, not cleared, between attempts.
     */
    int zaC,z1,z2,z3,z4;
    /**
     * True from an accepted press until its delayed task finishes, and for good once the lock has
     * opened. While true, presses on any button, the exit arrow included, are ignored, so only one
     * digit is entered per 0.4 seconds.
     */
    boolean  stateBut;
    private ButtonGame arrowExit;
    private Sound  doorLock, lock;
    /**
     * Needs game.myBundle, game.hud, game.iExit and the action resolver to be ready, since the
     * constructor and the listeners read them.
     */
    public Azbuk(EscapeFromZona game){
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);
        // The message actor is created before the stage below is thrown away, but it is only added
        // to a stage at the end of the constructor, so it ends up on the second stage.
        pechater = new Pechater(game,game.myBundle.get("Zamok"));
        pechater.textPosition = "location";
        // Create the stage and have it use our viewport for proper scaling
        gameStage.dispose();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);
        //setup background
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);
        // The first digit entered fills z1.
        zaC=1;

        click =  Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock =  Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
        zamok = new TextureAtlas("object/zamok.pack");
        butt1 = new TextureRegion(zamok.findRegion("1"));
        butt2 =  new TextureRegion(zamok.findRegion("2"));
        butt3 =  new TextureRegion(zamok.findRegion("3"));
        butt4 =  new TextureRegion(zamok.findRegion("4"));
        butt5 =  new TextureRegion(zamok.findRegion("5"));
        butt6 =  new TextureRegion(zamok.findRegion("6"));
        butt7 =  new TextureRegion(zamok.findRegion("7"));
        butt8 =  new TextureRegion(zamok.findRegion("8"));
        butt9 =  new TextureRegion(zamok.findRegion("9"));
        butt0 =  new TextureRegion(zamok.findRegion("0"));
        butt11 = new TextureRegion(zamok.findRegion("11"));
        butt22 =  new TextureRegion(zamok.findRegion("22"));
        butt33 =  new TextureRegion(zamok.findRegion("33"));
        butt44 =  new TextureRegion(zamok.findRegion("44"));
        butt55 =  new TextureRegion(zamok.findRegion("55"));
        butt66 =  new TextureRegion(zamok.findRegion("66"));
        butt77 =  new TextureRegion(zamok.findRegion("77"));
        butt88 =  new TextureRegion(zamok.findRegion("88"));
        butt99 =  new TextureRegion(zamok.findRegion("99"));
        butt00 =  new TextureRegion(zamok.findRegion("00"));
        // doorLock plays each time a full four-digit code is judged, whether the code is right or
        // wrong.
        doorLock =  Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        // Actors draw in the order they are added: background, message, animation, then the
        // buttons and the arrow from navigationRight on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // navigationRight must run exactly once; a second call would overwrite the button fields
        // while the first set stayed on the stage with live listeners.
        navigationRight();


    }
    /**
     * Builds the exit arrow and all ten digit buttons, attaches their press handlers and adds them
     * to the stage last, above the background actors.
     */
    public void navigationRight(){
        arrowExit = new ButtonGame(game.iExit,750, 320,game);
        // Centering the origin makes the 180-degree turn flip the arrow in place instead of
        // swinging it around its corner.
        arrowExit.setOrigin(arrowExit.getWidth()/2, arrowExit.getHeight()/2); // array rotation : set origin
        arrowExit.setRotation(180); //array rotation : full
        // Drifts the arrow 10 units down, from y 320 to 310, over 9.9 seconds with a bounce
        // easing.
        arrowExit.addAction(Actions.moveTo(750, 310,9.9f, Interpolation.bounceIn));

        arrowExit.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // A digit task is still pending; leaving now would let it run on released resources.
                if (stateBut) {
                    return false;
                }
                // Frees every asset before switching, so nothing on this screen may be used after
                // this point.
                dispose();
                game.setScreen(new IsledC(game));
                // Returning false means the listener takes no touch focus, so it gets no touchUp
                // or drag for this touch.
                return false;
            }
        });
        // Top row y 247 holds digits 1 to 5 and bottom row y 129 holds 6 to 0, at x 225, 288, 354,
        // 419 and 483 in both rows.
        but1 = new ButZamok(new TextureRegion(butt1),new TextureRegion(butt11));
        but1.setPosition(225,247);
        but1.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    // Stays false until this button's own task sets it back to true.
                    but1.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    // Starts a new attempt after a finished one; for example, after 1-3-1-5 zaC is
                    // 5, and the next press resets it to 1 before the task runs, so that digit
                    // fills z1.
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    // Digits are stored only when this delay ends, and stateBut blocks all other
                    // presses until then.
                    float delay = 0.4f; // seconds

                    // libGDX Timer runs the task on the main loop thread, so it does not run at
                    // the same time as render or other input handlers.
                    Timer.schedule(new Task(){
                        @Override
                        public void run() {
                            but1.state = true;
                            // The slot checks run from 4 down to 1 so that exactly one fires per
                            // press: each one raises zaC, and with the order reversed a single
                            // press at zaC 1 would fill all four slots.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;

                                // Any fourth digit from this button is non-zero, so the code
                                // cannot match here and the wrong-code text always replaces the
                                // current message.
                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 1;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 1;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 1;
                                zaC++;
                            }
                            // Clears the busy flag only after the digit is stored and zaC has
                            // moved on, so the next press always sees the updated slot.
                            stateBut = false;
                        }

                    }, delay);
                }
                // Set on every press, even an ignored one, where it is already true; it comes
                // after Timer.schedule but still before the task, which runs at least 0.4 seconds
                // later.
                stateBut = true;
                return false;
            }
        });
        // Works like the 1 button but stores 2; buttons 3 to 9 below follow the same pattern with
        // their own digits.
        but2 = new ButZamok(new TextureRegion(butt2),new TextureRegion(butt22));
        but2.setPosition(288,247);
        but2.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but2.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but2.state = true;
                            if (zaC == 4) {
                                z4 = 2;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 2;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 2;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 2;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Stores 3; as with every button except 0, a fourth digit from here leads to the
        // wrong-code message.
        but3 = new ButZamok(new TextureRegion(butt3),new TextureRegion(butt33));
        but3.setPosition(354,247);
        but3.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but3.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but3.state = true;if (zaC == 4) {
                                z4 = 3;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 3;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 3;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 3;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Stores 4 in the current slot; last button in the top row.
        but4 = new ButZamok(new TextureRegion(butt4),new TextureRegion(butt44));
        but4.setPosition(419,247);
        but4.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but4.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but4.state = true;if (zaC == 4) {
                                z4 = 4;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 4;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 4;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 4;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);

                }
                stateBut = true;
                return false;
            }
        });
        // Stores 5, at the right end of the top row.
        but5 = new ButZamok(new TextureRegion(butt5),new TextureRegion(butt55));
        but5.setPosition(483,247);
        but5.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but5.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but5.state = true;if (zaC == 4) {
                                z4 = 5;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 5;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 5;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 5;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Stores 6; first button of the bottom row, under the 1 button.
        but6 = new ButZamok(new TextureRegion(butt6),new TextureRegion(butt66));
        but6.setPosition(225,129);
        but6.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but6.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task(){
                        @Override
                        public void run() {
                            but6.state = true;
                            if (zaC == 4) {
                                z4 = 6;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 6;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 6;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 6;
                                zaC++;
                            }
                            stateBut = false;
                        }

                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Stores 7, under the 2 button.
        but7 = new ButZamok(new TextureRegion(butt7),new TextureRegion(butt77));
        but7.setPosition(288,129);
        but7.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but7.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but7.state = true;if (zaC == 4) {
                                z4 = 7;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 7;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 7;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 7;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Stores 8, under the 3 button.
        but8 = new ButZamok(new TextureRegion(butt8),new TextureRegion(butt88));
        but8.setPosition(354,129);
        but8.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but8.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but8.state = true;if (zaC == 4) {
                                z4 = 8;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 8;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 8;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 8;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Stores 9, under the 4 button.
        but9 = new ButZamok(new TextureRegion(butt9),new TextureRegion(butt99));
        but9.setPosition(419,129);
        but9.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but9.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but9.state = true;
                            if (zaC == 4) {
                                z4 = 9;
                                zaC++;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";

                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 9;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 9;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 9;
                                zaC++;
                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // The 0 button is the only one whose fourth-slot branch checks the full code, because the
        // right code ends in 0.
        but0 = new ButZamok(new TextureRegion(butt0),new TextureRegion(butt00));
        but0.setPosition(483,129);
        but0.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but0.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Task() {
                        @Override
                        public void run() {
                            but0.state = true;

                            // Worked run: presses 1, 3, 1, 0 give z1=1 at zaC 1, z2=3 at 2, z3=1
                            // at 3, and here z4=0 with zaC going to 5, so the check below passes.
                            if (zaC == 4) {
                                z4 = 0;
                                zaC++;
                                // The lock opens on code 1-3-1-0
                                if (z1 == 1 && z2 == 3 && z3 == 1 && z4 == 0) {
                                    // Taking the arrow off the stage blocks leaving during the
                                    // success delay, and it makes the getStage check at the end of
                                    // this task keep stateBut true.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice()) {
                                        doorLock.play();
                                    }
                                    // The success message replaces whichever message was showing,
                                    // wrong-code text included.
                                    pechater = new Pechater(game, game.myBundle.get("cart"));
                                    pechater.textPosition = "location";

                                    gameStage.addActor(pechater);
                                    // Both HUD flags are set at once, before the five-second wait,
                                    // so they are already set when IsledC is built.
                                    game.hud.setCardLVL5inv(true);
                                    game.hud.setStateIsl(false);
                                    // This five-second delay is a separate local from the
                                    // 0.4-second one in the enclosing handler.
                                    float delay = 5; // seconds

                                    Timer.schedule(new Task(){
                                        @Override
                                        public void run() {
                                            // By now stateBut has stayed true since the success,
                                            // so no digit task can still be pending when the
                                            // screen frees its assets.
                                            dispose();
                                            game.setScreen(new IsledC(game));
                                        }

                                    }, delay);
                                } else {
                                    // A wrong code ending in 0, such as 2-3-1-0, shows the same
                                    // wrong-code text as the other buttons.
                                    pechater.remove();
                                    if (game.hud.getVoice()) {
                                        doorLock.play();
                                    }
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }


                            }
                            if (zaC == 3) {
                                z3 = 0;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 0;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 0;
                                zaC++;
                            }
                            // After a success the arrow has no stage, so stateBut stays true and
                            // every button and the arrow ignore presses for good; otherwise it is
                            // cleared as in the other tasks.
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });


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
        gameStage.addActor(arrowExit);
    }

    @Override
    public void show() {
        // Only a log line; the tag text has no effect on behaviour.
        Gdx.app.log("Set screen - ", "kodZamokLVL4");
        // Keeps the platform back key from closing the app while this screen is shown.
        Gdx.input.setCatchBackKey(true);
        // So, we need to make the stage the first input processor to use
        Gdx.input.setInputProcessor(gameStage);

        // Catching Throwable keeps a failing ad resolver from stopping the screen from showing;
        // the error is only printed.
        try {
            /**Hide banner*/
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    @Override
    public void render(float delta){
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances actor actions such as the arrow's drift and the message actor using the frame
        // time from Gdx.graphics, not the delta passed in.
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn) {
            // The shader is set on the stage batch and started before draw, so it applies to every
            // actor drawn this frame.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        // This ends the current set of calls to draw and actually executes each call
        // with the characteristics we established

        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (com.codedisaster.steamworks.SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
    }

    @Override
    public void resize(int width, int height) {
        // The true flag recenters the camera on the 854x480 world, which is then stretched to fill
        // the whole window whatever its shape.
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
     * Called right before each switch to IsledC, from the exit arrow and from the success task,
     * and both only run while no digit task is pending.
     */
    @Override
    public void dispose() {
        // Actors are taken off the stage before the textures, atlas and stage they use are
        // disposed.
        backGround.remove();
        animObj.remove();
        pechater.remove();
        // Frees the background image loaded in the constructor.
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
        // Disposing the atlas also invalidates every butt region and the copies held by the
        // buttons, so they must not be drawn after this.
        zamok.dispose();
        // The three sounds are released here; a digit task still pending at this point would try
        // to play them.
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // Stage disposal comes after the actor removals above.
        gameStage.dispose();
        // The shader goes last; render must not be called again after this.
        shaderFilm.dispose();
    }
}
