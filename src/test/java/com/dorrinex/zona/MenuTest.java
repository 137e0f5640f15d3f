/*
 * Plays the chapter select through its settings menu in the one running game. Each test sets
 * progress on the game's thread, shows LvlSelect, taps world points, and checks the screen, Hud
 * values, saved language or window that result. The game is shared between tests, so a test puts
 * back the music field and the window size where it changes them.
 */
package com.dorrinex.zona;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.dorrinex.zona.background.MenuBut;
import com.dorrinex.zona.screens.DorriNex;
import com.dorrinex.zona.screens.LvlSelect;
import com.dorrinex.zona.screens.Lvl2.Vstuplenie;
import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

/** The chapter select and its settings menu, as a player uses them. */
public class MenuTest {

    /**
     * World points of the settings toggle and the x of its menu column, in the 854x480 world that
     * Play.tap scales to the window.
     */
    private static final float SETTINGS_X = 795, SETTINGS_Y = 424, MENU_X = 427;

    /**
     * Progress and sound are set on the game's thread before LvlSelect is built; sound starts on,
     * so the first sound toggle in the second test turns it off.
     */
    private static EscapeFromZona select(int progress) throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.hud.setLvl(progress); game.hud.setVoice(true); return null; });
        show(() -> new LvlSelect(game));
        waitFor(LvlSelect.class);
        return game;
    }

    /**
     * Opens settings, then taps the column at buttonY + 5, so 322 gives y 327; each 0.4 s wait
     * lets frames pass before the next tap.
     */
    private static void menu(float buttonY) throws Exception {
        tap(SETTINGS_X, SETTINGS_Y);
        sleep(0.4f);
        tap(MENU_X, buttonY - 20 + 25);
        sleep(0.4f);
    }

    @Test
    public void theLanguageButtonLeadsBackToDorriNexAndThePickedLanguageHoldsTheTexts() throws Exception {
        EscapeFromZona game = select(1);
        menu(322);
        waitFor(DorriNex.class);
        tap(427, 275);
        waitFor(LvlSelect.class);
        // The tap at (427, 275) on DorriNex picks Russian both for the bundle and in the saved
        // preference.
        assertEquals("ru", game.myBundle.getLocale().getLanguage());
        assertEquals("ru", game.getPrefs().getString("lang"));
        String russian = game.myBundle.get("SelectLVL");

        menu(322);
        waitFor(DorriNex.class);
        tap(427, 195);
        waitFor(LvlSelect.class);
        assertEquals("en", game.myBundle.getLocale().getLanguage());
        // English must change the looked-up text itself, so the texts follow the pick and not only
        // the locale.
        assertNotEquals(russian, game.myBundle.get("SelectLVL"));
    }

    @Test
    public void soundFullscreenInfoAndResetAnswerFromTheSettings() throws Exception {
        EscapeFromZona game = select(4);
        // No sound card here: the music's calls are recorded instead of heard.
        List<String> music = new ArrayList<>();
        Music fonM = game.fonM;
        // Every call on the proxy records its method name and returns null; the real music is put
        // back once the sound checks are done.
        game.fonM = (Music) Proxy.newProxyInstance(Music.class.getClassLoader(), new Class[]{Music.class},
                (proxy, method, args) -> { music.add(method.getName()); return null; });
        menu(262);
        assertFalse(game.hud.getVoice());
        assertEquals(Arrays.asList("stop"), music);
        // The menu stays open after the first toggle, so tapping the same spot again turns the
        // sound back on and plays the music.
        tap(MENU_X, 262 - 20 + 25);
        sleep(0.4f);
        assertTrue(game.hud.getVoice());
        assertEquals(Arrays.asList("stop", "play"), music);
        game.fonM = fonM;

        // The fullscreen spot is tapped while the menu is still open; the second toggle, through
        // menu(142), must bring back the 854x480 window.
        tap(MENU_X, 142 - 20 + 25);
        sleep(1);
        assertTrue(gl(() -> Gdx.graphics.isFullscreen()));
        waitFor(LvlSelect.class);
        menu(142);
        sleep(1);
        assertFalse(gl(() -> Gdx.graphics.isFullscreen()));
        assertEquals(854, (int) gl(() -> Gdx.graphics.getWidth()));
        assertEquals(480, (int) gl(() -> Gdx.graphics.getHeight()));

        LvlSelect select = (LvlSelect) screen();
        Field field = LvlSelect.class.getDeclaredField("menuBut");
        field.setAccessible(true);
        // menuBut is private, so reflection reads it to check its pechater and group2.
        MenuBut menuBut = (MenuBut) field.get(select);
        menu(382);
        assertNotNull(menuBut.pechater.getStage());
        // A group2 x of 854 or more lies at or past the world's right edge while pechater is on a
        // stage.
        assertTrue(menuBut.group2.getX() >= 854);
        tap(SETTINGS_X, SETTINGS_Y);
        sleep(0.4f);
        assertNull(menuBut.pechater.getStage());

        // The tap at 202 leads to DorriNex and sets progress from 4 back to 1.
        menu(202);
        waitFor(DorriNex.class);
        assertEquals(1, game.hud.getLvl());
    }

    @Test
    public void aChapterOpensOnlyOnceTheProgressReachesItAndStartsAfresh() throws Exception {
        EscapeFromZona game = select(2);
        // At progress 2 the tap at x 703 still leaves LvlSelect shown a second later.
        tap(703, 245);
        sleep(1);
        assertTrue(screen() instanceof LvlSelect);

        // The flag is set first, so the chapter start can be seen clearing it while LvlSel records
        // 2.
        gl(() -> { game.hud.setLv2rubilnik(true); return null; });
        tap(427, 245);
        waitFor(Vstuplenie.class);
        assertEquals(2, game.hud.getLvlSel());
        assertFalse(game.hud.getLv2rubilnik());
    }

    @Test
    public void twoChaptersTappedAtOnceOpenOnlyTheFirst() throws Exception {
        select(3);
        // The second tap comes a frame later, on whatever screen is shown by then; the extra
        // second checks that Vstuplenie is still shown.
        taps(427, 245, 700, 255);
        waitFor(Vstuplenie.class);
        sleep(1);
        assertTrue(screen() instanceof Vstuplenie);
    }

    @Test
    public void theChapterButtonsAnswerWhereTheyAreDrawnInAResizedWindow() throws Exception {
        select(2);
        // In a 1280x720 window, tap turns (427, 245) into pixel (640, 353): 427 * 1280 / 854 =
        // 640, and (480 - 245) * 720 / 480 = 352.5, which rounds to 353.
        gl(() -> Gdx.graphics.setWindowedMode(1280, 720));
        sleep(0.5f);
        assertEquals(1280, (int) gl(() -> Gdx.graphics.getWidth()));
        tap(427, 245);
        waitFor(Vstuplenie.class);
        // The window goes back to 854x480 for the tests that follow in the same JVM.
        gl(() -> Gdx.graphics.setWindowedMode(854, 480));
    }
}
