/*
 * Checks the desktop start and the film shader. The first test clears the saved language and shows
 * DorriNex. It expects the launcher's 854x480 window, the PC platform and the desktop action
 * resolver before the English tap reaches LvlSelect. The second test reads the batch shader of the
 * private gameStage with shaderOn true and then false.
 */
package com.dorrinex.zona;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.zona.screens.DorriNex;
import com.dorrinex.zona.screens.Hud;
import com.dorrinex.zona.screens.LvlSelect;
import org.junit.Test;

import java.lang.reflect.Field;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

public class StartTest {

    @Test
    public void theLauncherOpensTheWindowOnDorriNexAndTheChosenLanguageLeadsToLvlSelect() throws Exception {
        EscapeFromZona game = game();
        // The lang preference is removed and flushed on the game's thread before DorriNex is
        // shown.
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

    @Test
    public void theScreensAreDrawnThroughTheFilmShaderWhileItIsOn() throws Exception {
        EscapeFromZona game = game();
        LvlSelect select = show(() -> new LvlSelect(game));
        // Three frames let the new screen be shown and drawn before its batch is read through
        // reflection.
        frames(3);
        Field stage = LvlSelect.class.getDeclaredField("gameStage");
        stage.setAccessible(true);
        ShaderProgram shader = gl(() -> ((Stage) stage.get(select)).getBatch().getShader());
        assertTrue(shader instanceof ShaderFilm);
        assertTrue(shader.isCompiled());

        gl(() -> { game.shaderOn = false; return null; });
        LvlSelect plain = show(() -> new LvlSelect(game));
        frames(3);
        assertFalse(gl(() -> ((Stage) stage.get(plain)).getBatch().getShader()) instanceof ShaderFilm);
        // shaderOn is set back on for the later tests that share this game.
        gl(() -> { game.shaderOn = true; return null; });
    }
}
