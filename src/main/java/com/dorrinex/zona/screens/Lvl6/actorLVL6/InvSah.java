/*
 * Inventory slot actor holding a draggable card for the TerminalCU screen. It always draws the
 * slot at its starting point, and draws the card offset by 5 in both axes while the HUD marks it
 * as held. If the card is dropped with its left edge strictly between x 100 and 400 while
 * TerminalCU is active, the held flag is cleared and HUD terminal access is granted. No sound
 * plays. Any other drop snaps it back to the start.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Saharov.TerminalCU;

public class InvSah extends Actor {

    private EscapeFromZona game;
    private Texture invent;
    private Texture protivog;
    private float x;
    private float y;
    private float firstX;
    private float firstY;
    private InvSah inv53;

    public InvSah(final EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        firstX = x;
        firstY = y;

        invent = new Texture("him/inv.png");
        protivog = new Texture("img/kart2.png");
        inv53 = this;

        setBounds(x, y, protivog.getWidth(), protivog.getHeight());
        this.addListener(new DragListener() {
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Moving by the local drag point minus half the size keeps the card centred under
                // the pointer. For example, a 60-wide card dragged at local x 0 moves left by 30.
                moveBy(x - inv53.getWidth() / 2, y - inv53.getHeight() / 2);
                System.out.println(inv53.getX() + " " + inv53.getY());
                toFront();
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // Both bounds are exclusive, so a left edge of exactly 100 or 400 counts as a miss
                // and sends the card back.
                if (game.getScreen() instanceof TerminalCU && game.hud.isCartInvSah() && (inv53.getX() > 100) && (inv53.getX() < 400)) {
                    game.hud.setCartInvSah(false);
                    game.hud.setDostTermCU(true);
                } else {
                    inv53.setPosition(firstX, firstY);
                }

            }
        });
    }

    /**
     * Both textures are disposed on removal; the card must not be drawn afterwards.
     */
    @Override
    public boolean remove() {
        invent.dispose();
        protivog.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(invent, firstX, firstY);
        if (game.hud.isCartInvSah()) {
            batch.draw(protivog, getX() + 5, getY() + 5);
        }
    }
}
