/*
 * Plays an atlas animation once and then holds a still frame. Each draw advances elapsedTime by
 * the graphics frame delta and draws the current key frame. Once the frame index reaches 39, state
 * switches so that later draws show the atlas region named "40" instead. The actor owns the atlas
 * and disposes it on remove.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimGameOver extends Actor {

    TextureAtlas animationAtlas;
    Animation animation;
    private float elapsedTime = 0f;
    Boolean state=false;
    Boolean statebut=true;
    public AnimGameOver(TextureAtlas attr, float time){
        animationAtlas = attr;
        // Frames come from the atlas regions in their atlas order, each shown for time seconds.
        animation = new Animation(time, animationAtlas.getRegions());
        animation.setPlayMode(Animation.PlayMode.NORMAL);


    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        System.out.println(animation.getKeyFrameIndex(elapsedTime));
        elapsedTime += Gdx.graphics.getDeltaTime();
        // Looping is requested in the lookup here; the play-once behaviour comes from the state
        // switch below.
        if(!state) batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true), getX(), getY());
        else {
            batch.draw((TextureRegion) animationAtlas.findRegion("40"), getX(), getY());
        }
        // after the last animated frame, keep showing the final frame
        if(animation.getKeyFrameIndex(elapsedTime)==39&&!state){state=true;statebut=false;}


    }

    @Override
    public boolean remove() {
        // Because the atlas is disposed here, the caller must not use the atlas passed to the
        // constructor after this actor is removed.
        animationAtlas.dispose();
        animationAtlas=null;
        animation=null;
        return super.remove();
    }


}
