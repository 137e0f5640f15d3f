/*
 * Checks that progress, sound, death count and language outlast the exit from the settings menu.
 * The values are set on the game's thread and the exit tap ends the game thread. A second JVM on
 * the same home folder then runs NextStart, whose printed line must carry all four values.
 */
package com.dorrinex.zona;

import com.dorrinex.zona.screens.LvlSelect;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.dorrinex.zona.Play.*;
import static org.junit.Assert.*;

public class SavedStateTest {

    @Test
    public void progressSoundLanguageAndDeathsAreThereAtTheStartAfterTheExitButton() throws Exception {
        EscapeFromZona game = game();
        gl(() -> {
            game.hud.setLvl(3);
            game.hud.setVoice(false);
            game.hud.setDead(7);
            game.getPrefs().putString("lang", "en").flush();
            return null;
        });
        show(() -> new LvlSelect(game));
        waitFor(LvlSelect.class);
        tap(795, 424);
        sleep(0.4f);
        tap(427, 87);
        // The pause gives the game thread time to end before running() is checked.
        Thread.sleep(2000);
        assertFalse(running());

        Process next = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                "-Dzona.home=" + home(),
                // its own folder for the natives that Steam's loader writes anew at each start
                "-Djava.io.tmpdir=" + Files.createTempDirectory("zona-next"),
                NextStart.class.getName())
                .redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child cannot block on a full pipe;
        // the output is also the failure message.
        String printed = new String(next.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        next.waitFor();
        assertTrue(printed, printed.contains("holds 3 false 7 en"));
    }
}
