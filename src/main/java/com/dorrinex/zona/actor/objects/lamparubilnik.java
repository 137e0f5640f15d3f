package com.dorrinex.zona.actor.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dorrinex.zona.background.ButZamok;

/**
 * Lamp of a switchboard: shows on while its state is true.
 */
public class lamparubilnik extends ButZamok {

    public lamparubilnik(TextureRegion on, TextureRegion off, boolean state) {
        super(on, off);
        this.state = state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
