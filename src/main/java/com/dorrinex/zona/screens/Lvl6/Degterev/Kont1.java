package com.dorrinex.zona.screens.Lvl6.Degterev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Lampoch;

/**
 * Screen for the lamp-panel puzzle. The twenty lamps must be pressed in one fixed order, and then
 * the use button must be pressed. A wrong press clears all progress. Pressing use before every
 * lamp is lit leads to the death screen.
 */
public class Kont1 implements Screen {
    ShaderFilm shaderFilm = new ShaderFilm();
    //Internal Stuff
    private EscapeFromZona game;  //основной класс
    private OrthographicCamera gamecam;  //камера
    private Viewport gameport;  //вьюпорт
    private Stage gameStage;
    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    //Задняя стенка
    private Texture bg;
    private int touchX;

    private ButtonGame use, close;

    /**
     * The lamps sit on a 4 x 5 grid. Columns are at x 347, 402, 457 and 512 (55 apart) and rows at
     * y 327, 257, 187, 117 and 47 (70 apart), with l1 at top left, counting left to right and then
     * down.
     */
    private Lampoch l1, l2, l3, l4, l5, l6, l7, l8, l9, l10, l11, l12, l13, l14, l15, l16, l17, l18, l19, l20;
    private Texture g1, r1;

    /**
     * Draws the grid numbers 1 to 20 over the lamps.
     */
    private Cif cif;
    /**
     * Number of correct lamp presses so far, from 0 to 20. Logic() puts it back to 0.
     */
    private int pressCount;
    private Sound rubilnik, doropen;

