/*
 * Shows the corridor screen of the first level as a scene2d stage on a fixed 854x480 world. The
 * stage holds a background, an animated layer, an actor that draws rubble and bomb images, two
 * inventory slots, navigation buttons, a caption printer and a home button. Which buttons appear
 * depends on game.hud state read once in the constructor, while the rubble images follow that
 * state on every frame. Each button's touch handler disposes this screen and then sets the next
 * one. The medical arrow branches between a locked-door caption, a death screen and the ObvalLeft
 * screen.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.GameLocker;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

/**
 * Экран коридора первой локации
 */
public class Koridor implements Screen {
    /**
     * Loaded in the constructor and released in dispose; zaval and zaval2 are the two rubble
     * images chosen by the hud collapse flag.
     */
    private Texture bg;
    private Texture zaval;
    private Texture zaval2;
    private Texture bomb;
    EscapeFromZona game;

    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    /**
     * Replaced by a new instance when the locked-door caption is shown, so dispose removes
     * whichever printer is current.
     */
    Pechater pechater;

    private Home home;

    private OrthographicCamera gamecam;
    private Viewport gameport;

    public GameLocker gameLocker;

    public Animation animation;

    ButtonGame arrowRazdevalka;
    ButtonGame arrowBunker;
    ButtonGame arrowRoof;
    ButtonGame arrowMedical;
    ButtonGame lokShit;

    BackGround backGround;
    AnimObj animObj;
    Invent slot1;
    Invent2 slot2;



