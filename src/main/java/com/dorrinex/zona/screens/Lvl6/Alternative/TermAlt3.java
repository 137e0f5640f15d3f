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
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

/**
 * Terminal screen for a four-digit code, each digit 0 to 9; any wrong code sent with OK ends the
 * game on the End screen.
 */
public class TermAlt3 implements Screen {

    private Texture bg;

    private EscapeFromZona game;
    private Stage gameStage;
    private Pechater pechater;
    private ButtonGame arrowLeft;
    private ButtonGame arrowRight;
    private ButtonGame arrowTake5;
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
    private ButtonGame arrowOk;

    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;

    private AnimObj chert;
    private Boolean Usecart;

    private ObjectPodval objectPodval;

    private int k1;
    private int k2;
    private int k3;
    private int k4;
    private int position;
    private Sound error;
    private Sound doropen;
    private Sound doorLock;

    public TermAlt3(EscapeFromZona mygame)
    {
        game = mygame;
        Usecart = false;
        // position must be set before Cposition() is called, because it picks the cursor spot from
        // position.
        position = 1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f,298);
        Cposition();

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);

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

        // Called after the background and code text are added and before pechater and animObj,
        // because stage order is draw order. The buttons draw over the text, and the message and
        // animation draw on top.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }

    public class ObjectPodval extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font2.draw(batch, game.myBundle.get("VvedKod"), getX() + 170 , getY() + 380, 400, Align.center, true);
            // Digits are drawn space-separated, e.g. k1..k4 = 3,0,7,1 shows "3 0 7 1".
            game.font2.draw(batch, k1+" "+k2+ " "+k3+" "+k4, getX() + 170 , getY() + 320, 400, Align.center, true);
            game.font2.draw(batch, game.myBundle.get("Prinat"), getX() + 160 , getY() + 260, 400, Align.right, true);
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160 , getY() + 140, 400, Align.right, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170 , getY() + 350, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170 , getY() + 290, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170 , getY() + 230, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170 , getY() + 170, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170 , getY() + 110, 400, Align.left, true);
        }
    }

    /**
     * Moves the cursor over the selected digit, about 24.5 units apart (325.5, 350, 374.5, 398).
     * Any position outside 1..4 leaves the cursor where it is.
     */
    private void Cposition()
    {
        if (position ==1)
            chert.setPosition(325.5f,298);
        if (position ==2)
            chert.setPosition(350,298);
        if (position ==3)
            chert.setPosition(374.5f,298);
        if (position ==4)
            chert.setPosition(398,298);
    }

    public void navigationRight()
    {
        arrowTake5 = new ButtonGame(game.iUse, 600, 100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1);
                // dispose() runs before setScreen, so nothing of this screen may be touched after
                // this line.
                dispose();
                game.setScreen(new Otsek3(game));
                // Returning false means this listener takes no touch focus, so later touchUp or
                // drag events for this pointer are not sent here.
                return false;
            }
        });
        arrowLeft = new ButtonGame(game.iUse, 630, 300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1);
                // Wraps from the first digit to the fourth, so pressing left at position 1 gives
                // 4.
                position --;
                if (position<1)
                    position = 4;
                Cposition();
                return false;
            }
        });
        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1);
                position ++;
                if (position>4)
                    position = 1;
                Cposition();
                return false;
            }
        });
        arrowVerh = new ButtonGame(game.iUse, 670, 350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1);
                // Only the digit under the cursor changes, wrapping 9 to 0. Down does the reverse,
                // 0 to 9.
                if (position ==1) {
                    k1++;
                    if (k1>9)
                        k1=0;
                }
                if (position ==2) {
                    k2++;
                    if (k2>9)
                        k2=0;
                }
                if (position ==3) {
                    k3++;
                    if (k3>9)
                        k3=0;
                }
                if (position ==4) {
                    k4++;
                    if (k4>9)
                        k4=0;
                }
                return false;
            }
        });
        arrowNiz = new ButtonGame(game.iUse, 670, 250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1);
                if (position ==1) {
                    k1--;
                    if (k1<0)
                        k1=9;
                }
                if (position ==2) {
                    k2--;
                    if (k2<0)
                        k2=9;
                }
                if (position ==3) {
                    k3--;
                    if (k3<0)
                        k3=9;
                }
                if (position ==4) {
                    k4--;
                    if (k4<0)
                        k4=9;
                }
                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse, 600, 215,game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1);

                    // The code must match getTabl1..getTabl4 digit for digit. A match sets Dor3
                    // and keeps this screen open; a mismatch disposes this screen before switching
                    // away.
                    if (k1==game.hud.getTabl1() && k2==game.hud.getTabl2() &&
                            k3==game.hud.getTabl3() && k4==game.hud.getTabl4())
                    {
                        if (game.hud.getVoice())
                            doropen.play();
                        game.hud.setDor3(true);
                        // The old message actor comes off the stage before the new one goes on, so
                        // only one Pechater text is ever shown.
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("DorOpen"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }
                    else
                    {
                        dispose();
                        if(game.appmetrikaState)
                            game.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"Терминал3Альт\"}");
                        game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"seidead"));
                    }
                return false;
            }
        });



        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        // The group sits at the origin, so the button coordinates above are stage coordinates in
        // the 854x480 viewport.
        group.setPosition(0,0);
        gameStage.addActor(chert);
        gameStage.addActor(group);
        // Added straight to the stage, outside the group, so it stays separate from the code
        // buttons.
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TermAlt3");
        Gdx.input.setInputProcessor(gameStage);
        // The Android back key is caught so it does not leave the app. The BACK check in render()
        // does nothing, so back is ignored here.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        // Any Throwable from hiding the banner is caught and printed, so the screen still opens.
        try {
            game.getActionResolver().hideBanner();
        }
        catch (Throwable e) {System.out.println("ERROR HIDE SLIDER");}
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


        // Steam callbacks are pumped each frame, but only while Steam is running.
        if (SteamAPI.isSteamRunning())
            SteamAPI.runCallbacks();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK))
            {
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
     * Actors are removed before the stage is disposed. Sounds are freed last.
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
        game.disposeLater(error);
        doropen.dispose();
        doorLock.dispose();
    }
}
