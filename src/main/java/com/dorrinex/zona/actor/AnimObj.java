/*
 * Actor that loops an atlas animation at its position, advancing its own clock by the graphics
 * frame delta in draw rather than in act. setAnim swaps in a new animation, and the actor disposes
 * whichever atlas it holds when that atlas is replaced or the actor is removed.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimObj extends Actor {
    TextureAtlas animationAtlas;
    Animation animation;
    private float elapsedTime = 0f;
    public AnimObj(TextureAtlas attr, float time){

        animationAtlas = attr;
        animation = new Animation(time, animationAtlas.getRegions());



    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
    /**
     * The old atlas is disposed before the swap, and elapsedTime is not reset, so the new
     * animation starts at the frame that matches the running clock rather than at its first frame.
     */
    public void setAnim(TextureAtlas attr, float time){
        animationAtlas.dispose();
        animationAtlas = attr;
        animation = new Animation(time, animationAtlas.getRegions());
    }

    @Override
    public boolean remove() {
        animationAtlas.dispose();
        animation=null;
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        elapsedTime += Gdx.graphics.getDeltaTime();
        batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true), getX(), getY());
    }
}
