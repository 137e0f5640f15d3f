package com.dorrinex.zona.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl1.Bunker;
import com.dorrinex.zona.screens.Lvl1.Koridor;
import com.dorrinex.zona.screens.Lvl1.Monic;
import com.dorrinex.zona.screens.Lvl2.Terminal1;
import com.dorrinex.zona.screens.Lvl2.Terminal2;
import com.dorrinex.zona.screens.Lvl3.ExitKanal;

/**
 * Second inventory slot for the bomb, anti-radiation item, second card and key; several can be
 * drawn on top of each other at the same position.
 */
public class Invent2 extends Actor {
     Texture item, antirad, cart, kluch;
     private float defx, defy;
     private float x, y;
     Invent2 InventDrag;
    EscapeFromZona game;
    private Sound doropen;
    private Sound explosion;

    public Invent2(EscapeFromZona game, int sx, int sy){
        this.game = game;
        item = new Texture("img/bomb.png");
        antirad = new Texture("img/antirad.png");
        cart = new Texture("img/kart2.png");
        kluch = new Texture("img/kluchitem.png");
        x=sx; y=sy;
        defx=sx; defy=sy;
        explosion = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        InventDrag = this;
        setBounds(x,y,item.getWidth(), item.getHeight());
        addListener(new DragListener() {
            public void drag (InputEvent event, float x, float y, int pointer) {
                // Dragging is allowed while the bomb is unused, the second card is held, or the
                // key is in the inventory.
                if(!game.hud.getStateBomb()||game.hud.getStateCart2()||game.hud.getKluchInvent()) {
                     Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                    InventDrag.moveBy(x - InventDrag.getWidth() / 2, y - InventDrag.getHeight() / 2);
                     Gdx.app.log("Curret", "drag at (" + InventDrag.getX() + ", " + InventDrag.getY() + ")");
                }
            }
            public void dragStop (InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                if(game.hud.getStateCart2()&&!game.hud.getCart2Use()) {
                    // A drop on Terminal1 uses the card too and grants Terminal2's access, but the
                    // else belongs to the Terminal2 check, so the item is still sent back.
                    if(game.getScreen() instanceof Terminal1) { game.hud.setCart2Use(true); game.hud.setStateDostupT2(true);}
                    if(game.getScreen() instanceof Terminal2)
                    {game.hud.setCart2Use(true);
                        game.hud.setStateDostupT2(true);}
                    else InventDrag.setPosition(defx, defy); }
                if(game.hud.getKluchInvent())
                {   if(game.getScreen() instanceof ExitKanal && InventDrag.getX()<200&&InventDrag.getY()<200)
                    {
                        Gdx.app.log("Location - ",game.getScreen()+"");
                        game.hud.setKluchInvent(false);
                        game.hud.setPolomRub(true);
                        // Sounds play only when voice is on.
                        if(game.hud.getVoice()) doropen.play();}
                    InventDrag.setPosition(defx, defy); }
                if(!game.hud.getStateBomb()) {
                    // Any drop of the unused bomb sets this flag, but only a drop on the Koridor
                    // screen arms it.
                    game.hud.setStateUseBomb(true);
                    if (game.getScreen() instanceof Koridor) {
                        Gdx.app.log("Location - ",game.getScreen()+"");
                        // Delay in seconds for Timer.schedule.
                        float dellay=5;
                        game.hud.setStateBomb(true);
                        // the bomb goes off after the delay; outside the bunker it kills the player
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                               if(game.hud.getVoice()) explosion.play();
                                if(game.hud.getVoice())game.crash.play(1.0f);
                                // The screen is checked when the timer fires, not at the drop: a
                                // player who reached Bunker or Monic survives and the blockage is
                                // cleared.
                                if (!(game.getScreen() instanceof Bunker)&&!(game.getScreen() instanceof Monic)) {
                                    // The analytics event is sent only when appmetrikaState is on.
                                    if(game.appmetrikaState) game.getActionResolver().yandexEvent("Смерть", "{\"Глава1\":\"Динамит\"}");
                                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "TimeDead")); }
                                else game.hud.setStateZaval(false);
                                game.hud.setStateUseBomb(false);
                            }
                        }, dellay);
                    }
                    InventDrag.setPosition(defx, defy);
                }
            }
        });

    }
    public final void drawBullet(float x, float y){

    }

    /**
     * Disposes the bomb, card, anti-radiation and key textures and the sounds before leaving the stage.
     */
    @Override
    public boolean remove() {
        cart.dispose();
        item.dispose();
        antirad.dispose();
        kluch.dispose();
        doropen.dispose();
        if(!game.hud.getStateUseBomb()) explosion.dispose();
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if(game.hud.getKluchInvent()) batch.draw(kluch, getX(), getY());
        if(!game.hud.getStateBomb()) batch.draw(item, getX(), getY());
        if(game.hud.getStateAntirad()) batch.draw(antirad, getX(), getY());
        if(game.hud.getStateCart2()&&!game.hud.getCart2Use()) batch.draw(cart, getX(), getY());
    }
}
