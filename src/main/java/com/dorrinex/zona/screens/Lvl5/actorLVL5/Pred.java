/*
 * Makes a draggable piece that snaps into one of 26 slots, laid out as two rows of 13 columns,
 * when it is dropped over a free one. The drag listener moves the actor so its centre follows the
 * pointer on every drag event. On release, dragStop tests the actor's lower-left corner against
 * each slot's box in turn, and the first match decides. Which slots are filled is kept in
 * game.hud's Pr1 to Pr26 flags, so every Pred built with the same game sees the same filled slots.
 * A good drop plays a sound when hud's voice flag is on, sets the flag and strips the actor's
 * listeners, which fixes it in place; any other drop sends it back to where it was built.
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

public class Pred extends Actor {

    /**
     * Gives access to game.hud, whose Pr flags record filled slots and whose voice flag decides
     * whether the drop sound plays.
     */
    private EscapeFromZona game;
    private Texture texture; //текстура

    /**
     * strtX and strtY keep the position given to the constructor; every rejected drop, whether it
     * misses all slots or lands on a filled one, sends the actor back there.
     */
    private float x, y, strtX, strtY;
    /**
     * Refers to this same actor; the anonymous listener moves and reads the piece through it,
     * since its own this would be the listener.
     */
    private Pred reaktiveDrag;
    /**
     * Played on each successful drop, only while game.hud.getVoice() is true; released in
     * remove().
     */
    private Sound rubilnik;



    /**
     * The bounds take the texture's pixel size, so the area that accepts a touch matches the drawn
     * image.
     */
    public Pred(EscapeFromZona game, float x, float y) {
        this.game = game;
        this.x = x;
        this.y = y;
        strtX = x;
        strtY = y;
        // Each Pred loads its own texture and sound, and remove() disposes both.
        texture = new Texture("img/pred.png");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        reaktiveDrag = this;

        setBounds(x,y,texture.getWidth(),texture.getHeight());



        addListener(new DragListener() {


            @Override
            public void drag(InputEvent event, float xx, float yy, int pointer) { //тянем актера до уставки
                // xx and yy are the pointer's position local to the actor, so subtracting half the
                // size moves the centre onto the pointer. Example: a 40 by 60 piece grabbed at
                // local (30, 50) moves by (10, 20), leaving the pointer at local (20, 30), its
                // middle.
                reaktiveDrag.moveBy(xx - reaktiveDrag.getWidth()/2, yy - reaktiveDrag.getHeight()/2);
                // Raises the piece above its siblings in draw order so it stays visible while
                // dragged over other actors.
                toFront();
            }

            // On release, the actor's lower-left corner picks the slot. Columns are 50 px bands
            // starting at x 0, except the twelfth, 550 to 620, which holds its anchor at x 603, and
            // the last, 620 to 670. The top row needs 140 < y < 264, and the bottom row only needs
            // y < 140, with no lower limit. All bounds are strict, so a corner exactly on x 0, 50,
            // 100 and so on, or on y 140, matches no slot and goes back to the start.
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) { //анлим позицию актера
                // Logs the corner that the slot tests below use, before any snap changes it.
                Gdx.app.log("Example", "drag stopped at (" + reaktiveDrag.getX() + ", " + reaktiveDrag.getY() + ")");

                // Example: a corner at (30, 200) falls in the first column of the top row, so the
                // piece snaps to (9, 160) if Pr1 is still false.
                if       (reaktiveDrag.getX() > 0 && reaktiveDrag.getX() < 50 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    // A filled slot rejects the drop: the flag stays true and the piece returns to
                    // its start instead of sitting on the piece already there.
                    if (!game.hud.isPr1()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        // Every top-row slot snaps to y 160, and each column uses the same anchor
                        // x in both rows, here 9.
                        reaktiveDrag.setPosition(9, 160);
                        // Setting the flag before clear() marks the slot taken for any Pred
                        // dropped afterwards.
                        game.hud.setPr1(true);
                        // clear() resolves to the actor's own method, which drops its listeners
                        // and actions; this listener goes with them, so a placed piece can no
                        // longer be dragged and nothing here sets its slot flag back to false.
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);

                }

                else if (reaktiveDrag.getX() > 50 && reaktiveDrag.getX() < 100 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr2()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(63, 160);
                        game.hud.setPr2(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 100 && reaktiveDrag.getX() < 150 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr3()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(117, 160);
                        game.hud.setPr3(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 150 && reaktiveDrag.getX() < 200 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr4()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(171, 160);
                        game.hud.setPr4(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 200 && reaktiveDrag.getX() < 250 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr5()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(226, 160);
                        game.hud.setPr5(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 250 && reaktiveDrag.getX() < 300 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr6()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(278, 160);
                        game.hud.setPr6(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 300 && reaktiveDrag.getX() < 350 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr7()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(332, 160);
                        game.hud.setPr7(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 350 && reaktiveDrag.getX() < 400 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr8()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(387, 160);
                        game.hud.setPr8(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 400 && reaktiveDrag.getX() < 450 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr9()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(440, 160);
                        game.hud.setPr9(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 450 && reaktiveDrag.getX() < 500 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr10()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(496, 160);
                        game.hud.setPr10(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 500 && reaktiveDrag.getX() < 550 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr11()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(549, 160);
                        game.hud.setPr11(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 550 && reaktiveDrag.getX() < 620 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr12()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(603, 160);
                        game.hud.setPr12(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 620 && reaktiveDrag.getX() < 670 && reaktiveDrag.getY() > 140 && reaktiveDrag.getY() < 264) {
                    if (!game.hud.isPr13()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(655, 160);
                        game.hud.setPr13(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 0 && reaktiveDrag.getX() < 50 && reaktiveDrag.getY() < 140) {

                    // The bottom row uses flags 14 to 26, with column n mapping to Pr(n + 13), and
                    // snaps to y 56.
                    if (!game.hud.isPr14()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(9, 56);
                        game.hud.setPr14(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);

                } else if (reaktiveDrag.getX() > 50 && reaktiveDrag.getX() < 100 && reaktiveDrag.getY() < 140) {
                    // With no lower y limit, a corner at (75, -30) still counts: it picks this
                    // row's second column and snaps to (63, 56) if Pr15 is false.
                    if (!game.hud.isPr15()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(63, 56);
                        game.hud.setPr15(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 100 && reaktiveDrag.getX() < 150 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr16()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(117, 56);
                        game.hud.setPr16(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 150 && reaktiveDrag.getX() < 200 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr17()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(171, 56);
                        game.hud.setPr17(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 200 && reaktiveDrag.getX() < 250 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr18()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(226, 56);
                        game.hud.setPr18(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 250 && reaktiveDrag.getX() < 300 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr19()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(278, 56);
                        game.hud.setPr19(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 300 && reaktiveDrag.getX() < 350 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr20()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(332, 56);
                        game.hud.setPr20(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 350 && reaktiveDrag.getX() < 400 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr21()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(387, 56);
                        game.hud.setPr21(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 400 && reaktiveDrag.getX() < 450 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr22()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(440, 56);
                        game.hud.setPr22(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 450 && reaktiveDrag.getX() < 500 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr23()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(496, 56);
                        game.hud.setPr23(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 500 && reaktiveDrag.getX() < 550 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr24()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(549, 56);
                        game.hud.setPr24(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 550 && reaktiveDrag.getX() < 620 && reaktiveDrag.getY() < 140) {
                    if (!game.hud.isPr25()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(603, 56);
                        game.hud.setPr25(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else if (reaktiveDrag.getX() > 620 && reaktiveDrag.getX() < 670 && reaktiveDrag.getY() < 140) {
                    // This is the last slot tested; a corner past x 670, or a top-row corner at y
                    // 264 or higher, reaches the final else and goes back to the start.
                    if (!game.hud.isPr26()) {
                        if (Pred.this.game.hud.getVoice()) rubilnik.play();
                        reaktiveDrag.setPosition(655, 56);
                        game.hud.setPr26(true);
                        clear();
                    } else reaktiveDrag.setPosition(strtX,strtY);
                } else reaktiveDrag.setPosition(strtX,strtY);

            }

        });

    }


    /**
     * Releases this instance's texture and sound before detaching the actor from its parent; the
     * result is whatever Actor.remove() reports about that detachment.
     */
    @Override
    public boolean remove() {
        texture.dispose();
        rubilnik.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Draws the texture unscaled at the actor's current position, so moves made by the
        // listener show on the next frame.
        batch.draw(texture, getX(), getY());

    }

}
