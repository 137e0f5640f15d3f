/*
 * Runs a four-digit keypad lock screen: ten digit buttons feed one shared slot counter, and the
 * screen compares the code once the fourth digit is in. Each press is accepted only when no
 * earlier press is pending; it marks the button, plays a click and schedules a 0.4 s Timer task
 * that stores the digit in the next slot. The stored digits are compared only when but1 fills the
 * fourth slot. A match swaps the on-screen message, updates two HUD flags and, after five more
 * seconds, disposes this screen and opens ObvalLeft. Every other fourth digit shows the wrong-code
 * message, and the next press starts a new code.
 */
package com.dorrinex.zona.screens.Lvl1;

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

public class CodObval implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Created with the screen and set on the stage batch only while game.shaderOn is true;
     * dispose() frees it last.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    private TextureAtlas zamok;
    private Sound click;

    /**
     * The first row holds the atlas regions named "1" to "0" and the second those named "11" to
     * "00"; each ButZamok gets copies of one pair, such as butt1 with butt11.
     */
    private TextureRegion butt, butt1, butt2, butt3, butt4, butt5, butt6, butt7, butt8, butt9, butt0;
    private TextureRegion butt11, butt22, butt33, butt44, butt55, butt66, butt77, butt88, butt99, butt00;
    private ButZamok but1, but2, but3, but4, but5, but6, but7, but8, but9, but0;
    /**
     * zaC is the slot the next accepted press will fill, from 1 to 4; it becomes 5 after the
     * fourth digit and is reset to 1 by the next press. z1 to z4 hold the digits entered so far
     * and start at 0.
     */
    int zaC, z1, z2, z3, z4;

    /**
     * Lock shared by all ten buttons: true from an accepted press until its timer task ends, so
     * only one digit is ever pending at a time.
     */
    boolean stateBut;

    private ButtonGame arrowExit;
    private Sound doorLock, lock;

    public CodObval(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // Every position on this screen is in this fixed 854 by 480 world, which is stretched to
        // fill the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // The opening message comes from the bundle key "Zamok"; the digit tasks later replace
        // this actor with the "NevernKod" or "Antiradiation" message.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // The first stage is disposed and a new camera, viewport and stage replace it; the
        // pechater built above is not yet on any stage and is added to this second one below.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);
        // Entry starts at the first slot.
        zaC = 1;

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));

        // The keypad atlas backs all twenty digit regions, so it must stay alive while the buttons
        // are drawn; dispose() frees it only after the buttons are removed.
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

        // Stage draw order follows add order: background first, then the message and the
        // animation, with the keypad and exit arrow added on top by navigationRight().
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // Builds the exit arrow and the ten keypad buttons and adds them to the stage; it must run
        // after the stage and the atlas regions above exist.
        navigationRight();
    }

    /**
     * Despite its name, sets up the whole keypad as well as the exit arrow, and attaches each
     * button's touch listener.
     */
    public void navigationRight() {
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        // Rotating about the centre turns the arrow round in place rather than swinging it about
        // its corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Slides the arrow 10 world units down, from y 320 to 310, over 9.9 seconds with a
        // bounce-in easing; the stage's act() in render() drives it.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));


        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen's resources are freed before the switch, so nothing after this point
                // may touch this screen's stage, sounds or textures.
                dispose();
                game.setScreen(new ObvalLeft(game));

                // Returning false means this listener is not sent the matching touchUp.
                return false;
            }
        });


        // but1 is the only button whose fourth-slot branch compares the stored code; the other
        // nine only report a wrong code there.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225, 247);
        but1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The button's state stays false until its timer task sets it back to true, 0.4 s
                // later.
                // Presses are ignored while an earlier press is still waiting on its timer task.
                // This stops zaC from changing between the reset above and the task below.
                if (stateBut == false) {
                    // Marks the button as pressed until its task sets the state back to true.
                    but1.state = false;
                    if (game.hud.getVoice()) click.play();

                    // After a full code zaC is 5; wrapping here, before the task is scheduled,
                    // makes this press the first digit of a new code.
                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    // libGDX runs Timer tasks on the application thread, so this task and the
                    // render loop do not touch zaC and the digit fields at the same time.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but1.state = true;

                            // Slots are tested from 4 down to 1 so that each press fills exactly
                            // one slot: with zaC at 2, the zaC == 2 block sets it to 3 and no test
                            // after it looks at 3. Testing upward instead would let one press fill
                            // slot 2, then 3, then 4 in a single run.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;
                                // Worked case: pressing but8, but3, but5 and then but1 sets z1 to
                                // 8 at zaC 1, z2 to 3 at 2, z3 to 5 at 3 and z4 to 1 at 4, so this
                                // test passes with zaC now 5.
                                if (z1 == 8 && z2 == 3 && z3 == 5 && z4 == 1) {
                                    // The exit arrow is taken off the stage so it cannot be used
                                    // during the five-second wait before the screen changes by
                                    // itself.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) lock.play(1f);
                                    // The message is changed by removing the old actor and adding
                                    // a newly built one with the new bundle text.
                                    pechater.remove();
                                    if (game.hud.getVoice()) doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Antiradiation"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // Records the outcome on the HUD: the "Kostum" flag is cleared
                                    // and the "Antirad" flag is set.
                                    game.hud.setStateKostum(false);
                                    game.hud.setStateAntirad(true);

                                    float delay = 5;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // If another screen is already showing, the task stops
                                            // here rather than disposing this screen a second time
                                            // or switching screens again.
                                            if (game.getScreen() != CodObval.this) return;
                                            dispose();
                                            game.setScreen(new ObvalLeft(game));
                                        }
                                    }, delay);
                                } else {
                                    // A wrong code keeps its stored digits, but they do no harm:
                                    // the next four presses overwrite all four slots before any
                                    // comparison.
                                    pechater.remove();
                                    if (game.hud.getVoice()) doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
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

                            // The lock is released only after all field updates, so the next press
                            // always sees the updated zaC.
                            stateBut = false;
                        }
                    }, delay);
                }
                // Set even when the press was ignored; since a press is ignored only while the
                // lock is already true, this changes nothing, and the pending task clears it.
                stateBut = true;
                // Returning false means this listener is not sent the matching touchUp.
                return false;
            }

        });

        // Same flow as but1 but for digit 2; as the code's last digit is 1, this button in slot 4
        // always gives the wrong-code message.
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but2.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but2.state = true;

                            // At slot 4 this button never checks the code and always shows the
                            // wrong-code message.
                            if (zaC == 4) {
                                z4 = 2;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 3, the code's second digit; same flow as but2.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (stateBut == false) {
                    but3.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but3.state = true;

                            if (zaC == 4) {
                                z4 = 3;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 4; same flow as but2, and in slot 4 it always reports a wrong code.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but4.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but4.state = true;

                            if (zaC == 4) {
                                z4 = 4;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 5, the code's third digit; same flow as but2.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but5.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but5.state = true;

                            if (zaC == 4) {
                                z4 = 5;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 6, the first button of the lower row at y 129; same flow as but2.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but6.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but6.state = true;

                            if (zaC == 4) {
                                z4 = 6;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 7; same flow as but2.
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but7.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but7.state = true;

                            if (zaC == 4) {
                                z4 = 7;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 8, the code's first digit; same flow as but2.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but8.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but8.state = true;

                            if (zaC == 4) {
                                z4 = 8;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 9; same flow as but2.
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but9.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but9.state = true;

                            if (zaC == 4) {
                                z4 = 9;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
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

        // Digit 0 stores 0, the same value the digit fields start with; this is harmless because
        // every slot is written before the code is compared.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (stateBut == false) {
                    but0.state = false;
                    if (game.hud.getVoice()) click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but0.state = true;

                            if (zaC == 4) {
                                z4 = 0;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()) doorLock.play();
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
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
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }

        });


        // Added after the background, message and animation so they draw on top; scene2d hit-tests
        // children from the last added, so these also get touches first.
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
        // The log tag names a different level; it is only a label and affects nothing.
        Gdx.app.log("Set screen - ", "kodZamokLVL4");
        // Catching the back key stops the platform from handling it by default, such as closing
        // the app on Android.
        Gdx.input.setCatchBackKey(true);
        // The stage must be the input processor, or none of the keypad or arrow listeners would
        // receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Any Throwable from the banner call is caught and printed, so a failure there never stops
        // this screen from showing.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable e) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // Clears to fully transparent black before each frame.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advancing the stage runs actor actions such as the arrow's slide; the digit tasks run on
        // the separate Timer, not through act().
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is set on the stage batch and started with this frame's delta only while
        // the game-wide flag is on.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
        // Steam callbacks are pumped once per frame, but only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the 854 by 480 world after each window resize.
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
     * This removes every actor and frees the stage, the shader, the background texture, the button
     * and animation atlases and the click, doorLock and lock sounds. The screen cannot be shown
     * again afterwards.
     */
    @Override
    public void dispose() {
        // Actors are taken off the stage before the textures and atlas they draw from are
        // disposed.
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
        // Disposing the atlas invalidates every digit region, which is why the ten buttons are
        // removed first.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // The stage goes after its actors and the assets above, and the shader last, since the
        // stage's batch may still hold it.
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
