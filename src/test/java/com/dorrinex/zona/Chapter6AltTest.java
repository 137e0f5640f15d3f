/*
 * Plays chapter 6's alternative way by simulated taps and drags, checking the hud flags each
 * puzzle sets. startWay puts the game in the state Reshenie's choice leaves and shows Otsek1, and
 * enterCode feeds the terminals their four digits. The first test goes from Otsek1 through the
 * doors, terminals, safe and microcircuit to the credits. The second checks that a locked door
 * keeps Otsek1, that a wrong TermAlt3 code ends with "seidead" and a half-built microcircuit with
 * "tokded", each retry restarting at Otsek1, and that home leads to LvlSelect.
 */
package com.dorrinex.zona;

import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl6.Alternative.FinAlt;
import com.dorrinex.zona.screens.Lvl6.Alternative.Microsxem;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek1;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek2;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek3;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek4;
import com.dorrinex.zona.screens.Lvl6.Alternative.SefAlt;
import com.dorrinex.zona.screens.Lvl6.Alternative.TermAlt1;
import com.dorrinex.zona.screens.Lvl6.Alternative.TermAlt2;
import com.dorrinex.zona.screens.Lvl6.Alternative.TermAlt3;
import com.dorrinex.zona.screens.Titri;
import org.junit.Test;


import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/**
 * Chapter 6, the alternative way: from Otsek1 (as Reshenie's choice opens it) through the
 * compartments, their terminals, the safe and the microcircuit to the credits.
 */
public class Chapter6AltTest {

    /** Microcircuit slots (snap points) that put two pieces on every line and every circle. */
    private static final int[][] SLOTS = {{564, 72}, {535, 102}, {502, 298}, {462, 263},
            {630, 215}, {584, 215}, {417, 334}, {417, 154}};

    @Test
    public void theAlternativeWayPlaysFromOtsek1ToTheCredits() throws Exception {
        startWay();
        tap(740, 165);
        waitFor(TermAlt1.class);
        // The code 4 2 6 9 opens the first door, which isDor1 reports.
        enterCode(4, 2, 6, 9);
        assertTrue(game.hud.isDor1());
        tap(630, 130);
        waitFor(Otsek1.class);
        tap(600, 115);
        waitFor(Otsek2.class);

        tap(410, 290);
        waitFor(TermAlt2.class);
        enterCode(5, 3, 7, 1);
        tap(630, 130);
        waitFor(Otsek2.class);
        tap(690, 165);
        waitFor(Otsek3.class);

        // TermAlt3 opens on the four values Otsek2's board shows
        tap(570, 335);
        waitFor(TermAlt3.class);
        // The code is read from the hud's tabl values, so the test passes whatever values the
        // board shows.
        enterCode(game.hud.getTabl1(), game.hud.getTabl2(), game.hud.getTabl3(), game.hud.getTabl4());
        assertTrue(game.hud.isDor3());
        tap(630, 130);
        waitFor(Otsek3.class);

        // the safe (3 4 5 0) gives the microcircuit
        tap(50, 135);
        waitFor(SefAlt.class);
        // The keypad centres of the digits 3, 4, 5 and 0, with a pause after each press.
        for (float[] key : new float[][] {{384, 277}, {449, 277}, {513, 277}, {513, 159}}) {
            tap(key[0], key[1]);
            sleep(0.6f);
        }
        // The microcircuit is already in the inventory before the screen goes back, which may take
        // up to 8 seconds.
        assertTrue(game.hud.isPeremInv());
        waitFor(Otsek3.class, 8);
        tap(690, 165);
        waitFor(Otsek4.class);
        tap(770, 185);
        // A tap on the socket before the microcircuit is placed does not open Microsxem.
        assertTrue(screen() instanceof Otsek4);
        drag(42, 412, 650, 300);
        assertTrue(game.hud.isStMicrosx());

        tap(770, 185);
        waitFor(Microsxem.class);
        for (int i = 0; i < SLOTS.length; i++) {
            // The pieces lie in a column at x 120, 45 apart from y 80, and each drop lands 20 past
            // its slot's corner; for example piece 0 goes from (120, 80) to (584, 92).
            drag(120, 80 + 45 * i, SLOTS[i][0] + 20, SLOTS[i][1] + 20);
        }
        tap(760, 80);
        assertTrue(game.hud.isDor4());
        waitFor(Otsek4.class, 8);
        tap(580, 155);
        waitFor(FinAlt.class);
        assertTrue(game.hud.getAlter());
        tap(427, 240);
        waitFor(Titri.class);
    }

    @Test
    public void lockedDoorsStayShutWrongInputsKillAndDeathRestartsAtOtsek1() throws Exception {
        startWay();
        tap(600, 115);
        // The three frames let the screen act on the tap before the assertion.
        frames(3);
        assertTrue(screen() instanceof Otsek1);

        // a code other than the board's values on TermAlt3
        gl(() -> {
            // The doors are opened directly on the GL thread to skip the first two terminals.
            game.hud.setDor1(true);
            game.hud.setDor2(true);
            return null;
        });
        tap(600, 115);
        waitFor(Otsek2.class);
        tap(690, 165);
        waitFor(Otsek3.class);
        tap(570, 335);
        waitFor(TermAlt3.class);
        // Adding one modulo 10 always changes the first digit, for example 9 becomes 0, so the
        // code never matches.
        enterCode((game.hud.getTabl1() + 1) % 10, game.hud.getTabl2(), game.hud.getTabl3(), game.hud.getTabl4());
        retry("seidead", Otsek1.class);
        // The retry resets the way, so door 1 is shut again.
        assertFalse(game.hud.isDor1());

        // the microcircuit used before the pieces close every line
        gl(() -> {
            game.hud.setDor1(true);
            game.hud.setDor2(true);
            game.hud.setDor3(true);
            game.hud.setStMicrosx(true);
            return null;
        });
        tap(600, 115);
        waitFor(Otsek2.class);
        tap(690, 165);
        waitFor(Otsek3.class);
        tap(690, 165);
        waitFor(Otsek4.class);
        tap(770, 185);
        waitFor(Microsxem.class);
        // Only the first piece is placed before the circuit is used.
        drag(120, 80, SLOTS[0][0] + 20, SLOTS[0][1] + 20);
        tap(760, 80);
        retry("tokded", Otsek1.class);

        tap(823, 450);
        waitFor(LvlSelect.class);
    }

    private static void startWay() throws Exception {
        // 7 is the lvlSel that Chapter6Test sees Reshenie's middle choice set for this way.
        Chapter6Test.way(7, () -> new Otsek1(game()));
        waitFor(Otsek1.class);
    }

    /** Sets the four digits with the terminal's up and right keys, then accepts. */
    private static void enterCode(int... digits) throws Exception {
        for (int digit : digits) {
            // The number of taps equals the digit, so each position is taken to start at 0; a 4 is
            // four taps, then the right key moves on.
            for (int i = 0; i < digit; i++) tap(700, 380);
            tap(740, 330);
        }
        tap(630, 245);
    }

}
