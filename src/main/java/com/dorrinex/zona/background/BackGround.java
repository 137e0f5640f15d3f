package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Background of a screen, stretched over the whole 854x480 world.
 */
public class BackGround extends Actor {

    private Texture bg;

    public BackGround(Texture bg) {
        this.bg = bg;
        setBounds(0, 0, 854, 480);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(bg, getX(), getY(), getWidth(), getHeight());
    }
}
