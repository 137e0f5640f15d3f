package com.dorrinex.zona.screens.Lvl3;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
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
import com.badlogic.gdx.utils.Timer;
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
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

public class Otstoinik implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;

    private Texture bg;
    private Texture planshet;
    private Texture mapL;
    private Texture zombi;
    private Group group;
    private Group group1;
    private ButtonGame goVhodKanal;
    private ButtonGame goLaborat;
    private ButtonGame takeTruba;
    private ButtonGame takeRubil;
    private ButtonGame osmotrTrup;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame perelist;
    private ButtonGame vozvrat;
    private Plansh plansh;
    private Zomb zomb;
    private int str;
    private Rub rub;
    Invent slot1;
    Invent2 slot2;
    private Sound hlup;
    private Sound truba;
    private Sound rubilnik;
    private Sound stukZomb;
    private Home home;


    public Otstoinik(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);
        this.pechater=new Pechater(game,game.myBundle.get("otst"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);
        animObj= new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        bg = new Texture("levels/lvl3/otstoi.jpg");
        backGround = new BackGround(bg);
        planshet = new Texture("plansh.png");
        plansh =new Plansh();
        str = 1;
        mapL = new Texture("mapLeft.png");
        hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();
        truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        rub = new Rub();
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));



        // Actors draw in the order they are added. The background goes first so the lever and
        // inventory slots appear over it.
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);


        // The buttons must exist before pechater, animObj and home are added, so those three draw
        // above the button groups.
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home=new Home(game);
        gameStage.addActor(home);
        // Keeps the home button above every actor added so far.
        home.toFront();

    }


    public void navigationRight() {

        goVhodKanal = new ButtonGame(game.iArrow, 710f, 170f, game);
        goVhodKanal.setOrigin(goVhodKanal.getWidth() / 2, goVhodKanal.getHeight() / 2);
        goVhodKanal.setRotation(180);
        // Over 9.9 s each button drifts 10 px down with a bounce. The close button's move target
        // equals its start, so it does not visibly move.
        goVhodKanal.addAction(Actions.moveTo(700f, 160f, 9.9f, Interpolation.bounceIn));
        goVhodKanal.addListener(new InputListener() {
                                    @Override
                                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                        if (game.hud.getVoice()) {
                                            hlup.play();
                                        }


                                        // Releases this screen's textures, sounds and stage before
                                        // switching (the splash once it has played). A fresh destination screen is created on
                                        // every tap.
                                        Otstoinik.this.dispose();
                                        game.setScreen(new VhodKanal(game));
                                        return false;
                                    }
                                }
        );

        goLaborat = new ButtonGame(game.iArrow, 50f, 170f, game);
        goLaborat.setOrigin(goLaborat.getWidth() / 2, goLaborat.getHeight() / 2);
        goLaborat.setRotation(240);
        goLaborat.addAction(Actions.moveTo(50f, 160f, 9.9f, Interpolation.bounceIn));
        goLaborat.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                      if (game.hud.getVoice()) {
                                          hlup.play();
                                      }


                                      Otstoinik.this.dispose();
                                      game.setScreen(new Laborator(game));
                                      return false;
                                  }
                              }
        );

        takeTruba = new ButtonGame(game.iUse, 290f, 260f, game);
        takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight() / 2);
        takeTruba.setRotation(130);
        takeTruba.addAction(Actions.moveTo(290f, 250f, 9.9f, Interpolation.bounceIn));
        takeTruba.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                      // The pipe button removes itself, so it can fire only once
                                      // per visit to this screen.
                                      takeTruba.remove();

                                      if (game.hud.getVoice()) {
                                          truba.play();
                                      }
                                      // Every text change removes the old Pechater before adding a
                                      // new one, so only one message is on stage at a time.
                                      pechater.remove();
                                      pechater=new Pechater(game,game.myBundle.get("stuk"));
                                      pechater.textPosition = "location";

                                      gameStage.addActor(pechater);

                                      float delay = 6; // seconds

                                      // After 6 s the monster is placed in this location. The
                                      // scene triggers only if locationPlayer still holds
                                      // "otstoin" when the task runs.
                                      Timer.schedule(new Timer.Task() {
                                          @Override
                                          public void run() {
                                              game.hud.locationMostr = "otstoin";
                                              if (game.hud.locationPlayer == game.hud.locationMostr && game.getScreen() instanceof Otstoinik) {
                                                  // The attack runs on the place's screen shown now: a new one if the player came back.
                                                  ((Otstoinik) game.getScreen()).ProverMonstr();

                                              }
                                          }
                                      }, delay);

                                      return false;
                                  }
                              }
        );

        takeRubil = new ButtonGame(game.iUse, 500f, 190f, game);
        takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight() / 2);
        takeRubil.setRotation(120);
        takeRubil.addAction(Actions.moveTo(500f, 180f, 9.9f, Interpolation.bounceIn));
        takeRubil.addListener(new InputListener() {
                                  @Override
                                  public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                      if (game.hud.getVoice()) {
                                          rubilnik.play();
                                      }
                                      // The lever state lives on the shared hud rather than this
                                      // screen, so it survives leaving and re-entering. Each tap
                                      // flips it, and Rub redraws from it every frame.
                                      game.hud.setRub2(!game.hud.getRub2());

                                      if (game.hud.getRub2()) {
                                          pechater.remove();
                                          pechater=new Pechater(game,game.myBundle.get("rubilVerh"));
                                          pechater.textPosition = "location";

                                          gameStage.addActor(pechater);

                                      } else {
                                          pechater.remove();
                                          pechater=new Pechater(game,game.myBundle.get("rubilNiz"));
                                          pechater.textPosition = "location";

                                          gameStage.addActor(pechater);

                                      }
                                      return false;
                                  }
                              }
        );

        osmotrTrup = new ButtonGame(game.iLoopa, 180f, 90f, game);
        osmotrTrup.setOrigin(osmotrTrup.getWidth() / 2, osmotrTrup.getHeight() / 2);
        osmotrTrup.setRotation(340);
        osmotrTrup.addAction(Actions.moveTo(170f, 80f, 9.9f, Interpolation.bounceIn));
        osmotrTrup.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                       pechater.remove();
                                       pechater=new Pechater(game,game.myBundle.get("vnutr"));
                                       pechater.textPosition = "location";

                                       gameStage.addActor(pechater);
                                       return false;
                                   }
                               }
        );

        osmotrPlansh = new ButtonGame(game.iLoopa, 70f, 50f, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(80);
        osmotrPlansh.addAction(Actions.moveTo(70f, 40f, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
                                     @Override
                                     public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                         pechater.remove();
                                         pechater=new Pechater(game,game.myBundle.get("dyer"));
                                         pechater.textPosition = "location";

                                         gameStage.addActor(pechater);
                                         // Opening the tablet moves the main buttons to x 854, the
                                         // viewport width, which puts them just off the right
                                         // edge. The tablet group slides into view in their place.
                                         group.setPosition(854f, 0);
                                         group1.setPosition(0, 0);
                                         // On page 1 the back-page button is parked off-screen at
                                         // x 900.
                                         if (str == 1) {vozvrat.setPosition(900, 0);}
                                         return false;
                                     }
                                 }
        );

        close = new ButtonGame(game.iExit, 620f, 300f, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addAction(Actions.moveTo(620f, 300f, 9.9f, Interpolation.bounceIn));
        close.addListener(new InputListener() {
                              @Override
                              public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                  // Swaps the groups back and restores the location text shown on
                                  // entry.
                                  group1.setPosition(854f, 0);
                                  group.setPosition(0, 0);
                                  pechater.remove();
                                  pechater=new Pechater(game,game.myBundle.get("otst"));
                                  pechater.textPosition = "location";

                                  gameStage.addActor(pechater);
                                  return false;
                              }
                          }
        );

        perelist = new ButtonGame(game.iUse, 640f, 200f, game);
        perelist.setOrigin(perelist.getWidth() / 2, perelist.getHeight() / 2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
                                 @Override
                                 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                                     // str is the tablet page and stays within 1..2. Turning
                                     // forward from page 2 keeps it at 2 and hides the forward
                                     // button.
                                     str++;
                                     if (str > 2) str = 2;
                                     if (str > 1) {vozvrat.setPosition(240, 200);}
                                     if (str == 2) {perelist.setPosition(900, 0);}

                                     return false;
                                 }
                             }
        );

        vozvrat = new ButtonGame(game.iUse, 240f, 200f, game);
        vozvrat.setOrigin(vozvrat.getWidth() / 2, vozvrat.getHeight() / 2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                                    // Clamped at 1. Going back to page 1 hides this button and
                                    // brings the forward button back to (640, 200).
                                    str--;
                                    if (str <1) str = 1;

                                    if (str == 1) {vozvrat.setPosition(900, 0);}
                                    if (str < 2) {perelist.setPosition(640, 200);}

                                    return false;
                                }
                            }
        );


        group = new Group();

        group.addActor(goVhodKanal);
        group.addActor(goLaborat);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrTrup);


        gameStage.addActor(group);


        group1 = new Group();
        // The tablet group starts at x 854, hidden past the right edge until it is opened.
        group1.setPosition(854f, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);

        gameStage.addActor(group1);


        // Entering this screen marks the player as here. If the monster was already placed here,
        // the death scene starts at once.
        game.hud.locationPlayer = "otstoin";
        if (game.hud.locationPlayer == game.hud.locationMostr) {
            ProverMonstr();

        }
    }

    /**
     * Drawn relative to group1, so it moves on and off screen together with that group. str picks
     * which page's text and map are drawn.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet,getX()+300,getY());
            if (str == 1) {
                game.font3.draw(batch, game.myBundle.get("anton"), getX() + 310, getY() + 370, 300,16,true);
                game.font5.draw(batch, game.myBundle.get("opisCan"), getX() + 310, getY() + 340, 300,1,true);
            }
            if (str == 2) {
                batch.draw(mapL,getX()+360,getY()+50);
                game.font3.draw(batch, game.myBundle.get("mapLeft"), getX() + 310, getY() + 370, 300,1,true);
            }
        }
    }

    private class Rub extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Exactly one lever image is drawn, chosen by the hud flag. The two textures use
            // different y offsets (220 and 204).
            if (game.hud.getRub2()){
                batch.draw(game.rverh,getX()+550,getY()+220);
            }
            if (!game.hud.getRub2()){
                batch.draw(game.rniz,getX()+550,getY()+204);
            }
        }
    }

    private class Zomb extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(zombi,getX()+350,getY()+100);
        }
    }


    /**
     * Plays the monster death scene. Both button groups are removed first so no navigation or
     * tablet input can run during it. The timers are all measured from this call. Keep the delays
     * ascending, because each camera step shifts the position relative to the previous one.
     */
    public void ProverMonstr() {
        group.remove();
        group1.remove();
        float delay = 0.1f; // seconds

        // The steps at 0.1 s to 0.7 s zoom in from 0.9 to 0.3 (below 1 enlarges the view).
        // Together they pan by x −230 (30+30+40+40+40+40+10) and y −160 (20+20+20+20+30+30+20).
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                pechater.remove();
                gamecam.zoom = 0.9f;
                gamecam.position.x = gamecam.position.x - 30;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay);

        float delay2 = 0.2f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                gamecam.zoom = 0.8f;
                gamecam.position.x = gamecam.position.x - 30;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay2);

        float delay3 = 0.3f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                gamecam.zoom = 0.7f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay3);

        float delay4 = 0.4f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                gamecam.zoom = 0.6f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 20;
            }
        }, delay4);

        float delay5 = 0.5f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                gamecam.zoom = 0.5f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 30;
            }
        }, delay5);

        float delay6 = 0.6f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                gamecam.zoom = 0.4f;
                gamecam.position.x = gamecam.position.x - 40;
                gamecam.position.y = gamecam.position.y - 30;
            }
        }, delay6);

        float delay7 = 0.7f; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                gamecam.zoom = 0.3f;
                gamecam.position.x = gamecam.position.x - 10;
                gamecam.position.y = gamecam.position.y - 20;
                // The zombie actor joins the stage only here, at 0.7 s, so it never shows before
                // the scene. Added last, it draws above everything else.
                gameStage.addActor(zomb);

            }
        }, delay7);

        // At 2 s the camera jumps to the absolute point (400, 200) at zoom 0.5. This overrides the
        // accumulated relative pan from the earlier steps.
        float delay8 = 2; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                if (game.hud.getVoice()) {
                    stukZomb.play();
                }

                // Vibrates for 2000 ms.
                Gdx.input.vibrate(2000);

                gamecam.zoom = 0.5f;
                gamecam.position.x = 400;
                gamecam.position.y = 200;

            }
        }, delay8);

        // At 8 s the scene ends: the achievement is set, this screen is released, and the death
        // screen with the "deadMonstr" key replaces it.
        float delay9 = 8; // seconds

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                if (game.getScreen() != Otstoinik.this) return;
                game.steam.setAchievement("EFC_ACHIEVEMENT_9");

                Otstoinik.this.dispose();
                if (game.appmetrikaState) {
                    EscapeFromZona.getActionResolver().yandexEvent("\u0421\u043c\u0435\u0440\u0442\u044c",
                            "{\"\u0413\u043b\u0430\u0432\u04303\":\"\u041c\u043e\u043d\u0441\u0442\u0440\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadMonstr"));
            }
        }, delay9);

    }


    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Otstoinik");
        // Catches the Android back key so it does not close the app. render reads it but takes no
        // action.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // The banner is shown only when the "full" preference is false. Any failure is caught and
        // printed, so the screen still opens.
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


        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is applied to the stage batch only while the game flag is on.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Steam callbacks are pumped every frame while this screen is active, and only when Steam
        // is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

    }


    @Override
    public void resize(int width, int height) {
        gameport.update(width, height);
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

    /**
     * Releases this screen's own textures and sounds and detaches its actors. The shared textures
     * owned by game are not disposed here.
     */
    @Override
    public void dispose() {
        bg.dispose();
        planshet.dispose();

        mapL.dispose();
        zombi.dispose();
        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        goVhodKanal.remove();
        goLaborat.remove();
        takeTruba.remove();
        takeRubil.remove();
        osmotrTrup.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();
        plansh.remove();
        zomb.remove();
        rub.remove();

        slot1.remove();
        slot2.remove();
        game.disposeLater(hlup);
        truba.dispose();
        rubilnik.dispose();
        stukZomb.dispose();
        home.remove();

    }
}
