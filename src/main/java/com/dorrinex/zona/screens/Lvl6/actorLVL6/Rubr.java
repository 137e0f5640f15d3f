/*
 * Draws a tile as either the goryz or the vert image, choosing between them every frame from one
 * of twelve boolean flags on game.hud, selected by indx. Each instance loads its own copies of
 * both textures in the constructor and disposes them in remove, so the actor has to be removed
 * from its stage to free that memory.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.zona.EscapeFromZona;

public class Rubr extends Actor {

    /**
     * Picks which hud flag drives this tile; only 1 to 12 are handled, and any other value draws
     * nothing because the switch has no default.
     */
    private int indx;
    private EscapeFromZona game;
    /**
     * Position captured at construction; draw uses these fields rather than getX/getY, so moving
     * the actor later does not move the image.
     */
    private int y, x;
    private Texture goryz;
    private Texture vert;

    public Rubr(EscapeFromZona game, int indx, int x, int y) {
        this.game = game;
        this.indx = indx;
        this.x = x;
        this.y = y;
        goryz = new Texture("img/goryz.png");
        vert = new Texture("img/vert.png");
        // Bounds are fixed at 100 by 100 for hit testing and layout, while the textures are drawn
        // at their own pixel size, not scaled to these bounds.
        this.setBounds(x, y, 100, 100);
    }

    @Override
    public boolean remove() {
        // Both textures are disposed before the actor detaches, so this instance must not be drawn
        // again afterwards.
        goryz.dispose();
        vert.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // For example, indx 3 reads isRubD3(): true shows goryz and false shows vert, and because
        // this runs every frame a hud change shows on the next draw.
        switch (indx) {
            case 1:
                if (game.hud.isRubD1())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 2:
                if (game.hud.isRubD2())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 3:
                if (game.hud.isRubD3())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 4:
                if (game.hud.isRubD4())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 5:
                if (game.hud.isRubD5())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 6:
                if (game.hud.isRubD6())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 7:
                if (game.hud.isRubD7())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 8:
                if (game.hud.isRubD8())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 9:
                if (game.hud.isRubD9())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 10:
                if (game.hud.isRubD10())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 11:
                if (game.hud.isRubD11())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;
            case 12:
                if (game.hud.isRubD12())
                    batch.draw(goryz, x, y);
                else
                    batch.draw(vert, x, y);
                break;

        }

    }




}
