/*
 * Fixed 150×100 actor at (700, 250), drawn with debug outlines.
 */
package com.dorrinex.zona.actor;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class TestActor extends Actor{

    public TestActor() {
        setBounds(700, 250, 150, 100);
        setDebug(true);
    }
}
