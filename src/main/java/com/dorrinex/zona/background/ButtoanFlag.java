package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

/**
 * Two-image button: state true draws the first image and false the second. The screens flip
 * state in their listeners.
 */
public class ButtoanFlag extends Actor {

    EscapeFromZona game;
    private Texture first, second;
    public Boolean state = true;

    public ButtoanFlag(Texture first, Texture second, EscapeFromZona game) {
        this.first = first;
        this.second = second;
        this.game = game;
        setBounds(0, 0, first.getWidth(), first.getHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(state ? first : second, getX(), getY());
    }
}
