/*
 * Implements a draggable piece for this level: the player drops it onto one of 32 fixed slots, and
 * the slot's flag and score counters are kept on the game's `hud`. The constructor records the
 * start position, loads the image, sizes the actor to it and attaches a drag listener. While
 * dragging, the listener keeps the actor centred on the pointer. On release it tests the actor's
 * lower-left corner against each slot rectangle in turn. A free slot is claimed: its flag is set,
 * one line counter and one krug counter go up by one, the actor snaps into place and loses its
 * listeners; any other drop sends it back to the start. Slot state lives in `hud`, so all pieces
 * sharing that `hud` see the same taken slots.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.zona.EscapeFromZona;

/**
 * One instance is one movable piece. Several instances can compete for the same slots because the
 * occupancy test reads the shared `hud` flags, not anything stored in the actor.
 */
public class Peremic extends Actor {
    private Texture texture;
    private float x;
    private float y;
    /**
     * Home position, fixed at construction. Every rejected or unmatched drop resets the actor
     * here, so it must stay equal to the constructor's x and y.
     */
    private float strtX, strtY;
    /**
     * Assigned in the constructor; the listener reaches the `hud` through the captured
     * `escapeGame` parameter instead.
     */
    private EscapeFromZona game;
    private Sound rubilnik;
    /**
     * Holds this same actor so the anonymous listener can query and move it. Inside the listener,
     * `this` means the listener itself.
     */
    private Peremic reaktiveDrag;

