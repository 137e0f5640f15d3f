/*
 * Shows a four-digit combination lock on an 854×480 stage. Ten digit keys fill z1..z4 in turn, and
 * once a fourth digit lands the code is compared with 1-9-8-6. Each key's touch handler plays a
 * click when voice is on, then schedules a 0.4-second Timer task that stores the digit in the slot
 * zaC points to. The shared stateBut flag blocks every key and the exit arrow until that task has
 * run. A wrong code swaps the Pechater text for the "NevernKod" bundle entry and lets entry
 * restart. A match removes the exit arrow, shows the "Kostum" text and plays the lock sounds, then
 * after 6 seconds clears HUD flags, disposes this screen and opens VhodKanal, which the exit arrow
 * also opens at once.
 */
package com.dorrinex.zona.screens.Lvl3;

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

//экран ввода кода на замке в канале
public class CodZamokKanal implements Screen {

    private EscapeFromZona game;// родитель
    private Stage gameStage;
    /**
     * Shader put on the stage batch in render only while game.shaderOn is set; it is created with
     * the screen and released in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm(); // класс шейдера - пленка
    private OrthographicCamera gamecam; //камера
    /**
     * StretchViewport over an 854×480 world, so every hard-coded key and arrow position below is
     * in those units whatever the window size.
     */
    private Viewport gameport; //вьюпорт

    private BackGround backGround;
    private AnimObj animObj;
    /**
     * Text actor showing one bundle message. When the message changes, the actor is replaced
     * rather than updated, so this field points at the one currently on the stage.
     */
    private Pechater pechater;
    private Texture bg;
    private Sound click; //звук нажатия на кнопку
    /**
     * Atlas behind all twenty digit regions; the keys draw from its texture, so it has to stay
     * loaded until the screen is disposed.
     */
    private TextureAtlas zamok;
    private TextureRegion butt;
    /**
     * Regions named "1".."0", one per key; each ButZamok gets a fresh TextureRegion copy of one of
     * them as its first region.
     */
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
     * Regions named with the doubled digit ("11".."00"), passed to each key as its second region.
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
     * The ten keys. Each listener sets its own key's state to false on an accepted press, and that
     * press's 0.4-second task sets it back to true.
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
     * Runs 1 to 4 while entering and becomes 5 once the fourth digit has been checked; the next
     * accepted press resets 5 to 1.
     */
    int zaC; //номер вводимой цифры кода
    /**
     * Entered digits in slot order. They start at 0, which is also a real digit, but the check
     * only runs at slot 4, which is reached after slots 1 to 3 have been written in the same
     * round, so leftover values are not compared.
     */
    int z1;
    int z2;
    int z3;
    int z4;

    /**
     * Shared input lock for the digit buttons and the exit arrow. It is true from an accepted press
     * until that press's 0.4-second task has recorded the digit.
     */
    boolean stateBut;

    /**
     * Exit arrow back to VhodKanal; it is removed from the stage once the right code is entered,
     * so it cannot be pressed during the 6-second wait.
     */
    private ButtonGame arrowExit;

    private Sound doorLock; //звук закрывающейся двери
    private Sound lock; //звук закрывающегося замка

    /**
     * Builds the stage, loads the lock artwork and sounds, and places the actors. navigationRight
     * runs last because its listeners use pechater, the sounds and the stage set up here.
     */
    public CodZamokKanal(EscapeFromZona game){

        this.game=game; //передаем в класс родителя

        gamecam=new OrthographicCamera(); //настройки игрового views
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage=new Stage(gameport);

        // The first message shown is the bundle entry "Zamok"; the key listeners later swap this
        // actor for the result message.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";
        // A second camera, viewport and stage replace the first ones. The first stage is disposed
        // before the field is overwritten so its batch is released, and only this second stage
        // ever gets actors.
        gamecam=new OrthographicCamera(); //настройки игрового views
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage.dispose();
        gameStage=new Stage(gameport);
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25F);

