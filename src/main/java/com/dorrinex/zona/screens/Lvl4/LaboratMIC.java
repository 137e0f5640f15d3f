/*
 * A libGDX screen for a laboratory room that the player can look around. The constructor fills a
 * fixed 854x480 stage with the background, three inventory actors, the shelf, an optional roaming
 * sun anomaly, the narration typer and a home button. navigationRight then builds three groups:
 * the main room controls, a poster close-up and a tablet close-up. Only one group is shown at a
 * time, because the listeners park the other groups off-screen to the right. While the HUD's sun
 * state is on, any inspection button leads to the death screen, and each screen change calls
 * dispose before setScreen.
 */
package com.dorrinex.zona.screens.Lvl4;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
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
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;

public class LaboratMIC implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Built when the field is initialised and released in dispose; render attaches it to the stage
     * batch only while the game's shaderOn flag is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    private Texture plakat;
    private Texture polka;
    private Texture minButil;
    private Texture minReactive;
    private Texture planshet;
    private AnimObj sun;
    private ButtonGame goKoridor;
    private ButtonGame close;
    private ButtonGame osmotrPlakat;
    private ButtonGame himStol;
    private ButtonGame osmotrPlansh;
    private ButtonGame close1;
    /**
     * Main room controls: the corridor arrow, the two inspection buttons and, only under the HUD
     * flag condition, the chemistry table button.
     */
    private Group group;
    /**
     * Poster close-up with its own close button; it starts at x=900, which is past the 854-wide
     * viewport, so it is hidden until the poster button brings it to 0.
     */
    private Group group1;
    /**
     * Tablet close-up, parked at x=900 in the same way until the tablet button brings it on
     * screen.
     */
    private Group group2;
    private Plak plak;
    private Inv2 inv2;
    private Inv1 inv1;
    private Inv3 inv3;
    private ObjZone objZone;
    private Plansh plansh;
    private Music fio;
    private Home home;
    public LaboratMIC(EscapeFromZona escapeGame) {
        this.game = escapeGame;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // The opening narration uses the "labMIC" bundle text, which the close buttons restore
        // when they return to the main view.
        pechater = new Pechater(game, game.myBundle.get("labMIC"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480,gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl4/laborat.jpg");
        backGround = new BackGround(bg);
        sun = new AnimObj(new TextureAtlas("effects/anomal/sun/sun.pack"), 0.1f);
        sun.setPosition(700, 50);
        plakat = new Texture("him/plakat.png");
        polka = new Texture("him/minStol.png");
        minButil = new Texture("him/bu.png");
        minReactive = new Texture("him/reag.png");
        objZone = new ObjZone();
        plak = new Plak();
        inv1 = new Inv1(escapeGame, 10, 380);
        inv2 = new Inv2(escapeGame, 10, 280);
        inv3 = new Inv3(escapeGame, 10, 180);
        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        // The music is always loaded so that dispose can stop and free it. It only loops while the
        // sun state is on, and it only plays if the HUD voice setting is also on.
        fio = Gdx.audio.newMusic(Gdx.files.internal("sound/fio.mp3"));
        if(escapeGame.hud.getStateSolnc()) {
            fio.setLooping(true);
            fio.setVolume(0.5f);
            if(game.hud.getVoice()) {
                fio.play();
            }
        }
        // Actors draw in the order they are added, so the background goes first. The groups, the
        // sun, the narration and the animated overlay follow in turn, so each draws above what
        // came before it.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);
        navigationRight();
        // The sun joins the stage only in this state, and render checks sun.getStage() so its
        // waypoint loop runs only here.
        if(escapeGame.hud.getStateSolnc()) {
            gameStage.addActor(sun);
        }
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        // Moves the home button to the end of the stage's child list, so it draws above everything
        // added so far.
        home.toFront();
    }

    /**
     * Builds all buttons and their listeners, then the three groups. The listeners use group,
     * group1 and group2, which are assigned at the end of this method, before the stage can
     * deliver any touch.
     */
    public void navigationRight(){
        goKoridor = new ButtonGame(game.iArrow, 480, 20, game);
        goKoridor.setOrigin(goKoridor.getWidth()/2, goKoridor.getHeight()/2);
        goKoridor.setRotation(0f);
        // Each animated button starts 10 units above its target and drops into place over 9.9
        // seconds with a bounce-in ease.
        goKoridor.addAction(Actions.moveTo(480, 10,9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Resources are released before the new screen is set; returning false from
                // touchDown leaves the event unhandled, so this listener gets no later touchUp for
                // it.
                dispose();
                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });

        himStol = new ButtonGame(game.iUse, 220, 340, game);
        himStol.setOrigin(himStol.getWidth()/2, himStol.getHeight()/2);
        himStol.setRotation(220f);
        himStol.addAction(Actions.moveTo(220, 330,9.9f, Interpolation.bounceIn));
        himStol.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With the sun off, the table opens HimStol only if the reagent-shelf flag is set;
                // otherwise the narration explains why it can't. With the sun on, touching it is
                // fatal.
                if(!game.hud.getStateSolnc()) {
                    if (game.hud.getReactivPolka()) {
                        dispose();
                        game.setScreen(new HimStol(game));
                    } else {
                        // Replacing the narration means removing the old Pechater, creating one
                        // with the new bundle text and adding it last, so it draws on top of the
                        // earlier actors.
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("noReact"));
                        pechater.textPosition = "location";
                        gameStage.addActor(pechater);
                    }
                } else {
                    dispose();
                    // The death analytics event is sent only when the game's appmetrikaState flag
                    // is set; the End screen still follows either way.
                    if(game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияСолнце\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "Solnc"));
                }
                return false;
            }
        });

        osmotrPlakat = new ButtonGame(game.iLoopa, 470, 330, game);
        osmotrPlakat.setOrigin(osmotrPlakat.getWidth()/2, osmotrPlakat.getHeight()/2);
        osmotrPlakat.setRotation(150f);
        osmotrPlakat.addAction(Actions.moveTo(470, 320,9.9f, Interpolation.bounceIn));
        osmotrPlakat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!game.hud.getStateSolnc()) {
                    // Swapping views is done by position alone: the main group moves off to x=900
                    // and the poster group comes to the origin, so no actors are added or removed.
                    group.setPosition(900, 0);
                    group1.setPosition(0, 0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("rashif"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }else{
                    dispose();
                    if(game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияСолнце\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "Solnc"));
                }
                return false;
            }
        });

        // It has no move action, unlike the main-view buttons, so it stays fixed at 600,410 inside
        // the poster group.
        close = new ButtonGame(game.iExit, 600, 410, game);
        close.setOrigin(close.getWidth()/2, close.getHeight()/2);
        close.setRotation(300f);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reverses the poster swap and puts back the default room narration.
                group1.setPosition(900, 0);
                group.setPosition(0, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("labMIC"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        osmotrPlansh = new ButtonGame(game.iLoopa, 670, 230, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(200f);
        osmotrPlansh.addAction(Actions.moveTo(670, 220,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(!game.hud.getStateSolnc()) {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dyer"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // 854 equals the viewport width, so the main group sits just off the right
                    // edge, which hides it just as 900 does.
                    group.setPosition(854, 0);
                    group2.setPosition(0, 0);
                }else{
                    dispose();
                    if(game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава4\":\"АномалияСолнце\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "Solnc"));
                }
                return false;
            }
        });

        close1 = new ButtonGame(game.iExit, 620, 200, game);
        close1.setOrigin(close1.getWidth()/2, close.getHeight()/2);
        close1.setRotation(300f);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reverses the tablet swap and puts back the default room narration.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("labMIC"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrPlakat);
        group.addActor(osmotrPlansh);
        // The table button is left out when either the SON4 or the ARES2 flag is set.
        if(!game.hud.getSON4() && !game.hud.getARES2()) {
            group.addActor(himStol);
        }
        gameStage.addActor(group);

        group1 = new Group();
        group1.setPosition(900, 0);
        group1.addActor(plak);
        group1.addActor(close);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    /**
     * Draws the tablet image at an x offset of 300, then two bundle texts in a 300-wide wrapping
     * column. The first text is right-aligned 370 units up and the second is centred 30 units
     * below it.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX()+300, getY());
            game.font3.draw(batch, game.myBundle.get("udin"), getX()+310, getY()+370, 300, Align.right, true);
            game.font5.draw(batch, game.myBundle.get("udZap"), getX()+310, getY()+340, 300, Align.center, true);

        }
    }

    /**
     * Draws the poster image offset by 254,10 from the actor's position inside the poster group.
     */
    private class Plak extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(plakat, getX()+254, getY()+10);
        }
    }

    /**
     * Draws the shelf and then, only when the matching HUD flags are set, the reagent and the
     * bottle on it. The flags are read on every frame, so a change appears on the next draw.
     */
    private class ObjZone extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(polka, getX()+135, getY()+390);
            if(game.hud.getReactivPolka()){
                batch.draw(minReactive, getX()+145, getY()+417);
            }
            if(game.hud.getButilPolka()){
                batch.draw(minButil, getX()+200, getY()+395);
            }
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "LaboratMIC");
        // The back key is captured so that the platform doesn't close the app. The stage becomes
        // the input processor so its button listeners receive touches.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // Any Throwable from hiding the banner is caught and printed, so the screen still shows if
        // the ad call fails.
        try {
            game.getActionResolver().hideBanner();
        }catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());

        //FILM
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        // Steam callbacks are pumped only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // the sun anomaly hops along a fixed loop of waypoints
        if(sun.getStage()!=null) {
            if (sun.getX() == 700) {
                sun.addAction(Actions.moveTo(100, 380, 3, Interpolation.exp10));
            }

            if (sun.getX() == 100) {
                sun.addAction(Actions.moveTo(500, 300, 3, Interpolation.exp10));
            }
            if (sun.getX() == 500) {
                sun.addAction(Actions.moveTo(50, 50, 3, Interpolation.exp10));
            }
            if (sun.getX() == 50) {
                sun.addAction(Actions.moveTo(250, 20, 3, Interpolation.exp10));
            }
            if (sun.getX() == 250) {
                sun.addAction(Actions.moveTo(750, 370, 3, Interpolation.exp10));
            }
            if (sun.getX() == 750) {
                sun.addAction(Actions.moveTo(80, 150, 3, Interpolation.exp10));
            }
            if (sun.getX() == 80) {
                sun.addAction(Actions.moveTo(700, 50, 3, Interpolation.exp10));
            }
        }
        // The gas counter at exactly 50 shows the "gas" narration. The counter is bumped to 51
        // right away, so this fires only once per reach of 50.
        if(game.hud.getGasPod() == 50){
            game.hud.setGasPod(51);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
        }
    }

    @Override
    public void resize(int width, int height) {
        // The StretchViewport keeps 854x480 world units and stretches them to the window; true
        // recentres the camera.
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
     * Called from the navigation and death listeners just before setScreen. It frees the stage,
     * the shader, this screen's textures and the music, and detaches the actors it created.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        shaderFilm.dispose();

        bg.dispose();

        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        // Playback is stopped here, and the music is only freed at the end, after the actors are
        // detached.
        fio.stop();
        plakat.dispose();
        polka.dispose();
        minButil.dispose();
        minReactive.dispose();
        planshet.dispose();
        if(sun!=null) {
            sun.remove();
        }
        goKoridor.remove();
        close.remove();
        osmotrPlakat.remove();
        if(himStol!=null) {
            himStol.remove();
        }
        osmotrPlansh.remove();
        close1.remove();
        plak.remove();
        inv2.remove();
        inv1.remove();
        inv3.remove();
        objZone.remove();
        plansh.remove();
        fio.dispose();
        home.remove();
    }
}
