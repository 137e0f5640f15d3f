/*
 * Shows a code-lock screen in libGDX: ten digit buttons over a static background, where the player
 * enters a four-digit code one digit at a time. Each button listener waits 0.4 seconds on a Timer,
 * then writes its digit into z1..z4 at the position held by zaC, and stateBut blocks other presses
 * until that task finishes. Only the 5 button, pressed in the fourth position, checks the whole
 * code. The sequence 3, 9, 7, 5 shows the "Bomb" message, clears two hud flags and moves to
 * ClosedSection five seconds later; any other complete entry shows the "NevernKod" message. The
 * exit arrow disposes this screen and returns to ClosedSection at once.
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

/**
 * The constructor builds all actors and loads all assets, show routes input to the stage, and
 * render acts and draws it each frame. dispose is called by this class itself just before each
 * switch to ClosedSection, so every asset loaded here must also be released there.
 */
public class CodSector implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Created per screen and released in dispose; render attaches it to the stage batch only while
     * game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    /**
     * Always refers to the message actor currently on the stage. Each code attempt removes the old
     * one and assigns a new one, which is how dispose finds the right actor to remove.
     */
    private Pechater pechater;
    private Texture bg;
    private TextureAtlas zamok;
    private Sound click;
    /**
     * Regions from the lock atlas: butt1..butt0 are the plain digit images and butt11..butt00
     * their paired images, handed two at a time to each ButZamok.
     */
    private TextureRegion butt, butt1, butt2, butt3, butt4, butt5, butt6, butt7, butt8, butt9, butt0,
            butt11, butt22, butt33, butt44, butt55, butt66, butt77, butt88, butt99, butt00;
    /**
     * One lock button per digit; the top row holds 1 to 5 and the bottom row holds 6 to 9 and 0.
     */
    private ButZamok but1, but2, but3, but4, but5, but6, but7, but8, but9, but0;
    /**
     * zaC is the slot the next digit goes into, from 1 to 4, and becomes 5 after the fourth digit;
     * z1..z4 hold the digits entered so far. They start at 0, so an unfinished entry reads as
     * zeros.
     */
    int zaC, z1, z2, z3, z4;
    /**
     * True from a press until its delayed task ends. While it is true, every button's touchDown
     * skips its work, so only one digit is handled at a time.
     */
    boolean stateBut;
    private ButtonGame arrowExit;
    /**
     * doorLock plays whenever a four-digit entry completes, right or wrong; lock plays only on the
     * correct code.
     */
    private Sound doorLock, lock;


    /**
     * Builds the camera, the 854x480 stretch viewport and the stage, loads the textures, atlases
     * and sounds, and adds the scenery actors before navigationRight adds the buttons. Actors
     * added later are drawn above earlier ones.
     */
    public CodSector(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // The first message uses the "Zamok" bundle entry. It is added to the stage below, after
        // the background, so the text is drawn over it.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        // This second stage is the one all actors are added to and the one show hands input to;
        // the first stage has already been disposed on the line above.
        gameStage = new Stage(gameport);
        //стандартная локация
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);
        // Entry starts at slot 1, so the first digit pressed goes into z1.
        zaC = 1;
        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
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
        // Draw order follows add order: background, then message, then the animated layer, then
        // the buttons and arrow added in navigationRight.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        navigationRight();
    }

    /**
     * Creates the exit arrow and the ten digit buttons, attaches their touch listeners and adds
     * them to the stage. The ten listeners share one pattern and differ only in their digit; the 5
     * button also checks the full code.
     */
    public void navigationRight() {
        //стрелка выхода
        arrowExit = new ButtonGame(game.iExit, 750, 320, game);
        // Rotating about the centre rather than the corner keeps the 180-degree flip in place at
        // (750, 320).
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // The arrow drifts 10 units down over 9.9 seconds with a bounce easing; this is a one-off
        // action, not a loop.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before setScreen, so this screen's stage and sounds are released
                // before ClosedSection takes over. Returning false from touchDown means the stage
                // sends this listener no matching touchUp.
                dispose();
                game.setScreen(new ClosedSection(game));
                return false;
            }
        });
        // Gets copies of the "1" region and its "11" pair. Its state flag is cleared on press and
        // set again when the delayed task runs.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        but1.setPosition(225, 247);
        but1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A press arriving while another press's 0.4 second task is pending is ignored,
                // even when it is on a different button.
                if (!stateBut) {
                    but1.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    // After a completed entry, zaC sits at 5; the next press starts a new code at
                    // slot 1 and overwrites z1 onward.
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    // libGDX Timer tasks run on the application thread, so the digit is stored and
                    // stateBut reset 0.4 seconds later alongside rendering, not inside this touch
                    // handler.
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but1.state = true;

                            // The slots are checked from 4 down to 1 on purpose. Each branch
                            // increments zaC, so checking upward would let one press cascade
                            // through every slot: with zaC at 1 it would set z1, then z2, z3 and
                            // z4 in the same run. Checked downward, exactly one slot is filled per
                            // press.
                            if (zaC == 4) {
                                z4 = 1;
                                zaC++;
                                // The fourth digit completes an entry. Because this button is not
                                // 5, the code cannot match, so the wrong-code message always
                                // replaces the current one here.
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
                            // Re-enables input only after the digit is stored, so a quick second
                            // tap cannot read a stale zaC.
                            stateBut = false;
                        }
                    }, delay);
                }
                // Set on every touchDown, even one that was ignored; a pending task is what clears
                // it.
                stateBut = true;
                return false;
            }
        });
        // Same flow as the 1 button, storing digit 2.
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but2.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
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
        // Same flow as the 1 button, storing digit 3.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but3.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but3.state = true;
                            if (zaC == 4) {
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
        // Same flow as the 1 button, storing digit 4.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but4.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but4.state = true;
                            if (zaC == 4) {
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
        // Same flow as the other buttons for slots 1 to 3, but in slot 4 it compares all four
        // digits before choosing a message.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but5.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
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
                                // Worked example: pressing 3, 9, 7, then 5 moves zaC 1→2→3→4,
                                // storing z1=3, z2=9 and z3=7; this fourth press stores z4=5 and
                                // zaC becomes 5, so the test passes. Entering 3, 9, 7, 4 instead
                                // ends in the 4 button's slot-4 branch and never reaches this
                                // check.
                                if (z1 == 3 && z2 == 9 && z3 == 7 && z4 == 5) {
                                    // Removing the exit arrow leaves the timed switch below as the
                                    // only way off this screen.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()) {
                                        // Plays the lock sound at full volume (1 is the maximum
                                        // for libGDX Sound.play).
                                        lock.play(1);
                                    }
                                    pechater.remove();
                                    if (game.hud.getVoice()) {
                                        doorLock.play();
                                    }
                                    pechater = new Pechater(game, game.myBundle.get("Bomb"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // Both hud flags are cleared when the correct code is entered;
                                    // their effect lies in the hud.
                                    game.hud.setStateKostum(false);
                                    game.hud.setStateBomb(false);
                                    float delay = 5;
                                    // Five seconds gives the success message and sounds time to
                                    // play before the switch.
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // Skips the switch if another screen is already
                                            // current, so this task never disposes this screen
                                            // twice or replaces a screen it did not set.
                                            if (game.getScreen() != CodSector.this) return;
                                            dispose();
                                            game.setScreen(new ClosedSection(game));
                                        }
                                    }, 5);
                                }else {
                                    // A complete entry ending in 5 with earlier digits other than
                                    // 3, 9, 7 gets the same wrong-code handling as the other
                                    // buttons.
                                    pechater.remove();
                                    if (game.hud.getVoice()) {
                                        doorLock.play();
                                    }
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }
                            // The slot 1 to 3 branches sit after the slot-4 block, so a 5 in an
                            // earlier slot is stored without any check.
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
        // First button of the bottom row, 118 units below 1; same flow, storing digit 6.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but6.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC >4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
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
        // Same flow as the 1 button, storing digit 7.
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but7.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but7.state = true;
                            if (zaC == 4) {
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
        // Same flow as the 1 button, storing digit 8.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but8.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but8.state = true;
                            if (zaC == 4) {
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
        // Same flow as the 1 button, storing digit 9.
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but9.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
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
        // Same flow, storing 0; this matches the default of z1..z4, so an entry of zeros looks the
        // same as an empty slot.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!stateBut) {
                    but0.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    if (zaC > 4) {
                        zaC = 1;
                    }
                    float delay = 0.4f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but0.state = true;
                            if (zaC == 4) {
                                z4 = 0;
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

        // The buttons are added after the scenery so they are drawn on top and receive touches
        // first.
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
        Gdx.app.log("Set screen - ", "kodZamokLVL4");
        // Catching the back key keeps the platform from handling it, for example by closing the
        // app on Android.
        Gdx.input.setCatchBackKey(true);
        // Without this, no listener added in navigationRight would receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // The banner call can throw on platforms without ads; any Throwable is caught and logged
        // so the screen still shows.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // Clearing with alpha 0 resets the frame before the stage draws over the full viewport.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Acting uses the graphics delta, while the shader below uses the delta passed to render.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // Once set, the shader stays on the batch; nothing here resets it when game.shaderOn
        // becomes false.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }
        // Steam callbacks are pumped each frame only when the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // The stretch viewport keeps the 854x480 world mapped to the whole window, and true
        // recentres the camera on it.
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
     * Called from this class's own exit paths just before setScreen, not from a libGDX lifecycle
     * hook.
     */
    @Override
    public void dispose() {
        // Actors are detached from the stage first, then the textures, atlas and sounds they use
        // are released.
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
        // Disposing the atlas frees the texture shared by every butt region and every ButZamok
        // built from them.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // The stage is disposed after its actors are removed, and the shader last, since the batch
        // may still hold it.
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
