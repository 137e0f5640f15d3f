/*
 * Drag-and-drop inventory slot for the suit, card and key, all drawn at one actor position over a
 * fixed inventory background. Flags in game.hud decide which item shows and whether it can be
 * dragged. Dropping an item on a matching screen sets hud flags that other screens read, such as
 * whether the card is used and whether the first terminal is accessible. The actor owns its four
 * textures and disposes them on remove.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl1.Monic;
import com.dorrinex.zona.screens.Lvl1.Roof2;
import com.dorrinex.zona.screens.Lvl2.Terminal1;

public class Invent extends Actor {
    Texture kostum, cart, kluch, invent;
    private float defx, defy;
    private float x, y;
    Invent InventDrag;
    EscapeFromZona game;
    public Invent(EscapeFromZona game, int sx, int sy){
        this.game = game;
        cart = new Texture("img/kart.png");
        kostum = new Texture("img/kostum.png");
        kluch = new Texture("img/kluchitem.png");
        invent =  new Texture("object/invent.png");

        x=sx;  y=sy;
        defx=sx; defy=sy;
        InventDrag = this;
        // The bounds use the suit texture's size for every item, so the card and key are
        // hit-tested with that same rectangle.
        setBounds(x,y,kostum.getWidth(), kostum.getHeight());

        addListener(new DragListener() {
            public void drag (InputEvent event, float x, float y, int pointer) {
                // Dragging is allowed while the suit flag is false, or while the card is held and
                // unused. x and y are local to the actor, so moving by them minus half the size
                // centres the item under the pointer: with a 64 by 64 item and a touch at (40,30),
                // the item moves by (8,-2).
                if(!game.hud.getStateKostum()||(game.hud.getStateCart()&&!game.hud.getCartUse())) {
                    Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                    InventDrag.moveBy(x - InventDrag.getWidth()/2, y - InventDrag.getHeight() / 2);
                }
            }
            public void dragStop (InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // While the suit flag is set, the item stays where it was dropped; otherwise it
                // snaps back to its starting slot.
                if(game.hud.getStateKostum()) {}
                else {
                    InventDrag.setPosition(defx, defy);}
                // An unused card dropped while the Monic or Terminal1 screen is active is consumed
                // and sets terminal access; on any other screen it returns to the slot.
                if(game.hud.getStateCart()&&!game.hud.getCartUse()) {
                    if(game.getScreen() instanceof Monic||game.getScreen() instanceof Terminal1) {
                        game.hud.setCartUse(true);
                        game.hud.setStateDostupT1(true);
                    }
                    else {InventDrag.setPosition(defx, defy); }
                }
                // The key is marked used only when it is dropped during the Roof2 screen; the drop
                // position is not checked.
                if(!game.hud.getStateKluch()&&!game.hud.getKluchUse()){
                    if(game.getScreen() instanceof Roof2) game.hud.setKluchUse(true);}
            }
        });

    }
    public final void drawBullet(float x, float y){

    }
    public Boolean cartState() {
        // Reports whether the card has been used, read from the shared hud flag.
        if(!game.hud.getCartUse()) return false;
        else return true;
    }
    @Override
    public boolean remove() {
        kostum.dispose();
        cart.dispose();
        kluch.dispose();
        invent.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The background is drawn at a fixed stage spot whatever the actor's position. After it,
        // each item is drawn whose hud flags say it is held and not yet used.
        batch.draw(invent, 10, 280);
        if (!game.hud.getStateKostum() && !game.hud.getKostumUse())
            batch.draw(kostum, getX(), getY());
        if (game.hud.getStateCart() && !game.hud.getCartUse())
            batch.draw(cart, getX(), getY());
        if (!game.hud.getStateKluch() && !game.hud.getKluchUse())
            batch.draw(kluch, getX(), getY());
    }
}
