/*
 * Draggable inventory slot for the item tracked by hud predInv. It draws the slot background at
 * its start position, and while the item is held it draws the item 5 pixels above the actor's
 * position. A drop is accepted only on the ElectoUs screen, with the item held and the actor past
 * x 300: that clears predInv, sets stateShit and plays the rust track when voice is on. Any other
 * drop snaps the actor back to its start. remove() frees its textures and music.
 */
package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl5.ElectoUs;

public class Inv52 extends Actor {

    private EscapeFromZona game;
    private Texture invent;
    private Texture protivog;
    private float x, y;
    private float firstX, firstY;
    private Inv52 inv3;
    private Music rust;

    public Inv52(EscapeFromZona game, float x, float y) {
        this.game=game;
        this.x = x;
        this.y = y;
        this.firstX = x;
        this.firstY = y;
        invent = new Texture("him/inv.png");
        protivog = new Texture("img/predInv.png");
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        inv3 = this;


        this.setBounds(x, y, protivog.getWidth(), protivog.getHeight());
        addListener(new DragListener(){
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Moves by the pointer's offset from the actor's centre, keeping the item centred
                // under the finger.
                inv3.moveBy(x - inv3.getWidth() / 2, y - inv3.getHeight() / 2);
                System.out.println(inv3.getX() + " " + inv3.getY());
                inv3.toFront();
               }
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // All three conditions must hold, so dropping without the item held also snaps
                // back.
                if ((game.getScreen() instanceof ElectoUs)&&(game.hud.isPredInv())&&(inv3.getX()>300)) {
                        game.hud.setPredInv(false);
                        game.hud.setStateShit(true);

                    // rust is a Music track played once per accepted drop and released in
                    // remove().
                    if(game.hud.getVoice())rust.play();
                    }else{
                        inv3.setPosition(firstX, firstY);
                    }

            }
        });

    }

    @Override
    public boolean remove() {
        invent.dispose();
        protivog.dispose();
        // Disposes the textures and music, so the actor must not be drawn or re-added after
        // removal.
        rust.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);



        batch.draw(invent, firstX, firstY);//инвентарь

        if(game.hud.isPredInv()){//если предмет в инвентаре
            // The item is drawn 5 pixels above the actor position, while the hit area stays at the
            // unshifted bounds.
            batch.draw(protivog, getX(), getY()+5);
        }

    }
}
