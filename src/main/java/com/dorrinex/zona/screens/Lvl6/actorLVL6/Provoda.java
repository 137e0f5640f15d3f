package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.background.ButtonGame;

/**
 * Wire piece of the wiring puzzle, turned by setRotation about its origin.
 */
public class Provoda extends ButtonGame {

    public Provoda(TextureRegion piece, float x, float y, EscapeFromZona game) {
        super(piece, x, y, game);
    }
}
