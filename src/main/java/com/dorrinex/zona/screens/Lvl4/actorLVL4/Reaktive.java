/*
 * A draggable reagent for the chemistry-table puzzle. The constructor maps a colour code to a
 * texture and an index from 0 to 9. Dropping it in a zone on the HimStol screen writes that index
 * into the hud slot chosen by the hud's shared attempt counter, plays a sound and advances the
 * counter. On the drop made while the counter is 9, the ten recorded slots are checked: they set a
 * success flag or another flag, or else the death screen is shown. A used reagent stops drawing
 * and taking touches, and any other drop snaps it back to where it started.
 */
package com.dorrinex.zona.screens.Lvl4.actorLVL4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl4.HimStol;

public class Reaktive extends Actor {

    private EscapeFromZona game;
    private Texture texture;
    /**
     * Colour code given to the constructor; it picks the texture and the index.
     */
    private String color;
    private int index;
    /**
     * strtX and strtY keep the constructor position so that a rejected drop can return the actor
     * to it.
     */
    private float x, y, strtX, strtY;
    /**
     * Points to this actor so that the anonymous listener can reach it, since inside the listener
     * "this" is the listener.
     */
    private Reaktive reaktiveDrag;
    /**
     * Starts true and becomes false after a successful drop; both draw and dragStop check it.
     */
    private Boolean stateButil;

    /**
     * Each reagent loads its own two sounds; remove frees them.
     */
    private Sound explosion, bubble;

