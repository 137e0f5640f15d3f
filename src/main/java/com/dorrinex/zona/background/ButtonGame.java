package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

/**
 * Action button (arrow, use, magnifier, exit, take) at x, y, as large as its image and turned
 * about its origin. The screens add the listeners.
 */
public class ButtonGame extends Actor {

    EscapeFromZona game;
    private TextureRegion image;

    public ButtonGame(TextureRegion image, float x, float y, EscapeFromZona game) {
        this.image = image;
        this.game = game;
        setBounds(x, y, image.getRegionWidth(), image.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(image, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }
}
