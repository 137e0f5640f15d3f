/*
 * A draggable inventory item whose look and drop effect depend on HUD flags. It is drawn as yashik
 * while the reactive flag is set and the bottle flag is not, as butil in the opposite case, and
 * not at all otherwise. Dropping it in a marked area on LaboratMIC swaps the reactive flag for the
 * polka flag. Once SON4 or ARES2 is set, a drop on the vent area of KoridorMIC, MorgMIC, OperacMIC
 * or SkladMIC marks that vent, and when all four are marked the bottle flag is cleared. Every drop
 * ends with the item back at its slot.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Lvl4.KoridorMIC;
import com.dorrinex.zona.screens.Lvl4.LaboratMIC;
import com.dorrinex.zona.screens.Lvl4.MorgMIC;
import com.dorrinex.zona.screens.Lvl4.OperacMIC;
import com.dorrinex.zona.screens.Lvl4.SkladMIC;

public class Inv2 extends Actor {
    private EscapeFromZona game;
    private Texture invent, butil,yashik;
    private float x,y, firstX, firstY;
    private Inv2 inv2;
    private Music rust;
    private Sound gas;

    public Inv2(EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        this.firstX = x;
        this.firstY = y;
        invent = new Texture("him/inv.png");
        yashik = new Texture("him/yashInv.png");
        butil = new Texture("him/butInv.png");
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        gas = Gdx.audio.newSound(Gdx.files.internal("sound/gas.mp3"));
        inv2 = this;

        // The bounds come from the yashik texture, so the drag offset and the drop tests use its
        // size even while butil is shown.
        setBounds(x, y, yashik.getWidth(), yashik.getHeight());
        addListener(new DragListener() {
            public void drag(InputEvent event, float x, float y, int pointer) {
                inv2.moveBy(x - inv2.getWidth() / 2, y - inv2.getHeight() / 2);
                toFront();

            }

            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Drop areas are tested against the actor's lower-left corner, not the pointer.
                // Here x must be strictly between 130 and 250, and y above 300.
                if(game.getScreen() instanceof LaboratMIC && game.hud.getReactiveInvent() && inv2.getX() > 130 && inv2.getX() < 250 && inv2.getY() > 300){
                    if(game.hud.getVoice()) rust.play();
                    game.hud.setReactiveInvent(false);
                    game.hud.setReactivPolka(true);
                }
                // With neither SON4 nor ARES2 set, no vent check runs and the item just returns to
                // its slot.
                if(!game.hud.getSON4() && !game.hud.getARES2()) {
                    inv2.setPosition(firstX, firstY);
                } else {
                    // Each vent accepts the gas once when the item is dropped over its area
                    if (!game.hud.getVentKor() && game.getScreen() instanceof KoridorMIC && inv2.getX()>445 && inv2.getX()<570 && inv2.getY()>300 && inv2.getY()<400) {
                        if(game.hud.getVoice()) gas.play();
                        game.hud.setVentKor(true);
                        // Each vent passes its own fixed value to setGasPod: 10 here, and 20, 30
                        // and 40 for MorgMIC, OperacMIC and SkladMIC.
                        game.hud.setGasPod(10);
                        // The bottle flag is cleared only when the fourth distinct vent is marked,
                        // whatever order the screens are visited in.
                        if(game.hud.getVentKor() && game.hud.getVentMorg() && game.hud.getVentOperac() && game.hud.getVentSklad()) game.hud.setButlInvent(false);
                        inv2.setPosition(firstX, firstY);
                    }
                    if (!game.hud.getVentMorg() && game.getScreen() instanceof MorgMIC && inv2.getX()>120 && inv2.getX()<240 && inv2.getY()>230 && inv2.getY()<325) {
                        if(game.hud.getVoice()) gas.play();
                        game.hud.setVentMorg(true);
                        game.hud.setGasPod(20);
                        if(game.hud.getVentKor() && game.hud.getVentMorg() && game.hud.getVentOperac() && game.hud.getVentSklad()) game.hud.setButlInvent(false);
                        inv2.setPosition(firstX, firstY);
                    }
                    if (!game.hud.getVentOperac() && game.getScreen() instanceof OperacMIC && inv2.getX()>410 && inv2.getX()<520 && inv2.getY()>270 && inv2.getY()<360) {
                        if(game.hud.getVoice()) gas.play();
                        game.hud.setVentOperac(true);
                        game.hud.setGasPod(30);
                        if(game.hud.getVentKor() && game.hud.getVentMorg() && game.hud.getVentOperac() && game.hud.getVentSklad()) game.hud.setButlInvent(false);
                        inv2.setPosition(firstX, firstY);
                    }
                    if(!game.hud.getVentSklad() && game.getScreen() instanceof SkladMIC && inv2.getX()>360 && inv2.getX()<495 && inv2.getY()>310 && inv2.getY()<400){
                        if(game.hud.getVoice()) gas.play();
                        game.hud.setVentSklad(true);
                        game.hud.setGasPod(40);
                        if(game.hud.getVentKor() && game.hud.getVentMorg() && game.hud.getVentOperac() && game.hud.getVentSklad()) game.hud.setButlInvent(false);
                        inv2.setPosition(firstX, firstY);
                    } else {
                        inv2.setPosition(firstX, firstY);
                    }
                }
            }
        });
    }
    @Override
    public boolean remove() {
        invent.dispose();
        yashik.dispose();
        butil.dispose();
        rust.dispose();
        gas.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(invent, firstX, firstY);
        // If both flags are set, or neither, only the empty slot image is drawn.
        if(game.hud.getReactiveInvent() && !game.hud.getButlInvent())
        batch.draw(yashik,getX(),getY());
        if(!game.hud.getReactiveInvent() && game.hud.getButlInvent())
            batch.draw(butil,getX(),getY());
    }
}