    public Kont1(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // All positions below are in this fixed 854 x 480 space, which is stretched to fit the
        // window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // This label is made before the stage is rebuilt below. It ends up on the new stage only
        // because it is added at the end of the constructor.
        pechater = new Pechater(game, game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        //Настройки экрана
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        // These replace the camera, viewport and stage made a few lines above. Every actor is
        // added to this second stage, and show() gives it the input.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/shitok.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        pressCount = 0;
        cif = new Cif();

        //Кнопка ЗАКРЫТЬ
        close = new ButtonGame(game.iExit, 780, 370, game);
        // The origin is set to the centre so the rotation turns the button in place instead of
        // about its corner.
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(180);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // The screen's resources are released before the next screen is set. This listener
                // does not touch any field after this point.
                dispose();
                game.setScreen(new PromZona(game));
                // Returning false means this listener does not also receive the rest of this
                // touch, such as touch-up.
                return false;
            }
        });
        //Кнока использовать
        use = new ButtonGame(game.iUse, 90, 350, game);
        use.setOrigin(use.getWidth() / 2, use.getHeight() / 2);
        use.setRotation(40);
        use.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                //логика успеха
                if (l1.state && l2.state && l3.state && l4.state && l5.state && l6.state && l7.state && l8.state && l9.state && l10.state && l11.state && l12.state && l13.state && l14.state && l15.state && l16.state && l17.state && l18.state && l19.state && l20.state) {
                    // The buttons are removed so that neither can be pressed again during the
                    // delay before the screen change.
                    close.remove();
                    use.remove();
                    if (game.hud.getVoice()) {
                        doropen.play();
                    }
                    // The old label is taken off before the new one is added, so only one message
                    // shows. The field is reassigned so that dispose() removes the new label.
                    pechater.remove();

                    pechater = new Pechater(game, game.myBundle.get("vzbenz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // Both HUD flags are set at once, before the delayed switch, so they already
                    // hold when the next screen is built.
                    game.hud.setStKont1(false);

                    game.hud.setKonisDInv(true);

                    // Time in seconds that the success message stays up before the return to
                    // PromZona.
                    float delay = 4.0f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            dispose();
                            game.setScreen(new PromZona(game));
                        }
                    }, delay);

                } else {
                    //Логика провала
                    dispose();
                    // The failure event is only reported when analytics are switched on in the
                    // game.
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent(("Смерть"), "{\"Глава6\":\"Дег-Лампочки\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "tokded"));
                }

                return false;
            }
        });

        //Создали лампочки
        g1 = new Texture("img/g1.png");
        r1 = new Texture("img/r1.png");
        l1 = new Lampoch(g1, r1, game);
        l1.setPosition(347, 327);
        l1.state = false;
        l1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Pressing a lamp that is already lit does nothing: it does not count and does not
                // reset.
                if (!l1.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    // The count goes up before the check, so with nothing lit the first press is
                    // checked against 1.
                    pressCount++;
                    if (pressCount == 1) {
                        l1.state = true;
                    } else {
                        // A wrong press is not kept as a first step. For example, pressing l5
                        // first raises the count to 1, which is not 2, so everything resets to 0.
                        Logic();
                    }
                }
                return false;
            }
        });
        l2 = new Lampoch(g1, r1, game);
        l2.setPosition(402, 327);
        l2.state = false;
        l2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l2.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 19) {
                        l2.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l3 = new Lampoch(g1, r1, game);
        l3.setPosition(457, 327);
        l3.state = false;
        l3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l3.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 12) {
                        l3.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l4 = new Lampoch(g1, r1, game);
        l4.setPosition(512, 327);
        l4.state = false;
        l4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l4.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 18) {
                        l4.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l5 = new Lampoch(g1, r1, game);
        l5.setPosition(347, 257);
        l5.state = false;
        l5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l5.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 2) {
                        l5.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l6 = new Lampoch(g1, r1, game);
        l6.setPosition(402, 257);
        l6.state = false;
        l6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l6.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 11) {
                        l6.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l7 = new Lampoch(g1, r1, game);
        l7.setPosition(457, 257);
        l7.state = false;
        l7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l7.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 5) {
                        l7.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l8 = new Lampoch(g1, r1, game);
        l8.setPosition(512, 257);
        l8.state = false;
        l8.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l8.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 4) {
                        l8.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l9 = new Lampoch(g1, r1, game);
        l9.setPosition(347, 187);
        l9.state = false;
        l9.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l9.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 15) {
                        l9.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l10 = new Lampoch(g1, r1, game);
        l10.setPosition(402, 187);
        l10.state = false;
        l10.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l10.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 13) {
                        l10.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l11 = new Lampoch(g1, r1, game);
        l11.setPosition(457, 187);
        l11.state = false;
        l11.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l11.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 10) {
                        l11.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l12 = new Lampoch(g1, r1, game);
        l12.setPosition(512, 187);
        l12.state = false;
        l12.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l12.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 3) {
                        l12.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l13 = new Lampoch(g1, r1, game);
        l13.setPosition(347, 117);
        l13.state = false;
        l13.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l13.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 8) {
                        l13.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l14 = new Lampoch(g1, r1, game);
        l14.setPosition(402, 117);
        l14.state = false;
        l14.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l14.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 6) {
                        l14.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l15 = new Lampoch(g1, r1, game);
        l15.setPosition(457, 117);
        l15.state = false;
        l15.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l15.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 7) {
                        l15.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l16 = new Lampoch(g1, r1, game);
        l16.setPosition(512, 117);
        l16.state = false;
        l16.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l16.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 9) {
                        l16.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l17 = new Lampoch(g1, r1, game);
        l17.setPosition(347, 47);
        l17.state = false;
        l17.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l17.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 14) {
                        l17.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l18 = new Lampoch(g1, r1, game);
        l18.setPosition(402, 47);
        l18.state = false;
        l18.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l18.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 20) {
                        l18.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l19 = new Lampoch(g1, r1, game);
        l19.setPosition(457, 47);
        l19.state = false;
        l19.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l19.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 16) {
                        l19.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        l20 = new Lampoch(g1, r1, game);
        l20.setPosition(512, 47);
        l20.state = false;
        l20.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!l20.state) {
                    if (game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    pressCount++;
                    if (pressCount == 17) {
                        l20.state = true;
                    } else {
                        Logic();
                    }

                }
                return false;
            }
        });
        //Убыли в сцену
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(l1);
        gameStage.addActor(l2);
        gameStage.addActor(l3);
        gameStage.addActor(l4);
        gameStage.addActor(l5);
        gameStage.addActor(l6);
        gameStage.addActor(l7);
        gameStage.addActor(l8);
        gameStage.addActor(l9);
        gameStage.addActor(l10);
        gameStage.addActor(l11);
        gameStage.addActor(l12);
        gameStage.addActor(l13);
        gameStage.addActor(l14);
        gameStage.addActor(l15);
        gameStage.addActor(l16);
        gameStage.addActor(l17);
        gameStage.addActor(l18);
        gameStage.addActor(l19);
        gameStage.addActor(l20);
        gameStage.addActor(close);
        gameStage.addActor(use);
        // Added after the lamps so the numbers are drawn on top of them.
        gameStage.addActor(cif);
        // Added last, so it is drawn over everything else.
        gameStage.addActor(animObj);
    }

    //Сброс лампочек
    private void Logic() {
        pressCount = 0;
        l1.state = false;
        l2.state = false;
        l3.state = false;
        l4.state = false;
        l5.state = false;
        l6.state = false;
        l7.state = false;
        l8.state = false;
        l9.state = false;
        l10.state = false;
        l11.state = false;
        l12.state = false;
        l13.state = false;
        l14.state = false;
        l15.state = false;
        l16.state = false;
        l17.state = false;
        l18.state = false;
        l19.state = false;
        l20.state = false;
    }

    /**
     * Draws the lamp numbers in stage coordinates. The actor itself stays at 0, 0, so getX() and
     * getY() add nothing unless it is moved.
     */
    private class Cif extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Each label is offset by +5 in x and +35 in y from its lamp. For example, l1 at (347,
            // 327) gets "1" at (352, 362). The text is centred in a 40-wide box.
            game.font4.draw(batch, "1", getX() + 352, getY() + 362, 40, Align.center, true);
            game.font4.draw(batch, "2", getX() + 407, getY() + 362, 40, Align.center, true);
            game.font4.draw(batch, "3", getX() + 462, getY() + 362, 40, Align.center, true);
            game.font4.draw(batch, "4", getX() + 517, getY() + 362, 40, Align.center, true);
            game.font4.draw(batch, "5", getX() + 352, getY() + 292, 40, Align.center, true);
            game.font4.draw(batch, "6", getX() + 407, getY() + 292, 40, Align.center, true);
            game.font4.draw(batch, "7", getX() + 462, getY() + 292, 40, Align.center, true);
            game.font4.draw(batch, "8", getX() + 517, getY() + 292, 40, Align.center, true);
            game.font4.draw(batch, "9", getX() + 352, getY() + 222, 40, Align.center, true);
            game.font4.draw(batch, "10", getX() + 407, getY() + 222, 40, Align.center, true);
            game.font4.draw(batch, "11", getX() + 462, getY() + 222, 40, Align.center, true);
            game.font4.draw(batch, "12", getX() + 517, getY() + 222, 40, Align.center, true);
            game.font4.draw(batch, "13", getX() + 352, getY() + 152, 40, Align.center, true);
            game.font4.draw(batch, "14", getX() + 407, getY() + 152, 40, Align.center, true);
            game.font4.draw(batch, "15", getX() + 462, getY() + 152, 40, Align.center, true);
            game.font4.draw(batch, "16", getX() + 517, getY() + 152, 40, Align.center, true);
            game.font4.draw(batch, "17", getX() + 352, getY() + 82, 40, Align.center, true);
            game.font4.draw(batch, "18", getX() + 407, getY() + 82, 40, Align.center, true);
            game.font4.draw(batch, "19", getX() + 462, getY() + 82, 40, Align.center, true);
            game.font4.draw(batch, "20", getX() + 517, getY() + 82, 40, Align.center, true);
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Kont1");
        // This keeps the Android back key from closing the app while this screen is showing.
        Gdx.input.setCatchBackKey(true); //Для BACK
        Gdx.input.setInputProcessor(gameStage);

        // Any error from hiding the banner is caught and logged, so the screen still opens.
        try {
            game.getActionResolver().hideBanner(); //Скрыть баннер
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // Clears the screen to black before the stage is drawn, so the previous frame does not
        // show through.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        if(game.shaderOn) {
            // The film shader is set on the stage batch every frame while it is on. Its start() is
            // given the frame delta.
            gameStage.getBatch().setShader(shaderFilm);   //ШЕЙДЕРЫ
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are only pumped while the Steam client is running, so the game also
        // works without Steam.
        if (SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }

        //Для BACK
        if (Gdx.input.isKeyPressed(4)) {
        }
    }

    @Override
    public void resize(int width, int height) {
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
        // Frees the stage, the back-wall texture and both sounds, and takes the actors off the
        // stage. It is called from the button and timer handlers just before the screen changes.
        gameStage.dispose();
        animObj.remove();
        backGround.remove();
        pechater.remove();

        bg.dispose();
        game.disposeLater(rubilnik);
        close.remove();
        doropen.dispose();
        use.remove();
        l1.remove();
        l2.remove();
        l3.remove();
        l4.remove();
        l5.remove();
        l6.remove();
        l7.remove();
        l8.remove();
        l9.remove();
        l10.remove();
        l11.remove();
        l12.remove();
        l13.remove();
        l14.remove();
        l15.remove();
        l16.remove();
        l17.remove();
        l18.remove();
        l19.remove();
        l20.remove();
        cif.remove();
        g1.dispose();
        r1.dispose();
        shaderFilm.dispose();
    }
}
