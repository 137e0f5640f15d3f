package com.dorrinex.zona;

import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl6.Degterev.Angar;
import com.dorrinex.zona.screens.Lvl6.Degterev.BroCeh;
import com.dorrinex.zona.screens.Lvl6.Degterev.Cube;
import com.dorrinex.zona.screens.Lvl6.Degterev.FinDegt;
import com.dorrinex.zona.screens.Lvl6.Degterev.FinDegtLVL;
import com.dorrinex.zona.screens.Lvl6.Degterev.Kont1;
import com.dorrinex.zona.screens.Lvl6.Degterev.PromZona;
import com.dorrinex.zona.screens.Lvl6.Degterev.Rubil;
import com.dorrinex.zona.screens.Lvl6.Degterev.Rubil2;
import com.dorrinex.zona.screens.Lvl6.Degterev.Rubil3;
import com.dorrinex.zona.screens.Lvl6.Degterev.SefDegt;
import com.dorrinex.zona.screens.Lvl6.Degterev.Stroika;
import com.dorrinex.zona.screens.Lvl6.Degterev.VstupDegterev;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Pans;
import com.dorrinex.zona.screens.Titri;
import org.junit.Test;

import java.lang.reflect.Field;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/**
 * Chapter 6, Degterev's way: from VstupDegterev (as Reshenie's choice opens it) through Angar,
 * its switches, the cube, the lamps and the safe to the credits.
 */
public class Chapter6DegterevTest {

    /** Lamps of Kont1 in the order they must be lit (l1 .. l20, 4 a row from the top left). */
    private static final int[] LAMPS = {1, 5, 12, 8, 7, 14, 15, 13, 16, 11, 6, 3, 10, 17, 9, 19, 20, 4, 2, 18};

    @Test
    public void degterevsWayPlaysFromAngarToTheCredits() throws Exception {
        startWay();
        tap(427, 240);
        waitFor(Angar.class);

        // BroCeh: switches 2 and 3, then the cube gives the key
        tap(670, 35);
        waitFor(BroCeh.class);
        tap(360, 210);
        waitFor(Rubil.class);
        tap(377, 240);
        tap(487, 240);
        tap(770, 380);
        waitFor(BroCeh.class);
        tap(730, 160);
        Cube cube = waitFor(Cube.class);
        int[][] panels = {{2, 4}, {4, 12}, {6, 6}, {8, 8}, {10, 2}, {12, 10}};
        for (int[] p : panels) {
            Pans pans = field(cube, "p" + p[0]);
            int taps = (p[1] - pans.getSt() + 14) % 14;
            for (int i = 0; i < taps; i++) tap(pans.getX() + 30, pans.getY() + 30);
        }
        frames(3);
        assertTrue(game.hud.isKeyDInv());
        waitFor(BroCeh.class, 8);
        tap(500, 35);
        waitFor(Angar.class);
        drag(42, 412, 200, 400);
        assertTrue(game.hud.isKluch());

        // PromZona: switch 7, then the lamps give the canister
        tap(500, 35);
        waitFor(PromZona.class);
        tap(205, 295);
        waitFor(Rubil2.class);
        tap(487, 240);
        tap(770, 380);
        waitFor(PromZona.class);
        tap(480, 255);
        waitFor(Kont1.class);
        for (int n : LAMPS) tap(lampX(n), lampY(n));
        tap(120, 380);
        waitFor(PromZona.class, 8);
        tap(500, 35);
        waitFor(Angar.class);
        drag(42, 212, 200, 200);
        assertTrue(game.hud.isBenz());

        // Stroika: switches 9 and 10, then the safe (6 1 9 4) gives the battery
        tap(810, 110);
        waitFor(Stroika.class);
        tap(745, 275);
        waitFor(Rubil3.class);
        tap(267, 240);
        tap(377, 240);
        tap(770, 380);
        waitFor(Stroika.class);
        tap(365, 180);
        waitFor(SefDegt.class);
        for (float[] key : new float[][] {{255, 159}, {255, 277}, {449, 159}, {449, 277}}) {
            tap(key[0], key[1]);
            sleep(0.6f);
        }
        waitFor(Stroika.class, 8);
        tap(400, 35);
        waitFor(Angar.class);
        drag(42, 312, 200, 300);
        assertTrue(game.hud.isAkomul());

        // the gate opens on switches 2, 3, 7, 9, 10; then the car leaves
        tap(780, 230);
        assertTrue(game.hud.isVorota());
        tap(380, 240);
        waitFor(FinDegt.class);
        tap(427, 240);
        waitFor(FinDegtLVL.class);
        assertTrue(game.hud.getDegt());
        tap(427, 240);
        waitFor(Titri.class);
    }

    @Test
    public void trapsKillWithTheirCauseAndRestartAtAngarAndHomeLeadsToTheChapterSelect() throws Exception {
        startWay();
        tap(427, 240);
        waitFor(Angar.class);
        // the gate with the switches as they start (all off)
        tap(780, 230);
        retry("devor", Angar.class);
        assertFalse(game.hud.isVorota());
        assertTrue(game.hud.isStKont1());

        // the lamps: a wrong lamp resets them, using the panel before all are lit kills
        tap(500, 35);
        waitFor(PromZona.class);
        tap(480, 255);
        waitFor(Kont1.class);
        tap(lampX(1), lampY(1));
        tap(lampX(2), lampY(2));
        tap(120, 380);
        retry("tokded", Angar.class);

        // a wrong safe code does not open it
        tap(810, 110);
        waitFor(Stroika.class);
        tap(365, 180);
        waitFor(SefDegt.class);
        for (int i = 0; i < 4; i++) {
            tap(449, 277);
            sleep(0.6f);
        }
        assertTrue(screen() instanceof SefDegt);
        assertFalse(game.hud.isAkomDInv());
        tap(780, 340);
        waitFor(Stroika.class);

        tap(823, 450);
        waitFor(LvlSelect.class);
    }

    private static void startWay() throws Exception {
        Chapter6Test.way(8, () -> new VstupDegterev(game()));
        waitFor(VstupDegterev.class);
    }

    private static float lampX(int n) {
        return 347 + 55 * ((n - 1) % 4) + 25;
    }

    private static float lampY(int n) {
        return 327 - 70 * ((n - 1) / 4) + 30;
    }


    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