    /**
     * Each slot's rectangle and snap point are absolute numbers in the parent's coordinate space.
     * The start position given here should lie outside every slot rectangle, or a tiny drag could
     * claim a slot at once.
     */
    public Peremic(final EscapeFromZona escapeGame, float x, float y) {
        game = escapeGame;
        this.x = x;
        this.y = y;
        this.strtX = x;
        this.strtY = y;

        texture = new Texture("img/perem.png");
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        reaktiveDrag = this;
        // Bounds take the texture's pixel size, so the hit area for starting a drag matches the
        // drawn image. The centring in `drag` depends on these width and height values.
        setBounds(x, y, texture.getWidth(), texture.getHeight());

        // The listener is the actor's only interactive behaviour. Calling `clear()` after a
        // successful placement removes it, so a placed piece stays fixed.
        addListener(new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // The x and y passed in are pointer coordinates local to the actor, so subtracting
                // half the size shifts the actor until its centre sits under the pointer. Example
                // with a hypothetical 40 by 40 image: pointer at local (30, 25) gives `moveBy(10,
                // 5)`.
                moveBy(x - reaktiveDrag.getWidth()/2, y - reaktiveDrag.getHeight()/2);
                // Raises the piece to the top of its parent's draw order, so it is drawn above
                // other pieces while being dragged.
                toFront();
            }

            // Only the actor's current lower-left corner decides the result; the release point
            // passed in is ignored. The chain of conditions is checked top to bottom and the first
            // rectangle that matches wins, even where later rectangles overlap it.
            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                // Writes the corner and the corner plus 40 on both axes to standard output on
                // every release. It has no effect on the game state.
                System.out.println("X - " + (int) reaktiveDrag.getX() + " " + ((int) reaktiveDrag.getX() + 40) + " Y - " + (int)reaktiveDrag.getY() + " " + ((int) reaktiveDrag.getY() + 40));
                // Snap onto a free slot under the drop point, otherwise return to the start position
                if (reaktiveDrag.getX() > 554 && reaktiveDrag.getX() < 614 && reaktiveDrag.getY() > 62 && reaktiveDrag.getY() < 122){
                    // Slot 1. All bounds are strict, so a corner exactly at x = 554 misses this
                    // rectangle. Example: a drop at (560, 80) satisfies 554 < 560 < 614 and 62 <
                    // 80 < 122. If the slot is free, the piece snaps to (564, 72). A drop at (560,
                    // 100) also falls inside slot 2's rectangle, but slot 1 is tested first and
                    // takes it.
                    if (!escapeGame.hud.isSx1()){
                        // Setting the flag first makes later drops on this slot, by any piece
                        // sharing this `hud`, take the else branch and return home.
                        escapeGame.hud.setSx1(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        // For the 60-pixel windows the snap point is the lower-left bound plus 10,
                        // roughly the middle of the window minus half a piece. Here that is 554 +
                        // 10 = 564 and 62 + 10 = 72.
                        reaktiveDrag.setPosition(564, 72);
                        // `Actor.clear()` drops every action and listener on this actor, including
                        // the drag listener running right now, so the piece can no longer be
                        // picked up.
                        clear();
                    } else {
                        // The slot is already taken, so the piece goes back to its start rather
                        // than stacking on the occupant. No counter changes.
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 525 && reaktiveDrag.getX() < 585 && reaktiveDrag.getY() > 92 && reaktiveDrag.getY() < 152){
                    // Slot 2. Its rectangle overlaps slot 1 for x from 555 to 584 and y from 93 to
                    // 121. In that overlap slot 1 always wins, so if slot 1 is taken a drop there
                    // returns home, even when slot 2 is free.
                    if (!escapeGame.hud.isSx2()){
                        escapeGame.hud.setSx2(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(535, 102);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 485 && reaktiveDrag.getX() < 545 && reaktiveDrag.getY() > 132 && reaktiveDrag.getY() < 192){
                    // Slot 3. It overlaps slot 2 for x from 526 to 544 and y from 133 to 151, and
                    // slot 2 takes precedence there.
                    if (!escapeGame.hud.isSx3()){
                        escapeGame.hud.setSx3(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(495, 142);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 452 && reaktiveDrag.getX() < 512 && reaktiveDrag.getY() > 161 && reaktiveDrag.getY() < 221){
                    if (!escapeGame.hud.isSx4()){
                        escapeGame.hud.setSx4(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(462, 171);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 363 && reaktiveDrag.getX() < 423 && reaktiveDrag.getY() > 253 && reaktiveDrag.getY() < 313){
                    if (!escapeGame.hud.isSx5()){
                        escapeGame.hud.setSx5(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(373, 263);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 323 && reaktiveDrag.getX() < 383 && reaktiveDrag.getY() > 290 && reaktiveDrag.getY() < 350){
                    if (!escapeGame.hud.isSx6()){
                        escapeGame.hud.setSx6(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(333, 300);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 276 && reaktiveDrag.getX() < 346 && reaktiveDrag.getY() > 329 && reaktiveDrag.getY() < 389){
                    // Slot 7 is 70 pixels wide (276 to 346) instead of 60. Its snap x is the lower
                    // bound plus 20 (296), while the snap y keeps the usual plus 10 (339).
                    if (!escapeGame.hud.isSx7()){
                        escapeGame.hud.setSx7(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(296, 339);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 246 && reaktiveDrag.getX() < 311 && reaktiveDrag.getY() > 363 && reaktiveDrag.getY() < 423){
                    if (!escapeGame.hud.isSx8()){
                        escapeGame.hud.setSx8(true);
                        escapeGame.hud.setLine4(escapeGame.hud.getLine4() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(261, 373);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 563 && reaktiveDrag.getX() < 623 && reaktiveDrag.getY() > 361 && reaktiveDrag.getY() < 421){
                    if (!escapeGame.hud.isSx9()){
                        escapeGame.hud.setSx9(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(573, 371);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 525 && reaktiveDrag.getX() < 585 && reaktiveDrag.getY() > 326 && reaktiveDrag.getY() < 386){
                    if (!escapeGame.hud.isSx10()){
                        escapeGame.hud.setSx10(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(535, 336);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 492 && reaktiveDrag.getX() < 552 && reaktiveDrag.getY() > 288 && reaktiveDrag.getY() < 348){
                    if (!escapeGame.hud.isSx11()){
                        escapeGame.hud.setSx11(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(502, 298);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 452 && reaktiveDrag.getX() < 512 && reaktiveDrag.getY() > 253 && reaktiveDrag.getY() < 313){
                    if (!escapeGame.hud.isSx12()){
                        escapeGame.hud.setSx12(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(462, 263);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 362 && reaktiveDrag.getX() < 422 && reaktiveDrag.getY() > 162 && reaktiveDrag.getY() < 222){
                    if (!escapeGame.hud.isSx13()){
                        escapeGame.hud.setSx13(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(372, 172);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 327 && reaktiveDrag.getX() < 387 && reaktiveDrag.getY() > 126 && reaktiveDrag.getY() < 186){
                    if (!escapeGame.hud.isSx14()){
                        escapeGame.hud.setSx14(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(337, 136);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 289 && reaktiveDrag.getX() < 349 && reaktiveDrag.getY() > 88 && reaktiveDrag.getY() < 148){
                    if (!escapeGame.hud.isSx15()){
                        escapeGame.hud.setSx15(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(299, 98);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 256 && reaktiveDrag.getX() < 316 && reaktiveDrag.getY() > 56 && reaktiveDrag.getY() < 116){
                    if (!escapeGame.hud.isSx16()){
                        escapeGame.hud.setSx16(true);
                        escapeGame.hud.setLine3(escapeGame.hud.getLine3() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(266, 66);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 620 && reaktiveDrag.getX() < 680 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    // Slots 17 to 24 all use the y band 205 to 265 and snap at y = 215, stepping
                    // leftward along x. Neighbouring windows overlap: this one (620 to 680) and
                    // slot 18 (574 to 634) share x from 621 to 633, where slot 17 wins.
                    if (!escapeGame.hud.isSx17()){
                        escapeGame.hud.setSx17(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(630, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 574 && reaktiveDrag.getX() < 634 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    if (!escapeGame.hud.isSx18()){
                        escapeGame.hud.setSx18(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(584, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 521 && reaktiveDrag.getX() < 581 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    if (!escapeGame.hud.isSx19()){
                        escapeGame.hud.setSx19(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(531, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 472 && reaktiveDrag.getX() < 532 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    if (!escapeGame.hud.isSx20()){
                        escapeGame.hud.setSx20(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(482, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 346 && reaktiveDrag.getX() < 406 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    // Slot 21 jumps from x 472 to 346. Corners with x from 406 to 472 in this y
                    // band fall through to the rectangles below, which sit in a different y range,
                    // and then to the final reset.
                    if (!escapeGame.hud.isSx21()){
                        escapeGame.hud.setSx21(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(356, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 290 && reaktiveDrag.getX() < 350 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    if (!escapeGame.hud.isSx22()){
                        escapeGame.hud.setSx22(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(300, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 235 && reaktiveDrag.getX() < 295 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    if (!escapeGame.hud.isSx23()){
                        escapeGame.hud.setSx23(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(245, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 189 && reaktiveDrag.getX() < 249 && reaktiveDrag.getY() > 205 && reaktiveDrag.getY() < 265){
                    if (!escapeGame.hud.isSx24()){
                        escapeGame.hud.setSx24(true);
                        escapeGame.hud.setLine2(escapeGame.hud.getLine2() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(199, 215);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 428 && reaktiveDrag.getY() < 488){
                    // Slots 25 to 32 all use the x band 407 to 467 and snap at x = 417, stepping
                    // downward in y. This window (428 to 488) and slot 26 (378 to 438) overlap for
                    // y from 429 to 437, where slot 25 wins.
                    if (!escapeGame.hud.isSx25()){
                        escapeGame.hud.setSx25(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(417, 438);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 378 && reaktiveDrag.getY() < 438){
                    if (!escapeGame.hud.isSx26()){
                        escapeGame.hud.setSx26(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(417, 388);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 324 && reaktiveDrag.getY() < 384){
                    if (!escapeGame.hud.isSx27()){
                        escapeGame.hud.setSx27(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(417, 334);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 271 && reaktiveDrag.getY() < 331){
                    if (!escapeGame.hud.isSx28()){
                        escapeGame.hud.setSx28(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        reaktiveDrag.setPosition(417, 281);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 144 && reaktiveDrag.getY() < 204){
                    // Slot 29 sets its flag after the counters rather than before. Within this
                    // single handler the outcome is the same as in the other branches.
                    if (!escapeGame.hud.isSx29()){
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug4(escapeGame.hud.getKrug4() + 1);
                        escapeGame.hud.setSx29(true);
                        reaktiveDrag.setPosition(417, 154);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 91 && reaktiveDrag.getY() < 151){
                    if (!escapeGame.hud.isSx30()){
                        escapeGame.hud.setSx30(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug3(escapeGame.hud.getKrug3() + 1);
                        reaktiveDrag.setPosition(417, 101);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 41 && reaktiveDrag.getY() < 101){
                    if (!escapeGame.hud.isSx31()){
                        escapeGame.hud.setSx31(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug2(escapeGame.hud.getKrug2() + 1);
                        reaktiveDrag.setPosition(417, 51);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else if (reaktiveDrag.getX() > 407 && reaktiveDrag.getX() < 467 && reaktiveDrag.getY() > 0 && reaktiveDrag.getY() < 55){
                    // Slot 32 is only 55 pixels tall (0 to 55) and snaps at y = 0 + 5 = 5, not
                    // plus 10. Because the bounds are strict, a corner at exactly y = 0 misses it.
                    if (!escapeGame.hud.isSx32()){
                        escapeGame.hud.setSx32(true);
                        escapeGame.hud.setLine1(escapeGame.hud.getLine1() + 1);
                        escapeGame.hud.setKrug1(escapeGame.hud.getKrug1() + 1);
                        reaktiveDrag.setPosition(417, 5);
                        clear();
                    } else {
                        reaktiveDrag.setPosition(strtX, strtY);
                    }
                }else {
                    // No slot rectangle matched, so every drop outside the 32 windows returns the
                    // piece to its start position.
                    reaktiveDrag.setPosition(strtX, strtY);

                }
            }
        });
    }

    /**
     * The texture and sound belong to this instance, since each piece loads its own copies in the
     * constructor, so they are released when the actor leaves its parent. Nothing reloads them, so
     * a removed piece is not meant to be drawn again.
     */
    @Override
    public boolean remove() {
        texture.dispose();
        rubilnik.dispose();
        // Detaching from the parent happens only after the resources are disposed. The return
        // value is the one from `Actor.remove()`.
        return super.remove();
    }

    /**
     * Draws the whole texture at its native size at the actor's current position. It does not pass
     * on scale, rotation, actor colour or `parentAlpha`, so it uses whatever tint the batch
     * already has.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(texture, getX(), getY());
    }
}
