package com.dorrinex.zona.actor.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Switch that flips between on and off at each tap, before the screen's own listeners run.
 */
public class rubilnik extends lamparubilnik {

    public rubilnik(TextureRegion on, TextureRegion off, boolean state) {
        super(on, off, state);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setState(!isState());
                return false;
            }
        });
    }

    public boolean isState() {
        return state;
    }
}
