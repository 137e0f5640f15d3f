/*
 * Level-selection screen for a libGDX game. The constructor stops the HUD timers, music and alarm.
 * It then builds an 854x480 stage with a localized background, a Pechater caption and an AnimObj,
 * and calls But() to create six chapter buttons plus a settings/home pair. A chapter button is
 * enabled by comparing game.hud.getLvl() with its number. A tap sets the shared levelChosen latch
 * and, after 0.4 s, records the chapter in the HUD, disposes this screen and switches to that
 * chapter's opening screen. The settings and home buttons swap group1 and menuBut.group2 by moving
 * them on and off screen by the full 854-unit width.
 */
package com.dorrinex.zona.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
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
import com.dorrinex.zona.background.ButtoanFlag;
import com.dorrinex.zona.background.MenuBut;
import com.dorrinex.zona.screens.Lvl1.NewGame;
import com.dorrinex.zona.screens.Lvl2.Vstuplenie;
import com.dorrinex.zona.screens.Lvl3.VstuplenieLvl3;
import com.dorrinex.zona.screens.Lvl4.VstuplenieLVL4;
import com.dorrinex.zona.screens.Lvl5.VstuplenieLVL5;
import com.dorrinex.zona.screens.Lvl6.VstuplenieLVL6;

public class LvlSelect implements Screen {

    /**
     * Shared game object; its hud, font1, myBundle, music and action resolver are read and changed
     * throughout this screen.
     */
    EscapeFromZona game;

    Stage gameStage;
    /**
     * Created with the screen but applied to the stage batch only in render, and only while
     * game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    BackGround backGround;
    AnimObj animObj;
    Pechater pechater;
    private Texture bg;

    MenuBut menuBut;

    Sound click;

    /**
     * Each ButtoanFlag's state field is used here as an enabled flag: listeners act only when it
     * is true and clear it during their delay, so repeat taps are ignored.
     */
    ButtoanFlag lvl1, lvl2, lvl3, lvl4, lvl5, lvl6, seting,home, home2, pit;

    private Text text;

