package com.dorrinex.zona;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl2.*;
import org.junit.Test;

import java.util.concurrent.Callable;

import static com.dorrinex.zona.Chapter1Test.*;
import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** Chapter 2: Vstuplenie, VhodBunker and the laboratory, FinalLVL2. */
public class Chapter2Test {

    /** Sets Terminal1's four digits with its up and right arrows, then confirms. */
    static void terminal(int... digits) throws Exception {
        for (int d : digits) {
            for (int i = 0; i < d; i++) tap(700, 380);
            tap(740, 330);
        }
        tap(630, 245);
    }

    /** Chapter 2 as Vstuplenie leaves it (state reset, time limits started), on this screen. */
    static EscapeFromZona at(Callable<Screen> screen) throws Exception {
        EscapeFromZona game = game();
        set(() -> { game.hud.setLvlSel(2); game.hud.ResetParam(); game.hud.TimerDeadLVL2(); });
        show(screen);
        frames(2);
        return game;
    }

    /** End shows this cause; a tap restarts the chapter at VhodBunker with both timers running. */
    static void dies(EscapeFromZona game, String why) throws Exception {
        retry(why, VhodBunker.class);
        assertFalse(game.hud.timerTest.isEmpty());
        assertFalse(game.hud.timerPrep.isEmpty());
    }

    @Test
    public void chapterTwoPlaysFromTheChapterSelectToFinalLVL2() throws Exception {
        EscapeFromZona game = game();
        set(() -> game.hud.setLvl(2));
        show(() -> new LvlSelect(game));
        tap(427, 255);
        waitFor(Vstuplenie.class);
        tap(427, 240);
        waitFor(VhodBunker.class, 10);
        assertFalse("the time limit runs", game.hud.timerTest.isEmpty());
        assertFalse("the preparation's timer runs", game.hud.timerPrep.isEmpty());
        // the report names the drug; the card
        tap(580, 75);
        int drug = game.hud.getPreparat();
        tap(650, 70);
        tap(380, 170);
        waitFor(SanitarnayaZona.class);
        tap(360, 205);
        waitFor(Razvilca.class);
        // the pass, then the switchboard by the generator
        tap(330, 90);
        tap(760, 105);
        waitFor(Generator.class);
        tap(480, 135);
        waitFor(Shitok.class);
        tap(305, 210);
        tap(455, 210);
        tap(530, 210);
        tap(380, 130);
        assertTrue(game.hud.getLv2rubilnik());
        tap(780, 345);
        waitFor(Generator.class);
        tap(695, 225);
        // the pass opens Terminal2, whose report shows the suit locker's code
        waitFor(Secur.class);
        tap(200, 235);
        waitFor(Terminal2.class);
        drag(52, 317, 400, 240);
        sleep(1.2f);
        tap(690, 310);
        int[] code = {game.hud.getC1(), game.hud.getC2(), game.hud.getC3(), game.hud.getC4()};
        tap(690, 130);
        tap(690, 130);
        // the card opens Terminal1: scheme 2 opens the lab
        waitFor(Secur.class);
        tap(500, 235);
        waitFor(Terminal1.class);
        drag(52, 412, 400, 240);
        sleep(1.2f);
        terminal(5, 8, 2, 6);
        assertEquals(2, game.hud.getShem());
        tap(630, 130);
        waitFor(Secur.class);
        tap(475, 45);
        waitFor(Generator.class);
        tap(75, 105);
        waitFor(Razvilca.class);
        tap(530, 165);
        // the drug the report named
        waitFor(Lab1.class);
        tap(400, 135);
        tap(650, 380 - 50 * drug);
        assertTrue("the drug stops its timer", game.hud.timerPrep.isEmpty());
        tap(180, 145);
        // scheme 3 opens the junction and the exit
        waitFor(Razvilca.class);
        tap(760, 105);
        waitFor(Generator.class);
        tap(695, 225);
        waitFor(Secur.class);
        tap(500, 235);
        waitFor(Terminal1.class);
        terminal(3, 0, 9, 1);
        assertEquals(3, game.hud.getShem());
        tap(630, 130);
        waitFor(Secur.class);
        tap(475, 45);
        waitFor(Generator.class);
        tap(75, 105);
        waitFor(Razvilca.class);
        assertTrue("the door's sound plays on", tapLeavesPlaying("doropen", 125, 105));
        // the suit behind the code lock, and out
        waitFor(SanitarnayaZona.class);
        tap(585, 265);
        waitFor(CodZamok.class);
        code(code);
        waitFor(SanitarnayaZona.class, 8);
        assertFalse("the suit is on", game.hud.getStateKostum());
        tap(170, 85);
        waitFor(FinalLVL2.class);
        assertTrue("solved in time: the limit stops", game.hud.timerTest.isEmpty());
        tap(427, 240);
        waitFor(LvlSelect.class);
        assertEquals(3, game.hud.getLvl());
    }

