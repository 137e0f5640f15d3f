/*
 * Draws one of three formula images, chosen by numb, with HUD reaction values written above it in
 * font6; a numb outside 1 to 3 draws nothing. All three textures load in the constructor whatever
 * numb is, and remove disposes them.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.zona.EscapeFromZona;

public class Formula extends Actor {
    private EscapeFromZona game;
    private Texture f1, f2, f3;
    private int numb;

    public Formula(EscapeFromZona game, int numb) {
        this.game = game;
        this.numb = numb;
        f1 = new Texture("him/form1.png");
        f2 = new Texture("him/form2.png");
        f3 = new Texture("him/form3.png");
    }

    /**
     * The textures are disposed before the actor detaches, so it must not be drawn after remove.
     */
    @Override
    public boolean remove() {
        f1.dispose();
        f2.dispose();
        f3.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (numb == 1) {
            batch.draw(f1, getX()+299, getY() + 121);
            game.font6.draw(batch, game.hud.getReact0() + " " + game.hud.getReact1() + " " + game.hud.getReact2() + " - ", getX() + 300, getY() + 260, 250, Align.center, true);
        }
        if (numb == 2) {
            batch.draw(f2, getX()+299, getY() + 121);
            game.font6.draw(batch, " - " + game.hud.getReact3() + " " + game.hud.getReact4() + " " + game.hud.getReact5() + " - ", getX() + 300, getY() + 260, 250, Align.center, true);
        }
        if (numb == 3) {
            batch.draw(f3, getX()+299, getY() + 121);
            // This line holds four values, not three, so its 250-wide text box starts at x 280
            // instead of 300.
            game.font6.draw(batch, " - " + game.hud.getReact6() + " " + game.hud.getReact7() + " " + game.hud.getReact8()+" " + game.hud.getReact9(), getX() + 280, getY() + 260, 250, Align.center, true);
        }
    }
}
