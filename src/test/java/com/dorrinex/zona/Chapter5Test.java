package com.dorrinex.zona;

import com.badlogic.gdx.Screen;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl5.*;
import org.junit.Test;


import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** Chapter 5: the anomaly loop GlDoor - Cup - Cech - IsledC - ElectoUs - RoomSeif - GlDoor. */
public class Chapter5Test {

    /** Keypad centres of CodZamokCex and Azbuk, digit 0 to 9. */
    private static final float[][] KEY = {{513, 159}, {255, 277}, {318, 277}, {384, 277}, {449, 277},
            {513, 277}, {255, 159}, {318, 159}, {384, 159}, {449, 159}};
    /** Fuse drops of Predohr (lower-left corner columns): pr3, pr5, pr10, pr13 above, pr14, 16, 19, 20, 23, 24 below. */
    private static final float[][] FUSE = {{100, 1}, {200, 1}, {450, 1}, {620, 1}, {0, 0}, {100, 0},
            {250, 0}, {300, 0}, {450, 0}, {500, 0}};

    /** Taps a ButtonGame placed at x, y (60x60, drifting 10 down). */
    private static void button(float x, float y) throws Exception {
        tap(x + 30, y + 25);
    }

    private static <S extends Screen> S go(float x, float y, Class<S> next) throws Exception {
        button(x, y);
        return waitFor(next);
    }

    private static void code(int... digits) throws Exception {
        for (int d : digits) {
            tap(KEY[d][0], KEY[d][1]);
            sleep(0.5f);
        }
    }


    private static void dies(String why) throws Exception {
        assertEquals(why, cause(waitFor(End.class)));
    }

    /** From LvlSelect through the intro to GlDoor, as a player starts the chapter. */
    static void start(EscapeFromZona game) throws Exception {
        gl(() -> { game.hud.setLvl(5); return null; });
        show(() -> new LvlSelect(game));
        waitFor(LvlSelect.class);
        tap(427, 90);
        waitFor(VstuplenieLVL5.class);
        sleep(6.5f);
        tap(427, 240);
        waitFor(GlDoor.class, 10);
    }

    /** GlDoor around the loop to ElectoUs. */
    private static void toElectoUs() throws Exception {
        go(680, 300, Cup.class);
        go(680, 200, Cech.class);
        go(680, 200, IsledC.class);
        go(680, 300, ElectoUs.class);
    }

    @Test
    public void chapterFivePlaysFromTheChapterSelectToProgressSix() throws Exception {
        EscapeFromZona game = game();
        start(game);
        go(680, 300, Cup.class);
        button(480, 200); // the terminal has no power yet
        assertTrue(screen() instanceof Cup);
        assertTrue("the teleport's sound plays on", tapLeavesPlaying("telep", 710, 225));
        waitFor(Cech.class);
        go(450, 170, CodZamokCex.class);
        code(4, 2, 5, 0, 6, 2);
        waitFor(Cech.class, 10);
        assertTrue(game.hud.isAnomalExtrInv());
        go(680, 200, IsledC.class);
        go(400, 330, Azbuk.class);
        code(1, 3, 1, 0);
        waitFor(IsledC.class, 10);
        assertTrue(game.hud.isCardLVL5inv());
        go(680, 300, ElectoUs.class);
        go(680, 200, RoomSeif.class);
        go(260, 260, Seif.class);
        for (int n = 0; n < 16; n++) tap(350 + 105 * (n % 4), 393 - 105 * (n / 4));
        tap(170, 280);
        waitFor(RoomSeif.class, 10);
        assertTrue(game.hud.isPredInv());
        drag(42, 412, 780, 200); // the extractor calms this room's anomaly
        go(680, 300, GlDoor.class);
        toElectoUs();
        drag(42, 312, 450, 300); // the fuse into the board
        go(440, 170, Predohr.class);
        for (int i = 0; i < FUSE.length; i++) {
            drag(220 + 50 * i, 420, FUSE[i][0] + 35, FUSE[i][1] == 1 ? 220 : 100);
        }
        button(730, 100);
        waitFor(ElectoUs.class, 10);
        assertTrue(game.hud.isElectroPit());
        go(680, 200, RoomSeif.class);
        go(680, 300, GlDoor.class);
        go(680, 300, Cup.class);
        go(480, 200, TerminalLVL5.class);
        drag(42, 212, 300, 300); // the card
        sleep(1.2f);
        button(660, 280); // protection off
        assertFalse(game.hud.isSistZa());
        go(600, 100, Cup.class);
        go(680, 200, Cech.class);
        go(680, 200, IsledC.class);
        go(680, 300, ElectoUs.class);
        go(680, 200, RoomSeif.class);
        go(680, 300, GlDoor.class);
        go(420, 190, Kabinet.class);
        go(230, 170, TerminalSahar.class);
        int[] sahar = {1, 0, 2, 0, 2, 2, 2, 0};
        for (int d : sahar) {
            for (int i = 0; i < d; i++) tap(700, 380);
            tap(740, 330);
        }
        go(600, 215, FinalLVL5.class);
        for (int i = 0; i < 6; i++) tap(427, 240);
        waitFor(LvlSelect.class);
        assertEquals(6, game.hud.getLvl());
    }

    @Test
    public void anomaliesAndTheLockedDoorKillAndEndRestartsAtGlDoor() throws Exception {
        EscapeFromZona game = game();
        start(game);
        button(420, 190); // the protection is still on
        dies("seidead");
        tap(427, 240);
        waitFor(GlDoor.class);
        assertTrue(game.hud.isSistZa());
        toElectoUs();
        go(680, 200, RoomSeif.class);
        button(680, 300); // no extractor used here
        dies("anomDead");
        tap(427, 240);
        waitFor(GlDoor.class);
        go(680, 300, Cup.class);
        go(680, 200, Cech.class);
        go(450, 170, CodZamokCex.class);
        code(4, 2, 5, 0, 6, 3);
        sleep(1);
        assertFalse(game.hud.isAnomalExtrInv());
        code(4, 2, 5, 0, 6, 2);
        waitFor(Cech.class, 10);
        drag(42, 412, 400, 300); // used in the wrong room, the teleports go wild
        button(680, 200);
        dies("anomDead");
    }

    @Test
    public void aWrongFuseOrSafeKillsAndHomeLeadsToTheChapterSelect() throws Exception {
        EscapeFromZona game = game();
        start(game);
        toElectoUs();
        go(680, 200, RoomSeif.class);
        go(260, 260, Seif.class);
        tap(350, 393); // one lever: the safe is not open
        assertTrue(game.hud.isSf1());
        tap(170, 280);
        dies("seidead");
        tap(427, 240);
        waitFor(GlDoor.class);
        assertFalse(game.hud.isSf1()); // End's retry resets the chapter
        // the fuse from the safe is in the board (as the first test plays it)
        gl(() -> { game.hud.setStateShit(true); return null; });
        toElectoUs();
        go(440, 170, Predohr.class);
        drag(270, 420, 630, 220);            // corner at x 610, by slot 12's own place (603)
        assertTrue(game.hud.isPr12());
        drag(220, 420, 135, 220);
        button(730, 100);
        dies("tokded");
        tap(427, 240);
        waitFor(GlDoor.class);
        tap(823, 450);
        waitFor(LvlSelect.class);
    }
}
