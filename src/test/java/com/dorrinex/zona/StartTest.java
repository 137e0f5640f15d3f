package com.dorrinex.zona;

import com.badlogic.gdx.Gdx;
import com.dorrinex.zona.screens.DorriNex;
import com.dorrinex.zona.screens.Hud;
import com.dorrinex.zona.screens.LvlSelect;
import org.junit.Test;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

public class StartTest {

    @Test
    public void theLauncherOpensTheWindowOnDorriNexAndTheChosenLanguageLeadsToLvlSelect() throws Exception {
        EscapeFromZona game = game();
        gl(() -> { game.getPrefs().remove("lang"); game.getPrefs().flush(); return null; });
        show(() -> new DorriNex(game));
        waitFor(DorriNex.class);
        assertEquals(854, (int) gl(() -> Gdx.graphics.getWidth()));
        assertEquals(480, (int) gl(() -> Gdx.graphics.getHeight()));
        assertEquals(Hud.PLATFORM_PC, game.getPlatform());
        assertTrue(EscapeFromZona.getActionResolver() instanceof ActionResolverDesktop);

        tap(427, 195);
        waitFor(LvlSelect.class);
        assertEquals("en", game.myBundle.getLocale().getLanguage());
    }
}
