/*
 * Runs a roof location screen wider than one view: the world reaches past x 854, and a toggle
 * button pans the camera between centre x 427 and 627. The toggle listener only sets posState and
 * resets timer; render then moves the camera 10 units per frame, clamped, until timer reaches 20,
 * so the posState and timer pair carries the pan across frames. Other buttons leave for Koridor,
 * Roof2 or a death End screen, each disposing this screen first. ObjectPodval picks one of two
 * ladder textures from the hud key-use flag every frame.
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

public class Roof implements Screen {

    private Texture bg;
    private Texture lestnica;
    private Texture lestnica2;
    EscapeFromZona game;
    Stage gameStage;

    ShaderFilm shaderFilm = new ShaderFilm();
    Pechater pechater;
    /**
     * Accumulates pan steps plus elapsed seconds; reset to 0 on each toggle and compared with 20
     * in render.
     */
    float timer = 0f;

    /**
     * Holds one of "none", "left" or "right"; it starts as "none", so the camera stays put until
     * the first tap.
     */
    String posState;


    private Home home;
    private OrthographicCamera gamecam;
    private Viewport gameport;


    public GameLocker gameLocker;
    public Animation animation;

    ButtonGame arrowJump;
    ButtonGame arrowKoridor;
    ButtonGame arrowDown;
    ButtonGame arrowRight;

    BackGround backGround;
    AnimObj animObj;

    Invent slot1;
    Invent2 slot2;

    /**
     * pechater is added after navigationRight so the location text draws above the buttons; home
     * is added last and brought to front.
     */
    public Roof(EscapeFromZona escapeFromZona){
        game = escapeFromZona;
        posState = "none";

        pechater = new Pechater(game,game.myBundle.get("lokKrisa"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        gameLocker = new GameLocker(game);

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl1/krisa.jpg");

        lestnica= new Texture("object/lestnica.png");
        lestnica2= new Texture("object/lestnica2.png");
        slot1 = new Invent(game, 20,380);
        slot2 = new Invent2(game, 20,285);

        backGround = new BackGround(bg);
        ObjectPodval objectPodval = new ObjectPodval();

        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(gameLocker);
        gameStage.addActor(animObj);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }


    public class ObjectPodval extends Actor{

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Before the key is used, the first ladder is drawn at (800, 300); afterwards the
            // second texture is drawn at (840, 205).
            if (game.hud.getKluchUse() == false){
                batch.draw(lestnica, 800f, 300f);

            }
            else {
                batch.draw(lestnica2, 840f, 205f);
            }

            batch.draw(game.invent, 10f,280f);
        }
    }

    public void navigationRight() {

        // Drops from y 270 to y 220 over 4.9 s; a tap disposes this screen and opens the fall
        // death screen.
        arrowJump = new ButtonGame(this.game.iArrow,430,270,this.game);
        arrowJump.setOrigin(arrowJump.getWidth()/2, arrowJump.getHeight()/2);
        arrowJump.setRotation(160f);
        arrowJump.addAction(Actions.moveTo(430, 220,4.9f, Interpolation.bounceIn));
        arrowJump.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                dispose();
                if (game.appmetrikaState){
                    game.getActionResolver().yandexEvent("Смерть", "{\"Глава1\":\"Разбился\"}");
                }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "Razbilsy"));
                return false;
            }
        });

        arrowRight = new ButtonGame(this.game.iArrow,650,120,this.game);
        arrowRight.setOrigin(arrowRight.getWidth()/2, arrowRight.getHeight()/2);
        arrowRight.setRotation(160f);
        arrowRight.addAction(Actions.moveTo(650, 100,9.9f, Interpolation.bounceIn));

        // Toggles the pan direction: "none" or "left" becomes "right", and "right" becomes "left".
        // Home moves with the view: the camera centre goes from 427 to 627, showing x 200 to 1054,
        // so the Home group (its button at 793) moves by 200; panning back restores it to 0.
        arrowRight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.print(posState);

               if (posState.equals("none") || posState.equals("left")){
                   posState = "right";
                   timer = 0f;
                   home.setPosition(200f, 0f);
               }
                else {
                   posState = "left";
                   timer = 0f;
                   home.setPosition(0f, 0f);
               }
                System.out.print(posState);

                return false;
            }
        });

        // The listener starts game.music before disposing and switching to Koridor.
        arrowKoridor = new ButtonGame(this.game.iArrow,300,120,this.game);
        arrowKoridor.setOrigin(arrowKoridor.getWidth()/2, arrowKoridor.getHeight()/2);
        arrowKoridor.setRotation(0);
        arrowKoridor.addAction(Actions.moveTo(300, 100,9.9f, Interpolation.bounceIn));
        arrowKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                game.music.play();
                dispose();
                game.setScreen(new Koridor(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });

        // At x 930 it lies past the first 854-wide view, so it is reachable only after panning
        // right, when x 200 to 1054 is visible.
        arrowDown = new ButtonGame(this.game.iArrow,930,210,this.game);
        arrowDown.setOrigin(arrowDown.getWidth()/2, arrowDown.getHeight()/2);
        arrowDown.setRotation(180f);
        arrowDown.addAction(Actions.moveTo(930, 190,9.9f, Interpolation.bounceIn));
        arrowDown.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Roof2(game));
                return false;
            }
        });


        gameStage.addActor(this.arrowKoridor);
        gameStage.addActor(this.arrowJump);
        gameStage.addActor(this.arrowDown);
        gameStage.addActor(this.arrowRight);
    }

    @Override
    public void render(float delta) {

        // timer gains the frame delta here and another 1 in each pan step below. At 60 fps it
        // first reaches 20 after 20 steps, which gives 427 + 20 × 10 = 627.
        if(posState.equals("left") || posState.equals("right")){
            timer = timer + delta;
        }

        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        // Math.min clamps at 627, so extra steps cannot overshoot; when no right pan is running,
        // zoom is reset to 1.
        if(posState.equals("right") && timer < 20f) {
            timer = timer + 1f;
            gamecam.position.x = Math.min(gamecam.position.x + 10, 627f);
        }
        else {
           gamecam.zoom = 1f;
        }

        // Mirror of the right pan, clamped at 427, the starting centre.
        if(posState.equals("left") && timer < 20f) {
            timer = timer + 1f;
            gamecam.position.x = Math.max(gamecam.position.x - 10, 427f);
        }
        else {
           gamecam.zoom = 1f;
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        if (this.game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }


    }

    @Override
    public void resize(int width, int height) {
        // There is no recentring here, so the camera keeps its panned x across window resizes.
        gameport.update(width, height);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Bunker");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // Preferences.getBoolean returns false for a missing key, so the banner shows unless
        // "full" has been stored as true; errors from the ad backend only print a line.
        if (!this.game.getPrefs().getBoolean("full")) {
            try {
                this.game.getActionResolver().showBanner();
            } catch (Throwable e) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
       // Releases the three textures and the shader and disposes the stage; each leaving listener
       // calls this before setScreen.
       bg.dispose();
       lestnica.dispose();
       lestnica2.dispose();
       gamecam = null;
       gameport =null;
       animObj.remove();
       gameLocker.remove();
       animation = null;
       arrowKoridor.remove();
       arrowJump.remove();
       backGround.remove();
       gameStage.dispose();
       home.remove();
       slot1.remove();
       slot2.remove();
       shaderFilm.dispose();

    }


}