    /**
     * Draws the six chapter captions G1..G6 in a 3x2 grid. The x offsets 26, 302 and 578 match the
     * button columns, and y 300 and 135 sit 85 units above the button rows at 215 and 50. Each
     * caption is centred and wrapped in a 250-unit box.
     */
    private class Text extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font1.draw(batch,game.myBundle.get("G1"), getX()+26, getY()+300,250, Align.center, true);
            game.font1.draw(batch,game.myBundle.get("G2"), getX()+302, getY()+300,250, Align.center, true);
            game.font1.draw(batch,game.myBundle.get("G3"), getX()+578, getY()+300,250, Align.center, true);
            game.font1.draw(batch,game.myBundle.get("G4"), getX()+26, getY()+135,250, Align.center, true);
            game.font1.draw(batch,game.myBundle.get("G5"), getX()+302, getY()+135,250, Align.center, true);
            game.font1.draw(batch,game.myBundle.get("G6"), getX()+578, getY()+135,250, Align.center, true);
        }
    }

    /**
     * Holds the chapter buttons, their captions and the settings button, so one setPosition call
     * slides the whole selection page.
     */
    private Group group1;

    /**
     * Latch shared by all six chapter listeners: once one chapter is tapped, the others ignore
     * taps. Nothing in this class resets it, because the screen is disposed when the switch
     * happens.
     */
    private boolean levelChosen;

    public LvlSelect(EscapeFromZona game) {
        this.game = game;
        // Stops and clears both HUD timers and stops the music and alarm, so nothing left over
        // from gameplay keeps ticking or playing on this screen.
        game.hud.timerTest.stop();
        game.hud.timerTest.clear();
        game.hud.timerPrep.stop();
        game.hud.timerPrep.clear();
        game.hud.locationPlayer = "end";
        game.music.stop();
        game.alarm.stop();

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        gamecam = new OrthographicCamera();
        // All positions in this class are in this 854x480 virtual space; StretchViewport scales it
        // to the window without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // Only the language code "ru" selects the Russian background; every other locale gets the
        // English one.
        if (game.myBundle.getLocale().getLanguage().equals("ru")) {
            bg = new Texture("lanstartRU.png");
        } else {
            bg = new Texture("lanstartEN.png");
        }
        backGround = new BackGround(bg);
        pechater = new Pechater(this.game, game.myBundle.get("SelectLVL"));
        pechater.textPosition = "location";
        click = Gdx.audio.newSound(Gdx.files.internal("sound/clic.mp3"));

        group1 = new Group();

        menuBut = new MenuBut(game);
        text = new Text();

        // Stage draw order follows insertion: backGround, then home, group1 and menuBut (added
        // inside But()), then pechater, then animObj on top.
        gameStage.addActor(backGround);
        But();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Builds every button, wires its listener and adds the groups to the stage. The constructor
     * calls it after the background and before the caption, which fixes the layering.
     */
    public void But() {

        // Chapter 1 is never gated by progress; its state keeps whatever default ButtoanFlag gives
        // it.
        lvl1 = new ButtoanFlag(new Texture("lvl1.png"), new Texture("lvl11.png"), game);
        lvl1.setPosition(26, 215);
        lvl1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Both conditions must hold: the button's own state and the screen-wide latch. A
                // second tap during the delay fails the first, and a tap on another chapter fails
                // the second.
                if (lvl1.state == true && !levelChosen) {

                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    lvl1.state=false;
                    levelChosen = true;
                    // The task runs 0.4 s later, and its dispose() call frees the click sound
                    // played just above.
                    float delay = 0.4f; // вpемя в секундах. Например, можно вставить 0.5f

                    // libGDX Timer tasks run on the application thread, so the task can safely
                    // dispose GL resources and call setScreen.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl1.state=true;
                            game.hud.setLvlSel(1);
                            game.hud.ResetParam();
                            // dispose() runs before setScreen, so this stage and its sound are
                            // freed before the chapter screen is constructed. setScreen then calls
                            // the empty hide() on this already-disposed screen.
                            dispose();
                            if (game.appmetrikaState) {
                                game.getActionResolver().yandexEvent("Игра", "{\"Глава\":\"1\"}");
                            }

                            game.setScreen(new NewGame(game));


                        }

                    }, delay);
                }
                // Returning false tells scene2d that this listener did not handle touchDown, so it
                // receives no touchUp or drag for this pointer.
                return false;

            }
        });

        lvl2 = new ButtoanFlag(new Texture("lvl2.png"), new Texture("lvl22.png"), game);
        lvl2.setPosition(302, 215);
        // Starts disabled and is enabled only from progress 2 upward. For example, getLvl() 3
        // enables lvl2 and lvl3 but leaves lvl4 to lvl6 disabled.
        lvl2.state = false;
        if (game.hud.getLvl() >= 2) {
            lvl2.state = true;
        }
        lvl2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Progress is checked again at tap time, on top of the enabled state set when the
                // screen was built.
                if (lvl2.state == true && game.hud.getLvl() >= 2 && !levelChosen) {


                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    lvl2.state = false;
                    levelChosen = true;
                    float delay = 0.4f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl2.state = true;
                            game.hud.setLvlSel(2);
                            game.hud.ResetParam();
                            dispose();
                            if (game.appmetrikaState) {
                                game.getActionResolver().yandexEvent("Игра", "{\"Глава\":\"2\"}");
                            }
                            // Chapter 2 starts with the Vstuplenie screen rather than a gameplay
                            // screen; the chapters below follow the same pattern with their own
                            // Vstuplenie classes.
                            game.setScreen(new Vstuplenie(game));
                        }

                    }, delay);
                }
                return false;
            }
        });

        lvl3 = new ButtoanFlag(new Texture("lvl3.png"), new Texture("lvl33.png"), game);
        lvl3.setPosition(578, 215);
        lvl3.state = false;
        if (game.hud.getLvl() >= 3) {
            lvl3.state = true;
        }
        lvl3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (lvl3.state == true && game.hud.getLvl() >= 3 && !levelChosen) {

                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    lvl3.state = false;
                    levelChosen = true;
                    float delay = 0.4f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl3.state = true;
                            game.hud.setLvlSel(3);
                            game.hud.ResetParam();
                            dispose();
                            if (game.appmetrikaState) {
                                game.getActionResolver().yandexEvent("Игра", "{\"Глава\":\"3\"}");
                            }
                            game.setScreen(new VstuplenieLvl3(game));
                        }

                    }, delay);
                }
                return false;
            }
        });

        lvl4 = new ButtoanFlag(new Texture("lvl4.png"), new Texture("lvl44.png"), game);
        lvl4.setPosition(26, 50);
        lvl4.state = false;
        if (game.hud.getLvl() >= 4) {
            lvl4.state = true;
        }
        lvl4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (lvl4.state == true && game.hud.getLvl() >= 4 && !levelChosen) {

                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    lvl4.state = false;
                    levelChosen = true;
                    float delay = 0.4f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl4.state = true;
                            game.hud.setLvlSel(4);
                            game.hud.ResetParam();
                            dispose();
                            if (game.appmetrikaState) {
                                game.getActionResolver().yandexEvent("Игра", "{\"Глава\":\"4\"}");
                            }
                            game.setScreen(new VstuplenieLVL4(game));
                        }

                    }, delay);
                }
                return false;
            }
        });

        lvl5 = new ButtoanFlag(new Texture("lvl5.png"), new Texture("lvl55.png"), game);
        lvl5.setPosition(302, 50);
        lvl5.state = false;
        if (game.hud.getLvl() >= 5) {
            lvl5.state = true;
        }
        lvl5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (lvl5.state == true && game.hud.getLvl() >= 5 && !levelChosen) {

                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    lvl5.state = false;
                    levelChosen = true;
                    float delay = 0.4f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl5.state = true;
                            game.hud.setLvlSel(5);
                            game.hud.ResetParam();
                            dispose();
                            if (game.appmetrikaState) {
                                game.getActionResolver().yandexEvent("Игра", "{\"Глава\":\"5\"}");
                            }
                            game.setScreen(new VstuplenieLVL5(game));
                        }

                    }, delay);
                }
                return false;
            }
        });

        lvl6 = new ButtoanFlag(new Texture("lvl6.png"), new Texture("lvl66.png"), game);
        lvl6.setPosition(578, 50);
        lvl6.state = false;
        if (game.hud.getLvl() >= 6) {
            lvl6.state = true;
        }
        lvl6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The tap check here uses equality, not >=. With getLvl() 6 the tap proceeds; with
                // any larger value the button shows as enabled but the tap does nothing.
                if (lvl6.state == true && game.hud.getLvl() == 6 && !levelChosen) {
                    if (game.hud.getVoice()) {
                        click.play();
                    }

                    lvl6.state = false;
                    levelChosen = true;
                    float delay = 0.4f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            lvl6.state = true;
                            game.hud.setLvlSel(6);
                            game.hud.ResetParam();
                            dispose();
                            if (game.appmetrikaState) {
                                game.getActionResolver().yandexEvent("Игра", "{\"Глава\":\"6\"}");
                            }
                            game.setScreen(new VstuplenieLVL6(game));
                        }

                    }, delay);
                }
                return false;
            }
        });

        // The settings button sits at the top-right corner inside group1, at the same spot where
        // home sits on the stage.
        seting = new ButtoanFlag(new Texture("bs.png"), new Texture("bs2.png"), game);
        seting.setPosition(765, 394);
        seting.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // It does not check levelChosen, and its shorter 0.2 s delay only debounces repeat
                // taps.
                if (seting.state == true) {
                    seting.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    float delay = 0.2f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            seting.state = true;
                            // The old caption actor is removed and a new one is added with the
                            // "sett" text. A newly added actor lands on top of the stage, above
                            // animObj, until render calls toFront again.
                            pechater.remove();
                            pechater = new Pechater(game, game.myBundle.get("sett"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);

                            // Moving group1 to x 854 pushes the selection page just past the right
                            // edge. menuBut.group2 comes in at y -20, and home appears where
                            // seting was.
                            group1.setPosition(854,0);
                            menuBut.group2.setPosition(0,-20);
                            home.setVisible(true);
                            menuBut.setPosition(0,0);

                        }

                    }, delay);
                }
                return false;
            }
        });

        // home lives directly on the stage, not in group1, so it stays in place while group1
        // slides away. It starts hidden because the selection page is shown first.
        home = new ButtoanFlag(new Texture("bs.png"), new Texture("bs2.png"), game);
        home.setPosition(765, 394);
        home.setVisible(false);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (home.state == true) {

                    home.state = false;
                    if (game.hud.getVoice()) {
                        click.play();
                    }
                    float delay = 0.2f; // вpемя в секундах. Например, можно вставить 0.5f

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            home.state = true;
                            // Reverses the settings swap: it restores the "SelectLVL" caption,
                            // brings group1 back to the origin, sends menuBut.group2 off to the
                            // right and hides home again.
                            pechater.remove();
                            pechater = new Pechater(game, game.myBundle.get("SelectLVL"));
                            pechater.textPosition = "location";
                            gameStage.addActor(pechater);
                            group1.setPosition(0,0);
                            menuBut.group2.setPosition(854,0);
                            // The settings menu's own caption actor is also removed, so it does
                            // not stay on screen over the selection page.
                            menuBut.pechater.remove();
                            home.setVisible(false);
                        }

                    }, delay);
                }
                return false;
            }
        });



        // The captions actor is added after the six buttons, so its text draws over them.
        group1.addActor(lvl1);
        group1.addActor(lvl2);
        group1.addActor(lvl3);
        group1.addActor(lvl4);
        group1.addActor(lvl5);
        group1.addActor(lvl6);
        group1.addActor(text);
        group1.addActor(seting);
        gameStage.addActor(home);
        gameStage.addActor(group1);
        gameStage.addActor(menuBut);

    }

    @Override
    public void show() {
        // Any Throwable from hideBanner is caught and only printed, so a platform whose resolver
        // cannot hide the banner still shows this screen.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
        Gdx.app.log("Set screen - ", "LVLSelect");
        // Routes input to this stage; without it none of the button listeners would fire.
        Gdx.input.setInputProcessor(gameStage);
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // Once set, the shader stays on the stage batch for later frames; nothing here puts the
        // default shader back.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        // Runs after draw, so it takes effect on the next frame. It puts animObj back on top after
        // the settings and home tasks re-add pechater above it.
        animObj.toFront();

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 854x480 virtual area after every window resize.
        gameStage.getViewport().update(width, height, true);
    }

    /**
     * pause, resume and hide do nothing. Resources are freed only through dispose, which the
     * chapter tasks call.
     */
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    /**
     * It runs from inside a Timer task just before setScreen. The stage is disposed first; the
     * actor clear/remove calls that follow work on actors that no longer draw.
     */
    @Override
    public void dispose() {
        // This releases the stage, the shader, the background texture, the click sound and the
        // settings menu. The level tasks call it just before they switch screens.
        gameStage.dispose();
        shaderFilm.dispose();
        // The camera and viewport references are dropped after the stage that used them is
        // disposed.
        gamecam = null;
        gameport = null;

        backGround.clear();
        backGround.remove();

        animObj.clear();
        animObj.remove();

        pechater.clear();
        pechater.remove();

        // backGround is only removed, while the texture it wraps is disposed here; bg was created
        // in the constructor and is owned by this screen.
        bg.dispose();

        lvl1.clear();
        lvl1.remove();
        lvl2.clear();
        lvl2.remove();
        lvl3.clear();
        lvl3.remove();
        lvl4.clear();
        lvl4.remove();
        lvl5.clear();
        lvl5.remove();
        lvl6.clear();
        lvl6.remove();
        text.clear();
        text.remove();

        // Freed after the chapter task has already played it and waited the 0.4 s delay.
        click.dispose();

        seting.remove();

        home.remove();

        // The settings menu is only detached from the stage here; this class does not call dispose
        // on it.
        menuBut.remove();
    }
}
