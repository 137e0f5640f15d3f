package com.dorrinex.zona;

import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Hud;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl6.Saharov.*;
import com.dorrinex.zona.screens.Titri;
import org.junit.Test;


import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/**
 * Chapter 6, Saharov's way: from VstupSaharov (as the choice in Reshenie opens it) through the
 * wiring, the ventilation terminal, the three power terminals and the cooling terminal to the
 * credits. Buttons are tapped where their screens place them (a 60x60 image at x, y).
 */
public class Chapter6SaharovTest {

    /** The solved position of each wire, as ElectroPovorot checks it. */
    private static final int[] WIRES = {1, 3, 4, 2, 4, 1, 1, 3, 2, 3, 2, 1, 1, 1, 3, 2, 3, 1, 3, 1, 2, 2, 4, 2};
    /** Where each wire lies, pr1 to pr24. */
    private static final int[][] CELLS = {{290, 310}, {220, 310}, {220, 240}, {290, 240}, {290, 170}, {360, 170},
            {360, 240}, {360, 310}, {430, 310}, {500, 310}, {570, 310}, {570, 240}, {570, 170}, {570, 100},
            {500, 100}, {500, 240}, {430, 240}, {500, 170}, {430, 170}, {430, 100}, {360, 100}, {290, 100},
            {220, 100}, {220, 170}};
    /** The straight pieces turn between two positions only. */
    private static final int[] STRAIGHT = {7, 9, 12, 13, 21, 22};

    private EscapeFromZona game;
    private Hud hud;

    /** A tap on the 60x60 button placed at x, y (the buttons that bounce sink by 10 at most). */
    private static void button(float x, float y) throws Exception {
        tap(x + 30, y + 25);
    }

    /** Starts the way as Reshenie's choice does. */
    private CuStation startWay() throws Exception {
        game = game();
        hud = game.hud;
        Chapter6Test.way(9, () -> new VstupSaharov(game));
        waitFor(VstupSaharov.class);
        tap(427, 240);
        return waitFor(CuStation.class);
    }

    private void solveWiring() throws Exception {
        button(530, 320);
        waitFor(ElectroPovorot.class);
        for (int i = 0; i < 24; i++) {
            int max = 4;
            for (int s : STRAIGHT) if (s == i + 1) max = 2;
            int now = (int) Hud.class.getMethod("getPrh" + (i + 1)).invoke(hud);
            int taps = now == 0 ? WIRES[i] : (WIRES[i] - now + max) % max;
            for (int t = 0; t < taps; t++) tap(CELLS[i][0] + 30, CELLS[i][1] + 20);
        }
        button(730, 50);
    }

    /** Enters four digits on a terminal's code lock and confirms. */
    private static void enterCode(int... digits) throws Exception {
        for (int d : digits) {
            for (int i = 0; i < d; i++) button(670, 350);
            button(710, 300);
        }
        button(600, 215);
    }

    /** The trap shows End with this cause; a tap there restarts the way at CuStation. */
    private void assertDeath(String why) throws Exception {
        retry(why, CuStation.class);
        assertTrue(hud.isGasSistoxl() && hud.isGasInform() && !hud.isElecrLvl6() && !hud.isCartInvSah());
    }

