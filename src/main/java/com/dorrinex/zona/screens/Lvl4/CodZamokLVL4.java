/*
 * Runs a four-digit combination-lock screen with ten digit buttons drawn over a background, an
 * animated layer and a text printer, plus an exit arrow back to RegistrMIC. Each accepted digit
 * touch plays a click and sets the shared busy flag stateBut. It then schedules a 0.4-second Timer
 * task that writes the button's digit into the slot named by zaC (z1 to z4) and advances zaC. When
 * the fourth digit lands, the task compares z1..z4 with 0, 2, 9, 6: a match removes the exit
 * arrow, shows the DorOpen text and switches to FinalLVL4 four seconds later, while a mismatch
 * shows the NevernKod text. The next accepted touch after a fourth digit restarts entry at slot
 * one, and both screen switches call dispose() first.
 */
package com.dorrinex.zona.screens.Lvl4;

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
 * libGDX calls show() when this becomes the current screen, then render(delta) every frame and
 * resize() when the window changes; pause, resume and hide do nothing here.
 */
public class CodZamokLVL4 implements Screen {

    /**
     * Shared game object; this screen reads its bundle texts, hud voice setting, exit icon and
     * shader flag, and calls its setScreen to leave.
     */
    private EscapeFromZona game;
    /**
     * Holds every actor of the screen; it is replaced once in the constructor, and the second
     * instance is the one that is shown, receives input and is disposed.
     */
    private Stage gameStage;

    //Shader
    ShaderFilm shaderFilm = new ShaderFilm();

    /**
     * Camera and viewport map the fixed 854 by 480 world, in which all actor positions below are
     * given, onto the window, stretching the world to fill it instead of letterboxing.
     */
    private OrthographicCamera gamecam;
    private Viewport gameport;

    //Actor

    private BackGround backGround;
    /**
     * Animated actor built from the fonPack atlas; it is added after the first text actor, so it
     * draws over it.
     */
    private AnimObj animObj;
    /**
     * Replaced, not updated, each time a new message is shown: the old actor is removed, a new one
     * is built and added. The field therefore always points at the message currently on the stage,
     * which is the one dispose() removes.
     */
    private Pechater pechater;
    //Asset
    private Texture bg;

    /**
     * Atlas holding all twenty digit regions; the buttons draw from its texture, so it is freed in
     * dispose() only after they are removed.
     */
    private TextureAtlas zamok;
    /**
     * Played on each accepted digit touch when the hud voice setting is on.
     */
    private Sound click;

    /**
     * Regions looked up by the names 1 to 9 and 0; each is the first image passed to the ButZamok
     * of the same digit.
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
     * Regions looked up by the doubled digit names; each is the second image passed to the
     * ButZamok of the same digit.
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
     * Digit buttons; the digit in each field name is the value its delayed task writes into the
     * current code slot.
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
     * Slot number for the next digit: starts at 1, goes up by one per recorded digit, reaches 5
     * right after the fourth, and is set back to 1 at the start of the next accepted touch.
     */
    int zaC;
    /**
     * Digits recorded for slots one to four. They are overwritten, never cleared, when a new entry
     * begins, and because zaC fills them in order, each check compares digits from the same round.
     */
    int z1;
    int z2;
    int z3;
    int z4;
    /**
     * Busy flag shared by all ten digit buttons and the exit arrow: true from a digit touch until
     * that press's delayed task has finished, so at most one digit is pending at a time.
     */
    boolean stateBut;

    /**
     * Exit arrow back to RegistrMIC; it is taken off the stage as soon as the correct code is
     * recognised.
     */
    private ButtonGame arrowExit;

    /**
     * Played after every fourth digit, on a match and on a mismatch alike, when voice is on.
     */
    private Sound doorLock;

    /**
     * Played at full volume only when the code matches.
     */
    private Sound lock;

