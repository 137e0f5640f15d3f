/*
 * A two-image button with a caption: the public state flag chooses which image is drawn. Textures
 * are created in the constructor, disposed and nulled in remove, and reloaded lazily in draw, so a
 * removed button can be added and drawn again.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class ViborBut extends Actor {
    /**
     * Starts true, which shows bb1; false shows bb2. It must not be null, because draw unboxes it.
     */
    public Boolean state;
    Texture button1, button2;
    private String txt;
    EscapeFromZona game;

    public ViborBut(String txt, EscapeFromZona game) {
        this.game = game;
        this.txt = txt;
        this.button1 = new Texture("bb1.png");
        this.button2 = new Texture("bb2.png");
        button1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        button2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        this.state = true;
        // Bounds take bb1's size, so bb2 is drawn at its own size without any adjustment to match;
        // the position stays at the origin until the caller sets it.
        this.setBounds(0, 0, button1.getWidth(), button1.getHeight());//позиция спрайта
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (button1 == null) {
            loadTextures();
        }
        if (state) {
            batch.draw(button1, getX(), getY());
        }
        if (!state) {
            batch.draw(button2, getX(), getY());
        }
        // The caption is centred (halign 1) and wrapped within a 352-pixel width, with its top
        // line placed 37 pixels above the button's bottom edge.
        game.font4.draw(batch, txt, getX(), getY() + 37f, 352f, 1, true);


    }

    @Override
    public void act(float delta) {
        super.act(delta);

    }

    @Override
    public boolean remove() {
        boolean removed = super.remove();
        // Once remove has nulled the textures, this check stops a second remove from disposing
        // them again.
        if (button1 != null) {
            button1.dispose();
            button2.dispose();
            button1 = null;
            button2 = null;
        }
        return removed;
    }

    private void loadTextures() {
        button1 = new Texture("bb1.png");
        button2 = new Texture("bb2.png");
        button1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        button2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }
}
