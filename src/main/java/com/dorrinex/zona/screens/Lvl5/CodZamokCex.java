/*
 * Shows a six-digit keypad lock on a stretched 854x480 stage. Ten digit buttons share one slot
 * counter, six digit fields and a busy flag. A press is acknowledged at once with a click and a
 * button state change, while the digit itself is stored by a timer task 0.4 s later that also
 * moves the counter on and, at slot six, judges the entry. A wrong entry shows a failure message
 * and the next press starts again at slot one; the matching entry updates the hud, blocks input
 * and after 7 s disposes this screen and switches to Cech. Whenever no task is pending, the
 * rotated exit arrow returns to Cech straight away.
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

public class CodZamokCex implements Screen{
    /**
     * In this class it is set on the stage batch from render when game.shaderOn is true, and
     * released in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private EscapeFromZona game;

    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;

    private Texture bg;
    private TextureAtlas zamok;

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
     * Number of the slot the next digit goes into, from 1 to 6. The task that fills slot six
     * leaves it at 7, and the next press sets it back to 1 before scheduling, so a seventh press
     * starts a fresh entry.
     */
    int zaC;
    /**
     * z1 to z6 hold the digit last written to slots one to six. After a wrong entry they keep old
     * values, but slot six is judged only after slots one to five have been written again.
     */
    int z1;
    int z2;
    int z3;
    int z4;
    int z5;
    int z6;
    /**
     * True from a press until its delayed task runs, about 0.4 s later, and for good once the lock
     * has opened. While it is true, presses on any button schedule nothing and play no click, and
     * the exit arrow is ignored.
     */
    boolean stateBut;

    /**
     * Besides leaving the screen, whether this actor is still on the stage marks the unlocked
     * state: but2's task removes it on success, then reads getStage() to keep the keypad blocked.
     */
    private ButtonGame arrowExit;
    private Sound doorLock;
    private Sound lock;

    /**
     * Builds the stage, loads textures, atlas regions and sounds, and wires all buttons; nothing
     * reacts to touches until show makes gameStage the input processor.
     */
    public CodZamokCex(final EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // The opening prompt comes from bundle key Zamok. Later messages replace this actor with a
        // new one instead of changing its text, so each replacement must remove the old actor
        // first.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        // The first stage is disposed and a new camera, viewport and stage of the same 854x480
        // size are made; every actor, this prompt included, is added to the second stage.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl2/zamok.png");
        backGround = new BackGround(bg);

        zaC = 1;

        click = Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        lock = Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));

        // Each digit n has two regions, named n and nn (0 and 00 for zero), which are passed to
        // its ButZamok; the buttons get fresh copies again when they are built.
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


        // Actors draw in the order they are added: background, then the message text, then the
        // animation.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);


        navigationRight();
    }

    /**
     * Builds the exit arrow and all ten digit buttons with their listeners, then adds them to
     * gameStage. It is called once, from the constructor; a second call would stack another full
     * set of buttons on the stage.
     */
    public void navigationRight() {
        arrowExit = new ButtonGame(game.iExit,750,320, game);
        arrowExit.setOrigin(arrowExit.getWidth()/2,arrowExit.getHeight()/2);
        // Turned half a turn about its centre, set on the line above, so the exit image points the
        // other way.
        arrowExit.setRotation(180);
        // Slides 10 units down, from y 320 to 310, over 9.9 s with bounceIn easing, driven by
        // gameStage.act in render.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A digit task is still pending; leaving now would let it run on released resources.
                if (stateBut) return false;
                // Resources are released before the switch, because hide is empty and the switch
                // itself frees nothing.
                dispose();
                game.setScreen(new Cech(game));
                // Returning false means the listener takes no further part in this touch, so no
                // touchUp arrives; none is needed here.
                return false;
            }
        });
        // All ten digit buttons follow this pattern, and the notes on but1 apply to each; they
        // differ in the digit stored and, for but2 alone, in the code check at slot six.
        but1 = new ButZamok(new TextureRegion(butt1), new TextureRegion(butt11));
        // Buttons sit in two rows of five: 1 to 5 at y 247 and 6, 7, 8, 9, 0 at y 129, with x
        // running from 225 to 483.
        but1.setPosition(225, 247);
        but1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // A press while a task is pending, or after unlocking, skips this block; it only
                // reaches the line below that sets stateBut again, so nothing changes.
                if (!stateBut) {
                    // Stays false until the delayed task sets it back to true.
                    but1.state = false;
                    if (game.hud.getVoice()){click.play();}
                    // Wraps after a finished entry: zaC is 7 only once slot six is filled. This
                    // happens at press time, and the busy flag allows one pending task at a time,
                    // so a task always sees zaC between 1 and 6.
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    // The digit is stored when this task runs 0.4 s later. Until then stateBut
                    // blocks every other press and the exit arrow, so no two tasks overlap.
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but1.state = true;
                            // Slots are tested from 6 down to 1 because each branch increments
                            // zaC, and counting down means the new value cannot match a later
                            // test. With zaC at 3, only the 3 branch runs and leaves zaC at 4; in
                            // rising order the same press would fill slots 3 to 6.
                            if (zaC == 6) {
                                z6 = 1;
                                zaC++;
                                // At slot six every button except 2 reports a wrong code whatever
                                // the earlier digits were, since the code check exists only in
                                // but2's task.
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 1;
                                zaC++;
                            }if (zaC==4){
                                z4 = 1;
                                zaC++;
                            }if (zaC==3){
                                z3 = 1;
                                zaC++;
                            }if (zaC==2){
                                z2 = 1;
                                zaC++;
                            }if (zaC==1){
                                z1 = 1;
                                zaC++;
                            }
                            // Opens the keypad and the exit arrow again for the next press.
                            stateBut = false;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        but2 = new ButZamok(new TextureRegion(butt2), new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but2.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but2.state = true;
                            if (zaC == 6) {
                                z6 = 2;
                                zaC++;
                                // Runs once the sixth digit is in. Tracing the six comparisons,
                                // the only sequence that passes is the presses 4, 2, 5, 0, 6 and
                                // then this button, 2.
                                if (z1 == 4 && z2 == 2 && z3 == 5 && z4 == 0 && z5 == 6 && z6 == 2) {
                                    // Taking the arrow off the stage stops the player leaving
                                    // before the switch and sets the marker read at the end of
                                    // this task.
                                    arrowExit.remove();
                                    if (game.hud.getVoice()){lock.play(1f);}
                                    pechater.remove();
                                    if (game.hud.getVoice()){doorLock.play();}
                                    // The success text comes from bundle key anom; when voice is
                                    // on, doorLock plays right after lock.
                                    pechater = new Pechater(game, game.myBundle.get("anom"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                    // Both hud flags are set now, 7 s before the switch to Cech.
                                    game.hud.setAnomalExtrInv(true);
                                    game.hud.setStateCehBut(false);
                                    float delay = 7; // seconds
                                    Timer.schedule(new Timer.Task() {
                                        @Override
                                        public void run() {
                                            // Runs from the timer 7 s later. The keypad stays
                                            // blocked during the wait.
                                            dispose();
                                            game.setScreen(new Cech(game));
                                        }
                                    }, delay);
                                } else {
                                    // Wrong code here gives the same sound and message as the
                                    // other nine buttons give at slot six.
                                    pechater.remove();
                                    if (game.hud.getVoice()){doorLock.play();}
                                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                    pechater.textPosition = "location";
                                    gameStage.addActor(pechater);
                                }
                            }if (zaC==5){
                                z5 = 2;
                                zaC++;
                            }if (zaC==4){
                                z4 = 2;
                                zaC++;
                            }if (zaC==3){
                                z3 = 2;
                                zaC++;
                            }if (zaC==2){
                                z2 = 2;
                                zaC++;
                            }if (zaC==1){
                                z1 = 2;
                                zaC++;
                            }
                            // After the success branch the arrow has no stage, so stateBut stays
                            // true and every later press and the arrow are ignored; otherwise this
                            // opens input again as the other buttons do.
                            stateBut = arrowExit.getStage() == null;
                        }
                    }, delay);
                }
                stateBut = true;
                return false;
            }
        });
        // Same steps as but1 with digit 3; at slot six it always shows the wrong-code message.
        but3 = new ButZamok(new TextureRegion(butt3), new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but3.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but3.state = true;
                            if (zaC == 6) {
                                z6 = 3;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 3;
                                zaC++;
                            }if (zaC==4){
                                z4 = 3;
                                zaC++;
                            }if (zaC==3){
                                z3 = 3;
                                zaC++;
                            }if (zaC==2){
                                z2 = 3;
                                zaC++;
                            }if (zaC==1){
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
        // Same steps with digit 4, which is the digit slot one needs.
        but4 = new ButZamok(new TextureRegion(butt4), new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but4.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but4.state = true;
                            if (zaC == 6) {
                                z6 = 4;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 4;
                                zaC++;
                            }if (zaC==4){
                                z4 = 4;
                                zaC++;
                            }if (zaC==3){
                                z3 = 4;
                                zaC++;
                            }if (zaC==2){
                                z2 = 4;
                                zaC++;
                            }if (zaC==1){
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
        // Same steps with digit 5, the last button of the upper row.
        but5 = new ButZamok(new TextureRegion(butt5), new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but5.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but5.state = true;
                            if (zaC == 6) {
                                z6 = 5;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 5;
                                zaC++;
                            }if (zaC==4){
                                z4 = 5;
                                zaC++;
                            }if (zaC==3){
                                z3 = 5;
                                zaC++;
                            }if (zaC==2){
                                z2 = 5;
                                zaC++;
                            }if (zaC==1){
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
        // First button of the lower row; stores 6.
        but6 = new ButZamok(new TextureRegion(butt6), new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but6.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but6.state = true;
                            if (zaC == 6) {
                                z6 = 6;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 6;
                                zaC++;
                            }if (zaC==4){
                                z4 = 6;
                                zaC++;
                            }if (zaC==3){
                                z3 = 6;
                                zaC++;
                            }if (zaC==2){
                                z2 = 6;
                                zaC++;
                            }if (zaC==1){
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
        but7 = new ButZamok(new TextureRegion(butt7), new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but7.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but7.state = true;
                            if (zaC == 6) {
                                z6 = 7;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 7;
                                zaC++;
                            }if (zaC==4){
                                z4 = 7;
                                zaC++;
                            }if (zaC==3){
                                z3 = 7;
                                zaC++;
                            }if (zaC==2){
                                z2 = 7;
                                zaC++;
                            }if (zaC==1){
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
        // Same steps with digit 8.
        but8 = new ButZamok(new TextureRegion(butt8), new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but8.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but8.state = true;
                            if (zaC == 6) {
                                z6 = 8;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 8;
                                zaC++;
                            }if (zaC==4){
                                z4 = 8;
                                zaC++;
                            }if (zaC==3){
                                z3 = 8;
                                zaC++;
                            }if (zaC==2){
                                z2 = 8;
                                zaC++;
                            }if (zaC==1){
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
        but9 = new ButZamok(new TextureRegion(butt9), new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but9.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but9.state = true;
                            if (zaC == 6) {
                                z6 = 9;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 9;
                                zaC++;
                            }if (zaC==4){
                                z4 = 9;
                                zaC++;
                            }if (zaC==3){
                                z3 = 9;
                                zaC++;
                            }if (zaC==2){
                                z2 = 9;
                                zaC++;
                            }if (zaC==1){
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
        // Zero is the last button of the lower row. It stores 0, which is also the value every
        // slot field starts with.
        but0 = new ButZamok(new TextureRegion(butt0), new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!stateBut) {
                    but0.state = false;
                    if (game.hud.getVoice()){click.play();}
                    if (zaC>6){zaC = 1;}
                    float delay = 0.4f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            but0.state = true;
                            if (zaC == 6) {
                                z6 = 0;
                                zaC++;
                                pechater.remove();
                                if (game.hud.getVoice()){doorLock.play();}
                                pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                                pechater.textPosition = "location";
                                gameStage.addActor(pechater);
                            }if (zaC==5){
                                z5 = 0;
                                zaC++;
                            }if (zaC==4){
                                z4 = 0;
                                zaC++;
                            }if (zaC==3){
                                z3 = 0;
                                zaC++;
                            }if (zaC==2){
                                z2 = 0;
                                zaC++;
                            }if (zaC==1){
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

        // Added last, so the keypad and the arrow draw above the background actors; stage hit
        // testing checks the most recently added children first, so they get the touches.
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
        // Catches the back key so the platform does not handle it itself.
        Gdx.input.setCatchBackKey(true);
        // From here on touches reach the buttons and the exit arrow.
        Gdx.input.setInputProcessor(gameStage);
        // Any failure to hide the banner, errors included, is caught and printed so the screen
        // still opens.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances actors, including the arrow's move, by the graphics delta; Game passes the same
        // value as the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());


        // The film shader goes on the stage batch only while game.shaderOn is true, and is started
        // with this frame's delta before drawing.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are pumped once per frame while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }
    }

    @Override
    public void resize(int width, int height) {
        // Stretches the 854x480 world over the window and re-centres the camera, so button
        // positions stay in world units whatever the window size.
        gameport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Empty, although setScreen calls it when leaving; resources are freed by the explicit dispose
     * calls made before each switch to Cech.
     */
    @Override
    public void hide() {

    }

    /**
     * Takes the actors off the stage, then releases the background texture, the keypad atlas, the
     * three sounds, the stage and the shader. It must not run while a digit task is pending,
     * because that task plays these sounds and adds actors to the stage; this is why the exit
     * arrow ignores touches while stateBut is set.
     */
    @Override
    public void dispose() {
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

        // The buttons' regions draw from this atlas's texture, so it is disposed only after the
        // buttons are off the stage.
        zamok.dispose();

        click.dispose();
        doorLock.dispose();
        lock.dispose();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
