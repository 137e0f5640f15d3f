package com.dorrinex.zona;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dorrinex.zona.screens.Hud;

/**
 * Starts the game on the desktop in an 854x480 window. The PC has no store, so no
 * PlatformResolver is handed in.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Escape From Zona");
        config.setWindowedMode(854, 480);
        config.setForegroundFPS(60);
        new Lwjgl3Application(new EscapeFromZona(new ActionResolverDesktop(), Hud.PLATFORM_PC, null), config);
    }
}
