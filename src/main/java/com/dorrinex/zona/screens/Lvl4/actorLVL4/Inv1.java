/*
 * An inventory slot whose item can be dragged but always comes back. The slot image stays at the
 * starting position, while the item image, drawn only when getProtivigInvent is true, follows the
 * actor's position. dragStop returns it to the start every time.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;

public class Inv1 extends Actor {
    private EscapeFromZona game;
    private Texture invent,protivog;
    private float x,y, firstX, firstY;
    private Inv1 inv3;

    public Inv1(EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        this.firstX = x;
        this.firstY = y;
        invent = new Texture("him/inv.png");
        protivog = new Texture("him/invProtiv.png");
        inv3 = this;

        setBounds(x, y, protivog.getWidth(), protivog.getHeight());
        addListener(new DragListener() {
            public void drag(InputEvent event, float x, float y, int pointer) {
                // x and y are local to the actor, so moving by their offset from the centre puts
                // the centre under the pointer. For example, a 100-wide item grabbed at local x 70
                // moves 20 to the right.
                inv3.moveBy(x - inv3.getWidth() / 2, y - inv3.getHeight() / 2);
                System.out.println(inv3.getX() + " " + inv3.getY());
                toFront();

            }

            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                inv3.setPosition(firstX, firstY);
            }
        });
    }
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
        if(game.hud.getProtivigInvent())
        batch.draw(protivog,getX(),getY());
    }
}
