/*
 * Runs one game location: a background with three inventory slots, an optional moving lightning
 * anomaly, narration text, and touch hotspots that open overlay panels, leave for another screen,
 * or end the game. The panels work by sliding Groups: the main group sits at x 0, and the tablet
 * and formula groups wait past the right edge at 854 and 900, with buttons swapping which group
 * sits at 0. Shared state on game.hud drives the flow. A lightning state of 1 makes the anomaly
 * and its looping sound active, and every hotspot except the exit then leads to the death screen.
 * A state above 1 allows interaction, and render turns 2 into 3 once to clear the anomaly. Each
 * narration change removes the current Pechater and adds a new one with another bundle key.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Formula;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;

public class OperacMIC implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm;
    private OrthographicCamera gamecam;      //Камера для игры
    private Viewport gameport;         // Область просмотра игры
    private BackGround backGround;
    private AnimObj animObj;
    /**
     * Public and reassigned each time the narration changes, so any code holding an older
     * reference holds an actor already removed from the stage.
     */
    public Pechater  pechater;
    private Texture bg, react, planshet;
    private AnimObj liting;

    private ButtonGame goKoridor, takeReactive, osmotrPlansh,
            close, close1, osmotrFormul;

    /**
     * group holds the main hotspots, group1 the tablet overlay and group2 the formula overlay, and
     * only one of them is placed at x 0 at a time.
     */
    private Group group, group1, group2;
    private Inv2 inv2;
    private Inv1 inv1;
    private Inv3 inv3;
    /**
     * Has no size or texture of its own and exists only to draw the reactive box while it is still
     * at the location.
     */
    private ObjZone objZone;
    private Plansh plansh;
    private Formula formula;
    private Sound rust;
    private Music tok;
    private Home home;


    public  OperacMIC(EscapeFromZona game) {    // Конструктор

        this.game = game;
        shaderFilm = new ShaderFilm();

        gamecam = new OrthographicCamera();
        // Fixed 854x480 world units, so the 854 offsets used for hiding groups equal one full
        // screen width.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater( game, game.myBundle.get("operac"));
        pechater.textPosition = "location";


        gamecam = new OrthographicCamera();
        gameport = new StretchViewport( 854, 480, gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), .25f);
        bg = new Texture("levels/lvl4/operat.jpg");
        react = new Texture("him/korobReact.png");

        backGround = new BackGround(bg);
        liting  =  new AnimObj(new TextureAtlas("effects/anomal/liting/liting.pack"), .1f);
        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));
        // (100,100) is the first waypoint of the loop in render, so this start position is what
        // sets the lightning moving.
        liting.setPosition(100,100);
        inv1 = new Inv1(game, 10, 380);
        inv2 = new Inv2(game, 10, 280);
        inv3 = new Inv3(game, 10, 180);
        tok = Gdx.audio.newMusic(Gdx.files.internal("sound/tok.mp3"));
        // The sound loops only while the lightning is active (state 1) and starts only if voice is
        // enabled; dispose still stops it in every case.
        if (game.hud.getLitingState()==1){
            tok.setLooping(true);
            if(game.hud.getVoice()) {tok.play();}
        }

        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        formula = new Formula(game, 3);

        objZone = new ObjZone();
        // Actors draw in the order they are added: background, inventory, the reactive box, then
        // the groups from navigationRight, lightning, narration, the fon animation, and home last
        // on top.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);

        navigationRight();
        // The lightning joins the stage only in state 1, and the waypoint loop in render only runs
        // while it has a stage.
        if (game.hud.getLitingState()==1)
        gameStage.addActor(liting);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();

    }

    /**
     * Builds the hotspot buttons and the three groups. Each hotspot starts 10 units above its rest
     * point and drops there with bounceIn over 9.9 s.
     */
    public void navigationRight() {
        goKoridor = new ButtonGame( game.iArrow, 480, 20, game);
        goKoridor.setOrigin(goKoridor.getWidth() / 2, goKoridor.getHeight() / 2);
        goKoridor.setRotation(0f);
        goKoridor.addAction(moveTo(480, 10, 9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before the switch because setScreen does not dispose the outgoing
                // screen. Returning false means this listener gets no later touchUp or
                // touchDragged for the touch.
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });

        takeReactive = new ButtonGame( game.iTake, 180, 250, game);
        takeReactive.setOrigin(takeReactive.getWidth() / 2, takeReactive.getHeight() / 2);
        takeReactive.setRotation(350f);
        takeReactive.addAction(moveTo(180, 240, 9.9f, Interpolation.bounceIn));
        takeReactive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // State above 1 means the lightning is gone. The reactive then moves from location
                // to inventory, so ObjZone stops drawing the box and the button is not added again
                // on a later visit.
                if (game.hud.getLitingState()>1) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("takeReact"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    takeReactive.remove();
                    if (game.hud.getVoice()) { rust.play(); }
                    game.hud.setReactiveLocat(false);
                    game.hud.setReactiveInvent(true);
                }
                else {
                    // While the lightning is still active, touching the hotspot kills the player.
                    // The analytics event is sent only when appmetrikaState is set, and the death
                    // screen gets a newly loaded texture.
                    dispose();
                    if (game.appmetrikaState) game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияМолния\"}");
                   game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"deadMoln"));
                }
                return false;
            }
        });
        osmotrPlansh = new ButtonGame( game.iLoopa, 670, 180, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(40f);
        osmotrPlansh.addAction(moveTo( 670, 170, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getLitingState()>1) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Pushes the main group one screen width to the right and brings the tablet panel
                // to the origin, so the main hotspots can no longer be touched.
                group.setPosition(854, 0);
                group1.setPosition(0, 0);
                }
                else {
                    dispose();
                    if (game.appmetrikaState) game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияМолния\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"deadMoln"));
                }
                return false;
            }
        });

        osmotrFormul = new ButtonGame( game.iLoopa, 430, 230, game);
        osmotrFormul.setOrigin(osmotrFormul.getWidth() / 2, osmotrFormul.getHeight() / 2);
        osmotrFormul.setRotation(340f);
        osmotrFormul.addAction(moveTo( 430, 220, 9.9f, Interpolation.bounceIn));
        osmotrFormul.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getLitingState()>1) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("formul"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                group.setPosition(854, 0);
                group2.setPosition(0, 0);
                }
                else {
                    dispose();
                    if (game.appmetrikaState) game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияМолния\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"deadMoln"));
                }
                return false;
            }
        });

        // Undoes the tablet panel: it is hidden again at 854, the main group comes back, and the
        // default location narration returns.
        close = new ButtonGame( game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300f);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                group1.setPosition(854, 0);
                group.setPosition(0, 0);
                pechater.remove();
                pechater = new Pechater(game,  game.myBundle.get("operac"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        close1 = new ButtonGame( game.iExit, 550, 320, game);
        close1.setOrigin(close1.getWidth() / 2, close.getHeight() / 2);
        close1.setRotation(300f);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Undoes the formula panel, sending it back to 900, its starting offset.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game,  game.myBundle.get("operac"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });


        // Built after all buttons exist so it can hold them. The reactive button is left out once
        // the hud says the reactive is no longer at the location.
        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrFormul);
        if(game.hud.getReactiveLocat()) group.addActor(takeReactive);
        gameStage.addActor(group);

        group1 = new Group();
        // 854 puts the panel's left edge exactly at the right border of the viewport.
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(close);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(formula);
        group2.addActor(close1);
        gameStage.addActor(group2);

 }

    private class ObjZone extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // With no position set, the box lands at (145,190) in stage units.
            if (game.hud.getReactiveLocat()) batch.draw(react,getX()+145, getY()+190);
        }
    }

    private class Plansh extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Coordinates are local to group1, so the tablet and its two text blocks slide with
            // the group. The text is wrapped in a 300-wide box with a right-aligned title and a
            // centred body.
            batch.draw(planshet,getX()+300, getY());
            game.font3.draw(batch, game.myBundle.get("sokol"), getX()+310, getY()+370, 300, Align.right , true);
            game.font5.draw(batch, game.myBundle.get("sokZap"), getX()+310, getY()+340, 300,  Align.center, true);

            }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "OperacMIC");
        // The stage gets all input, and the back key is caught so it does not close the app. The
        // banner is shown unless the "full" preference is true, and any error from it is only
        // printed.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        if (!game.getPrefs().getBoolean("full"))
            try { game.getActionResolver().showBanner(); } catch(Throwable t) { System.out.println("ERROR HIDE SLIDER"); }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor( 0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act uses the raw frame time, while the film shader is timed with the delta passed in.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The shader is set on the shared batch only when shaderOn is true. Nothing here
            // resets it, so once set it stays for later frames.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

//Обработка колбэков Steam
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {}

//Анимация молнии
        if (liting != null) {
            if (liting.getStage() != null) {
            // Each check only matches when x exactly equals a waypoint, which happens when the
            // previous moveTo has finished. This gives the cycle 100 → 500 → 300 → 600 → 200 →
            // 100, about 6 s per leg.
            if ( liting.getX()==100)  liting.addAction(moveTo(500, 50, 6f, Interpolation.sine));
            if ( liting.getX()==500)  liting.addAction(moveTo(300, 300, 6f, Interpolation.sine));
            if ( liting.getX()==300)  liting.addAction(moveTo(600, 320, 6f, Interpolation.sine));
            if ( liting.getX()==600)  liting.addAction(moveTo(200, 250, 6f, Interpolation.sine));
            if ( liting.getX()==200)  liting.addAction(moveTo(100, 100, 6f, Interpolation.sine));
            }
            // The hud state 2 is set elsewhere. Moving it to 3 right away makes this block run
            // once: the sound stops, the anomaly leaves and the "molnIz" narration shows.
            if (game.hud.getLitingState()==2) {
                game.hud.setLitingState(3);
                tok.stop();
                liting.remove();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("molnIz"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
            }
        }

        // Same one-shot pattern: gas value 30 shows the "gas" narration once and is then moved to
        // 31.
        if (game.hud.getGasPod()==30) {
            game.hud.setGasPod(31);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater); }
        }

    @Override
    public void resize(int width, int height) {
        // Passing true re-centres the camera on the 854x480 world, which StretchViewport stretches
        // to fill the window.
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
    public void dispose() {                                                                 //Вызов для очистки
        // Called from the screen-change listeners right before setScreen. The stage is disposed
        // first, and the actor removals that follow only detach actors; the textures and sounds
        // are freed explicitly.
        gameStage.dispose();
        bg.dispose();
        tok.stop();

        gamecam=null;
        gameport=null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        react.dispose();
        planshet.dispose();
        if (liting != null) liting.remove();
        goKoridor.remove();
        if(takeReactive!=null) takeReactive.remove();
        osmotrPlansh.remove();
        close.remove();
        close1.remove();
        osmotrFormul.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        objZone.remove();
        plansh.remove();
        formula.remove();
        rust.dispose();
        tok.dispose();
        home.remove();
        shaderFilm.dispose();
    }
}
