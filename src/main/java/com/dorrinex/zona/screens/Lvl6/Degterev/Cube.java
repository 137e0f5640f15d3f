package com.dorrinex.zona.screens.Lvl6.Degterev;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Pans;

/**
 * экран с кубом
 *
 */
public class Cube implements Screen {

    /**
     * Screen with fourteen panels. Six of them can be tapped, and matching all six to the target
     * values in render opens the lock.
     */
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;

    private Texture bg;
    private Texture ft;
    private BackGround backGround;
    private Ram ram;
    private Pechater pechater;

    /**
     * Two rows of seven panels, 100 units apart: x runs 87 to 687 on rows y = 249 and y = 149.
     * Only p2, p4, p6, p8, p10 and p12 get tap listeners. The others are set once and never
     * changed here.
     */
    private Pans p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,p13,p14;

    private Sound rubilnik;
    private Sound doorLock;

    private ButtonGame close;


    public Cube(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // Everything below is placed in these 854x480 virtual units, which are stretched to fill
        // the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game,game.myBundle.get("Zamok"));
        pechater.textPosition = "location";

        bg = new Texture(Gdx.files.internal("levels/lvl6/degt/fon.jpg"));
        ft = new Texture(Gdx.files.internal("levels/lvl6/degt/ram.png"));

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        ram = new Ram();

        p1 = new Pans(game, 87,249);
        // 15 to 22 lie outside the 1 to 14 cycle the tapped panels move through.
        p1.setSt(15);

        p2 = new Pans(game, 187,249);
        // Taps count only while isStCube is true. render clears it once the target is reached,
        // which freezes the panels. Each tap adds one and wraps after 14, so 14 becomes 15 and
        // then 1. Returning false means this listener gets no touchUp or drag for the touch.
        p2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.isStCube()) {
                    if (Cube.this.game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    p2.setSt(p2.getSt() + 1);
                    if (p2.getSt() > 14) {
                        p2.setSt(1);
                    }
                    System.out.println(p2.getSt());
                }
                return false;
            }
        });

        p3 = new Pans(game, 287,249);
        p3.setSt(16);

        p4 = new Pans(game, 387,249);
        // Same cycle as p2: tap, add one, wrap after 14 to 1.
        p4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.isStCube()) {
                    if (Cube.this.game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    p4.setSt(p4.getSt() + 1);
                    if (p4.getSt() > 14) {
                        p4.setSt(1);
                    }
                    System.out.println(p4.getSt());
                }
                return false;
            }
        });

        p5 = new Pans(game, 487,249);
        p5.setSt(17);

        p6 = new Pans(game, 587,249);
        // Same cycle as p2.
        p6.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.isStCube()) {
                    if (Cube.this.game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    p6.setSt(p6.getSt() + 1);
                    if (p6.getSt() > 14) {
                        p6.setSt(1);
                    }
                    System.out.println(p6.getSt());
                }
                return false;
            }
        });

        p7 = new Pans(game, 687,249);
        p7.setSt(21);

        p8 = new Pans(game, 87,149);
        // Same cycle as p2.
        p8.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.isStCube()) {
                    if (Cube.this.game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    p8.setSt(p8.getSt() + 1);
                    if (p8.getSt() > 14) {
                        p8.setSt(1);
                    }
                    System.out.println(p8.getSt());
                }
                return false;
            }
        });

        p9 = new Pans(game, 187,149);
        p9.setSt(18);

        p10 = new Pans(game, 287,149);
        // Same cycle as p2.
        p10.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.isStCube()) {
                    if (Cube.this.game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    p10.setSt(p10.getSt() + 1);
                    if (p10.getSt() > 14) {
                        p10.setSt(1);
                    }
                    System.out.println(p10.getSt());
                }
                return false;
            }
        });

        p11 = new Pans(game, 387,149);
        p11.setSt(19);

        p12 = new Pans(game, 487,149);
        // Same cycle as p2.
        p12.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.isStCube()) {
                    if (Cube.this.game.hud.getVoice()) {
                        rubilnik.play();
                    }
                    p12.setSt(p12.getSt() + 1);
                    if (p12.getSt() > 14) {
                        p12.setSt(1);
                    }
                    System.out.println(p12.getSt());
                }
                return false;
            }
        });

        p13 = new Pans(game, 587,149);
        p13.setSt(20);

        p14 = new Pans(game, 687,149);
        p14.setSt(22);

        close = new ButtonGame(game.iExit, 740, 350, game);
        // The origin must be set before rotating so the 180-degree turn pivots on the button
        // centre, not its lower-left corner.
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(180);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    rubilnik.play();
                }
                // Resources of this screen are released before BroCeh is built, so nothing of this
                // screen may be used after this call.
                dispose();
                game.setScreen(new BroCeh(game));
                return false;
            }
        });

        gameStage.addActor(backGround);
        gameStage.addActor(p1);
        gameStage.addActor(p2);
        gameStage.addActor(p3);
        gameStage.addActor(p4);
        gameStage.addActor(p5);
        gameStage.addActor(p6);
        gameStage.addActor(p7);
        gameStage.addActor(p8);
        gameStage.addActor(p9);
        gameStage.addActor(p10);
        gameStage.addActor(p11);
        gameStage.addActor(p12);
        gameStage.addActor(p13);
        gameStage.addActor(p14);
        // The stage draws actors in the order they are added. The frame overlay covers the panels,
        // and animObj is drawn last over everything.
        gameStage.addActor(ram);
        gameStage.addActor(close);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Draws the ram.png overlay at a fixed spot, ignoring the actor's own position.
     */
    private class Ram extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(ft,75.5f, 139.5f);
        }


    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Cube");
        // Catching BACK keeps the Android back key from closing the app on this screen.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // Failure to hide the banner is caught so the screen still shows.
        try{
            game.getActionResolver().hideBanner();
        }catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The film shader is set on the stage batch each frame while shaderOn is true.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        // Checked every frame, but only while isStCube is true, and skipped while BACK is held.
        if(!Gdx.input.isKeyPressed(Input.Keys.BACK) && game.hud.isStCube()){
            // Target combination. Each value is in 1 to 14, so every one can be reached by
            // tapping.
            if(p2.getSt() == 4 &&  p4.getSt() == 12 && p6.getSt() == 6 && p8.getSt() == 8 && p10.getSt() == 2 && p12.getSt() == 10){
                // Close is removed so its listener cannot dispose this screen while the timer
                // below is still pending.
                close.remove();
                // Clearing the flag makes this block run once, so only one timer is scheduled.
                game.hud.setStCube(false);
                game.hud.setKeyDInv(true);
                if (game.hud.getVoice()) {
                    doorLock.play();
                }
                // The old message is removed first so the two messages do not draw over each
                // other.
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("vzcl"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                float delay = 4F; // seconds

                // After 4 seconds the task disposes this screen and moves to BroCeh.
                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        dispose();
                        game.setScreen(new BroCeh(game));
                    }
                }, delay);


            }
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
        gameStage.dispose();
        shaderFilm.dispose();
        animObj.remove();
        bg.dispose();
        ft.dispose();
        backGround.remove();
        ram.remove();
        pechater.remove();
        p1.remove();
        p2.remove();
        p3.remove();
        p4.remove();
        p5.remove();
        p6.remove();
        p7.remove();
        p8.remove();
        p9.remove();
        p10.remove();
        p11.remove();
        p12.remove();
        p13.remove();
        p14.remove();
        game.disposeLater(rubilnik);
        doorLock.dispose();
        close.remove();

    }
}
