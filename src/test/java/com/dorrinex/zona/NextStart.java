package com.dorrinex.zona;

import com.dorrinex.zona.screens.LvlSelect;

/**
 * A player's next start, in a JVM of its own on the home folder of -Dzona.home: prints what the
 * started game holds, then closes it.
 */
public class NextStart {
    public static void main(String[] args) throws Exception {
        EscapeFromZona game = Play.game();
        Play.waitFor(LvlSelect.class);
        System.out.println("holds " + game.hud.getLvl() + " " + game.hud.getVoice() + " "
                + game.hud.getDead() + " " + game.myBundle.getLocale().getLanguage());
        System.exit(0);
    }
}
