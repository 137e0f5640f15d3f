package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.badlogic.gdx.utils.Align;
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

public class TermAlt1 implements Screen {

    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowLeft, arrowRight, arrowTake5, arrowVerh, arrowNiz, arrowOk;
    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj chert;
    private Boolean Usecart;
    private ObjectPodval objectPodval;
    private int k1, k2, k3, k4, position;
    private Sound error, doropen, doorLock;

    public TermAlt1(EscapeFromZona game) {
        this.game = game;
        Usecart = false;
        position = 1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25F);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5F);
        chert.setPosition(325.5F, 298);
        Cposition();

        gamecam = new OrthographicCamera();
        // All positions on this screen are in this 854x480 space; StretchViewport scales it to the
        // window without letterboxing.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        objectPodval = new ObjectPodval();
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Draws the code prompt, the four current digits k1..k4, the accept and exit labels and the
     * separator lines, all offset from this actor's position.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font2.draw(batch, game.myBundle.get("VvedKod"), getX()+170, getY()+380, 400, Align.center, true);
            game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, getX()+170, getY()+320, 400, Align.center, true);
            game.font2.draw(batch, game.myBundle.get("Prinat"), getX()+160, getY()+260, 400, Align.right, true);
            game.font2.draw(batch, game.myBundle.get("Exit"), getX()+160, getY()+140, 400, Align.right, true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+350, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+290, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+230, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+170, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+110, 400, Align.left, true);

        }
    }

    // Moves the cursor marker under the selected code digit
    private void Cposition(){
        // The x values step by about 24.5 (325.5, 350, 374.5, 398) to sit under the digits drawn
        // by ObjectPodval. A position outside 1..4 leaves the marker where it is.
        if (position == 1) {
            chert.setPosition(325.5F, 298);
        }
        if (position == 2) {
            chert.setPosition(350F, 298);
        }
        if (position == 3) {
            chert.setPosition(374.5F, 298);
        }
        if (position == 4) {
            chert.setPosition(398, 298);
        }
    }

    public void  navigationRight(){

        // Exit back to Otsek1
        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        // The origin is set to the centre so the rotation turns the shared arrow image in place;
        // the angle alone sets which way each button points.
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270F);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {error.play(1);}
                // Game.setScreen only hides the old screen, so this screen frees its own stage,
                // texture and sounds before switching, the error sound once its clip has played.
                dispose();
                game.setScreen(new Otsek1(game));
                // Returning false means this listener does not receive the rest of the touch (drag
                // or up) for this press.
                return false;
            }
        });
        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270F);
        arrowLeft.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {error.play(1);}
                // The cursor wraps around: moving left from digit 1 goes to digit 4, keeping
                // position in 1..4.
                position--;
                if (position < 1) {
                    position = 4;
                }
                Cposition();
                return false;
            }
        });
        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
        arrowRight.setRotation(90F);
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {error.play(1);}
                // Moving right from digit 4 wraps back to digit 1.
                position++;
                if (position > 4) {
                    position = 1;
                }
                Cposition();
                return false;
            }
        });
        arrowVerh = new ButtonGame(game.iUse, 670, 350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180F);
        arrowVerh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {error.play(1);}
                if (position == 1) {
                    // Each digit cycles through 0..9: up from 9 gives 0, and down from 0 gives 9.
                    k1++;
                    if (k1 > 9) {k1 = 0;}
                }
                if (position == 2) {
                    k2++;
                    if (k2 > 9) {k2 = 0;}
                }
                if (position == 3) {
                    k3++;
                    if (k3 > 9) {k3 = 0;}
                }
                if (position == 4) {
                    k4++;
                    if (k4 > 9) {k4 = 0;}
                }

                return false;
            }
        });
        arrowNiz = new ButtonGame(game.iUse, 670, 250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0F);
        arrowNiz.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {error.play(1);}
                if (position == 1) {
                    k1--;
                    if (k1 < 0) {k1 = 9;}
                }
                if (position == 2) {
                    k2--;
                    if (k2 < 0) {k2 = 9;}
                }
                if (position == 3) {
                    k3--;
                    if (k3 < 0) {k3 = 9;}
                }
                if (position == 4) {
                    k4--;
                    if (k4 < 0) {k4 = 9;}
                }
                return false;
            }
        });
        arrowOk = new ButtonGame(game.iUse, 600, 215, game);
        arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
        arrowOk.setRotation(270F);
        arrowOk.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {error.play(1);}

                // Only the combination 4 2 6 9 opens the door; any other combination sends the
                // player straight to the death screen, so there is no retry from this screen.
                if (k1 == 4 && k2 == 2 && k3 == 6 && k4 == 9) {
                    //Открытие двери
                    if (game.hud.getVoice()) {doropen.play();}
                    // Records the open door in the shared hud state so other screens can see it;
                    // this screen stays active afterwards.
                    game.hud.setDor1(true);
                    // The old message actor is taken off the stage before the new one is added, so
                    // only one message is shown at a time.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    //Умер
                    dispose();
                    // The analytics event is sent only when that flag is set on the game.
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"Терминал1Альт\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "seidead"));
                }

                return false;
            }
        });

        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        group.setPosition(0,0);
        // Actors added later draw on top and are hit-tested first, so the marker and buttons go
        // above the background and the code text.
        gameStage.addActor(chert);
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TermAlt1");
        // The stage must be the input processor or none of the buttons receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Catching the back key stops the Android system back action from leaving the game on this
        // screen.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());


        // Any failure while hiding the banner is logged and ignored so the screen still shows.
        try {
            game.getActionResolver().hideBanner();
        }catch (Throwable throwable){
            System.out.println("ERROR HIDE SLIDER");
        }



    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only while Steam is running.
        if (SteamAPI.isSteamRunning()){ SteamAPI.runCallbacks();}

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
        game.disposeLater(error);
        doropen.dispose();
        doorLock.dispose();
        shaderFilm.dispose();
    }
}
