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

/**
 * Read-only terminal: it shows fixed text and has only an exit button back to CuSistOxl.
 */
public class TerminalEn4 implements Screen {
    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm ();

    private Pechater pechater;
    private ButtonGame arrowTake5;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Boolean Usecart;
    private ObjectPodval objectPodval;
    private int k1, k2,k3,k4,position;
    private Sound error;
    /**
     * k1..k4 and position are set here but no control changes them.
     */
    public TerminalEn4(EscapeFromZona game) {

        this.game = game;

        Usecart = false;
        position=1;

        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 1 / 4f);



        gamecam = new OrthographicCamera();
        // Coordinates are in the same 854x480 virtual space as the other terminals.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));


        backGround = new BackGround(bg);


        objectPodval = new ObjectPodval();


        // Draw order follows add order: background, text, exit button, then pechater and animObj
        // on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);

        navigationRight();

        gameStage.addActor(pechater);

        gameStage.addActor(animObj);
    }
    /**
     * Draws the static terminal text. In the font calls, alignment 1 is center, 8 is left and 16
     * is right.
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
                game.font2.draw(batch, game.myBundle.get("4en"), getX() + 170, getY() + 380, 400, 1, true);
            // "moh" (left-aligned) and "ohib" (right-aligned) share the row at y+260 on opposite
            // sides of the 400-wide box.
            game.font2.draw(batch, game.myBundle.get("moh"), getX() + 170, getY() + 260, 400, 8, true);

            game.font2.draw(batch, game.myBundle.get("ohib"), getX() + 170, getY() + 260, 400, 16, true);
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, 16, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+350, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+290, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+230, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+170, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY()+110, 400, 8, true);


        }

    }

    /**
     * Adds only the exit button. It sits at 600, 100 and is rotated 270 degrees about its center.
     */
    public void navigationRight() {


        arrowTake5 = new ButtonGame(game.iUse, 1200 / 2f, 200 / 2f, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()) {error.play(1.0f);}

                // Dispose before switching. The screen cannot be reused after this.
                dispose();
                game.setScreen(new CuSistOxl(game));

                return false;


            }


        });

        gameStage.addActor(arrowTake5);





    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","TerminalEn4");
        // Touches reach the exit button only while the stage is the input processor.
        Gdx.input.setInputProcessor(gameStage);
        // Keeps the Android back key from closing the app.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        try {game.getActionResolver().hideBanner();}catch (Throwable e){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The shader is applied only when game.shaderOn is set.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();


        // Steam callbacks are run each frame while Steam is up.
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
     * Disposes the stage, background texture and sound, so call it only once, when leaving.
     */
    @Override
    public void dispose() {
        bg.dispose();
        pechater.remove();
        arrowTake5.remove();
        backGround.remove();
        animObj.remove();
        objectPodval.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(error);


    }



}
