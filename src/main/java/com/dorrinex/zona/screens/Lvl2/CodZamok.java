/*
 * Shows a four-digit keypad lock as a libGDX screen and returns the player to SanitarnayaZona
 * either through an exit arrow or after the right code is entered. The constructor loads the
 * textures, the key atlas and the sounds, then navigationRight builds ten key actors and the
 * arrow, each with its own touch listener. A key press is accepted only while the shared flag
 * stateBut is false. An accepted press raises the flag and schedules a 0.4 s Timer task, which
 * stores the key's digit in the next of z1..z4, chosen by the counter zaC. When the fourth digit
 * arrives, the task compares z1..z4 with game.hud's getC1..getC4 and shows a success or failure
 * message; on success it calls dispose and switches screens after a further 6 s.
 */
package com.dorrinex.zona.screens.Lvl2;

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
 * Keeps all the state of one lock attempt in fields shared by eleven listeners and their timer
 * tasks. The whole scene is built in the constructor, so show only has to route input to
 * gameStage.
 */
public class CodZamok implements Screen {
    /**
     * Supplies the HUD (sound flag and code digits), the text bundle, the exit icon and the screen
     * switching that every listener uses.
     */
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Set as the batch shader only when game.shaderOn is true; it is started on every frame in
     * render and freed in dispose.
     */
    ShaderFilm shaderFilm;
    private OrthographicCamera gamecam;
    /**
     * Maps the fixed 854 by 480 world onto the window; resize updates it.
     */
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    /**
     * The message actor. It is removed and replaced by a new Pechater each time a four-digit code
     * is judged, so dispose removes whichever message is current.
     */
    private Pechater pechater;
    /**
     * Owned by this screen and freed in dispose.
     */
    private Texture bg;
    /**
     * Atlas that holds both images of every key; dispose frees it only after the keys that use its
     * regions have left the stage.
     */
    private TextureAtlas zamok;
    private Sound click;
    /**
     * Regions named "1" to "9" and "0" in the atlas; each one is the first image passed to a
     * ButZamok.
     */
    private TextureRegion butt, butt1, butt2, butt3, butt4, butt5, butt6, butt7, butt8, butt9, butt0;
    /**
     * Regions named "11" to "99" and "00"; each one is the second image passed to the matching
     * key.
     */
    private TextureRegion butt11, butt22, butt33, butt44, butt55, butt66, butt77, butt88, butt99, butt00;
    /**
     * The ten keypad actors; each listener refers to its own key when it flips that key's state.
     */
    private ButZamok but1, but2, but3, but4, but5, but6, but7, but8, but9, but0;
    /**
     * Code slot that the next accepted press fills. It runs from 1 to 4 and reaches 5 after the
     * fourth digit; the next accepted touch resets it to 1. The constructor starts it at 1.
     */
    int zaC;
    /**
     * Digits entered for slots 1 to 4, from 0 to 9. They start at 0 and keep their old values
     * until overwritten, and they are compared only when slot 4 is written.
     */
    int z1, z2, z3, z4;
    /**
     * True while a key press is waiting for its 0.4 s task, and from the opening of the lock on;
     * blocks other presses and the exit arrow in that time.
     */
    boolean stateBut;
    /**
     * Exit arrow back to SanitarnayaZona. At the end of every timer task, whether it is still on a
     * stage serves as the test for whether the lock has opened.
     */
    private ButtonGame arrowExit;
    /**
     * doorLock plays after every full code, right or wrong; lock plays only on a correct code.
     */
    private Sound doorLock,lock;

