package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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

/**
 * Terminal screen where the player dials a four-digit code. After the code is accepted, or if
 * hud.isTerm3() is already set, it shows a percentage panel adjusted by av and an in steps of 10.
 */
public class TerminalEn3 implements Screen {
    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm ();

    private Pechater pechater;
    private ButtonGame arrowLeft, arrowRight, arrowTake5, arrowVerh,arrowNiz, arrowOk,av,an;
    private Group group,group1;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj,chert;
    private Boolean Usecart;
    private ObjectPodval objectPodval;
    /**
     * k1..k4 hold the digits 0..9, defaulting to 0. position picks which digit the up and down
     * arrows change and is kept in 1..4.
     */
    private int k1, k2,k3,k4,position;
    private Sound error;
    public TerminalEn3(EscapeFromZona game) {

        this.game = game;

        Usecart = false;
        position=1;

        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 1 / 4f);
        chert=new AnimObj( new TextureAtlas("object/chertA.pack"), 1/2f);
        // Same spot Cposition() gives for position 1: 651/2f = 325.5 across, 298 up.
        chert.setPosition(651/2f,298);

        Cposition();



        gamecam = new OrthographicCamera();
        // All coordinates are in this 854x480 virtual space. Halved literals such as 1260/2f = 630
        // land inside it.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));


        backGround = new BackGround(bg);


        objectPodval = new ObjectPodval();


        // The stage draws actors in the order they are added, so the background is added first and
        // animObj last, on top of everything.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        navigationRight();

        gameStage.addActor(pechater);

