/*
 * Runs the second room of the level with the same stage layout as Otsek1, plus a Tablo actor that
 * prints one of four HUD values. The buttons go back to Otsek1 at any time, forward to Otsek3 only
 * when the second door flag in game.hud is set, or to the TermAlt2 terminal while that flag is
 * unset. A magnifier button slides one tablet panel in, and its close button slides it out; both
 * work by moving the groups between x 0 and spots past the 854 edge. The text window is changed by
 * replacing the Pechater with one built from another bundle key.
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

public class Otsek2 implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;


    // shader
    ShaderFilm shaderFilm = new ShaderFilm();

    // Графика
    private OrthographicCamera gamecam;
    private Viewport gameport;

    // Свои экземпляры
    private AnimObj animObj; // Пыль
    private BackGround backGround; //задний фон
    private Pechater pechater; // Окно печати текста
    private Texture bg;
    private Texture planshet;
    private Texture sef;
    private Home home;

    // Кнопки
    private ButtonGame goOts1;
    private ButtonGame goOts3;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;
    private ButtonGame termin;

    private Group group;
    private Group group2;



    /**
     * Shows the HUD value chosen by game.hud.getPor() near the middle of the room.
     */
    private Tablo tablo;
    private Music rust;
    private Plansh plansh;
    private InvAlt invAlt;


    public Otsek2(EscapeFromZona game) {
        this.game = game;

        //Собственное окно печати текста
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("ots2"));
        pechater.textPosition = "location";

        // Графика сцены -----------------------
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/alt/kom2.jpg");
        backGround = new BackGround(bg);
        TextureAtlas atlas = new TextureAtlas("fonPack/fon.pack");
        animObj = new AnimObj(atlas, 1 / 4f);
        tablo = new Tablo();

        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));
        plansh = new Plansh();

        planshet = new Texture("plansh.png");
        // The panel image here is cifr.png, drawn higher on the tablet than the image in Otsek1.
        sef = new Texture("img/cifr.png");
        invAlt = new InvAlt(game, 10, 380);

        // In draw order the board sits above the text window and below the inventory; the button
        // groups, the dust and then the home button are layered on top.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(tablo);
        gameStage.addActor(invAlt);
        navigationRight();
        gameStage.addActor(animObj);

        // Кнопка назад в меню
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    public void navigationRight() {
        // Переход на экран ots1
        goOts1 = new ButtonGame(game.iArrow, 170, 140, game);
        goOts1.setOrigin(goOts1.getWidth() / 2, goOts1.getHeight() / 2);
        goOts1.setRotation(200);
        goOts1.addAction(Actions.moveTo(170, 130, 9.9f, Interpolation.bounceIn));
        goOts1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Going back needs no door flag; this screen is disposed and a fresh Otsek1 is
                // built, which rebuilds its own state from game.hud.
                dispose();
                game.setScreen(new Otsek1(game));

                return false;
            }
        });

        goOts3 = new ButtonGame(game.iArrow, 660, 140, game);
        goOts3.setOrigin(goOts3.getWidth() / 2, goOts3.getHeight() / 2);
        goOts3.setRotation(180);
        goOts3.addAction(Actions.moveTo(660, 130, 9.9f, Interpolation.bounceIn));
        goOts3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Only the second door flag opens the way forward; without it the locked-door text
                // replaces the current text window.
                if (game.hud.isDor2()) {
                    dispose();
                    game.setScreen(new Otsek3(game));
                } else {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        // Показать планшет
        osmotrPlansh = new ButtonGame(game.iLoopa, 360, 20, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(270);
        osmotrPlansh.addAction(Actions.moveTo(360, 10, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rust.play();

                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Moving the button group to x 854 hides every main button past the right edge,
                // for example goOts3 to 854 + 660 = 1514. The panel group at 0 puts the tablet at
                // x 300.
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

                // Restores the buttons at x 0, parks the panel at 900, and brings back the "ots2"
                // room text.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("ots2"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        // Opens TermAlt2; it joins the button group only while the second door flag is unset.
        termin = new ButtonGame(game.iLoopa, 380, 260, game);
        termin.setOrigin(termin.getWidth() / 2, termin.getHeight() / 2);
        termin.setRotation(100);
        termin.addAction(Actions.moveTo(380, 260, 9.9f, Interpolation.bounceIn));
        termin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new TermAlt2(game));
                return false;
            }
        });

        // The panel group is added before the button group, so the buttons draw above it.
        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group = new Group();
        group.addActor(goOts1);
        group.addActor(goOts3);
        group.addActor(osmotrPlansh);
        if(!game.hud.isDor2()) group.addActor(termin);

        gameStage.addActor(group);

    }

    /**
     * With its group at x 0 the tablet draws at 300 and the cifr image at 327, 200. With zero size
     * it takes no touches.
     */
    private class Plansh extends Actor {

        public Plansh() {}

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            batch.draw(planshet, getX() + 300, getY());
            batch.draw(sef, getX() + 327, getY() + 200);
        }
    }

    /**
     * getPor() picks which of four tablo values to print, and any value outside 1 to 4 prints
     * nothing. The number is turned into text by concatenation and centred (halign 1,
     * Align.center) in a 50-wide box starting at x 438, so its centre falls at x 463.
     */
    private class Tablo extends Actor {

        public Tablo() {}

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            if(game.hud.getPor()==1) game.font4.draw(batch, game.hud.getTabl1() +"", getX() + 438, getY() + 252, 50, 1, true);
            if(game.hud.getPor()==2) game.font4.draw(batch, game.hud.getTabl2() +"", getX() + 438, getY() + 252, 50, 1, true);
            if(game.hud.getPor()==3) game.font4.draw(batch, game.hud.getTabl3() +"", getX() + 438, getY() + 252, 50, 1, true);
            if(game.hud.getPor()==4) game.font4.draw(batch, game.hud.getTabl4() +"", getX() + 438, getY() + 252, 50, 1, true);
        }
    }

    @Override
    public void show() {

        // Same setup as in Otsek1: stage input, back key caught, and the banner requested unless
        // "full" is set, with any Throwable caught and printed.
        Gdx.app.log("Set screen - ", "Otsek2");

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

        // Advances actor actions such as the bounce moves before the stage is drawn.
        gameStage.act(Gdx.graphics.getDeltaTime());

        gameStage.draw(); // Нарисовать Actor

          // Steam callbacks are pumped each frame only while the Steam client is running.
          if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
    }



    @Override
    public void resize(int width, int height) {
        // Re-centres the camera on (427, 240) after every window resize.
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
        // Frees the stage, the shader, both textures and the music, and detaches the actors;
        // called from each button that leaves the screen, just before the next screen is set.
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        bg.dispose();
        shaderFilm.dispose();
        home.remove();
        goOts1.remove();
        goOts3.remove();
        group.remove();
        tablo.remove();
        planshet.dispose();
        sef.dispose();
        osmotrPlansh.remove();
        close1.remove();
        if(termin!=null) termin.remove();
        group2.remove();
        tablo.remove();

        rust.dispose();
        plansh.remove();
        invAlt.remove();

    }

}
