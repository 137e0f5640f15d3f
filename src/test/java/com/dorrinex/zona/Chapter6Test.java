package com.dorrinex.zona;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl6.*;
import com.dorrinex.zona.screens.Lvl6.Alternative.Otsek1;
import com.dorrinex.zona.screens.Lvl6.Degterev.VstupDegterev;
import com.dorrinex.zona.screens.Lvl6.Saharov.VstupSaharov;
import org.junit.Test;

import java.util.concurrent.Callable;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** Chapter 6's opening: VstuplenieLVL6, StartLock with the switchboard ShitAlt, Reshenie's choice. */
public class Chapter6Test {

    /** The lamp columns of ShitAlt; l1 to l7 fill the right seven of the top row. */
    private static final int[] COLUMN = {112, 167, 222, 277, 347, 402, 457, 512, 584, 639, 694};
    /** The lamps that ShitAlt's check wants lit. */
    private static final int[] LIT = {2, 3, 6, 7, 10, 11, 13, 14, 15, 21, 28, 30, 31, 32, 35, 37, 38, 39,
            40, 41, 43, 44, 45, 47, 50};

    private static void lamp(int n) throws Exception {
        int i = n <= 7 ? n + 3 : (n - 8) % 11;
        int y = n <= 7 ? 327 : 257 - 70 * ((n - 8) / 11);
        tap(COLUMN[i] + 24, y + 24);
    }

    /** From LvlSelect through the intro to StartLock, as a player starts the chapter. */
    private static void start(EscapeFromZona game) throws Exception {
        gl(() -> { game.hud.setLvl(6); return null; });
        show(() -> new LvlSelect(game));
        waitFor(LvlSelect.class);
        tap(703, 90);
        waitFor(VstuplenieLVL6.class);
        tap(427, 240);
        waitFor(StartLock.class, 10);
    }

    /** A way's first screen as Reshenie's choice opens it: chapter 6 reached, its state reset, restart at lvlSel. */
    static <S extends Screen> S way(int lvlSel, Callable<S> first) throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.hud.setLvl(6); game.hud.ResetParam(); game.hud.setLvlSel(lvlSel); return null; });
        return show(first);
    }

    /** Taps through Reshenie's dialogue and picks the choice button at y. */
    private static void choose(float y) throws Exception {
        for (int i = 0; i < 11; i++) tap(427, 240);
        tap(427, y + 25);
        sleep(0.5f);
    }

    private static <S extends Screen> S leave(Class<S> way) throws Exception {
        tap(427, 240);
        return waitFor(way);
    }

    @Test
    public void theOpeningPlaysFromTheChapterSelectToTheChoiceOfDegterevsWay() throws Exception {
        EscapeFromZona game = game();
        start(game);
        tap(300, 165); // the door is locked
        assertTrue(screen() instanceof StartLock);
        tap(120, 135);
        waitFor(ShitAlt.class);
        for (int n : LIT) lamp(n);
        tap(120, 380);
        waitFor(StartLock.class, 10);
        assertTrue(game.hud.isDoorStart());
        tap(300, 165);
        waitFor(Reshenie.class);
        choose(350);
        leave(VstupDegterev.class);
        assertEquals(8, game.hud.getLvlSel());
    }

    @Test
    public void theOtherTwoChoicesOpenTheirWays() throws Exception {
        EscapeFromZona game = game();
        show(() -> new Reshenie(game));
        choose(215);
        leave(Otsek1.class);
        assertEquals(7, game.hud.getLvlSel());
        show(() -> new Reshenie(game));
        choose(80);
        tap(427, 240); // the shots are still ringing out
        assertTrue(screen() instanceof Reshenie);
        sleep(4);
        leave(VstupSaharov.class);
        assertEquals(9, game.hud.getLvlSel());
    }

    @Test
    public void aWrongSwitchboardKillsAndEndRestartsAtStartLock() throws Exception {
        EscapeFromZona game = game();
        start(game);
        tap(120, 135);
        waitFor(ShitAlt.class);
        lamp(1);
        assertTrue(game.hud.isL1());
        tap(120, 380);
        End end = waitFor(End.class);
        assertEquals("tokded", cause(end));
        tap(427, 240);
        waitFor(StartLock.class);
        assertFalse(game.hud.isL1());
        assertFalse(game.hud.isDoorStart());
        tap(823, 450);
        waitFor(LvlSelect.class);
    }
}
