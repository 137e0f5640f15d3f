/*
 * Checks a trap and the credits by tapping screens. The first test readies the chapter-1 state
 * with analytics on, shows Bunker, and sets off a trap. It then expects End with cause "DeadFire",
 * the death counter up by one, the timer list emptied and an analytics line printed. A retry leads
 * back to Bunker with an ad call printed and the timer list filled again. The second test checks
 * that a tap during the credits does nothing and one after them returns to LvlSelect.
 */
package com.dorrinex.zona;

import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl1.Bunker;
import com.dorrinex.zona.screens.Titri;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** A trap, the death screen and the retry; the credits back to the chapter select. */
public class DeathTest {

    @Test
    public void aTrapOpensEndWhichCountsTheDeathReportsItAndRestartsTheChapter() throws Exception {
        EscapeFromZona game = game();
        // lvlSel 1 and the reset state are set before Bunker is shown, so End's retry returns to
        // Bunker.
        gl(() -> {
            game.appmetrikaState = true;
            game.hud.setLvlSel(1);
            game.hud.ResetParam();
            game.hud.TimerDead();
            return null;
        });
        show(() -> new Bunker(game));
        waitFor(Bunker.class);
        int deaths = game.hud.getDead();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The printing stream flushes itself into a buffer the assertions search, and the finally
        // block restores System.out even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            tap(530, 40);
            assertEquals("DeadFire", cause(waitFor(End.class)));
            assertEquals(deaths + 1, game.hud.getDead());
            assertTrue(game.hud.timerTest.isEmpty());
            assertTrue(printed.toString().contains("Test ANALITIKA"));

            sleep(1.2f);
            tap(427, 240);
            waitFor(Bunker.class);
            assertTrue(printed.toString().contains("showOrLoadInterstital()"));
            assertFalse(game.hud.timerTest.isEmpty());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void theCreditsRunTheirSlidesAndATapAfterTheLastReturnsToTheChapterSelect() throws Exception {
        EscapeFromZona game = game();
        show(() -> new Titri(game));
        waitFor(Titri.class);
        // After 30 seconds the slides are still running, so the tap is ignored; after 63 seconds
        // in total a tap leaves them.
        sleep(30);
        tap(427, 240);
        sleep(0.5f);
        assertTrue(screen() instanceof Titri);
        sleep(33);
        tap(427, 240);
        waitFor(LvlSelect.class);
    }
}
