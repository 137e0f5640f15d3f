package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl6.Degterev.Angar;

/**
 * Inventory slot actor holding a draggable canister item. It always draws the slot at its starting
 * point, and draws the canister at the actor's position while the HUD marks it as held. If the
 * canister is dropped with its left edge below x 400 while Angar is the active screen, the held
 * flag is cleared, the HUD fuel flag is set, and a sound plays when voice is on. Any other drop
 * snaps it back to the start.
 */
public class DegInv3 extends Actor {

    private EscapeFromZona game;
    private Texture invent;
    private Texture protivog;
    private float x;
    private float y;
    private float firstX;
    private float firstY;
    private DegInv3 inv3;
    private Music rust;

    public DegInv3(final EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        firstX = x;
        firstY = y;

        invent = new Texture("him/inv.png");
        protivog = new Texture("img/canist.png");
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        inv3 = this;

        setBounds(x, y, protivog.getWidth(), protivog.getHeight());
        this.addListener(new DragListener() {
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Moving by the local drag point minus half the size keeps the canister centred
                // under the pointer. For example, a 40-wide item dragged at local x 30 moves right
                // by 10.
                moveBy(x - inv3.getWidth() / 2, y - inv3.getHeight() / 2);
                System.out.println(inv3.getX() + " " + inv3.getY());
                toFront();
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // All three conditions must hold together; the x test uses the actor's left edge
                // after dragging.
                if (game.getScreen() instanceof Angar && game.hud.isKonisDInv() && inv3.getX() < 400) {
                    game.hud.setKonisDInv(false);
                    game.hud.setBenz(true);
                    if (game.hud.getVoice()) {
                        rust.play();
                    }
                } else {
                    inv3.setPosition(firstX, firstY);
                }

            }
        });
    }

    /**
     * Frees both textures and the sound on removal; the actor must not be drawn or re-added
     * afterwards.
     */
    @Override
    public boolean remove() {
        invent.dispose();
        protivog.dispose();
        rust.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(invent, firstX, firstY);

        if (game.hud.isKonisDInv()) {
            batch.draw(protivog, getX(), getY());
        }
    }
}