    /**
     * Builds the stage, loads every texture, atlas and sound this screen uses, and adds the base
     * actors before navigationRight() adds the buttons. Input is not routed to the stage here;
     * show() does that.
     */
    public CodZamokLVL4(final EscapeFromZona game) {

        this.game = game;
        gamecam = new OrthographicCamera();
        // StretchViewport keeps the world at 854 by 480 whatever the window's aspect ratio, so the
        // hard-coded button coordinates stay valid on every screen size.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // First on-screen text, taken from the game bundle under the key Zamok.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // A fresh camera, viewport and stage replace the first ones. The earlier stage is disposed
        // before any actor was added to it, so everything below goes onto the new stage; pechater
        // was only constructed, not added, and is added to the new stage further down.
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        // Background texture owned by this screen; BackGround wraps it, and dispose() frees it
        // after removing that actor.
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        //kod
        zaC = 1;
        // Sounds are loaded from internal assets; every play call below is gated on
        // game.hud.getVoice().
        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));

        // Loaded before the region lookups below, which all read from it.
        zamok = new TextureAtlas("object/zamok.pack");

        // A name missing from the atlas makes findRegion return null, and copying that null region
        // into a new TextureRegion then throws during construction.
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

        // Second images for the buttons, paired by digit: the region named 11 goes with 1, 22 with
        // 2, and so on up to 00 with 0.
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

        // Actors draw in the order they are added, so the background sits underneath. The buttons
        // and arrow added in navigationRight() draw over all three base actors.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // Runs after the stage and all regions exist, since it builds buttons from those regions
        // and adds them to gameStage.
        navigationRight();

    }


    /**
     * Creates the exit arrow and the ten digit buttons, attaches listeners that share zaC, z1 to
     * z4 and stateBut, and adds them to the stage. It reassigns the button fields each time, so a
     * second call would leave the first set of actors on the stage under a new set.
     */
    public void navigationRight() {

        //Кнопка выхода
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        // Rotation is applied about the actor's origin, so centring the origin first turns the
        // arrow in place rather than about its lower-left corner.
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // Slides the arrow from y 320 to 310 over 9.9 seconds with a bounce-in curve; the action
        // only advances when render() calls gameStage.act().
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));

        // Returning false from touchDown tells scene2d this listener does not want the touchUp or
        // drag events of the same touch.
        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A digit task is still pending; leaving now would let it run on released assets.
                if (stateBut) {
                    return false;
                }
                // This screen's resources are released before the switch, and RegistrMIC receives
                // the same game object.
                dispose();
                game.setScreen(new RegistrMIC(game));
                return false;
            }
        });
        // Top row at y 247: the five top buttons sit at x 225, 288, 354, 419 and 483, and the
        // bottom row repeats those x values at y 129.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225, 247);
        but1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A touch that arrives while a digit is still pending skips this whole block, so
                // the digit is dropped rather than queued.
                if (!stateBut) {
                    // state is cleared on an accepted touch. Only this button's delayed task sets
                    // it back to true.
                    but1.state = false;
                    if (game.hud.getVoice())
                        click.play();

                    // zaC is 5 only right after a fourth digit; resetting it here starts a new
                    // entry. Example: after 1, 2, 3, 4 is rejected, pressing 0 sets zaC to 1 and
                    // that press's task stores 0 in z1.
                    if (zaC > 4) {
                        zaC = 1;
                    }

                    // The digit is recorded 0.4 seconds after the touch, not immediately; stateBut
                    // keeps other digit presses and the exit arrow out until then.
                    float delay = 0.4f;
                    // libGDX Timer tasks run on the main loop thread, so the task can change stage
                    // actors and the shared fields without extra locking.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but1.state = true;
                            // Slots are tested from 4 down to 1 because each branch increments
                            // zaC. In ascending order, a press at zaC 1 would fall through and
                            // fill every slot in one task.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    // Removing the arrow stops the player from leaving, and
                                    // disposing the screen, during the 4-second wait scheduled
                                    // below.
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    // The old text actor is taken off the stage before the field
                                    // is reassigned, so dispose() later removes the DorOpen text,
                                    // not a stale one.
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // A separate local from the 0.4-second delay of the enclosing
                                    // touch; it only sets the wait before FinalLVL4 is shown.
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // Same order as the exit arrow: release this screen's
                                            // resources, then switch screens.
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    // On a wrong code the digits stay in z1..z4 and zaC stays at
                                    // 5, so the next accepted touch starts over at slot one.
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

                            }
                            // With zaC at 3 this stores the third digit and moves to 4, so the
                            // next accepted press's task runs the full-code check.
                            if (zaC == 3) {
                                z3 = 1;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 1;
                                zaC++;
                            }
                            // First digit of an entry; zaC is 1 either from the constructor or
                            // from the reset at the next touch after a fourth digit.
                            if (zaC == 1) {
                                z1 = 1;
                                zaC++;
                            }
                            // Cleared last, after the digit is stored and any check has run, so no
                            // new touch is accepted while the slot state is half updated.
                            stateBut = false;
                        }
                    }, delay);
                }
                // Set on every touch, accepted or not. The task scheduled above runs at least 0.4
                // seconds later on the same thread, so its stateBut = false always comes after
                // this assignment.
                stateBut = true;
                // No touchUp or drag events are requested for the button.
                return false;
            }
        });

        // Top row, second button; its task writes 2 into whichever slot zaC names.
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Same gate as but1: while a digit is pending, the touch plays no sound and
                // records nothing.
                if (!stateBut) {
                    but2.state = false;
                    if (game.hud.getVoice())
                        click.play();

                    // Restart point for a new entry after a fourth digit, shared in effect by all
                    // ten handlers because they all read and write the same zaC.
                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but2.state = true;
                            if (zaC == 4) {
                                // The value stored is this button's digit; everything else in the
                                // branch matches the other nine handlers.
                                z4 = 2;
                                zaC++;
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

                            }
                            if (zaC == 3) {
                                z3 = 2;
                                zaC++;
                            }
                            if (zaC == 2) {
                                // The second digit of the correct code is 2, which this line
                                // stores when the button is pressed at zaC 2.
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
        // Top row, third button; its task writes 3 into the current slot.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but3.state = false;
                    if (game.hud.getVoice())
                        click.play();

                    // A third digit press while zaC is 5 also lands in z1 after this reset, not in
                    // a fifth slot.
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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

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
        // Top row, fourth button; its task writes 4 into the current slot.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but4.state = false;
                    if (game.hud.getVoice())
                        click.play();

                    // zaC never exceeds 5 because it only reaches 5 inside the zaC 4 branch and is
                    // reset here before the next increment.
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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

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
        // Last button of the top row; its task writes 5 into the current slot.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // stateBut is read here at touch time, while the task clears it later, so presses
                // less than 0.4 seconds apart are ignored.
                if (!stateBut) {
                    but5.state = false;
                    if (game.hud.getVoice())
                        click.play();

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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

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
        // First button of the bottom row, at y 129; its task writes 6 into the current slot.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but6.state = false;
                    if (game.hud.getVoice())
                        click.play();

                    if (zaC > 4) {
                        zaC = 1;
                    }

                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but6.state = true;
                            if (zaC == 4) {
                                // Example: pressing 0, 2 and 9 stores z1 = 0, z2 = 2 and z3 = 9 in
                                // three earlier tasks; this task then sets z4 = 6 and zaC = 5, and
                                // the check below matches.
                                z4 = 6;
                                zaC++;
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    // Detaching the stage from input means no actor receives
                                    // touches during the 4-second wait before FinalLVL4.
                                    Gdx.input.setInputProcessor(null);
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // The switch happens 4 seconds later so the DorOpen text and
                                    // both sounds have time to play.
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    // Any other last digit after a full entry lands here and shows
                                    // the wrong-code text.
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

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
        // Bottom row, second button; its task writes 7 into the current slot.
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but7.state = false;
                    if (game.hud.getVoice())
                        click.play();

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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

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
        // Bottom row, third button; its task writes 8 into the current slot.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but8.state = false;
                    if (game.hud.getVoice())
                        click.play();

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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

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
        // Bottom row, fourth button; its task writes 9 into the current slot.
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but9.state = false;
                    if (game.hud.getVoice())
                        click.play();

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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }

                            }

                            if (zaC == 3) {
                                // The third digit of the correct code is 9, which this line stores
                                // when the button is pressed at zaC 3.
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
        // Last button of the bottom row; its task writes 0 into the current slot.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but0.state = false;
                    if (game.hud.getVoice())
                        click.play();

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
                                if (z1 == 0 &&
                                        z2 == 2 &&
                                        z3 == 9 &&
                                        z4 == 6) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice())
                                        lock.play(1.0f);
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 4.0f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.setScreen(new FinalLVL4(game));
                                        }
                                    }, delay);
                                } else {
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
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
                                // The first digit of the correct code is 0, and z1 is always
                                // written by the first press of an entry before any check, so its
                                // initial value of 0 never counts on its own.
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
        // Added last, so the arrow draws above the digit buttons.
        gameStage.addActor(arrowExit);

    }

    //Метод от имплементирующих классов
    @Override
    public void show() {
        // Logs which screen became current.
        Gdx.app.log("Set screen - ", "kodZamokLVL4");

        //Назначить систему ввода.
        Gdx.input.setCatchBackKey(true);
        // The stage must be the input processor for any of the listeners above to receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Any Throwable from hiding the banner is printed and ignored, so showing the screen
        // continues.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    //Метод от имплементирующих классов
    @Override
    public void render(float delta) {


        //Очистить экран
        Gdx.gl.glClearColor(0, 0, 0, 0);
        // Clears the colour buffer to black with zero alpha before the stage draws.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances actor actions, such as the arrow slide, by the frame time; the Timer tasks are
        // not driven by this call.
        gameStage.act(Gdx.graphics.getDeltaTime());

        //Shader
        if (game.shaderOn) {
            // When the game's shader flag is on, the stage batch draws through ShaderFilm, which
            // gets the frame delta via start() each frame.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        //Отрисовка едементов игры.
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Runs Steam callbacks once per frame while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // The stage constructor already centred the camera on the world; updating without
        // re-centring keeps that position and refits the 854 by 480 world to the new window size.
        gameport.update(width, height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Nothing is released on hide; resources are freed only through the explicit dispose() calls
     * made before each setScreen.
     */
    @Override
    public void hide() {

    }

    //Очищение памяти
    @Override
    public void dispose() {
        // Takes the actors off the stage and releases the background texture, the lock atlas, the
        // sounds, the stage and the shader. Both exit paths call this just before switching screens.
        backGround.remove();
        // pechater holds whichever text actor was shown last, so this removes the current message.
        animObj.remove();
        pechater.remove();
        // The texture is freed only after its BackGround actor is off the stage.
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
        // The lock atlas is freed after every digit button that draws from it has been removed.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // The stage was built without a batch argument, so it created and owns its SpriteBatch,
        // and disposing the stage also releases that batch.
        gameStage.dispose();
        // The shader is disposed after the stage, once the batch that may hold it has been
        // released.
        shaderFilm.dispose();
    }
}
