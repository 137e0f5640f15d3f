/*
 * Static image actor that draws its region at its own public x and y fields rather than at the
 * actor position, so moving the picture means changing x and y. Its bounds stay at the origin with
 * the region's size.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class Button extends Actor{
	EscapeFromZona game;
    private TextureRegion bg;
    public float x,y;

    public Button(TextureRegion bg, float x, float y) {
        this.bg = bg;
        this.x = x;
        this.y = y;

        setBounds(0, 0, bg.getRegionWidth(), bg.getRegionHeight());

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(bg, x, y);

    }

    @Override
    public boolean remove() {
        return super.remove();
    }

}