    @Test
    public void theWayPlaysFromVstupSaharovToTheCredits() throws Exception {
        startWay();
        // Without power the terminal stays shut.
        button(520, 220);
        waitFor(CuStation.class);
        solveWiring();
        sleep(4.5f);
        waitFor(CuStation.class);
        assertTrue(hud.isElecrLvl6());

        // The card lies in the security centre; the ventilation terminal takes the code CuStation's
        // tablet shows for the information centre.
        button(740, 210);
        waitFor(CentrBezop.class);
        button(300, 120);
        assertTrue(hud.isCartInvSah());
        button(680, 250);
        waitFor(TerminalBez.class);
        enterCode(hud.getSo1(), hud.getSo2(), hud.getSo3(), hud.getSo4());
        assertFalse(hud.isGasInform());
        button(600, 100);
        waitFor(CentrBezop.class);
        button(220, 270);
        waitFor(Information.class);
        button(740, 20);
        waitFor(CentrBezop.class);
        button(680, 250);
        waitFor(TerminalBez.class);
        enterCode(hud.getSo5(), hud.getSo6(), hud.getSo7(), hud.getSo8());
        assertFalse(hud.isGasSistoxl());
        button(600, 100);
        waitFor(CentrBezop.class);
        button(640, 20);
        waitFor(CuStation.class);
        button(760, 40);
        waitFor(CuSistOxl.class);

        // The three power terminals, each opened by its code and set to its share.
        int[][] codes = {{2, 9, 1, 3}, {5, 3, 2, 9}, {8, 4, 5, 9}};
        int[] shares = {8, 6, 9};
        Class<?>[] terminals = {TerminalEn1.class, TerminalEn2.class, TerminalEn3.class};
        for (int t = 0; t < 3; t++) {
            button(220 + 100 * t, 130);
            waitFor(terminals[t].asSubclass(com.badlogic.gdx.Screen.class));
            enterCode(codes[t]);
            for (int i = 0; i < shares[t]; i++) button(670, 300);
            button(600, 100);
            waitFor(CuSistOxl.class);
        }
        assertEquals(80, hud.getmB1());
        assertEquals(60, hud.getmB2());
        assertEquals(90, hud.getmB3());

        // The card opens the cooling terminal, which stops the cooling and ends the way.
        button(120, 40);
        waitFor(CuStation.class);
        button(520, 220);
        waitFor(TerminalCU.class);
        drag(42, 412, 250, 300);
        assertTrue(hud.isDostTermCU());
        sleep(1.5f);
        button(660, 280);
        assertTrue(hud.isFinalSah());
        sleep(4.5f);
        waitFor(FinSah.class);
        tap(427, 240);
        waitFor(FinSahLVL.class);
        assertTrue(hud.getSahar());
        tap(427, 240);
        waitFor(Titri.class);
    }

    @Test
    public void trapsKillWithTheirCauseAndEndRestartsTheWayAtCuStation() throws Exception {
        // Gas fills both rooms until the ventilation terminal clears one.
        startWay();
        button(760, 40);
        assertDeath("deadgg");

        // Wires left as they are burn the player.
        button(530, 320);
        waitFor(ElectroPovorot.class);
        assertTrue("the switch's sound plays on", tapLeavesPlaying("rubilnik", 760, 75));
        assertDeath("tokded");

        // A code that is neither of the two shown leaves both rooms gassed.
        solveWiring();
        sleep(4.5f);
        button(740, 210);
        waitFor(CentrBezop.class);
        button(680, 250);
        waitFor(TerminalBez.class);
        int wrong = (hud.getSo1() + 1) % 10;
        enterCode(wrong, wrong == hud.getSo5() ? (hud.getSo6() + 1) % 10 : 0, 0, 0);
        assertTrue(hud.isGasSistoxl() && hud.isGasInform());
        // The cooling system's code clears it and fills the information centre.
        button(600, 100);
        waitFor(CentrBezop.class);
        button(680, 250);
        waitFor(TerminalBez.class);
        enterCode(hud.getSo5(), hud.getSo6(), hud.getSo7(), hud.getSo8());
        button(600, 100);
        waitFor(CentrBezop.class);
        button(220, 270);
        assertDeath("deadgg");

        // A wrong code on a power terminal kills at once.
        gl(() -> { hud.setElecrLvl6(true); hud.setGasSistoxl(false); return null; });
        button(760, 40);
        waitFor(CuSistOxl.class);
        button(220, 130);
        waitFor(TerminalEn1.class);
        enterCode(2, 9, 1, 4);
        assertDeath("sss");

        // Cooling levels other than 80/60/90 kill at the cooling terminal.
        gl(() -> { hud.setElecrLvl6(true); hud.setCartInvSah(true); return null; });
        button(520, 220);
        waitFor(TerminalCU.class);
        drag(42, 412, 250, 300);
        sleep(1.5f);
        button(660, 280);
        assertDeath("dedoxl");
    }

    @Test
    public void theCardOnlyWorksOnTheCoolingTerminalAndHomeLeadsToTheChapterSelect() throws Exception {
        startWay();
        gl(() -> { hud.setElecrLvl6(true); return null; });
        button(740, 210);
        waitFor(CentrBezop.class);
        button(300, 120);
        // Dropped anywhere else the card goes back to the inventory.
        drag(42, 412, 250, 300);
        assertTrue(hud.isCartInvSah());
        assertFalse(hud.isDostTermCU());
        tap(823, 450);
        sleep(0.5f);
        waitFor(LvlSelect.class);
    }
}