    @Test
    public void eachTrapLeadsToEndWithItsCause() throws Exception {
        EscapeFromZona game = at(() -> new Secur(game()));
        tap(745, 230);
        dies(game, "DedTokProvod");
        show(() -> new Shitok(game));
        tap(380, 130);
        dies(game, "DeadGenerator");
        int wrong = game.hud.getPreparat() % 5 + 1;
        show(() -> new Lab1(game));
        tap(400, 135);
        tap(650, 380 - 50 * wrong);
        dies(game, "DeadNeTotPrep" + wrong);
        // out through the zone without the drug, then with it but without the suit
        set(() -> game.hud.setDorExit(true));
        show(() -> new SanitarnayaZona(game));
        tap(170, 85);
        dies(game, "NeUspel");
        set(() -> { game.hud.setDorExit(true); game.hud.setButPrep(false); });
        show(() -> new SanitarnayaZona(game));
        tap(170, 85);
        dies(game, "DedKOstumnot");
    }

    @Test
    public void thePassGivenToTheFirstTerminalOpensTheSecondWhichShowsTheSirenOn() throws Exception {
        EscapeFromZona game = at(() -> { game().hud.setStateCart2(true); return new Terminal1(game()); });
        drag(52, 317, 400, 240);
        assertTrue(game.hud.getCart2Use());
        show(() -> new Terminal2(game));
        sleep(1.2f);
        assertTrue(written().contains(game.myBundle.get("On")));
    }

    @Test
    public void aWrongCodeLeavesTheSchemesAndTheLockAsTheyAre() throws Exception {
        EscapeFromZona game = at(() -> new VhodBunker(game()));
        set(() -> game.hud.setStateDostupT1(true));
        show(() -> new Terminal1(game));
        terminal(1, 1, 1, 1);
        assertEquals(1, game.hud.getShem());
        assertFalse(game.hud.getDorLab() || game.hud.getDorExit());
        show(() -> new CodZamok(game));
        code(game.hud.getC1(), game.hud.getC2(), game.hud.getC3(), (game.hud.getC4() + 1) % 10);
        sleep(1);
        assertTrue(screen() instanceof CodZamok);
        assertTrue("no suit", game.hud.getStateKostum());
    }

    @Test
    public void theDrugIsDueInTenMinutesTheWayOutInFifteenAndHomeStopsBoth() throws Exception {
        EscapeFromZona game = at(() -> new VhodBunker(game()));
        later(game.hud.timerPrep, 9.5f);
        assertTrue(screen() instanceof VhodBunker);
        later(game.hud.timerPrep, 0.6f);
        dies(game, "DedNePrinal");
        show(() -> new Lab1(game));
        tap(400, 135);
        tap(650, 380 - 50 * game.hud.getPreparat());
        assertTrue(game.hud.timerPrep.isEmpty());
        later(game.hud.timerTest, 14.5f);
        assertTrue(screen() instanceof Lab1);
        later(game.hud.timerTest, 0.6f);
        dies(game, "NeUspel");
        tap(823, 450);
        waitFor(LvlSelect.class);
        assertTrue("home stops both", game.hud.timerTest.isEmpty() && game.hud.timerPrep.isEmpty());
    }
}
