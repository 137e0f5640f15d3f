/*
 * Draws one of two textures at a fixed spot, choosing by one of sixteen Sf flags on game.hud:
 * goryz when the flag is true, vert when it is false. indx picks the flag, so several actors built
 * with different indices can each show a different flag's state from the same hud. The actor adds
 * no listener of its own and only reflects state set elsewhere. Its textures are loaded at
 * construction, freed when it leaves a stage and loaded again if it joins one.
 */
package com.dorrinex.zona.screens.Lvl5.actorLVL5;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.zona.EscapeFromZona;

public class Richag extends Actor {
    private EscapeFromZona game;
    private Texture  goryz, vert;
    /**
     * x and y are the drawing position; draw uses them rather than getX() and getY(), so moving
     * the actor later changes its bounds but not where the image appears.
     */
    private int x,y;
    /**
     * Selects which Sf flag draw reads; only 1 to 16 match a case.
     */
    private int indx;




    public Richag(EscapeFromZona game,int indx, int x, int y) {

        this.game = game;
        this.indx = indx;
        this.x = x;
        this.y = y;
        goryz = new Texture("img/goryz.png");
        vert = new Texture("img/vert.png");

        // Bounds are fixed at 100 by 100 whatever the textures' sizes.
        setBounds(x,y,100,100);
    }

    /**
     * The textures are released when the actor leaves its stage and loaded again when it joins one.
     */
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        // Null means the actor left its stage. Checking goryz alone is enough because both
        // textures are always loaded and cleared together, and nulling them makes a second removal
        // skip the dispose.
        if (stage == null) {
            if (goryz != null) {
                goryz.dispose();
                vert.dispose();
                goryz = null;
                vert = null;
            }
        } else if (goryz == null) {
            goryz = new Texture("img/goryz.png");
            vert = new Texture("img/vert.png");
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Example: indx 3 with isSf3() true draws goryz at (x, y). An indx outside 1 to 16 matches
        // no case, so nothing is drawn.
        switch (indx) {
            case 1:
                if(game.hud.isSf1() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 2:
                if(game.hud.isSf2() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 3:
                if(game.hud.isSf3() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 4:
                if(game.hud.isSf4() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 5:
                if(game.hud.isSf5() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 6:
                if(game.hud.isSf6() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 7:
                if(game.hud.isSf7() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 8:
                if(game.hud.isSf8() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 9:
                if(game.hud.isSf9() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 10:
                if(game.hud.isSf10() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 11:
                if(game.hud.isSf11() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 12:
                if(game.hud.isSf12() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 13:
                if(game.hud.isSf13() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 14:
                if(game.hud.isSf14() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 15:
                if(game.hud.isSf15() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;
            case 16:
                if(game.hud.isSf16() ) batch.draw(goryz, x,y);
                else batch.draw(vert, x,y);break;


        }

    }

}
