/*
 * Group holding one ButtoanFlag that returns to the level-select screen. The button sits at x 793,
 * near the top on PC (y 420) and at the bottom (y 2) elsewhere. A tap disables it, and 0.2 s later
 * a timer task re-enables it, disposes the current screen and shows a new LvlSelect. The group
 * creates the two button textures and disposes them on remove.
 */
package com.dorrinex.zona.background;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.Hud;
import com.dorrinex.zona.screens.LvlSelect;

public class Home extends Group{

    private EscapeFromZona game;
    private ButtoanFlag home;
    private Texture up, down;

    public Home(EscapeFromZona game) {
        this.game = game;
        home = new ButtoanFlag(up = new Texture("bs.png"), down = new Texture("bs2.png"), game);

         if(game.getPlatform() == Hud.PLATFORM_PC) {
             home.setPosition(793, 420);
         }
        else {
         home.setPosition(793, 2);
         }



        home.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // state acts as a debounce, so taps during the 0.2 s wait are ignored. Returning
                // false means this listener receives no touchUp or drag for the touch.
                if(Home.this.home.state) {

                    Home.this.home.state = false;

                    float delay = 0.2f; // seconds

                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            Home.this.home.state = true;
                            game.getScreen().dispose();
                            game.setScreen(new LvlSelect(game));

                        }
                    }, delay);
                }
                return false;
            }
        });

        addActor(home);
    }

    @Override
    public boolean remove() {
        up.dispose();
        down.dispose();
        return super.remove();
    }
}
