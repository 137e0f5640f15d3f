package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.Texture;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.background.ButtoanFlag;

/**
 * Lamp of a switchboard: state true shows it lit, false shows it dark.
 */
public class Lampoch extends ButtoanFlag {

    public Lampoch(Texture on, Texture off, EscapeFromZona game) {
        super(on, off, game);
    }
}