    /**
     * Builds the whole scene: camera, stage, starting message, background, animation, sounds and
     * key regions, then hands over to navigationRight for the interactive actors. It must run
     * before show, which installs gameStage as the input processor.
     */
    public CodZamok(EscapeFromZona game) {
        shaderFilm = new ShaderFilm();
        this.game = game;
        gamecam = new OrthographicCamera();
        // StretchViewport scales the 854 by 480 world to any window without keeping the aspect
        // ratio, so every position below is in these fixed units.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // First message shown, with text from the bundle key "Zamok". It is added to the stage
        // created a few lines down, not to this first one.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // A fresh camera, viewport and stage replace the ones built above. The first stage is
        // disposed before any actor is added to it, so only this second stage is acted, drawn and
        // given input.
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);
        // Background animation from fonPack/fon.pack, with 0.25 s passed to AnimObj.
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);
        // The first accepted key press fills slot 1.
        zaC=1;
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));

        // Each key needs two images from this atlas, looked up by name: the key's digit written
        // once for the first image and twice for the second.
        zamok = new TextureAtlas("object/zamok.pack");
        butt1 = new TextureRegion((zamok.findRegion("1")));
        butt2 = new TextureRegion((zamok.findRegion("2")));
        butt3 = new TextureRegion((zamok.findRegion("3")));
        butt4 = new TextureRegion((zamok.findRegion("4")));
        butt5 = new TextureRegion((zamok.findRegion("5")));
        butt6 = new TextureRegion((zamok.findRegion("6")));
        butt7 = new TextureRegion((zamok.findRegion("7")));
        butt8 = new TextureRegion((zamok.findRegion("8")));
        butt9 = new TextureRegion((zamok.findRegion("9")));
        butt0 = new TextureRegion((zamok.findRegion("0")));
        butt11 = new TextureRegion((zamok.findRegion("11")));
        butt22 = new TextureRegion((zamok.findRegion("22")));
        butt33 = new TextureRegion((zamok.findRegion("33")));
        butt44 = new TextureRegion((zamok.findRegion("44")));
        butt55 = new TextureRegion((zamok.findRegion("55")));
        butt66 = new TextureRegion((zamok.findRegion("66")));
        butt77 = new TextureRegion((zamok.findRegion("77")));
        butt88 = new TextureRegion((zamok.findRegion("88")));
        butt99 = new TextureRegion((zamok.findRegion("99")));
        butt00 = new TextureRegion((zamok.findRegion("00")));

        // Actors added later draw on top, so the message and the animation appear over the
        // background.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        // Keys and the exit arrow are built only after the actors above, so they are drawn above
        // them.
        navigationRight();
    }

    /**
     * Creates the exit arrow and the ten keys and adds them to the stage. Each key listener
     * follows the same pattern and differs only in the key actor it flips and the digit it writes:
     * 1 to 9, then 0. All keys share zaC, z1..z4, stateBut and pechater, so the order in which
     * keys are pressed decides the code.
     */
    public void navigationRight() {

        // Exit arrow placed at 750, 320 in world units, using the game's exit texture.
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        // Turned half a turn about its centre, which is set on the line above.
        arrowExit.setRotation(180);
        // Drifts 10 units down over 9.9 s on a bounce-in curve; the action runs once as gameStage
        // acts.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Leaving is refused while a key's task is pending and after the lock has opened,
                // so the screen is not disposed while a scheduled task still uses its actors.
                if (stateBut) return false;
                // dispose runs first and frees this screen's assets; the new SanitarnayaZona is
                // then built and set.
                dispose();
                game.setScreen(new SanitarnayaZona(game));
                // Returning false means this listener does not take touch focus, so it gets none
                // of this pointer's later drag or up events.
                return false;
            }
        });

        // Key 1 sits at 225, 247 in the top row; its two regions are copied into new TextureRegion
        // objects before they reach ButZamok.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225f, 247f);
        but1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The key's state stays false from an accepted touch until its task sets it back
                // 0.4 s later.
                if (!stateBut) but1.state = false;
                if (!stateBut) {
                    // The click plays only when game.hud.getVoice() is true, and so does every
                    // other sound on this screen.
                    if (game.hud.getVoice())
                        click.play();
                    // After a full code zaC is 5, so this accepted press starts a new code at slot
                    // 1. Because stateBut blocks presses until the previous task ends, the zaC
                    // read here is already the value that task left.
                    if (zaC > 4)
                        zaC = 1;
                    // The digit is stored 0.4 s after the touch, not at once; stateBut keeps
                    // further presses out in between.
                    float delay = 0.4f;
                    // The task, not the listener, advances zaC and judges the code, so every slot
                    // change happens in this delayed step.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but1.state = true;
                            // Fourth slot: store the digit, move zaC to 5, then judge all four.
                            // Example: if the HUD code is 2, 7, 1, 1, three earlier tasks have set
                            // z1=2, z2=7 and z3=1, and this press of key 1 sets z4=1, so the
                            // comparison below succeeds.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;
                                // Each slot is compared with its own HUD digit. A mismatch in any
                                // slot sends the code to the failure branch, and nothing reports
                                // which slot was wrong.
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    // Removing the arrow hides the way out and makes
                                    // arrowExit.getStage() return null, which the last line of
                                    // this task reads.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        // Volume 1.0 is full. The lock sound plays here and
                                        // doorLock follows a few lines later, both only while
                                        // voice is on.
                                        lock.play(1.0f);
                                    }
                                    // The old message actor is removed before the field points at
                                    // the new "Kostum" message, so only one text is on the stage
                                    // at a time.
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // The screen switch waits 6 s, leaving time for the message
                                    // and the sounds; keys stay blocked meanwhile.
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // Same order as the exit arrow: free this screen, set
                                            // the HUD's stateKostum flag to false, then show
                                            // SanitarnayaZona.
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }
                                    }, delay);
                                } else {
                                    // Wrong code: doorLock plays and the message becomes
                                    // "NevernKod". zaC stays 5, so the next press restarts at slot
                                    // 1, and the exit arrow still works.
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // Slot checks run from 4 down to 1 so that exactly one fires per task.
                            // For example, zaC==1 sets z1 and becomes 2 only after the checks for
                            // 4, 3 and 2 have already been passed; in ascending order a single
                            // press would fill every slot from zaC up to 4.
                            if (zaC == 3) {
                                z3 = 1;
                                zaC++;
                            }
                            if (zaC == 2) {
                                z2 = 1;
                                zaC++;
                            }
                            // The first press of a code lands here, because the touch reset zaC to
                            // 1; z1 takes the digit.
                            if (zaC == 1) {
                                z1 = 1;
                                zaC++;
                            }
                            // stateBut is cleared at the end of every task, except after the lock
                            // has opened and the exit arrow is gone. Keys therefore stay blocked
                            // during the 6 s wait before the screen changes.
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                // Set on every touch, accepted or not, so the flag is up before the scheduled task
                // can run; for a rejected touch it is already true.
                stateBut = true;
                // With false, this key listener does not take focus for the drag and up events of
                // this touch.
                return false;
            }
        });
        // Key 2, top row at 288, 247. Its listener follows the key 1 pattern and writes 2 into the
        // slot.
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288f, 247f);
        but2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but2.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but2.state = true;
                            // Key 2 as the fourth digit: z4 becomes 2 and the code is judged at
                            // once, against slots that other keys' tasks may have filled.
                            if (zaC == 4) {
                                z4 = 2;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                                z2 = 2;
                                zaC++;
                            }
                            if (zaC == 1) {
                                z1 = 2;
                                zaC++;
                            }
                            // Same end-of-task rule as key 1. Because every key shares stateBut,
                            // any key's finished task unblocks all keys.
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 3, top row at 354, 247; it writes 3.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354f, 247f);
        but3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but3.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but3.state = true;
                            if (zaC == 4) {
                                z4 = 3;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 4, top row at 419, 247; it writes 4.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419f, 247f);
        but4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but4.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but4.state = true;
                            // Same fourth-slot branch: z4 becomes 4 before the comparison below.
                            if (zaC == 4) {
                                z4 = 4;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 5, the last key of the top row, at 483, 247; it writes 5.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483f, 247f);
        but5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but5.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but5.state = true;
                            if (zaC == 4) {
                                z4 = 5;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 6 starts the bottom row, 118 units below the top row and in the same column as key
        // 1; it writes 6.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225f, 129f);
        but6.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but6.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but6.state = true;
                            if (zaC == 4) {
                                z4 = 6;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 7, bottom row at 288, 129; it writes 7.
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288f, 129f);
        but7.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but7.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but7.state = true;
                            if (zaC == 4) {
                                z4 = 7;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 8, bottom row at 354, 129; it writes 8.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354f, 129f);
        but8.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but8.state = false;
                if (!stateBut) {
                    if (game.hud.getVoice())
                        click.play();
                    if (zaC > 4)
                        zaC = 1;
                    float delay = 0.4f;

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            but8.state = true;
                            if (zaC == 4) {
                                z4 = 8;
                                zaC++;
                                if (z1 == game.hud.getC1() && z2 == game.hud.getC2() && z3 == game.hud.getC3() && z4 == game.hud.getC4()) {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        lock.play(1.0f);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice())
                                        doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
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
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Key 9, bottom row at 419, 129; it writes 9.
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419f, 129f);
        but9.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) but9.state = false;
                // Key 9's listener is written compactly, but its steps are those of key 1: click,
                // reset zaC above 4, then schedule the 0.4 s task.
                if (!stateBut) { if (game.hud.getVoice()) click.play();
                    if(zaC>4) zaC =1;
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {but9.state = true;
                            if(zaC==4){z4 = 9;
                                zaC++;
                                // Same four-way comparison with the HUD code as the other keys; it
                                // runs only when this press filled slot 4.
                                if(z1==game.hud.getC1()&&z2==game.hud.getC2()&&z3==game.hud.getC3()&&z4==game.hud.getC4())
                                {
                                    arrowExit.remove();
                                    if (game.hud.getVoice()){
                                        lock.play(1.0f);}
                                    pechater.remove();
                                    if (game.hud.getVoice()) doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task(){
                                        @Override
                                        public void run() {
                                            dispose();
                                            game.hud.setStateKostum(false);
                                            game.setScreen(new SanitarnayaZona(game));
                                        }},delay);
                                }else{ pechater.remove(); if (game.hud.getVoice()) doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location"; gameStage.addActor(pechater); } }
                            // Slots 3, 2 and 1 are checked in that order on this one line; then
                            // stateBut is reset from the arrow's presence, and the listener raises
                            // stateBut and returns false, exactly as for key 1.
                            if(zaC==3){z3 = 9; zaC++;} if(zaC==2){z2 = 9; zaC++;} if(zaC==1){z1 = 9; zaC++;} stateBut=arrowExit.getStage()==null; } },delay); } stateBut = true; return false; } });
        // Key 0, the last key of the bottom row, at 483, 129.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483f, 129f);
        but0.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // Unlike the other keys, the state flip sits inside the accepted branch. The
                // effect is the same, since both steps run only when stateBut is false.
                if (!stateBut) { but0.state = false; if (game.hud.getVoice()) click.play(); if(zaC>4) zaC =1; float delay = 0.4f;

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {but0.state = true; if(zaC==4){z4 = 0; zaC++;
                                if(z1==game.hud.getC1()&&z2==game.hud.getC2()&&z3==game.hud.getC3()&&z4==game.hud.getC4())
                                {arrowExit.remove();
                                    if (game.hud.getVoice()) lock.play(1.0f);
                                    pechater.remove(); if (game.hud.getVoice()) doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("Kostum"));
                                    pechater.textPosition = "location"; gameStage.addActor(pechater);
                                    float delay = 6f;
                                    Timer.schedule(new Timer.Task(){
                                        @Override
                                        public void run() {dispose(); game.hud.setStateKostum(false); game.setScreen(new SanitarnayaZona(game)); } }, delay); }
                                else{pechater.remove(); if (game.hud.getVoice()) doorLock.play();
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    // Failure handling and the slot 3 and 2 checks match the other
                                    // keys; slot 1 follows on the next line.
                                    pechater.textPosition = "location"; gameStage.addActor(pechater); } } if(zaC==3){z3 = 0; zaC++;} if(zaC==2){z2 = 0; zaC++;}
                            // Key 0's task ends by resetting stateBut from the arrow's presence,
                            // the same rule as every other key.
                            if(zaC==1){z1 = 0; zaC++;} stateBut=arrowExit.getStage()==null; } }, delay); } stateBut = true; return false; } });
        // Added after the background, message and animation, so the keys draw on top; arrowExit is
        // added last of all.
        gameStage.addActor(but1); gameStage.addActor(but2); gameStage.addActor(but3); gameStage.addActor(but4); gameStage.addActor(but5); gameStage.addActor(but6);
        gameStage.addActor(but7); gameStage.addActor(but8); gameStage.addActor(but9); gameStage.addActor(but0); gameStage.addActor(arrowExit); }
    /**
     * Runs when the game sets this screen. It logs, has the back key caught instead of passed on,
     * sends all input to gameStage, and hides the banner. Any Throwable from the action resolver
     * is caught and printed, so it cannot stop the screen from showing.
     */
    public void show() { Gdx.app.log("Set screen - " , "kodZamok");Gdx.input.setCatchBackKey(true);  Gdx.input.setInputProcessor(gameStage); try { game.getActionResolver().hideBanner(); } catch (Throwable t) { System.out.println("ERROR HIDE SLIDER"); }}
    /**
     * Clears to transparent black and advances the actors by Gdx.graphics.getDeltaTime(); the
     * delta argument goes only to the shader. It sets the film shader on the batch when
     * game.shaderOn is true, draws, and pumps Steam callbacks while Steam is running.
     */
    public void render(float delta) { Gdx.gl.glClearColor(0, 0, 0, 0); Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT); gameStage.act(Gdx.graphics.getDeltaTime()); if (game.shaderOn){ gameStage.getBatch().setShader(shaderFilm); shaderFilm.start(delta);}gameStage.draw();if (Gdx.input.isKeyPressed(Input.Keys.BACK)) { }  if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks(); }
    /**
     * Passing true recentres the camera on the 854 by 480 world on every window resize; pause,
     * resume and hide do nothing.
     */
    public void resize(int width, int height) { gameport.update(width, height, true); }public void pause() { }public void resume() { }public void hide() { }
    /**
     * Called by the exit arrow and by the 6 s task, each time just before the next screen is set.
     * It removes actors from the stage and then frees the background texture, key atlas, sounds,
     * shader and stage, so no field here may be used after it runs.
     */
    public void dispose() { backGround.remove(); animObj.remove(); pechater.remove();bg.dispose(); but1.remove(); but2.remove(); but3.remove(); but4.remove(); but5.remove();
        // The atlas is freed only after every key, whose regions point into it, has been removed
        // from the stage.
        but6.remove(); but7.remove(); but8.remove(); but9.remove(); but0.remove(); zamok.dispose();click.dispose();
        // gameStage goes last, after the actors and assets it held.
        doorLock.dispose();lock.dispose(); shaderFilm.dispose(); gameStage.dispose();
    }
}
