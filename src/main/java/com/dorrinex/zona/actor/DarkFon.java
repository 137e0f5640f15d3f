/*
 * Draws a fixed 854 by 480 area, taken from the top-left of its texture, at the stage origin,
 * ignoring the actor's own position, size and alpha.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class DarkFon extends Actor {
    Texture texture;
    EscapeFromZona game;
    public DarkFon(Texture texture, EscapeFromZona game){
       this.texture=texture;
        this.game = game;

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 0, 0,0,0,854,480);
    }

    @Override
    public void act(float delta) {
        super.act(delta);



    }
}
