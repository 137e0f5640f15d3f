/*
 * A draggable item drawn while getKrushkaInvent is true, over a slot image that stays at the
 * starting position. On the OperacMIC screen, with the flag still set, a drop anywhere right of x
 * 150 plays toks if voice is on, clears the flag and calls setLitingState(2). Every other drop
 * snaps the item back to its slot.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl4.OperacMIC;

public class Inv3 extends Actor {
    private EscapeFromZona game;
    private Texture invent,krushka;
    private float x,y, firstX, firstY;
    private Inv3 inv3;
    private Sound toks;

    public Inv3(EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        this.firstX = x;
        this.firstY = y;
        invent = new Texture("him/inv.png");
        krushka = new Texture("him/krushInv.png");
        toks = Gdx.audio.newSound(Gdx.files.internal("sound/toks.mp3"));
        inv3 = this;

        setBounds(x, y, krushka.getWidth(), krushka.getHeight());
        addListener(new DragListener() {
            public void drag(InputEvent event, float x, float y, int pointer) {
                inv3.moveBy(x - inv3.getWidth() / 2, y - inv3.getHeight() / 2);
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                toFront();
            }

            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // Only the actor's x is tested, so the drop counts at any height. After a
                // successful drop the actor stays where it was released, but it is no longer drawn
                // because the flag is now false.
                if(game.getScreen() instanceof OperacMIC && game.hud.getKrushkaInvent() && inv3.getX() > 150){
                    if(game.hud.getVoice()) toks.play(2);
                    game.hud.setKrushkaInvent(false);
                    game.hud.setLitingState(2);
                } else {
                    inv3.setPosition(firstX, firstY);
                }
            }
        });
    }
    @Override
    public boolean remove() {
        invent.dispose();
        krushka.dispose();
        toks.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(invent, firstX, firstY);
        if(game.hud.getKrushkaInvent())
        batch.draw(krushka,getX(),getY());
    }
}
