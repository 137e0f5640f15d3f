/*
 * Draggable inventory slot for one item. The slot background is drawn at the start position, and
 * while hud reports the item as held (isAnomalExtrInv), the item is drawn at the actor's current
 * position. Dragging keeps the item centred under the pointer. On release, a held item dropped on
 * Cech, Cup, ElectoUs or GlDoor, or on IsledC past x 700, plays the gas sound, clears the item and
 * sets skakState. A drop on RoomSeif past 700 sets skakSeif instead. Every other drop snaps the
 * actor back to its start. remove() frees the actor's textures and sound.
 */
package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl5.Cech;
import com.dorrinex.zona.screens.Lvl5.Cup;
import com.dorrinex.zona.screens.Lvl5.ElectoUs;
import com.dorrinex.zona.screens.Lvl5.GlDoor;
import com.dorrinex.zona.screens.Lvl5.IsledC;
import com.dorrinex.zona.screens.Lvl5.RoomSeif;

public class Inv51 extends Actor {

    private EscapeFromZona game;
    private Texture invent;
    private Texture protivog;
    private float x, y;
    private float firstX, firstY;
    /**
     * Self reference for the anonymous listener, where this would mean the listener.
     */
    private Inv51 inv3;
    private Sound gas;

    public Inv51(EscapeFromZona game, float x, float y) {
        this.game=game;
        this.x = x;
        this.y = y;
        this.firstX = x;
        this.firstY = y;
        invent = new Texture("him/inv.png");
        protivog = new Texture("img/extr.png");
        gas = Gdx.audio.newSound(Gdx.files.internal("sound/gas.mp3"));
        inv3 = this;


        // The hit area matches the item texture size, not the slot background.
        this.setBounds(x, y, protivog.getWidth(), protivog.getHeight());
        addListener(new DragListener(){
            public void drag(InputEvent event, float x, float y, int pointer) {
                // x and y are local to the actor, so moving by the offset from the centre keeps
                // the item centred: with a 64-wide item grabbed at local x 40, it moves right by
                // 8.
                inv3.moveBy(x - inv3.getWidth() / 2, y - inv3.getHeight() / 2);
                System.out.println(inv3.getX() + " " + inv3.getY());
                inv3.toFront();
               }
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");

                if(game.hud.isAnomalExtrInv()){//если артефакт собран

                    // IsledC needs the drop past x 700; the other four screens accept a drop
                    // anywhere.
                    if( (game.getScreen() instanceof Cech) ||
                            (game.getScreen() instanceof Cup)||
                            (game.getScreen() instanceof ElectoUs)||
                            (game.getScreen() instanceof GlDoor)||
                            ((game.getScreen() instanceof IsledC)&&(inv3.getX()>700))){
                        if(game.hud.getVoice()) gas.play();
                        game.hud.setAnomalExtrInv(false);
                        game.hud.setSkakState(true);
                    }else if((game.getScreen() instanceof RoomSeif)&&(inv3.getX()>700)){
                        if(game.hud.getVoice()) gas.play();
                        game.hud.setAnomalExtrInv(false);
                        game.hud.setSkakSeif(true);
                    }else{
                        inv3.setPosition(firstX, firstY);
                    }


                }else{
                    // Without the item held, any drop just resets the position.
                    inv3.setPosition(firstX, firstY);
                }

            }
        });

    }

    @Override
    public boolean remove() {
        // Disposes the textures and sound, so the actor must not be drawn or re-added after
        // removal.
        invent.dispose();
        protivog.dispose();
        gas.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);



        // The slot stays at the start position while the item is dragged.
        batch.draw(invent, firstX, firstY);//инвентарь

        if(game.hud.isAnomalExtrInv()){//если артефакт собран
            batch.draw(protivog, getX(), getY());
        }

    }
}
