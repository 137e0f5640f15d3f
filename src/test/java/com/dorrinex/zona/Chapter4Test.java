package com.dorrinex.zona;

import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl4.CodZamokLVL4;
import com.dorrinex.zona.screens.Lvl4.FinalLVL4;
import com.dorrinex.zona.screens.Lvl4.HimStol;
import com.dorrinex.zona.screens.Lvl4.KoridorMIC;
import com.dorrinex.zona.screens.Lvl4.LaboratMIC;
import com.dorrinex.zona.screens.Lvl4.MorgMIC;
import com.dorrinex.zona.screens.Lvl4.OperacMIC;
import com.dorrinex.zona.screens.Lvl4.RegistrMIC;
import com.dorrinex.zona.screens.Lvl4.SkladMIC;
import com.dorrinex.zona.screens.Lvl4.TerminalLVL4;
import com.dorrinex.zona.screens.Lvl4.VstuplenieLVL4;
import org.junit.Test;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** Chapter 4: the medical centre, from the chapter select to FinalLVL4. */
public class Chapter4Test {

    /** x of the reagent with each index on the chemistry table (Reaktive's colours). */
    private static final float[] REAGENT_X = {650, 510, 160, 90, 720, 370, 230, 580, 440, 300};

    /** From the chapter select through the intro to KoridorMIC. */
    private static EscapeFromZona start() throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.hud.setLvl(4); return null; });
        show(() -> new LvlSelect(game));
        waitFor(LvlSelect.class);
        tap(151, 90);
        waitFor(VstuplenieLVL4.class);
        tap(427, 240);
        waitFor(KoridorMIC.class, 10);
        return game;
    }

    private static void go(float x, float y, Class<? extends com.badlogic.gdx.Screen> to) throws Exception {
        tap(x, y);
        waitFor(to);
    }

    private static void corridor() throws Exception {
        go(510, 45, KoridorMIC.class);
    }

    /** The terminal's code as its locale has it, then oxygen off and on and the main door open. */
    private static void terminal(EscapeFromZona game, boolean oxygenOff, boolean oxygenOn, boolean door) throws Exception {
        go(730, 135, TerminalLVL4.class);
        int[] code = gl(() -> game.myBundle.getLocale().getLanguage()).equals("ru")
                ? new int[] {7, 3, 8, 5} : new int[] {8, 4, 8, 4};
        for (int digit : code) {
            for (int k = 0; k < digit; k++) tap(700, 380);
            tap(740, 330);
        }
        tap(630, 245);
        assertEquals(1, game.hud.getTermLVL4());
        if (oxygenOff) tap(690, 370);
        if (oxygenOn) tap(690, 370);
        if (door) tap(690, 310);
        go(630, 130, KoridorMIC.class);
    }

    /** Mask, lid, reagent box on the lab shelf, and on to the chemistry table. */
    private static void toTheTable(EscapeFromZona game) throws Exception {
        go(610, 195, MorgMIC.class);
        tap(570, 245);                              // the gas mask
        assertTrue(game.hud.getProtivigInvent());
        corridor();
        go(210, 295, SkladMIC.class);
        tap(240, 125);                              // the lid, safe with the mask
        assertTrue(game.hud.getKrushkaInvent());
        corridor();
        go(160, 195, OperacMIC.class);
        drag(42, 212, 300, 212);                    // the lid over the lightning
        frames(2);
        assertEquals(3, game.hud.getLitingState());
        tap(210, 275);                              // the reagent box
        assertTrue(game.hud.getReactiveInvent());
        corridor();
        go(380, 275, LaboratMIC.class);
        drag(42, 312, 212, 362);                    // the box onto the shelf
        assertTrue(game.hud.getReactivPolka());
        go(250, 365, HimStol.class);
    }

    private static void pour(int index) throws Exception {
        drag(REAGENT_X[index] + 32, 272, 440, 120);
    }

    private static int[] formula(EscapeFromZona game) {
        return new int[] {game.hud.getReact0(), game.hud.getReact1(), game.hud.getReact2(),
                game.hud.getReact3(), game.hud.getReact4(), game.hud.getReact5(), game.hud.getReact6(),
                game.hud.getReact7(), game.hud.getReact8(), game.hud.getReact9()};
    }

    @Test
    public void theMedicalCentrePlaysThroughToProgressFive() throws Exception {
        EscapeFromZona game = start();
        terminal(game, true, true, true);
        toTheTable(game);
        for (int index : formula(game)) pour(index);  // as the three formulas show it
        assertTrue(game.hud.getSON4());
        tap(420, 130);                              // the bottle
        assertTrue(game.hud.getButlInvent());
        waitFor(LaboratMIC.class, 10);

        corridor();                                 // the gas into the four vents
        drag(42, 312, 532, 372);
        go(610, 195, MorgMIC.class);
        drag(42, 312, 202, 302);
        corridor();
        go(160, 195, OperacMIC.class);
        drag(42, 312, 492, 342);
        corridor();
        go(210, 295, SkladMIC.class);
        drag(42, 312, 452, 382);
        assertTrue(game.hud.getVentKor() && game.hud.getVentMorg() && game.hud.getVentOperac()
                && game.hud.getVentSklad());
        assertFalse(game.hud.getButlInvent());
        corridor();

        go(300, 275, RegistrMIC.class);
        go(360, 265, CodZamokLVL4.class);
        for (float[] digit : new float[][] {{513, 159}, {318, 277}, {449, 159}, {255, 159}}) {
            tap(digit[0], digit[1]);
            sleep(0.6f);
        }
        waitFor(FinalLVL4.class, 8);
        for (int i = 0; i < 6; i++) tap(427, 240);
        waitFor(LvlSelect.class);
        assertEquals(5, game.hud.getLvl());
    }

    /** Dies of the cause and taps End, which restarts the chapter at KoridorMIC. */
    private static void dies(String why) throws Exception {
        retry(why, KoridorMIC.class);
    }

    @Test
    public void theRoomsKillWithoutTheirSafeguards() throws Exception {
        EscapeFromZona game = start();
        go(210, 295, SkladMIC.class);
        tap(240, 125);                              // gas without the mask
        dies("gasSmert");
        go(160, 195, OperacMIC.class);
        tap(210, 275);                              // the lightning still there
        dies("deadMoln");
        go(380, 275, LaboratMIC.class);
        tap(250, 365);                              // the sun anomaly while oxygen feeds it
        dies("Solnc");
        terminal(game, true, false, true);
        tap(380, 275);                              // no oxygen
        dies("Zadox");
        terminal(game, false, false, true);
        tap(300, 275);                              // door open, vents not gassed: the guards
        dies("deadOhrana");

        tap(823, 450);                              // home
        waitFor(LvlSelect.class);
    }

    @Test
    public void aReactionAgainstTheFormulaKills() throws Exception {
        EscapeFromZona game = start();
        terminal(game, true, true, false);
        toTheTable(game);
        int[] formula = formula(game);
        for (int i = 9; i >= 0; i--) pour(formula[i]);
        assertEquals("deadNepravlReact", cause(waitFor(End.class)));
    }
}