        gameStage.addActor(animObj);
    }
    /**
     * Draws the terminal text. In the font calls, the alignment argument follows libGDX Align: 1
     * is center, 8 is left and 16 is right.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Before the code is accepted, show the entry prompt and the current digits.
            // Afterwards, show the label and the mB3 percentage.
            if(!game.hud.isTerm3()) {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), getX() + 170, getY() + 380, 400, 1, true);
                game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, getX() + 170, getY() + 320, 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), getX() + 160, getY() + 260, 400, 16, true);
            }else{
                game.font2.draw(batch, game.myBundle.get("3en"), getX() + 170, getY() + 380, 400, 1, true);
                // The label (left-aligned) and the percentage (right-aligned) share the row at
                // y+260 and sit at opposite ends of the 400-wide box.
                game.font2.draw(batch, game.myBundle.get("moh"), getX() + 170, getY() + 260, 400, 8, true);
                game.font2.draw(batch, game.hud.getmB3()+" %  ", getX() + 170, getY() + 260, 400, 16, true);
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, 16, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+350, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+290, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+230, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+170, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+110, 400, 8, true);


        }

    }

    /**
     * Moves the chert marker under the selected digit. Each step is about 24.5 units: 325.5, 350,
     * 374.5, 398. Values outside 1..4 leave the marker where it is.
     */
    private void Cposition(){
        if(position==1){   chert.setPosition(651/2f,298);}
        if(position==2){   chert.setPosition(700/2f,298);}
        if(position==3){   chert.setPosition(749/2f,298);}
        if(position==4){   chert.setPosition(796/2f,298);}

    }

    /**
     * Builds every button. Digit controls go in group, the percentage buttons in group1. Which of
     * them appear depends on hud.isTerm3().
     */
    public void navigationRight() {


        arrowTake5 = new ButtonGame(game.iUse, 1200 / 2f, 200 / 2f, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()) {error.play(1.0f);}

                // Release this screen's resources before switching. The screen cannot be shown
                // again after this.
                dispose();
                game.setScreen(new CuSistOxl(game));

                // Returning false from touchDown means this listener gets no touchUp or
                // touchDragged for the same touch.
                return false;


            }


        });


        arrowLeft= new ButtonGame(game.iUse, 1260/2f, 600/2f, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {error.play(1.0f);}
                position--;
                // Selection wraps around: moving left from digit 1 goes to digit 4.
                if (position<1)position=4;
                Cposition();
                return false;
            }
        });

        arrowRight= new ButtonGame(game.iUse, 1420/2f, 600/2f, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {error.play(1.0f);}
                position++;
                // Moving right from digit 4 wraps to digit 1.
                if (position>4)position=1;
                Cposition();

                return false;


            }


        });

        arrowVerh= new ButtonGame(game.iUse, 1340/2f, 700/2f, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
          if(game.hud.getVoice()) {error.play(1.0f);}
          // Each digit wraps within 0..9: pressing up on 9 gives 0.
          if(position==1) {
              k1++;
              if (k1 > 9) k1 = 0;
          }
                if(position==2) {
                    k2++;
                    if (k2 > 9) k2 = 0;
                }
                if(position==3) {
                    k3++;
                    if (k3 > 9) k3 = 0;
                }
                if(position==4) {
                    k4++;
                    if (k4 > 9) k4 = 0;
                }
                return false;


            }


        });

        arrowNiz = new ButtonGame(game.iUse, 1340/2f, 500/2f, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {error.play(1.0f);}
                // Pressing down on 0 gives 9.
                if(position==1) {
                    k1--;
                    if (k1 < 0) k1 = 9;
                }
                if(position==2) {
                    k2--;
                    if (k2 < 0) k2 = 9;
                }
                if(position==3) {
                    k3--;
                    if (k3 < 0) k3 = 9;
                }
                if(position==4) {
                    k4--;
                    if (k4 < 0) k4 = 9;
                }
                return false;


            }


        });
        arrowOk = new ButtonGame(game.iUse, 1200/2f, 430/2f, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {error.play(1.0f);}

                // Only 8 4 5 9 is accepted. Any other combination ends the game through the End
                // screen.
                if (k1 == 8 && k2 == 4 && k3 == 5 && k4 == 9) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dost"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    // Remove the digit controls and the marker for good, then set the flag so
                    // later visits open straight on the percentage panel.
                    group.remove();
                    chert.remove();
                   game.hud.setTerm3(true);
                   // Moves group1 from its hidden x = 900 into view.
                   group1.setPosition(0,0);

                } else {

                    // Dispose first, because this screen is replaced just after.
                    dispose();
                    if(game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"СахСистЗащТ3\"}");
                    }
                    game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"sss"));
                }

                return false;


            }


        });


        av = new ButtonGame(game.iUse, 1340/2f, 600/2f, game);
        av.setOrigin(av.getWidth() / 2, av.getHeight() / 2);
        av.setRotation(180);
        av.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {error.play(1.0f);}
                // The check runs before the step, so a value starting on a multiple of 10 stays
                // within 0..100.
                if(game.hud.getmB3()<100)game.hud.setmB3(game.hud.getmB3()+10);

                return false;

            }


        });

        an = new ButtonGame(game.iUse, 1340/2f, 400/2f, game);
        an.setOrigin(an.getWidth() / 2, an.getHeight() / 2);
        an.setRotation(0);
        an.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {error.play(1.0f);}
                if(game.hud.getmB3()>0)game.hud.setmB3(game.hud.getmB3()-10);

                return false;

            }


        });


        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);

        group1 = new Group();
        group1.addActor(av);
        group1.addActor(an);

                // group1 is always on the stage; only its x decides whether it is visible.
                gameStage.addActor(group1);
        if(!game.hud.isTerm3()){

            gameStage.addActor(chert);
            gameStage.addActor(group);
            // x = 1800/2f = 900 is past the 854-wide viewport, which keeps av and an off screen
            // until the code is accepted.
            group1.setPosition(1800/2f,0);
        }else group1.setPosition(0,0);

        gameStage.addActor(arrowTake5);





    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","TerminalEn3");
        // The stage must be the input processor, or the buttons get no touches.
        Gdx.input.setInputProcessor(gameStage);
        // Keeps the Android back key from closing the app while this screen is shown.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        try {game.getActionResolver().hideBanner();}catch (Throwable e){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {

        // Clear every frame, because the stage draws over the last frame's contents.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The film shader goes on the stage batch only when enabled, and must be set before
            // draw().
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();


        // Steam callbacks are pumped once per frame, and only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {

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

    /**
     * Removes actors, then disposes the stage, shader, background texture and sound. Call it once,
     * just before leaving the screen.
     */
    @Override
    public void dispose() {
        bg.dispose();
        pechater.remove();
        arrowLeft.remove();
        arrowRight.remove();
        arrowTake5.remove();
        arrowVerh.remove();
        arrowNiz.remove();
        arrowOk.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(error);
        av.remove();
        an.remove();

    }



}
