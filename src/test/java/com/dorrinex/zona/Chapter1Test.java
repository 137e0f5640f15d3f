package com.dorrinex.zona;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl1.*;
import org.junit.Test;

import java.util.concurrent.Callable;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** Chapter 1: NewGame, DarkScreen, Bunker and its rooms, FinalScreen. */
public class Chapter1Test {

    /** Taps the keys of CodSector and CodObval (225 + 65 per column, rows 247 and 129). */
    static void code(int... digits) throws Exception {
        for (int d : digits) {
            int i = (d + 9) % 10;
            tap(255 + new int[]{0, 63, 129, 194, 258}[i % 5], i < 5 ? 277 : 159);
            sleep(0.5f);
        }
    }


    /** Lets this many minutes of the timer pass at once. */
    static void later(Timer timer, float minutes) throws Exception {
        gl(() -> { timer.delay(-(long) (minutes * 60000)); timer.stop(); timer.start(); return null; });
        sleep(0.3f);
    }

    /** Chapter 1 as DarkScreen leaves it (state reset, time limit started), on this screen. */
    static EscapeFromZona at(Callable<Screen> screen) throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.hud.setLvlSel(1); game.hud.ResetParam(); game.hud.TimerDead(); return null; });
        show(screen);
        frames(2);
        return game;
    }

    /** End shows this cause; a tap restarts the chapter at Bunker with its time limit running. */
    static void dies(EscapeFromZona game, String why) throws Exception {
        retry(why, Bunker.class);
        assertFalse(game.hud.timerTest.isEmpty());
    }

    static void set(Runnable change) throws Exception {
        gl(() -> { change.run(); return null; });
    }

    /** Starts chapter 1 from the chapter select and plays until Bunker. */
    static EscapeFromZona start() throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.hud.setLvl(1); return null; });
        show(() -> new LvlSelect(game));
        tap(151, 255);
        waitFor(NewGame.class);
        for (int slide = 0; slide < 6; slide++) tap(810, 80);
        waitFor(DarkScreen.class);
        waitFor(Bunker.class, 20);
        return game;
    }

    @Test
    public void chapterOnePlaysFromTheChapterSelectToFinalScreenWithinItsTimeLimit() throws Exception {
        EscapeFromZona game = start();
        assertFalse("the time limit runs", game.hud.timerTest.isEmpty());
        // the card opens the terminal, which opens the section and the main door
        tap(180, 80);
        tap(330, 325);
        waitFor(Monic.class);
        drag(52, 412, 400, 240);
        sleep(1.2f);
        tap(690, 370);
        tap(690, 310);
        assertTrue("the siren that sounds shows as on", written().contains(game.myBundle.get("On")));
        tap(690, 130);
        // the suit from the locker room
        waitFor(Bunker.class);
        tap(720, 170);
        waitFor(Koridor.class);
        tap(680, 140);
        waitFor(Razdevalka.class);
        tap(660, 150);
        tap(95, 130);
        waitFor(Koridor.class);
        tap(440, 100);
        // in the suit through the section to its code lock, which gives the bomb
        waitFor(Bunker.class);
        tap(130, 170);
        waitFor(ClosedSection.class);
        tap(730, 200);
        waitFor(CodSector.class);
        code(3, 9, 7, 5);
        waitFor(ClosedSection.class, 8);
        assertFalse(game.hud.getStateBomb());
        tap(410, 40);
        waitFor(Bunker.class);
        // the bomb clears the blocked passage while the player waits in the bunker
        tap(720, 170);
        waitFor(Koridor.class);
        drag(52, 317, 400, 240);
        tap(440, 100);
        waitFor(Bunker.class);
        sleep(5.5f);
        assertFalse(game.hud.getStateZaval());
        tap(720, 170);
        waitFor(Koridor.class);
        // the five switches: 1, 2 and 5 on
        tap(800, 270);
        waitFor(Shit.class);
        tap(57, 294);
        tap(387, 302);
        tap(387, 82);
        tap(740, 60);
        waitFor(Koridor.class, 8);
        // the anti-radiation item behind the cave-in
        tap(280, 180);
        waitFor(ObvalLeft.class);
        tap(595, 70);
        waitFor(CodObval.class);
        code(8, 3, 5, 1);
        waitFor(ObvalLeft.class, 8);
        assertTrue(game.hud.getStateAntirad());
        tap(410, 40);
        // the key, now that the scientist is gone
        waitFor(Koridor.class);
        tap(680, 140);
        waitFor(Razdevalka.class);
        tap(460, 250);
        tap(95, 130);
        // the roof: pan right, down to Roof2, and the key opens the hatch
        waitFor(Koridor.class);
        tap(440, 340);
        waitFor(Roof.class);
        tap(680, 140);
        sleep(1);
        tap(760, 230);
        waitFor(Roof2.class);
        drag(52, 412, 400, 240);
        waitFor(FinalScreen.class);
        assertTrue("solved in time: the limit stops", game.hud.timerTest.isEmpty());
        for (int page = 0; page < 14; page++) tap(427, 240);
        waitFor(LvlSelect.class);
        assertEquals(2, game.hud.getLvl());
    }

    @Test
    public void eachTrapLeadsToEndWithItsCause() throws Exception {
        EscapeFromZona game = at(() -> new Bunker(game()));
        tap(530, 50);
        dies(game, "DeadFire");
        // the section's door opened, but without the suit
        set(() -> game.hud.setStateDorSection(true));
        tap(130, 170);
        dies(game, "DeadRad");
        // the key while the scientist still stands there
        set(() -> game.hud.setStateGlDor(true));
        tap(720, 170);
        waitFor(Koridor.class);
        tap(680, 140);
        waitFor(Razdevalka.class);
        tap(460, 250);
        dies(game, "DeadZomby");
        // the switches as they are
        set(() -> game.hud.setStateGlDor(true));
        tap(720, 170);
        waitFor(Koridor.class);
        tap(800, 270);
        waitFor(Shit.class);
        tap(740, 60);
        dies(game, "tokded");
        // still in the corridor when the bomb goes off
        set(() -> { game.hud.setStateGlDor(true); game.hud.setStateBomb(false); });
        tap(720, 170);
        waitFor(Koridor.class);
        drag(52, 317, 400, 240);
        sleep(5.5f);
        dies(game, "TimeDead");
        // the hatch opened without the anti-radiation item
        set(() -> game.hud.setStateKluch(false));
        show(() -> new Roof2(game));
        drag(52, 412, 400, 240);
        dies(game, "NeVzl");
    }

    @Test
    public void aWrongCodeLeavesTheLocksShut() throws Exception {
        EscapeFromZona game = at(() -> new CodSector(game()));
        code(3, 9, 7, 4);
        sleep(1);
        assertTrue(screen() instanceof CodSector);
        assertTrue("no bomb", game.hud.getStateBomb());
        show(() -> new CodObval(game));
        code(8, 3, 5, 2);
        sleep(1);
        assertTrue(screen() instanceof CodObval);
        assertFalse(game.hud.getStateAntirad());
    }

    @Test
    public void theTimeLimitKillsAfterTenMinutesAndGoingHomeStopsIt() throws Exception {
        EscapeFromZona game = at(() -> new Bunker(game()));
        later(game.hud.timerTest, 9.5f);
        assertTrue(screen() instanceof Bunker);
        later(game.hud.timerTest, 0.6f);
        dies(game, "TimeDead");
        // Home stays in the corner of the view when the roof pans
        show(() -> new Roof(game));
        tap(680, 140);
        sleep(1);
        tap(823, 450);
        waitFor(LvlSelect.class);
        assertTrue(game.hud.timerTest.isEmpty());
    }
}
