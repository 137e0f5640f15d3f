/*
 * Actor that wraps a particle effect loaded from an internal .pe file. Each act places the effect
 * at the centre of the actor in stage coordinates and advances it by delta, and draw renders it
 * into the actor batch. start, allowCompletion and dis pass straight to the effect to begin it,
 * let it finish, or free it.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class EffectPartic extends Actor {

    ParticleEffect effect;
    Vector2 acc = new Vector2();

    /**
     * This constructor ignores its arguments: the effect is always the fire effect, with images
     * from the blue folder, unscaled.
     */
    public EffectPartic(float vx, float vy, float m) {

        effect = new ParticleEffect();
        effect.load(Gdx.files.internal("effects/fireeffect.pe"), Gdx.files.internal("effects/pe/blue"));

    }

    /**
     * numeff selects one of six effect files. For values 1 to 5 the effect is scaled with vx and
     * vy as the x and y scale and m as the motion scale; 6 is left unscaled; any other value
     * creates no effect.
     */
    public EffectPartic(float vx, float vy, float m, int numeff) {
        if (numeff == 1) {
            effect = new ParticleEffect();
            effect.load(Gdx.files.internal("effects/fireeffect.pe"), Gdx.files.internal(""));
            effect.scaleEffect(vx, vy, m);
        }
        if (numeff == 2) {
            effect = new ParticleEffect();
            effect.load(Gdx.files.internal("effects/firekamin.pe"), Gdx.files.internal("effects/pe/red"));
            effect.scaleEffect(vx, vy, m);
        }
        if (numeff == 3) {
            effect = new ParticleEffect();
            effect.load(Gdx.files.internal("effects/burnvampire.pe"), Gdx.files.internal("effects/pe/red"));
            effect.scaleEffect(vx, vy, m);
        }
        if (numeff == 4) {
            effect = new ParticleEffect();
            effect.load(Gdx.files.internal("effects/fly.pe"), Gdx.files.internal(""));
            effect.scaleEffect(vx, vy, m);
        }
        if (numeff == 5) {
            effect = new ParticleEffect();
            effect.load(Gdx.files.internal("effects/bang.pe"), Gdx.files.internal(""));
            effect.scaleEffect(vx, vy, m);
        }
        if (numeff == 6) {
            effect = new ParticleEffect();
            effect.load(Gdx.files.internal("effects/vampiredead.pe"), Gdx.files.internal(""));
        }

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Half the width and height gives the centre in local coordinates: a 40 by 20 actor yields
        // (20,10), which localToStageCoordinates then shifts by the positions of the actor and its
        // parents. Reusing acc avoids allocating a new vector every frame.
        acc.set(getWidth() / 2, getHeight() / 2);
        localToStageCoordinates(acc);
        effect.setPosition(acc.x, acc.y);
        effect.update(delta);

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        effect.draw(batch);


    }

    public void start() {
        effect.start();
        System.out.println("FIRE!!!");
    }

    public void dis() {
        // After this call the effect must not be started, updated or drawn again.
        effect.dispose();
        System.out.println("FIRE!!!");
    }

    public void allowCompletion() {
        effect.allowCompletion();
    }

}