    /**
     * The order of addActor calls sets draw order: the background first, then the locker,
     * animation, rubble actor, slots, buttons and printer, with home on top.
     */
    public Koridor(EscapeFromZona game) {
        this.game = game;
        pechater = new Pechater(game, game.myBundle.get("Koridor"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 1 / 4f);
        gameLocker = new GameLocker(game);

        gamecam = new OrthographicCamera();
        // Every coordinate used on this screen is in this 854x480 space, which the viewport
        // stretches to the window without letterboxing.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);


        bg = new Texture("levels/lvl1/verhniy.png");
        zaval = new Texture("object/zaval.png");
        zaval2 = new Texture("object/zaval2.png");
        bomb = new Texture("img/bomb.png");

        backGround = new BackGround(bg);
        // Reads game.hud while drawing, so the pictures change with hud state without rebuilding
        // the screen.
        ObjectPodval objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);
        gameStage.addActor(gameLocker);

        gameStage.addActor(animObj);

        gameStage.addActor(objectPodval);

        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // The buttons are added after the slots and before the printer, so the caption draws above
        // the arrows.
        navigationRight();
        gameStage.addActor(pechater);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    /**
     * Has no size of its own and draws straight in world coordinates.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            //Отрисовка завала
            if (game.hud.getStateZaval()) {
                batch.draw(zaval, 310, 160);
            } else {
                batch.draw(zaval2, 250, 40);
            }

            //Вывод на экран использованной бомбы
            if (game.hud.getStateUseBomb()) {
                batch.draw(bomb, 380, 160);
            }

            // Drawn before the slot actors at y 285 and 380, which are added after this actor and
            // so appear over it.
            batch.draw(game.invent, 10, 280);

        }

    }

    /**
     * Bunker, Razdevalka and medical arrows are always added, while lokShit and the roof arrow
     * depend on hud flags. Every handler returns false.
     */
    public void navigationRight() {
        /* ********************************** Кнопка перехода вправо ********************************************** */
        arrowRazdevalka = new ButtonGame(game.iArrow, 650, 120, game);
        // The origin is set at the centre so the rotation turns the arrow in place.
        arrowRazdevalka.setOrigin(arrowRazdevalka.getWidth() / 2, arrowRazdevalka.getHeight() / 2);
        arrowRazdevalka.setRotation(160);
        // Over 9.9 seconds the arrow moves 20 units down, from y 120 to 100, with bounceIn easing.
        arrowRazdevalka.addAction(Actions.moveTo(650, 100, 9.9f, Interpolation.bounceIn));
        arrowRazdevalka.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // dispose frees this screen's textures and stage before the next screen builds its
                // own.
                dispose();
                game.setScreen(new Razdevalka(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                // Returning false from touchDown means this listener gets no touchUp or drag
                // events for the touch.
                return false;
            }
        });

        arrowBunker = new ButtonGame(game.iArrow, 410, 80, game);
        arrowBunker.setOrigin(arrowBunker.getWidth() / 2, arrowBunker.getHeight() / 2);
        arrowBunker.setRotation(0);
        arrowBunker.addAction(Actions.moveTo(410, 60, 9.9f, Interpolation.bounceIn));
        arrowBunker.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Bunker(game));
                return false;
            }
        });

        arrowRoof = new ButtonGame(game.iArrow, 410, 320, game);
        arrowRoof.setOrigin(arrowRoof.getWidth() / 2, arrowRoof.getHeight() / 2);
        arrowRoof.setRotation(180);
        arrowRoof.addAction(Actions.moveTo(410, 300, 9.9f, Interpolation.bounceIn));
        arrowRoof.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                dispose();
                // Music starts on the way to the roof only when the voice setting is on.
                if (game.hud.getVoice()) {
                    game.music.play();
                }

                game.setScreen(new Roof(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });

        arrowMedical = new ButtonGame(game.iArrow, 250, 150, game);
        arrowMedical.setOrigin(arrowMedical.getWidth() / 2, arrowMedical.getHeight() / 2);
        arrowMedical.setRotation(270);
        arrowMedical.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // If the warehouse flag is off, the player stays here and the caption changes. If
                // it is on with a collapse, the player dies on the End screen. Otherwise the game
                // moves to ObvalLeft.
                if (game.hud.isStSklad()) {
                    dispose();
                    if(game.hud.getStateZaval()){
                        if(game.appmetrikaState){
                            // The analytics event is sent only when appmetrikaState is true.
                            game.getActionResolver().yandexEvent("Смерть", "{\"Глава1\":\"Обвал\"}");
                        }
                        if(game.hud.getVoice()){
                            game.crash.play(1);
                        }
                        game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "DeadObval"));
                    }else{
                        game.setScreen(new ObvalLeft(game));
                    }
                } else {
                    // The old printer is removed first so only one caption is on the stage.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("doorIsLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        lokShit = new ButtonGame(game.iLoopa, 770, 240, game);
        lokShit.setOrigin(arrowRoof.getWidth() / 2, arrowRoof.getHeight() / 2);
        lokShit.setRotation(220);
        lokShit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Shit(game));
                return false;
            }
        });


        gameStage.addActor(arrowBunker);
        gameStage.addActor(arrowRazdevalka);
        gameStage.addActor(arrowMedical);
        // Shown only while isStSklad is false, the same flag that makes the medical arrow show the
        // locked caption.
        if (!game.hud.isStSklad()) {
            gameStage.addActor(lokShit);
        }
        // The roof can be reached only when there is no collapse.
        if (!game.hud.getStateZaval()) {
            gameStage.addActor(arrowRoof);
        }

    }

    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act advances the actions, such as the arrows' sliding moves, before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if(game.shaderOn){
            // The film shader is set on the stage batch and started with the frame delta only when
            // game.shaderOn is true.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

        }

        // Steam callbacks are pumped each frame only while the Steam client is running.
        if(SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }

    }


    public void resize(int width, int height) {
        // Passing true centres the camera on the 854x480 world after each resize.
        gameport.update(width, height, true);
    }

    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        // Catching the back key keeps the platform from handling it, and making the stage the
        // input processor lets the button listeners receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // A banner is requested only when the "full" preference is false; any Throwable from the
        // resolver is caught so showing the screen carries on.
        if(!game.getPrefs().getBoolean("full")) {
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    public void hide() {

    }

    public void pause() {

    }

    public void resume() {

    }

    /**
     * Called from the button handlers just before the screen switches. It releases the four
     * textures, removes actors from the stage, then disposes the stage and the shader.
     */
    public void dispose() {
        bg.dispose();
        zaval.dispose();
        zaval2.dispose();
        bomb.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        gameLocker.remove();
        home.remove();
        arrowBunker.remove();
        arrowRazdevalka.remove();
        if(arrowRoof != null) {
            arrowRoof.remove();
        }
        arrowMedical.remove();
        pechater.remove();
        if(arrowRoof != null) {
            arrowRoof.remove();
        }
        slot1.remove();
        slot2.remove();
        backGround.remove();
        // A Stage built with only a viewport creates its own batch, and dispose releases that
        // batch too.
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
