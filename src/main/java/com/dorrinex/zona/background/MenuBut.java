/*
 * Settings menu built from eight ReclamBut buttons that share one pattern. Each touch listener
 * ignores taps while the button's state is false. Otherwise it sets state false, plays the click
 * when voice is on, and schedules its action 0.2 s later on a libGDX Timer, which runs on the main
 * loop. Five buttons go into group2, which starts at x = 854. The sixth is vozrat on iOS or exit
 * on every other platform, both at y = 82. sale is added directly to this group, outside group2,
 * and only on iOS or Android while the "full" preference is false. remove removes every button,
 * which also disposes their textures, and frees the click sound.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.actor.ReclamBut;
import com.dorrinex.zona.screens.Hud;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.DorriNex;

public class MenuBut extends Group{

    private EscapeFromZona game;

    /**
     * All eight are constructed on every platform, whether or not they are added, so each one is
     * non-null when remove runs.
     */
    private ReclamBut soundOn, vozrat, exit, lang, sbros, fullscr, sale, gamebut;
    /**
     * Replaced on each gamebut tap. It starts as an empty instance that is not attached to the
     * group.
     */
    public Pechater pechater;

    public Group group2;
    Sound click;
    Label lab1;

    public MenuBut(EscapeFromZona game) {
        this.game = game;
        Label.LabelStyle ls = new Label.LabelStyle(game.font7, Color.WHITE);
        group2 = new Group();
        // One sound shared by every listener below, freed in remove.
        click = Gdx.audio.newSound(Gdx.files.internal("sound/clic.mp3"));
        // This placeholder lets the first gamebut task call pechater.remove() without a null
        // check.
        pechater = new Pechater(game, "");

        lab1 = new Label(game.myBundle.get("pit"), ls);
        lab1.setWidth(520);
        lab1.setHeight(110);
        lab1.setAlignment(1);
        lab1.setWrap(true);
        lab1.setPosition(230, 260);


        gamebut = new ReclamBut(game.myBundle.get("sergame1"), game);
        gamebut.setPosition(126, 382);
        gamebut.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.gamebut.state) {

                MenuBut.this.gamebut.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        MenuBut.this.gamebut.state = true;

                        // Replaces the current Pechater (an empty one at first). The new one uses
                        // the "dialog" layout, clear of the screen's caption; LvlSelect's home
                        // button removes it.
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("sergame"));
                        pechater.textPosition = "dialog";
                        addActor(pechater);
                        // Moves group2 back to x = 854, where it started. sale keeps its y of 392
                        // and only moves right, since it lies outside group2 and must be moved
                        // separately.
                        group2.setPosition(854, 0);
                        if(sale != null)sale.setPosition(854, 392);
                    }
                }, delay);
            }
            return false;
        }
    });



    sale = new ReclamBut(game.myBundle.get("poddderh"), game);
    sale.setPosition(126, 392);
    sale.state = true;
    sale.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.sale.state) {

                MenuBut.this.sale.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        MenuBut.this.sale.state = true;

                        // On Android a purchase restore is requested on every tap, before the
                        // "full" check.
                        if(game.getPlatform() == Hud.PLATFORM_ANDROID) {
                            game.getPlatformResolver().getPurchaseManager().purchaseRestore();
                        }

                        // A purchase is requested only while "full" is false. Android asks the
                        // platform resolver for the "full" product, and every other platform buys
                        // item 0 through the action resolver.
                        if(!game.getPrefs().getBoolean("full")) {
                            try {
                                if(game.getPlatform() == Hud.PLATFORM_ANDROID) {
                                    game.getPlatformResolver().requestPurchase("full");
                                }
                                 else {
                                     EscapeFromZona.getActionResolver().buyItem(0);
                                    }

                            } catch (Throwable t) {
                                // Any Throwable, errors included, is only logged. The button was
                                // already re-enabled at the start of the task.
                                Gdx.app.log("Error", t + "");
                            }
                        }
                    }
                }, delay);
            }
            return false;
        }
    });

    lang = new ReclamBut(game.myBundle.get("langs"), game);
        lang.setPosition(126, 322);
        lang.state = true;
        lang.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.lang.state) {

                MenuBut.this.lang.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        MenuBut.this.lang.state = true;
                        // The current screen is disposed before DorriNex replaces it, the same
                        // order the other screen switches here use.
                        game.getScreen().dispose();
                        game.setScreen(new DorriNex(game));

                    }
                }, delay);
            }
            return false;
        }
    });

    soundOn = new ReclamBut(game.myBundle.get("sound"), game);
        soundOn.setPosition(126, 262);
        soundOn.state = true;
        soundOn.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.soundOn.state) {

                MenuBut.this.soundOn.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        MenuBut.this.soundOn.state = true;

                        // Flips the HUD voice flag, then matches fonM to it: turning voice off
                        // stops the music, and turning it on plays it again.
                        game.hud.setVoice(!game.hud.getVoice());
                        if (!game.hud.getVoice()) {
                            game.fonM.stop();
                        }
                        else{
                            game.fonM.play();
                        }
                    }
                }, delay);
            }
            return false;
        }
    });

    sbros = new ReclamBut(game.myBundle.get("sbros"), game);
        sbros.setPosition(126, 202);
        sbros.state = true;
        sbros.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.sbros.state) {

                MenuBut.this.sbros.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        MenuBut.this.sbros.state = true;
                        // Reset puts the level back to 1 before returning to DorriNex.
                        game.hud.setLvl(1);
                        game.getScreen().dispose();
                        game.setScreen(new DorriNex(game));
                    }
                }, delay);
            }
            return false;
        }
    });

    fullscr = new ReclamBut(game.myBundle.get("fulscr"), game);
        fullscr.setPosition(126, 142);
        fullscr.state = true;
        fullscr.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.fullscr.state) {

                MenuBut.this.fullscr.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {

                        // game.fullscreen records the current mode. false switches to fullscreen
                        // at the current display mode, and true returns to an 854×480 window.
                        // Either way the screen is rebuilt as a new LvlSelect, and the flag is
                        // flipped after the switch.
                        if (!game.fullscreen) {

                            Graphics.DisplayMode currentMode = Gdx.graphics.getDisplayMode();
                            Gdx.graphics.setFullscreenMode(currentMode);
                            MenuBut.this.game.getScreen().dispose();
                            MenuBut.this.game.setScreen(new LvlSelect(game));
                            game.fullscreen = true;

                        }
                        else {
                            Gdx.graphics.setWindowedMode(854, 480);
                            MenuBut.this.game.getScreen().dispose();
                            MenuBut.this.game.setScreen(new LvlSelect(game));
                            game.fullscreen = false;

                        }

                        // Unlike the other buttons, state comes back only after the mode switch
                        // and the screen change.
                        MenuBut.this.fullscr.state = true;

                    }
                }, delay);
            }
            return false;
        }
    });

    vozrat = new ReclamBut(game.myBundle.get("vosstan"), game);
        vozrat.setPosition(126, 82);
        vozrat.state = true;
        vozrat.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if (MenuBut.this.vozrat.state) {

                MenuBut.this.vozrat.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        // Restore goes through the static action resolver. This button is added
                        // only on iOS.
                        EscapeFromZona.getActionResolver().restorePurchase();

                        MenuBut.this.vozrat.state = true;

                    }
                }, delay);
            }
            return false;
        }
    });

    exit = new ReclamBut(game.myBundle.get("exx"), game);
    // Same spot as vozrat. The platform checks below add exactly one of the two.
    exit.setPosition(126, 82);
    exit.state = true;
    exit.addListener(new InputListener(){
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

            if(MenuBut.this.exit.state) {

                MenuBut.this.exit.state = false;
                if(game.hud.getVoice())click.play();

                float delay = 0.2f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        MenuBut.this.exit.state = true;
                        Gdx.app.exit();
                    }
                }, delay);
            }
            return false;
        }
    });


        // Buttons are stacked every 60 px, from y = 382 down to 82.
        group2.setPosition(854, 0);
        group2.addActor(gamebut);
        group2.addActor(lang);
        group2.addActor(soundOn);
        group2.addActor(sbros);
        group2.addActor(fullscr);
        if(game.getPlatform() == Hud.PLATFORM_IOS) group2.addActor(vozrat);
        if(game.getPlatform() != Hud.PLATFORM_IOS) group2.addActor(exit);

        addActor(group2);

        // sale sits at y = 392, above gamebut's 382. It is outside group2, so moving group2 does
        // not move it.
        if(!game.getPrefs().getBoolean("full")) {
            if(game.getPlatform() == Hud.PLATFORM_IOS || game.getPlatform() == Hud.PLATFORM_ANDROID) {
            addActor(sale);
        }}

}

    @Override
    public boolean remove() {
        // Every button is removed, including those never added on this platform, because
        // ReclamBut.remove also disposes that button's two textures.
        soundOn.remove(); vozrat.remove(); exit.remove(); lang.remove();
        sbros.remove(); fullscr.remove(); sale.remove(); gamebut.remove();
        click.dispose();
        return super.remove();
    }
}