    public Reaktive(EscapeFromZona game, String color, float x, float y){
        this.game = game;
        this.color = color;
        this.x = x;
        this.y = y;
        strtX = x;
        strtY = y;

        explosion = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.mp3"));
        bubble = Gdx.audio.newSound(Gdx.files.internal("sound/bubble.mp3"));

        stateButil = true;

        // Each of the ten codes has its own image and a distinct index from 0 to 9. setBounds
        // below reads the texture size, so the code must be one of these ten.
        if (color == "b"){
            texture = new Texture("him/b.png");
            setIndex(3);
        }else if (color == "bl"){
            texture = new Texture("him/bl.png");
            setIndex(2);
        }else if (color == "br"){
            texture = new Texture("him/br.png");
            setIndex(6);
        }else if (color == "f"){
            texture = new Texture("him/f.png");
            setIndex(9);
        }else if (color == "g"){
            texture = new Texture("him/g.png");
            setIndex(5);
        }else if (color == "o"){
            texture = new Texture("him/o.png");
            setIndex(8);
        }else if (color == "p"){
            texture = new Texture("him/p.png");
            setIndex(1);
        }else if (color == "r"){
            texture = new Texture("him/r.png");
            setIndex(7);
        }else if (color == "w"){
            texture = new Texture("him/w.png");
            setIndex(0);
        }else if (color == "y"){
            texture = new Texture("him/y.png");
            setIndex(4);
        }

        reaktiveDrag = this;
        // The bounds match the image size, so the touch area covers exactly what draw paints.
        setBounds(x, y, texture.getWidth(), texture.getHeight());


        addListener(new DragListener(){
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Drag coordinates are local to the actor, so subtracting half the size keeps the
                // actor's centre under the pointer. For example, with a width of 60 and a height
                // of 40, a pointer at local (40, 10) moves the actor by (10, -10).
                moveBy(x - (reaktiveDrag.getWidth() / 2), y - (reaktiveDrag.getHeight() / 2));
                toFront();
            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Drops only count on the HimStol screen and only for a reagent that has not been
                // used yet.
                if (game.getScreen() instanceof HimStol && stateButil) {
                    // The drop zone uses the actor's lower-left corner: x strictly between 330 and
                    // 560 and y below 175, in stage units.
                    if (reaktiveDrag.getX() > 330f && reaktiveDrag.getX() < 560f && reaktiveDrag.getY() < 175f) {
                        // Hides the reagent in draw and makes later drops snap back. It no longer
                        // takes touches, so it cannot cover the bottle button that appears here.
                        stateButil = false;
                        reaktiveDrag.setTouchable(Touchable.disabled);
                        // For attempts 0 to 8 the bubble plays here; attempt 9 plays its sound in
                        // the outcome branch below.
                        if (game.hud.getPopitka() < 9) {
                            if (game.hud.getVoice()) {
                                bubble.play();
                            }
                        }
                        // The attempt counter picks which of the ten per slots gets this reagent's
                        // index. A counter outside 0 to 9 records nothing.
                        switch (game.hud.getPopitka()) {
                            case 0:
                                game.hud.setPer0(getIndex());
                                break;
                            case 1:
                                game.hud.setPer1(getIndex());
                                break;
                            case 2:
                                game.hud.setPer2(getIndex());
                                break;
                            case 3:
                                game.hud.setPer3(getIndex());
                                break;
                            case 4:
                                game.hud.setPer4(getIndex());
                                break;
                            case 5:
                                game.hud.setPer5(getIndex());
                                break;
                            case 6:
                                game.hud.setPer6(getIndex());
                                break;
                            case 7:
                                game.hud.setPer7(getIndex());
                                break;
                            case 8:
                                game.hud.setPer8(getIndex());
                                break;
                            case 9:
                                game.hud.setPer9(getIndex());
                                    // Success means all ten recorded indices equal the hud's react
                                    // values in order, and it sets the SON4 flag.
                                    if (game.hud.getPer0() == game.hud.getReact0() && game.hud.getPer1() == game.hud.getReact1() && game.hud.getPer2() == game.hud.getReact2()
                                            && game.hud.getPer3() == game.hud.getReact3() && game.hud.getPer4() == game.hud.getReact4() && game.hud.getPer5() == game.hud.getReact5()
                                            && game.hud.getPer6() == game.hud.getReact6() && game.hud.getPer7() == game.hud.getReact7()
                                            && game.hud.getPer8() == game.hud.getReact8() && game.hud.getPer9() == game.hud.getReact9()) {
                                        if (game.hud.getVoice()) {
                                            bubble.play();
                                        }
                                        game.hud.setSON4(true);
                                    } else if (game.hud.getPer0() == 3 && game.hud.getPer1() == 2 && game.hud.getPer2() == 6 && game.hud.getPer3() == 9 && game.hud.getPer4() == 5
                                            && game.hud.getPer5() == 8 && game.hud.getPer6() == 1 && game.hud.getPer7() == 7 && game.hud.getPer8() == 0
                                            && game.hud.getPer9() == 4) {
                                        // A second fixed order, 3,2,6,9,5,8,1,7,0,4, sets ARES2
                                        // instead. That is the index order of the codes b, bl, br,
                                        // f, g, o, p, r, w and y as listed in the constructor.
                                        if (game.hud.getVoice()) {
                                            bubble.play();
                                        }
                                        game.hud.setARES2(true);
                                    } else {
                                        if (game.hud.getVoice()) {
                                            explosion.play();
                                        }
                                        // Смерть нельзя продолжить
                                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadNepravlReact"));
                                    }
                                break;
                        }
                        // The counter stops at 9, so a later drop while it is still 9 overwrites
                        // slot 9 and runs the check again.
                        if (game.hud.getPopitka() < 9){
                            game.hud.setPopitka(game.hud.getPopitka() + 1);
                        }
                        // Logs the counter followed by the ten slot values joined as digits.
                        System.out.println("попытка = " + game.hud.getPopitka() +
                                " порядок реактивов = " +
                                game.hud.getPer0() +
                                game.hud.getPer1() +
                                game.hud.getPer2()+
                                game.hud.getPer3()+
                                game.hud.getPer4()+
                                game.hud.getPer5()+
                                game.hud.getPer6()+
                                game.hud.getPer7()+
                                game.hud.getPer8()+
                                game.hud.getPer9());
                    } else {
                        // A drop outside the zone returns the reagent to its start, and it stays
                        // usable.
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else {
                    // On another screen, or once the reagent is used, every drop returns it to its
                    // start.
                    reaktiveDrag.setPosition(strtX, strtY);
                }

            }
        });
    }

    /**
     * Frees the texture and both sounds before detaching, so these resources live until remove is
     * called.
     */
    @Override
    public boolean remove() {
        texture.dispose();
        explosion.dispose();
        bubble.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // A used reagent is no longer drawn or touched, although it stays on the stage.
        if (stateButil) {
            batch.draw(texture, getX(), getY());
        }
    }

    /**
     * Index from 0 to 9 set by the constructor; it is the value written into the hud slots.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
