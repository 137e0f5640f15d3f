/*
 * Builds and runs one room of the level as an 854 by 480 stage: a background, a typing text
 * window, an inventory bar, a dust animation, a home button and a group of touch buttons. The
 * buttons do one of two things. Some leave for another screen: the next room, allowed only by a
 * door flag in game.hud, or a terminal screen. Others slide one of two tablet panels into view.
 * Panels and the button group are shown and hidden only by moving their groups between x 0 and a
 * spot past the right edge, so the buttons and a panel take turns on screen. The text window is
 * changed by removing the current Pechater and adding a new one built from another bundle key.
 */
package com.dorrinex.zona.screens.Lvl6.Alternative;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvAlt;

public class Otsek1 implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;


    // shader
    ShaderFilm shaderFilm = new ShaderFilm();

    // Графика
    private OrthographicCamera gamecam;
    /**
     * Stretches the fixed 854 by 480 world to any window size without keeping the aspect ratio, so
     * every hard-coded coordinate in this class is in these world units.
     */
    private Viewport gameport;

    // Свои экземпляры
    private AnimObj animObj; // Пыль
    private BackGround backGround; //задний фон
    private Pechater pechater; // Окно печати текста
    /**
     * Owned by this screen and freed in dispose; planshet is drawn by both panel actors, sef only
     * by the first panel.
     */
    private Texture bg;
    private Texture planshet;
    private Texture sef;
    private Home home;

    // Кнопки
    private ButtonGame goOts2;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;
    private ButtonGame termin;
    private ButtonGame osmtrPl;
    private ButtonGame close;

    /**
     * group holds the room's main buttons; group2 and group3 each hold one tablet panel with its
     * close button and start parked at x 900, just past the 854-wide view.
     */
    private Group group;
    private Group group2;
    private Group group3;

    /**
     * Played on panel open and close only when game.hud.getVoice() is true; disposed with the
     * screen.
     */
    private Music rust;
    private Plansh plansh;
    private Plansh2 plansh2;
    private InvAlt invAlt;

    public Otsek1(EscapeFromZona game) {
        this.game = game;

        //Собственное окно печати текста
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        // Starts with the room description under the "ots1" key; every handler that changes the
        // text later builds a fresh Pechater the same way.
        pechater = new Pechater(game, game.myBundle.get("ots1"));
        pechater.textPosition = "location";

        // Графика сцены -----------------------
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/alt/kom1.jpg");
        backGround = new BackGround(bg);
        TextureAtlas atlas = new TextureAtlas("fonPack/fon.pack");
        animObj = new AnimObj(atlas, 1 / 4f);
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        plansh = new Plansh();
        plansh2 = new Plansh2();
        planshet = new Texture("plansh.png");
        sef = new Texture("img/chisl.png");
        // Inventory bar sits at world position (10, 380), near the top-left corner.
        invAlt = new InvAlt(game, 10, 380);

        // Actors added later draw on top, so this order puts the dust animation above the buttons
        // and panels; home is then raised to the very front.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        navigationRight();
        gameStage.addActor(invAlt);
        gameStage.addActor(animObj);

        // Кнопка назад в меню
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    /**
     * Creates every button, wires its touch handler, and adds the three groups to the stage. The
     * door flag is read once while the groups are built, so whether the terminal button appears is
     * fixed for this screen instance.
     */
    public void navigationRight() {
        // Переход на экран ots2
        goOts2 = new ButtonGame(game.iArrow, 570, 90, game);
        // Rotating about the centre turns the shared arrow icon; the move action then drops it 10
        // units, from y 90 to 80, over 9.9 seconds with bounceIn easing.
        goOts2.setOrigin(goOts2.getWidth() / 2, goOts2.getHeight() / 2);
        goOts2.setRotation(180);
        goOts2.addAction(Actions.moveTo(570, 80, 9.9f, Interpolation.bounceIn));
        goOts2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {


                // When the first door flag is set, this screen is disposed and a new Otsek2 takes
                // over; otherwise the player stays and sees the locked-door text.
                if (game.hud.isDor1()) {
                    dispose();
                    game.setScreen(new Otsek2(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    // The replacement text window is appended to the stage, so it draws above
                    // everything added earlier, the home button included.
                    gameStage.addActor(pechater);
                }
                // Returning false leaves the touch unclaimed, so this listener receives no later
                // drag or touchUp events for it.
                return false;
            }
        });

        // Показать планшет
        osmotrPlansh = new ButtonGame(game.iLoopa, 340, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(60);
        osmotrPlansh.addAction(Actions.moveTo(340, 10, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rust.play();

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Moving the group to x 854 pushes every main button past the right edge, for
                // example goOts2 to 854 + 570 = 1424, which takes it out of view and out of touch
                // range. group2 at 0 makes the panel draw at x 300.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);
                return false;
            }
        });
        // Закрыть окно
        close1 = new ButtonGame(game.iExit, 620, 200, game);
        close1.setOrigin(close1.getWidth() / 2, close1.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rust.play();

                // Reverses the opening step: the buttons return to x 0, the panel goes back to
                // 900, and the text returns to the room description.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        // Показать второй планшет
        osmtrPl = new ButtonGame(game.iLoopa, 460, 20, game);
        osmtrPl.setOrigin(osmtrPl.getWidth() / 2, osmtrPl.getHeight() / 2);
        osmtrPl.setRotation(300);
        osmtrPl.addAction(Actions.moveTo(460, 10, 9.9f, Interpolation.bounceIn));
        osmtrPl.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rust.play();

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Same opening step as the first tablet, but it brings in group3 with the text
                // panel instead of group2.
                group.setPosition(854, 0);
                group3.setPosition(0, 0);
                return false;
            }
        });
        // Закрыть окно
        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rust.play();

                group.setPosition(0, 0);
                group3.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots1"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        // Leads to the TermAlt1 terminal screen; it joins the group only while the first door flag
        // is unset.
        termin = new ButtonGame(game.iLoopa, 710, 140, game);
        termin.setOrigin(termin.getWidth() / 2, termin.getHeight() / 2);
        termin.setRotation(150);
        termin.addAction(Actions.moveTo(710, 130, 9.9f, Interpolation.bounceIn));
        termin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Leaves unconditionally, disposing this screen before a new TermAlt1 instance is
                // set.
                dispose();
                game.setScreen(new TermAlt1(game));
                return false;
            }
        });

        // The panels are added before the button group, so the buttons draw above both hidden
        // panels.
        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group3 = new Group();
        group3.setPosition(900, 0);
        group3.addActor(plansh2);
        group3.addActor(close);
        gameStage.addActor(group3);

        group = new Group();
        group.addActor(goOts2);
        group.addActor(osmotrPlansh);
        group.addActor(osmtrPl);
        if(!game.hud.isDor1()) group.addActor(termin);

        gameStage.addActor(group);

    }

    /**
     * Draws relative to its own position, which is its group's origin. With group2 at x 0 the
     * tablet lands at x 300 and the sef image at 317, 50. Its size is never set, so its zero-area
     * bounds take no touches and clicks fall through to the close button.
     */
    private class Plansh extends Actor {

        public Plansh() {}

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(planshet, getX() + 300, getY());
            batch.draw(sef, getX() + 317, getY() + 50);

        }
    }

    /**
     * Draws the tablet and two wrapped text blocks from the bundle, each in a 300-wide box. The
     * heading uses font3 at y 370 with halign 16, which is Align.right. The body uses font5 at y
     * 340 with halign 1, which is Align.center.
     */
    private class Plansh2 extends Actor {

        public Plansh2() {}

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(planshet, getX() + 300, getY());
            game.font3.draw(batch, game.myBundle.get("ish"), getX() + 310, getY() + 370, 300, 16, true);
            game.font5.draw(batch, game.myBundle.get("ishtex"), getX() + 310, getY() + 340, 300, 1, true);

        }
    }


    /**
     * Routes input to the stage and catches the back key so it does not reach the system. A banner
     * is requested unless the "full" preference is true. Any Throwable from that call is caught
     * and only printed, so a failure there does not stop the screen from showing.
     */
    @Override
    public void show() {

        Gdx.app.log("Set screen - ", "Otsek1");

        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        if (!game.getPrefs().getBoolean("full")) {
            try {
                EscapeFromZona.getActionResolver().showBanner();

            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }

    }

    @Override
    public void render(float delta) {

        // Очистить сцену
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances all actor actions, including the slow bounce moves of the buttons.
        gameStage.act(Gdx.graphics.getDeltaTime());


        // While game.shaderOn is true, the film shader is set on the stage batch every frame and
        // given this frame's delta before drawing.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw(); // Нарисовать Actor

          // Steam callbacks are pumped once per frame, and only while the Steam client is running.
          if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the world middle, (427, 240), after each resize.
        gameport.update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Releases the stage, shader, textures and music. Each screen switch creates a new screen
        // instance, so these are not reused.
        gameStage.dispose();
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        // Textures and Music hold native resources and need dispose; the actors only need remove
        // to detach them from their parents.
        bg.dispose();
        home.remove();
        goOts2.remove();
        group.remove();
        planshet.dispose();
        sef.dispose();
        osmotrPlansh.remove();
        close1.remove();
        if(termin!=null) termin.remove();
        osmtrPl.remove();
        close.remove();
        group2.remove();
        group3.remove();
        rust.dispose();
        plansh.remove();
        plansh2.remove();
        invAlt.remove();

    }

}
