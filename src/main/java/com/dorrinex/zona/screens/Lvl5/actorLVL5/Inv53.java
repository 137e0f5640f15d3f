/*
 * Draggable inventory slot for the level card tracked by hud cardLVL5inv. It draws the slot
 * background at its start position, and while the card is held it draws the card offset by 5
 * pixels at the actor's position. A drop is accepted on TerminalLVL5 when the card is held and the
 * actor's x lies strictly between 100 and 400: that clears the card flag and sets termLVL5, with
 * no sound. Every other drop returns the actor to its start.
 */
package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl5.TerminalLVL5;

public class Inv53 extends Actor {

    private EscapeFromZona game;
    private Texture invent;
    private Texture protivog;
    private float x, y;
    private float firstX, firstY;
    private Inv53 inv53;
    /**
     * Static, so every Inv53 reuses the same two textures; they are created on the first
     * construction and not released by this class.
     */
    private static Texture sharedInvent;
    private static Texture sharedProtivog;


    public Inv53(EscapeFromZona game, float x, float y) {
        this.game=game;
        this.x = x;
        this.y = y;
        this.firstX = x;
        this.firstY = y;
        // The null checks make only the first constructor call load the files; later instances
        // share them.
        if (sharedInvent == null) sharedInvent = new Texture("him/inv.png");
        if (sharedProtivog == null) sharedProtivog = new Texture("img/kart2.png");
        invent = sharedInvent;
        protivog = sharedProtivog;

        inv53 = this;


        this.setBounds(x, y, protivog.getWidth(), protivog.getHeight());
        addListener(new DragListener(){
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Moves by the pointer's offset from the actor's centre, so the card stays centred
                // under the pointer.
                inv53.moveBy(x - inv53.getWidth() / 2, y - inv53.getHeight() / 2);
                System.out.println(inv53.getX() + " " + inv53.getY());
                inv53.toFront();
               }
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // Both bounds are exclusive: a drop at x 100 or x 400 snaps back.
                if ((game.getScreen() instanceof TerminalLVL5)&&(game.hud.isCardLVL5inv()) && ((inv53.getX() > 100 && inv53.getX() < 400))) {
                    game.hud.setCardLVL5inv(false);
                    game.hud.setTermLVL5(true);
                }else{
                    inv53.setPosition(firstX, firstY);
                }

            }
        });

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);



        batch.draw(invent, firstX, firstY);//инвентарь

        if(game.hud.isCardLVL5inv()){//если карточка пробрана
            // The card is drawn 5 pixels right of and above the actor position, inside the slot
            // frame.
            batch.draw(protivog, getX()+5, getY()+5);
        }

    }
}