        // Lock background image. BackGround only wraps it, so dispose() releases this texture
        // separately.
        bg=new Texture("levels/lvl2/zamok.png");
        backGround=new BackGround(bg);
        //выставляем переменные для остлеживания нажатия кнопок
        zaC=1;
        //звук клика
        click= Gdx.audio.newSound(Gdx.files.internal("sound/click.mp3"));
        //звук успешно закрытого замка
        lock= Gdx.audio.newSound(Gdx.files.internal("sound/lock.mp3"));
        //предзагружаем объект замка
        zamok = new TextureAtlas("object/zamok.pack");
        //заливаем в регионы наши кнопки - чтоб не дергать постоянно документы и не делать лишних движений
        butt1=new TextureRegion(zamok.findRegion("1"));
        // Each findRegion result is wrapped in a new TextureRegion; all of them still share the
        // one atlas texture.
        butt2=new TextureRegion(zamok.findRegion("2"));
        butt3=new TextureRegion(zamok.findRegion("3"));
        butt4=new TextureRegion(zamok.findRegion("4"));
        butt5=new TextureRegion(zamok.findRegion("5"));
        butt6=new TextureRegion(zamok.findRegion("6"));
        butt7=new TextureRegion(zamok.findRegion("7"));
        butt8=new TextureRegion(zamok.findRegion("8"));
        butt9=new TextureRegion(zamok.findRegion("9"));
        butt0=new TextureRegion(zamok.findRegion("0"));
        butt11=new TextureRegion(zamok.findRegion("11"));
        butt22=new TextureRegion(zamok.findRegion("22"));
        butt33=new TextureRegion(zamok.findRegion("33"));
        butt44=new TextureRegion(zamok.findRegion("44"));
        butt55=new TextureRegion(zamok.findRegion("55"));
        butt66=new TextureRegion(zamok.findRegion("66"));
        butt77=new TextureRegion(zamok.findRegion("77"));
        butt88=new TextureRegion(zamok.findRegion("88"));
        butt99=new TextureRegion(zamok.findRegion("99"));
        butt00=new TextureRegion(zamok.findRegion("00"));
        // Played on every checked fourth digit, right or wrong, when voice is on.
        doorLock=Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));


        //размещаем обьекты на сцене
        gameStage.addActor(backGround);
        // Scene2d draws actors in the order they are added: background, then the text, then
        // animObj, then the keys and exit arrow that navigationRight adds.
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        // Creates and adds the keys and arrow; it has to come after every field their listeners
        // read has been set.
        navigationRight();

    }

    /**
     * Creates the exit arrow and the ten keys, wires their touch listeners and adds them to the
     * stage. All eleven listeners read and write the same fields (stateBut, zaC, z1..z4,
     * pechater), so any change to the entry rules has to be repeated in every key block.
     */
    public void navigationRight() {
        //стрелка на выход обратно
        arrowExit =new ButtonGame(game.iExit,750, 320, game);
        // Rotates about the centre rather than the bottom-left corner, so the arrow turns in place
        // at (750, 320).
        arrowExit.setOrigin(arrowExit.getWidth() / 2, arrowExit.getHeight() / 2);
        arrowExit.setRotation(180);
        // A one-off drift from y 320 to 310 over 9.9 seconds with a bounce-in curve; the action is
        // not repeated.
        arrowExit.addAction(Actions.moveTo(750, 310, 9.9f, Interpolation.bounceIn));
        arrowExit.addListener(new InputListener(){
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // While a digit press is pending, the arrow does nothing. This keeps the screen
                // from being disposed before the scheduled task that still writes its fields has
                // run.
                if(stateBut) return false;
                // Resources are freed before the switch, and a new VhodKanal is built on each
                // exit.
                dispose();
                game.setScreen(new VhodKanal(game));

                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it; every key listener below does the same.
                return false;
            }
        });

        // Digit key 1 at (225, 247). Keys 1–5 share y 247 and keys 6–0 share y 129, with x steps
        // of roughly 63 to 66 units.
        but1=new ButZamok(new TextureRegion(butt1),new TextureRegion(butt11));
        but1.setPosition(225, 247);
        but1.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // The button's state goes false on an accepted touch; only the scheduled task sets
                // it back to true.
                if(!stateBut) but1.state=false;
                // A touch is accepted only when no press is pending. Any touch within the 0.4
                // seconds after an accepted one is dropped entirely: no click, no state change, no
                // digit.
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    // The digit is stored after this delay rather than at once, and the key stays
                    // in its false state until then.
                    float delay=0.4f;
                    // The task stores the digit, runs the fourth-digit check when needed, and only
                    // then clears stateBut so the next press can go through.
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but1.state=true;
                                           // Slot 4 completes the code. Store the digit, move zaC
                                           // to 5 so none of the lower slot checks below fire,
                                           // then compare all four digits.
                                           if(zaC==4){
                                               z4=1;
                                               zaC++;
                                               // Matches only when z1..z4 are 1, 9, 8, 6. Example:
                                               // presses 1, 9, 8, 6 move zaC 1→2→3→4, and the
                                               // fourth sets it to 5 with this test true; any other
                                               // fourth digit takes the else branch.
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   // The old text actor comes off the stage before the
                                                   // field is replaced; otherwise both messages would
                                                   // stay drawn.
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                                   // This inner delay shadows the outer 0.4f one; the
                                                   // success message stays on screen for 6 seconds
                                                   // before the screen changes.
                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);game.hud.setStateKostum(false);game.hud.setKostumUse(false);
                                                           // Before this, the HUD flags are cleared. Keys 1 and
                                                           // 6 also reset setStateKostum and setKostumUse,
                                                           // while the other keys reset only setStateKontKan.
                                                           // Disposal happens inside this screen's own timer
                                                           // task, just before setScreen.
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   // Wrong code: the message changes to "NevernKod" and
                                                   // zaC stays at 5, so the next accepted press starts
                                                   // over at slot 1. Example: presses 1, 9, 8, 5 end
                                                   // here.
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Checked from slot 3 down to 1 on purpose. Each check
                                           // increments zaC, so in ascending order a press at slot
                                           // 1 would fall through the slot 2 and 3 checks too and
                                           // write the same digit into z1, z2 and z3. In
                                           // descending order, each press fills exactly one slot.
                                           if(zaC==3){z3=1;zaC++;}
                                           if(zaC==2){z2=1;zaC++;}
                                           if(zaC==1){z1=1;zaC++;}
                                           // Input is unlocked only after the digit is stored, so
                                           // the next accepted press sees the updated zaC.
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                // Set after scheduling on every touch, rejected ones included; for a rejected
                // touch it is already true, so nothing changes.
                stateBut=true;
                return false;
            }
        });

        // Keys 2 to 0 repeat key 1's handler. They differ in the digit they write, the key whose
        // state they toggle, and what the success branch does with HUD flags and input.
        but2=new ButZamok(new TextureRegion(butt2),new TextureRegion(butt22));
        but2.setPosition(288, 247);
        but2.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // Same shared lock as key 1: a pending press on any key, including this one, drops
                // this touch.
                if(!stateBut) but2.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but2.state=true;
                                           if(zaC==4){
                                               z4=2;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Example: with zaC at 2, z2 becomes 2 and zaC becomes
                                           // 3. The slot-1 check that follows then sees 3 and
                                           // skips.
                                           if(zaC==3){z3=2;zaC++;}
                                           if(zaC==2){z2=2;zaC++;}
                                           if(zaC==1){z1=2;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Example: pressing 3 twice within 0.4 seconds stores a single 3, because the second touch
        // finds stateBut true and is ignored.
        but3=new ButZamok(new TextureRegion(butt3),new TextureRegion(butt33));
        but3.setPosition(354, 247);
        but3.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but3.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but3.state=true;
                                           if(zaC==4){
                                               z4=3;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // With zaC at 3, z3 becomes 3 and zaC becomes 4, and
                                           // the checks for slots 2 and 1 then see 4 and skip; the
                                           // slot-4 check has already run above, so it does not
                                           // fire in this task.
                                           if(zaC==3){z3=3;zaC++;}
                                           if(zaC==2){z2=3;zaC++;}
                                           if(zaC==1){z1=3;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Key 4, paired with regions "4" and "44", at the fourth position of the top row.
        but4=new ButZamok(new TextureRegion(butt4),new TextureRegion(butt44));
        but4.setPosition(419, 247);
        but4.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but4.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but4.state=true;
                                           if(zaC==4){
                                               z4=4;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);

                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Only one of these three lines changes anything per
                                           // task, because each one moves zaC past the value the
                                           // next line tests.
                                           if(zaC==3){z3=4;zaC++;}
                                           if(zaC==2){z2=4;zaC++;}
                                           if(zaC==1){z1=4;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Key 5 closes the top row at x 483; its handler follows key 1's pattern with digit 5.
        but5=new ButZamok(new TextureRegion(butt5),new TextureRegion(butt55));
        but5.setPosition(483, 247);
        but5.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but5.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but5.state=true;
                                           if(zaC==4){
                                               z4=5;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           if(zaC==3){z3=5;zaC++;}
                                           if(zaC==2){z2=5;zaC++;}
                                           if(zaC==1){z1=5;zaC++;}
                                           // Reached on both outcomes of a fourth-digit press, so
                                           // the keys accept touches again after a wrong or right
                                           // code.
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });


        // Key 6 at the left of the bottom row. As the last digit of 1-9-8-6, its fourth-slot press
        // is the one that completes the code.
        but6=new ButZamok(new TextureRegion(butt6),new TextureRegion(butt66));
        but6.setPosition(225, 129);
        but6.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but6.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but6.state=true;
                                           if(zaC==4){
                                               // z4 is 6 after this line, so the comparison below
                                               // turns on whether the first three slots hold 1, 9
                                               // and 8.
                                               z4=6;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   // With no input processor, the stage stops receiving
                                                   // touches. Neither the keys nor anything else on it
                                                   // can be pressed during the 6-second message, until
                                                   // some screen sets an input processor again, as
                                                   // show() does here.
                                                   Gdx.input.setInputProcessor(null);
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);game.hud.setStateKostum(false);game.hud.setKostumUse(false);
                                                           // Runs after the channel-lock, costume-state and
                                                           // costume-use HUD flags are cleared, and before the
                                                           // switch to VhodKanal.
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           if(zaC==3){z3=6;zaC++;}
                                           if(zaC==2){z2=6;zaC++;}
                                           if(zaC==1){z1=6;zaC++;}
                                           // After a successful code, zaC is already 5, so a later
                                           // press would restart entry; input is off by this point
                                           // anyway.
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Key 7 at (288, 129), below key 2.
        but7=new ButZamok(new TextureRegion(butt7),new TextureRegion(butt77));
        but7.setPosition(288, 129);
        but7.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but7.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but7.state=true;
                                           if(zaC==4){
                                               z4=7;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);

                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Same descending slot order as key 1, here writing 7.
                                           if(zaC==3){z3=7;zaC++;}
                                           if(zaC==2){z2=7;zaC++;}
                                           if(zaC==1){z1=7;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Key 8 at (354, 129), below key 3.
        but8=new ButZamok(new TextureRegion(butt8),new TextureRegion(butt88));
        but8.setPosition(354, 129);
        but8.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but8.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but8.state=true;
                                           if(zaC==4){
                                               z4=8;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);

                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));

                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Same descending slot order as key 1, here writing 8.
                                           if(zaC==3){z3=8;zaC++;}
                                           if(zaC==2){z2=8;zaC++;}
                                           if(zaC==1){z1=8;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Key 9 at (419, 129), below key 4.
        but9=new ButZamok(new TextureRegion(butt9),new TextureRegion(butt99));
        but9.setPosition(419, 129);
        but9.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but9.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but9.state=true;
                                           if(zaC==4){
                                               z4=9;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);

                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));
                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Same descending slot order as key 1, here writing 9.
                                           if(zaC==3){z3=9;zaC++;}
                                           if(zaC==2){z2=9;zaC++;}
                                           if(zaC==1){z1=9;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Key 0 closes the bottom row at x 483, below key 5.
        but0=new ButZamok(new TextureRegion(butt0),new TextureRegion(butt00));
        but0.setPosition(483, 129);
        but0.addListener(new InputListener() {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(!stateBut) but0.state=false;
                if(!stateBut){
                    if (game.hud.getVoice()) click.play(); //звук срабатывания кнопки
                    if(zaC>4) zaC=1;//после четвертой цифры начинаем ввод заново
                    float delay=0.4f;
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           but0.state=true;
                                           if(zaC==4){
                                               // Zero is a real digit here, stored as the same
                                               // value the z fields start with.
                                               z4=0;
                                               zaC++;
                                               if(z1==1&&z2==9&&z3==8&&z4==6) {
                                                   arrowExit.remove();
                                                   if (game.hud.getVoice()) lock.play(1.0f);
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("Kostum"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);

                                                   float delay=6f;
                                                   Timer.schedule(new Timer.Task() {
                                                       @Override
                                                       public void run() {
                                                           //возвращаемся ко входу в канал
                                                           game.hud.setStateKontKan(false);
                                                           dispose();
                                                           game.setScreen(new VhodKanal(game));

                                                       }
                                                   }, delay);


                                               }else {
                                                   pechater.remove();
                                                   if (game.hud.getVoice()) doorLock.play();
                                                   pechater=new Pechater(game, game.myBundle.get("NevernKod"));
                                                   pechater.textPosition = "location";
                                                   gameStage.addActor(pechater);
                                               }

                                           }
                                           // Same descending slot order as key 1, here writing 0.
                                           if(zaC==3){z3=0;zaC++;}
                                           if(zaC==2){z2=0;zaC++;}
                                           if(zaC==1){z1=0;zaC++;}
                                           stateBut=false;
                                       }
                                   }
                            , delay);
                }
                stateBut=true;
                return false;
            }
        });

        // Adding the keys to the stage is what lets their listeners receive touches once show()
        // hands input to the stage.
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

        // Added last, so the arrow is drawn above every key and hit-tested before them.
        gameStage.addActor(arrowExit);
    }

    /**
     * Runs when the screen becomes current: sends input to the stage so the listeners built in
     * navigationRight get touches, then hides the ad banner.
     */
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "kodZamokKanal"); //логируем название скрина
        // The Android back key is caught by the app instead of being passed to the system.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        try
        {
            // Any Throwable from hiding the banner is caught and printed, so show() still
            // completes.
            game.getActionResolver().hideBanner();
        }
        catch(Throwable t)
        {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    /**
     * Each frame clears the screen, advances the actors' actions, optionally sets the shader,
     * draws the stage and then services Steam callbacks.
     */
    @Override
    public void render(float delta) {
        // Clears to black with zero alpha before the stage is drawn.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        //обновляем сцену
        gameStage.act(Gdx.graphics.getDeltaTime());
        //тоесли шейдер включен
        if(game.shaderOn) {
            //то назначем его как шейдер на стейдж
            gameStage.getBatch().setShader(shaderFilm);
            //и запускаем его
            shaderFilm.start(delta);
        }
        //рисуем сцену
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }

        // Runs the Steamworks API callbacks
        if (SteamAPI.isSteamRunning()) {
            // Called only while SteamAPI reports Steam as running.
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Stretches the 854×480 world to the new window size and recentres the camera; actor
        // positions stay in world units.
        gameport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Leaves resources alone; the listeners call dispose() themselves before switching screens.
     */
    @Override
    public void hide() {

    }

    /**
     * Called by the exit arrow and the success timer right before setScreen. Call it at most once:
     * a second call would dispose the same textures, sounds and stage again.
     */
    @Override
    public void dispose() {
        // Actors come off the stage first; then their textures, atlas and sounds are released, and
        // the stage and shader go last.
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

        // Frees the atlas texture behind all twenty digit regions, so no key can be drawn after
        // this.
        zamok.dispose();
        click.dispose();
        doorLock.dispose();
        lock.dispose();
        // Disposing the stage also disposes the batch it created for itself.
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
