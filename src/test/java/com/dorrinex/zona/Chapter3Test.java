package com.dorrinex.zona;

import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl3.CodZamokKanal;
import com.dorrinex.zona.screens.Lvl3.ExitKanal;
import com.dorrinex.zona.screens.Lvl3.FinalLVL3;
import com.dorrinex.zona.screens.Lvl3.Kanal;
import com.dorrinex.zona.screens.Lvl3.Laborator;
import com.dorrinex.zona.screens.Lvl3.Otstoinik;
import com.dorrinex.zona.screens.Lvl3.TerminalLVL3;
import com.dorrinex.zona.screens.Lvl3.VhodKanal;
import com.dorrinex.zona.screens.Lvl3.Vodostok;
import com.dorrinex.zona.screens.Lvl3.VstuplenieLvl3;
import org.junit.Test;


import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** Chapter 3: the canal, from the chapter select to FinalLVL3. */
public class Chapter3Test {

    /** From the chapter select through the intro to VhodKanal. */
    private static EscapeFromZona start() throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.hud.setLvl(3); return null; });
        show(() -> new LvlSelect(game));
        waitFor(LvlSelect.class);
        tap(700, 255);
        waitFor(VstuplenieLvl3.class);
        tap(427, 240);
        waitFor(VhodKanal.class, 15);
        return game;
    }

    /** Taps the digits of the code lock, each after the last one is taken. */
    private static void code(float[]... digits) throws Exception {
        for (float[] digit : digits) {
            tap(digit[0], digit[1]);
            sleep(0.6f);
        }
    }

    private static final float[] D1 = {255, 277}, D2 = {318, 277}, D6 = {255, 159}, D8 = {384, 159},
            D9 = {449, 159};

    /** The suit from the container behind the code lock. */
    private static void takeSuit() throws Exception {
        tap(670, 250);
        waitFor(CodZamokKanal.class);
        code(D1, D9, D8, D6);
        waitFor(VhodKanal.class, 10);
    }


    @Test
    public void theCanalPlaysThroughToProgressFour() throws Exception {
        EscapeFromZona game = start();
        takeSuit();
        assertFalse(game.hud.getStateKostum());

        tap(475, 175);                       // into the canal
        waitFor(Kanal.class);
        tap(620, 70);                        // the key
        assertTrue(game.hud.getKluchInvent());
        tap(150, 175);                       // switch 6 up
        tap(435, 45);
        waitFor(Vodostok.class);
        tap(775, 75);
        waitFor(ExitKanal.class);
        tap(720, 205);                       // switch 4 up
        tap(395, 165);
        waitFor(Laborator.class);
        tap(105, 195);                       // switch 3 up

        tap(680, 170);                       // the terminal, code 2 1 8 4
        waitFor(TerminalLVL3.class);
        int[] digits = {2, 1, 8, 4};
        for (int i = 0; i < 4; i++) {
            for (int k = 0; k < digits[i]; k++) tap(700, 380);
            tap(740, 330);
        }
        tap(630, 245);
        assertEquals(1, game.hud.getTermLVL3());
        tap(690, 190);                       // the page on the key, and back
        assertEquals(5, game.hud.getTermLVL3());
        tap(630, 130);
        tap(630, 130);
        waitFor(Laborator.class);

        tap(215, 215);
        waitFor(Otstoinik.class);
        tap(80, 195);
        waitFor(Laborator.class);
        tap(435, 175);
        waitFor(ExitKanal.class);
        drag(52, 317, 130, 130);             // the key into the broken main switch
        assertTrue(game.hud.getPolomRub());
        tap(100, 125);                       // the main switch
        waitFor(FinalLVL3.class, 5);
        for (int i = 0; i < 5; i++) tap(427, 240);
        waitFor(LvlSelect.class);
        assertEquals(4, game.hud.getLvl());
    }

    @Test
    public void theExitOfTheLockWaitsForTheLastDigitToBeTaken() throws Exception {
        start();
        tap(670, 250);
        waitFor(CodZamokKanal.class);
        code(D1, D9, D8);
        taps(D6[0], D6[1], 780, 340);        // the last digit, and at once the exit
        assertTrue(screen() instanceof CodZamokKanal);
        waitFor(VhodKanal.class, 10);
        tap(475, 175);                       // its buttons answer, the suit on
        waitFor(Kanal.class);
    }

    @Test
    public void leavingTheEntranceWithoutTheSuitKills() throws Exception {
        start();
        tap(110, 230);
        assertEquals("deadCost", cause(waitFor(End.class)));
    }

    @Test
    public void theLockOpensOnItsCodeAndTheMainSwitchOnItsKeyAndLevers() throws Exception {
        EscapeFromZona game = start();
        tap(670, 250);                       // a wrong code keeps the container shut
        waitFor(CodZamokKanal.class);
        code(D1, D9, D8, D2);
        sleep(7);
        assertTrue(screen() instanceof CodZamokKanal);
        assertTrue(game.hud.getStateKontKan());
        tap(780, 340);
        waitFor(VhodKanal.class);

        takeSuit();
        tap(475, 175);
        waitFor(Kanal.class);
        tap(620, 70);
        tap(435, 45);
        waitFor(Vodostok.class);
        tap(775, 75);
        waitFor(ExitKanal.class);
        tap(100, 125);                       // broken switch: only a hint
        assertTrue(screen() instanceof ExitKanal);
        drag(52, 317, 130, 130);
        tap(100, 125);                       // mended, wrong levers: death
        assertEquals("deadRub", cause(waitFor(End.class)));
    }

    /** In the suit into the canal, a knock on its pipe, then at Vodostok while the monster comes. */
    private static EscapeFromZona knockInTheCanalAndWaitNextDoor() throws Exception {
        EscapeFromZona game = start();
        takeSuit();
        tap(475, 175);
        waitFor(Kanal.class);
        tap(590, 265);                       // knock on the pipe, then leave
        tap(435, 45);
        waitFor(Vodostok.class);
        sleep(6.5f);
        return game;
    }

    @Test
    public void theMonsterComesToTheKnockAndKillsWhoIsThere() throws Exception {
        EscapeFromZona game = knockInTheCanalAndWaitNextDoor();
        assertEquals("kanal", game.hud.locationMostr);
        assertTrue(screen() instanceof Vodostok);
        tap(635, 145);                       // back where the monster now is
        waitFor(Kanal.class);
        assertEquals("deadMonstr", cause(waitFor(End.class, 12)));
        sleep(1.5f);
        tap(427, 240);                       // retry at VhodKanal
        waitFor(VhodKanal.class);

        takeSuit();                          // the retry put the suit back in its container
        tap(210, 165);                       // knock, leave and come back before it comes
        tap(475, 175);
        waitFor(Kanal.class);
        tap(435, 175);
        waitFor(VhodKanal.class);
        assertEquals("deadMonstr", cause(waitFor(End.class, 18)));
        sleep(1.5f);
        tap(427, 240);                       // retry: the monster is gone from VhodKanal
        waitFor(VhodKanal.class);
        sleep(9);
        assertTrue(screen() instanceof VhodKanal);

        tap(823, 450);                       // home
        waitFor(LvlSelect.class);
    }

    @Test
    public void homeAsTheMonsterAttacksLeavesForTheChapterSelectForGood() throws Exception {
        knockInTheCanalAndWaitNextDoor();
        taps(635, 145, 823, 450);            // back where the monster now is, and home at once
        waitFor(LvlSelect.class);
        sleep(9);
        assertTrue(screen() instanceof LvlSelect);
    }
}
