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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.InvSah;

/**
 * Terminal screen of the station. The confirm arrow stays off screen until access is granted, then
 * slides in. The right code pair ends the level and a wrong one kills the player.
 */
public class TerminalCU implements Screen{
    private EscapeFromZona game;
    private Texture bg;
    ShaderFilm shaderFilm = new ShaderFilm();
    private ButtonGame arrowTake5,arrowTake2;
    private Group group;
    private BackGround backGround;
    private AnimObj animObj,chert;
    private ObjectPodval objectPodval;
    private InvSah invSah;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Stage gameStage;
    private Sound error,doropen;
    private int position;
    private Pechater pechater;

    public TerminalCU(EscapeFromZona escapeGame){
        this.game = escapeGame;
        position = 1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.250f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.500f);
        chert.setPosition(325.5f,298);
        Cposition();
        gamecam = new OrthographicCamera();
        // All positions on this screen are in an 854x480 virtual space, stretched to fit the
        // window.
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        group = new Group();

        bg = new Texture ("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();
        invSah = new InvSah(escapeGame, 10,380f);
        // Actors draw in the order they are added, so animObj, added last, is drawn over
        // everything else.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(invSah);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }

    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Without access only the two notice lines show. With access, a status line shows "Of"
            // once FinalSah is set and "On" before that.
            if (!game.hud.isDostTermCU()){
                game.font2.draw(batch, game.myBundle.get("DostTerm"), getX()+160, getY()+380,400, Align.center,true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), getX()+160, getY()+320,400, Align.center,true);
            }else if (game.hud.isDostTermCU()){
                game.font2.draw(batch, game.myBundle.get("cuoxl"), getX()+170, getY()+320,400, Align.left,true);
                if (game.hud.isFinalSah()){
                    game.font2.draw(batch, game.myBundle.get("Of"), getX()+160, getY()+320,400, Align.right,true);
                }
                if (!game.hud.isFinalSah()){
                    game.font2.draw(batch, game.myBundle.get("On"), getX()+160, getY()+320,400, Align.right,true);
                }
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), getX()+160, getY()+140,400, Align.right,true);
            // Separator lines sit 60 units apart, from 350 down to 110.
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+350,400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+290,400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+230,400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+170,400, Align.left,true);
            game.font2.draw(batch, "---------------------------------", getX()+170, getY()+110,400, Align.left,true);


        }
    }
    /**
     * Only positions 1 to 4 move chert. Any other value leaves it where it was.
     */
    private void Cposition(){
        if (position == 1){
            chert.setPosition(325.5f,298);
        }
        if (position == 2){
            chert.setPosition(350,298);
        }
        if (position == 3){
            chert.setPosition(374.5f,298);
        }
        if (position == 4){
            chert.setPosition(398,298);
        }
    }
    public void navigationRight(){
        arrowTake5 = new ButtonGame(game.iUse,600,100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2, arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){
                    error.play(1f);
                }
                dispose();
                game.setScreen(new CuStation(game));
                return false;
            }
        });


        arrowTake2 = new ButtonGame(game.iUse,660,280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth()/2, arrowTake2.getHeight()/2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){
                    error.play(1f);
                }
                // Success needs exactly mB1=80, mB2=60 and mB3=90. Any other combination takes the
                // death branch.
                if (game.hud.getmB1() == 80 && game.hud.getmB2() == 60 && game.hud.getmB3() == 90){
                    // Both arrows are removed so that no further tap can fire during the 4-second
                    // delay.
                    arrowTake5.remove();
                    arrowTake2.remove();
                    game.hud.setFinalSah(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("siox"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    float delay = 4;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                         dispose();
                         game.setScreen(new FinSah(game));
                        }
                    }, delay);
                }else {
                    // The screen is disposed before it is replaced, because hide() releases
                    // nothing.
                    dispose();
                    if (game.appmetrikaState) {
                        // (char)34 is a double quote, so the payload is a one-key JSON object. It
                        // is sent only when appmetrikaState is on.
                        game.getActionResolver().yandexEvent(
                                "Смерть",
                                "{"+ (char)34 +"Глава6" + (char)34 + ":" + (char)34 +"СахТермНеправлПарОхл" + (char)34 +"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"dedoxl"));
                }
                // Returning false means this listener gets no touchUp or drag events for the tap.
                return false;
            }
        });
        // The group starts at x=854, just past the right edge, so arrowTake2 is hidden. It is
        // placed at 0 at once if access was granted earlier.
        group.setPosition(854f, 0);
        group.addActor(arrowTake2);

        if (game.hud.isDostTermCU()){
            group.setPosition(0f, 0);
        }

        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","TerminalCU");
        Gdx.input.setInputProcessor(gameStage);
        // Catching the back key keeps the Android back button from closing the app on this screen.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        // Banner failures are swallowed so that showing the screen never fails on them.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // This block runs only once: setting CartUseSah stops it on every later frame and on later
        // visits. It slides the arrow group in over 1 second and swaps the message.
        if (game.hud.isDostTermCU() && !game.hud.isCartUseSah()){
            if(game.hud.getVoice()){
                error.play(1f);
            }
            group.addAction(Actions.moveTo(0,0f,1f, Interpolation.linear));
            pechater.remove();
            pechater = new Pechater(game,( game.myBundle.get("DostPoluch")));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            game.hud.setCartUseSah(true);
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The stage is advanced by the graphics delta, not by the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start( delta);
        }
        gameStage.draw();

        if (SteamAPI.isSteamRunning()){
            SteamAPI.runCallbacks();
        }
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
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

    @Override
    public void dispose() {
        // Actors are removed before the stage is disposed, and the arrows are null-checked because
        // navigationRight creates them.
        bg.dispose();
        pechater.remove();
        if (arrowTake5 != null){
            arrowTake5.remove();
        }
        if (arrowTake2 != null){
            arrowTake2.remove();
        }
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();
        invSah.remove();
        gameStage.dispose();
        game.disposeLater(error);
        doropen.dispose();
        shaderFilm.dispose();
    }
}
