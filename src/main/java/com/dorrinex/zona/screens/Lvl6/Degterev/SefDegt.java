/*
 * Runs a four-digit combination lock screen: ten digit keys on a scene2d stage write each pressed
 * digit into the next of z1..z4, and the fourth entry either opens the lock or shows the NevernKod
 * text. Each touch only starts a 0.4 second Timer task, which does the real work; the shared flag
 * stateBut drops presses made during that wait, and zaC tracks which slot the next digit fills.
 * Only the 4 key's task compares the stored digits with 6, 1, 9, 4; on a match it sets two hud
 * flags and switches to Stroika after 4 seconds. The exit arrow switches to Stroika at any time,
 * and both paths call dispose() first, which frees the atlas, background texture, sounds, stage
 * and shader.
 */
package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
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

// код сейфа: 6 1 9 4

public class SefDegt implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Created with the screen and disposed in dispose(); render() puts it on the stage batch only
     * when game.shaderOn is set.
     */
    ShaderFilm shaderFilm =new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
   private AnimObj animObj;
    /**
     * The current text actor; a new message replaces it with a new instance rather than updating
     * it, so this field points to the latest one on the stage.
     */
    private Pechater pechater;

    private Texture bg;
    private TextureAtlas zamok;
    /**
     * Played on each accepted press, only when game.hud.getVoice() is true.
     */
    private Sound click;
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
     * The ten keys; each has its own listener, and all of them share zaC, z1..z4 and stateBut.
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

    /**
     * It runs from 1 to 4 while digits are being entered and is 5 once all four are in; the next
     * press resets 5 to 1 before its timer task runs.
     */
    int zaC; // номер вводимой цифры кода
    /**
     * Each slot holds 0 until written, and a new attempt overwrites the slots one by one rather
     * than clearing them first.
     */
    int z1; // введённые цифры
    int z2;
    int z3;
    int z4;
    /**
     * Set from a press until that press's timer task ends; while it is set, touchDown still sets
     * its key's state to false but plays no click and schedules no task, so presses in the 0.4
     * second window are dropped.
     */
    boolean stateBut;
   private ButtonGame arrowExit;
    /**
     * Played after every fourth digit, for a wrong code and for the right one alike.
     */
    private Sound doorLock;
    /**
     * Played only when the code matches, at full volume.
     */
    private Sound lock;


    /**
     * Builds the stage and every actor up front; show() must run afterwards so that touches reach
     * the stage.
     */
    public SefDegt(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // StretchViewport maps a fixed 854 by 480 world onto the window, so every position below
        // is in those units whatever the window size.
        gameport = new StretchViewport(854f, 480f, gamecam);

        gameStage = new Stage(gameport);
       // The text actor starts with the Zamok bundle string and is added later, to the rebuilt
       // stage.
       pechater = new Pechater(game, game.myBundle.get("Zamok"));
       pechater.textPosition = "location";

        // The camera, viewport and stage are created a second time; the first stage is disposed,
        // and only this second one receives the actors, input and rendering.
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);
        // Animated actor from the fon.pack atlas; it is added after the background and the text,
        // so it draws above them.
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/zamok.png");


        backGround = new BackGround(bg);

        // Entry starts at slot 1.
        zaC = 1;

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));


        // All twenty key regions come from this one atlas, so disposing it in dispose()
        // invalidates every key image.
        zamok = new TextureAtlas("object/zamok.pack");
        // Regions named 1 to 0 are each key's first image.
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
        // Regions named 11 to 00 are each key's second image, paired with the matching
        // single-digit region when the ButZamok keys are built.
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


        // Add order sets draw order: the background goes first, and the text and the animated
        // actor draw over it.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);


        // The keys and the exit arrow are added last, so they draw above everything added so far.
        navigationRight();
    }

    /**
     * Creates the exit arrow and the ten digit keys, wires each one to its touch listener and adds
     * them to the stage; the constructor calls it once, and each call would add another full set
     * of actors.
     */
    public void navigationRight() {


        arrowExit = new ButtonGame(game.iExit, 750f, 320f , game);
        // The origin moves to the centre first, so the rotation below turns the arrow in place
        // instead of around its corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Moves the arrow 10 units down, from y 320 to 310, over 9.9 seconds with a bouncing ease.
        arrowExit.addAction(Actions.moveTo(750f, 310f, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, final float x, float y, int pointer, final int button) {
                // dispose() runs before setScreen, so this screen's stage and assets are released
                // before the new Stroika screen is shown.
                dispose();
                game.setScreen(new Stroika(game));
                // Returning false tells scene2d that this listener does not take the touch, so it
                // gets no touchUp or drag events for it.
                return false;
            }
        });

        // Key 1 at x 225, y 247; the top row at y 247 holds 1 to 5, the bottom row at y 129 holds
        // 6 to 0, and the columns sit at x 225, 288, 354, 419 and 483.
        but1 = new ButZamok(new TextureRegion(butt1) , new TextureRegion(butt11));
        but1.setPosition(225f  , 247f);

        but1.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                // Marks this key as pressed; the timer task below sets it back to true.
                but1.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    // A finished entry leaves zaC at 5, so the first press of a new attempt resets
                    // it; for example, after 6 1 9 4 the next press fills z1 again.
                    if(zaC>4) {zaC=1;}
                    // The digit is stored only after this 0.4 second wait, when the Timer task
                    // runs.
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // Restores this key's state once the wait is over.
                            but1.state = true;

                            // The checks run from 4 down to 1, so one task moves only one slot:
                            // with zaC at 1, the last branch stores z1 and makes zaC 2, and no
                            // check after it sees that; in ascending order the same press would
                            // fill z1, z2, z3 and z4 at once.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC=zaC+1;
                                // A fourth digit from this key cannot match, since the code ends
                                // in 4, so no comparison is made: the current text actor is
                                // removed and a new one with the NevernKod text replaces it.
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
                                zaC=zaC+1;
                            }
                           if (zaC == 2) {
                                z2 = 1;
                                zaC=zaC+1;
                            }
                            if (zaC == 1) {
                                z1 = 1;
                                zaC=zaC+1;
                            }
                            // Reopens input for the next press; this runs only when the task
                            // fires.
                            stateBut = false;
                        }
                    }, delay);
                }
                // Set after scheduling and outside the if, so it stays true from now until the
                // task clears it at the end of run().
                stateBut = true;
                return false;
            }
        });

        // Key 2 at x 288, y 247; same flow as key 1, storing 2.
        but2 = new ButZamok(new TextureRegion(butt2) , new TextureRegion(butt22));
        but2.setPosition(288f  , 247f);

        but2.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but2.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but2.state = true;

                            if (zaC == 4) {
                                z4 = 2;
                                zaC=zaC+1;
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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 2;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 2;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 3 at x 354, y 247; same flow as key 1, storing 3.
        but3 = new ButZamok(new TextureRegion(butt3) , new TextureRegion(butt33));
        but3.setPosition(354f  , 247f);

        but3.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but3.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {

                        @Override
                        public void run() {
                            but3.state = true;

                            if (zaC == 4) {
                                z4 = 3;
                                zaC=zaC+1;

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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 3;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 3;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 4 at x 419, y 247; it fills the slots like the other keys, but on the fourth slot it
        // is the only key that compares the whole code.
        but4 = new ButZamok(new TextureRegion(butt4) , new TextureRegion(butt44));
        but4.setPosition(419f  , 247f);

        but4.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but4.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but4.state = true;

                            if (zaC == 4) {
                                z4 = 4;
                                zaC=zaC+1;

                                // Reached only with z4 just set to 4, so this compares the three
                                // earlier slots with 6, 1 and 9: presses 6, 1, 9, 4 leave z1 at 6,
                                // z2 at 1, z3 at 9 and z4 at 4, and the lock opens.
                                if(z1 == 6 && z2 == 1 && z3 == 9 && z4 == 4 ) {
                                    // The exit arrow leaves the stage, so it can no longer be
                                    // touched during the 4 second wait below.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice()) {
                                        doorLock.play();
                                    }
                                    pechater = new Pechater(game, game.myBundle.get("vzakomul"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // Both hud flags are written at once rather than in the
                                    // delayed task, so they hold even when the guarded switch
                                    // below returns early.
                                    game.hud.setStKodDegt(false);
                                    game.hud.setAkomDInv(true);

                                    float delay = 4f;
                                    // Switches to Stroika after 4 seconds, which leaves time for
                                    // the opened-lock text and sounds.
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // The arrow may have left this screen while the key's
                                            // delay was pending; then it is already disposed.
                                            if (game.getScreen() != SefDegt.this) return;

                                            // As with the exit arrow, dispose() runs before
                                            // setScreen, so this screen's resources are released
                                            // before the new screen takes over.
                                            dispose();
                                           game.setScreen(new Stroika(game));

                                        }
                                    }, 4f);


                                } else {
                                    // A wrong code ending in 4 gets the same handling as a fourth
                                    // digit from any other key.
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
                                z3 = 4;
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 4;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 4;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 5 at x 483, y 247; same flow as key 1, storing 5.
        but5 = new ButZamok(new TextureRegion(butt5) , new TextureRegion(butt55));
        but5.setPosition(483f  , 247f);

        but5.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but5.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but5.state = true;

                            if (zaC == 4) {
                                z4 = 5;
                                zaC=zaC+1;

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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 5;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 5;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 6 at x 225, y 129; same flow as key 1, storing 6, the first digit of the code.
        but6 = new ButZamok(new TextureRegion(butt6) , new TextureRegion(butt66));
        but6.setPosition(225f  , 129f);

        but6.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but6.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but6.state = true;

                            if (zaC == 4) {
                                z4 = 6;
                                zaC=zaC+1;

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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 6;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 6;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 7 at x 288, y 129; same flow as key 1, storing 7.
        but7 = new ButZamok(new TextureRegion(butt7) , new TextureRegion(butt77));
        but7.setPosition(288f  , 129f);

        but7.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but7.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but7.state = true;

                            if (zaC == 4) {
                                z4 = 7;
                                zaC=zaC+1;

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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 7;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 7;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 8 at x 354, y 129; same flow as key 1, storing 8.
        but8 = new ButZamok(new TextureRegion(butt8) , new TextureRegion(butt88));
        but8.setPosition(354f  , 129f);

        but8.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but8.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but8.state = true;

                            if (zaC == 4) {
                                z4 = 8;
                                zaC=zaC+1;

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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 8;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 8;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 9 at x 419, y 129; same flow as key 1, storing 9, the third digit of the code.
        but9 = new ButZamok(new TextureRegion(butt9) , new TextureRegion(butt99));
        but9.setPosition(419f  , 129f);

        but9.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but9.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but9.state = true;

                            if (zaC == 4) {
                                z4 = 9;
                                zaC=zaC+1;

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
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 9;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 9;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // Key 0 at x 483, y 129; same flow as key 1, storing 0.
        but0 = new ButZamok(new TextureRegion(butt0) , new TextureRegion(butt00));
        but0.setPosition(483f  , 129f);

        but0.addListener(new InputListener() {
            public boolean touchDown(final InputEvent event, final float x, float y, int pointer, int button) {
                but0.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    if(zaC>4) {zaC=1;}
                    float delay = 0.4f ;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but0.state = true;

                            if (zaC == 4) {
                                z4 = 0;
                                zaC=zaC+1;

                                pechater.remove();
                                if (game.hud.getVoice()) {
                                    doorLock.play();
                                }
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }
                            if (zaC == 3) {
                                z3 = 0;
                                zaC=zaC+1;

                            }
                            if (zaC == 2) {
                                z2 = 0;
                                zaC=zaC+1;

                            }
                            if (zaC == 1) {
                                z1 = 0;
                                zaC=zaC+1;

                            }
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });

        // The keys are added after the background, text and animated actor, so they draw over them
        // and are hit-tested before them.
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
        // The exit arrow is added last, so it sits above every key.
        gameStage.addActor(arrowExit);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "SefDegt");
        // Catching the back key stops Android from acting on it by default while this screen is
        // active.
        Gdx.input.setCatchBackKey(true);
        // The stage becomes the input processor, which routes touches to the key and arrow
        // listeners.
        Gdx.input.setInputProcessor(gameStage);
        // The banner call is wrapped in a catch of Throwable, so any failure there only prints a
        // message and the screen still shows.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // Clears the frame to transparent black before drawing.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);

        // Advances actor actions, such as the arrow's move, before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // shaderFilm.start(delta) is called each frame the shader is on, before the stage draws.
        if(game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are run once per frame, only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 854 by 480 world after each resize.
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
     * Releases what this screen owns; the exit arrow and the delayed unlock task call it just
     * before they switch to Stroika.
     */
    @Override
    public void dispose() {
        // Actors are removed before the stage itself is disposed further down.
        backGround.remove();
        animObj.remove();
        pechater.remove();
        // The background texture is freed here; the BackGround actor that drew it was removed just
        // above.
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
        // Disposing the atlas frees the textures behind all twenty key regions.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // The stage goes after its actors and assets, and the shader is disposed last, after the
        // stage that used it.
        gameStage.dispose();
        shaderFilm.dispose();

    }
}
