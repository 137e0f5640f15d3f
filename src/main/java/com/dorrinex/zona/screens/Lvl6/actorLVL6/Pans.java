/*
 * Actor that shows one image out of a set of regions taken from one atlas, chosen by the st value.
 * The constructor loads the regions, picks st at random and sizes its bounds from region "1". Draw
 * maps st values 1 to 22 onto the regions in field order; any other value draws nothing. The atlas
 * follows stage membership: it is disposed when the actor leaves a stage and reloaded when the
 * actor joins one while the atlas is null.
 */
package com.dorrinex.zona.screens.Lvl6.actorLVL6;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.dorrinex.zona.EscapeFromZona;

public class Pans extends Actor {
    private EscapeFromZona game;
    private int st;
    private TextureAtlas atlas;
    private TextureRegion s1;
    private TextureRegion s2;
    private TextureRegion s3;
    private TextureRegion s4;
    private TextureRegion s5;
    private TextureRegion s7;
    private TextureRegion s8;
    private TextureRegion s11;
    private TextureRegion s22;
    private TextureRegion s33;
    private TextureRegion s44;
    private TextureRegion s55;
    private TextureRegion s77;
    private TextureRegion s88;
    private TextureRegion s111;
    private TextureRegion s222;
    private TextureRegion s333;
    private TextureRegion s444;
    private TextureRegion s555;
    private TextureRegion s777;
    private TextureRegion s888;
    private TextureRegion s999;


    /**
     * The image is drawn at these fixed coordinates rather than at getX/getY, so moving the actor
     * with setPosition or moveBy moves its bounds but not the picture.
     */
    private int x;
    private int y;

    public Pans(final EscapeFromZona game, final int x, final int y) {
        this.game = game;
        this.x = x;
        this.y = y;

        loadRegions();
        // Math.random() is in [0, 1), so the product is in [0, 13), truncation gives 0 to 12, and
        // adding 1 gives 1 to 13. For example, 0.99 → 12.87 → 12 → 13. The constructor therefore
        // only ever picks regions s1 through s77; cases 14 to 22 are reached only through setSt.
        setSt((int) (Math.random() * 13) + 1);

        // Every st value uses region "1"'s width and height for the bounds, even when a different
        // region is drawn.
        setBounds(x, y, s1.getRegionWidth(), s1.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Case numbers run consecutively while region names do not: case 6 draws "7", case 13
        // draws "77", and case 22 draws "999".
        switch (getSt()) {
            case 1:
                batch.draw(s1, x, y);
                break;
            case 2:
                batch.draw(s2, x, y);
                break;
            case 3:
                batch.draw(s3, x, y);
                break;
            case 4:
                batch.draw(s4, x, y);
                break;
            case 5:
                batch.draw(s5, x, y);
                break;
            case 6:
                batch.draw(s7, x, y);
                break;
            case 7:
                batch.draw(s8, x, y);
                break;
            case 8:
                batch.draw(s11, x, y);
                break;
            case 9:
                batch.draw(s22, x, y);
                break;
            case 10:
                batch.draw(s33, x, y);
                break;
            case 11:
                batch.draw(s44, x, y);
                break;
            case 12:
                batch.draw(s55, x, y);
                break;
            case 13:
                batch.draw(s77, x, y);
                break;
            case 14:
                batch.draw(s88, x, y);
                break;
            case 15:
                batch.draw(s111, x, y);
                break;
            case 16:
                batch.draw(s222, x, y);
                break;
            case 17:
                batch.draw(s333, x, y);
                break;
            case 18:
                batch.draw(s444, x, y);
                break;
            case 19:
                batch.draw(s555, x, y);
                break;
            case 20:
                batch.draw(s777, x, y);
                break;
            case 21:
                batch.draw(s888, x, y);
                break;
            case 22:
                batch.draw(s999, x, y);
                break;
            default:
                break;
        }
    }

    /**
     * Each region is copied from the atlas lookup into a new TextureRegion that shares the atlas
     * texture, so the regions can be drawn only while the atlas is undisposed. Calling this again
     * replaces the atlas and all region fields.
     */
    private void loadRegions() {
        atlas = new TextureAtlas("levels/lvl6/degt/atl.pack");
        s1 = new TextureRegion(atlas.findRegion("1"));
        s2 = new TextureRegion(atlas.findRegion("2"));
        s3 = new TextureRegion(atlas.findRegion("3"));
        s4 = new TextureRegion(atlas.findRegion("4"));
        s5 = new TextureRegion(atlas.findRegion("5"));
        s7 = new TextureRegion(atlas.findRegion("7"));
        s8 = new TextureRegion(atlas.findRegion("8"));
        s11 = new TextureRegion(atlas.findRegion("11"));
        s22 = new TextureRegion(atlas.findRegion("22"));
        s33 = new TextureRegion(atlas.findRegion("33"));
        s44 = new TextureRegion(atlas.findRegion("44"));
        s55 = new TextureRegion(atlas.findRegion("55"));
        s77 = new TextureRegion(atlas.findRegion("77"));
        s88 = new TextureRegion(atlas.findRegion("88"));
        s111 = new TextureRegion(atlas.findRegion("111"));
        s222 = new TextureRegion(atlas.findRegion("222"));
        s333 = new TextureRegion(atlas.findRegion("333"));
        s444 = new TextureRegion(atlas.findRegion("444"));
        s555 = new TextureRegion(atlas.findRegion("555"));
        s777 = new TextureRegion(atlas.findRegion("777"));
        s888 = new TextureRegion(atlas.findRegion("888"));
        s999 = new TextureRegion(atlas.findRegion("999"));
    }

    /**
     * The superclass records the stage first. A null stage with a loaded atlas frees it; joining a
     * stage with a null atlas reloads everything through loadRegions, so remove and re-add cycles
     * work.
     */
    @Override
    protected void setStage(Stage stage) {
        super.setStage(stage);
        if (stage == null && atlas != null) {
            atlas.dispose();
            atlas = null;
        } else if (stage != null && atlas == null) {
            loadRegions();
        }
    }

    /**
     * Returns the current image selector, in 1 to 13 unless setSt changed it.
     */
    public int getSt() {
        return st;
    }

    /**
     * Accepts any int without checks; values outside 1 to 22 make draw render nothing while the
     * bounds stay in place.
     */
    public void setSt(int st) {
        this.st = st;
    }
}
