package com.dorrinex.zona.screens.Lvl5;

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
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

/**
 * Screen whose touchable content is split between two groups that swap places on the 854-wide
 * stage. The group holding the navigation buttons starts at x=0, and the group holding the Plansh
 * actor starts parked at x=854, just off the right edge.
 */
public class Cup implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;

    private AnimObj animObj;
    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    private Texture planshet;
    private AnimObj tuman;

    private Group group;
    private Group group1;

    private Plansh plansh;

    private ButtonGame goCech;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame terminal;

    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;
    private Sound telep;
    private Music rust;
    private Home home;


    public Cup (final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        // The world is fixed at 854x480 and stretched to any window, so every coordinate below is
        // in this space, whatever the device resolution.
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);


        pechater = new Pechater(game, game.myBundle.get("cupp"));
        pechater.textPosition = "location";

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480,gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);

        bg = new Texture("levels/lvl5/uprav.jpg");
        backGround = new BackGround(bg);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        tuman = new AnimObj(new TextureAtlas("effects/anomal/tumanBlue/Tuman.pack"),0.1f);
        tuman.setPosition(680,200);

        inv51 = new Inv51(game, 10,380);
        inv52 = new Inv52(game, 10,280);
        inv53 = new Inv53(game, 10,180);
        telep = Gdx.audio.newSound(Gdx.files.internal("sound/telep.mp3"));
        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        rust = Gdx.audio.newMusic(Gdx.files.internal("sound/rust.mp3"));

        // Draw order follows add order, so backGround is painted first and each later actor is
        // painted over it.
        gameStage.addActor(backGround);
        gameStage.addActor(tuman);
        gameStage.addActor(pechater);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        // The button groups are added before animObj, so animObj is drawn over the buttons.
        navigationRight();

        gameStage.addActor(animObj);
        home = new Home(game);
        gameStage.addActor(home);
        // toFront lifts home above animObj, which was added before it.
        home.toFront();


    }
    /**
     * The listeners below use group and group1, which are only assigned at the end of this method.
     * This works because a listener can only fire after a touch, and touches arrive after
     * construction has finished.
     */
    public void navigationRight() {

        goCech = new ButtonGame(game.iArrow, 680,200,game);
        // The origin is set before rotating so the icon turns about its centre, not its
        // bottom-left corner.
        goCech.setOrigin(goCech.getWidth()/2, goCech.getHeight()/2);
        goCech.setRotation(120);
        // This drifts the arrow 10 units down once over 9.9 s. The action is not repeated.
        goCech.addAction(Actions.moveTo(680,190, 9.9f, Interpolation.bounceIn));
        goCech.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // While isSkakState is true, this arrow leads to the death screen instead of to
                // Cech.
                if (!game.hud.isSkakState()) {
                    if (game.hud.getVoice()) telep.play(0.5f);
                    // dispose() frees this screen's stage before the switch, and its sound once the
                    // clip has played, so nothing of this screen may be used after this call.
                    dispose();
                    game.setScreen(new Cech(game));}
                else {
                    dispose();
                    // The analytics event is sent only when appmetrikaState is set.
                    if (game.appmetrikaState) game.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"АномалияТелепортCUP\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"anomDead"));
                }
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag for it.
                return false;
            }});
        terminal = new ButtonGame(game.iLoopa,480, 200,game);
        terminal.setOrigin(terminal.getWidth()/2,terminal.getHeight()/2);
        terminal.setRotation(230);
        terminal.addAction(Actions.moveTo(480,190, 9.9f, Interpolation.bounceIn));
        terminal.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.isElectroPit()) {
                    dispose();
                    game.setScreen(new TerminalLVL5(game));
                }else {
                    // The old text actor is removed before a new one is added so two texts never
                    // overlap. The new one is appended last and is drawn above everything, home
                    // included.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("obes"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        osmotrPlansh = new ButtonGame(game.iLoopa,200, 140,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2, osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(230);
        osmotrPlansh.addAction(Actions.moveTo(200,130, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) rust.play();
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Swaps the groups: the buttons move off-screen to x=854 and the Plansh view moves
                // to x=0.
                group.setPosition(854, 0);
                group1.setPosition(0, 0);

                return false;
            }
        });

        close = new ButtonGame(game.iExit, 620,300, game );
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                if (game.hud.getVoice()) rust.play();
                // Reverses the swap and restores the "cupp" text shown on entry.
                group1.setPosition(854, 0);
                group.setPosition(0,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("cupp"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }});

        group = new Group();
        group.addActor(goCech);
        group.addActor(osmotrPlansh);
        group.addActor(terminal);
        gameStage.addActor(group);

        group1 = new Group();
        // Hidden at start, one viewport width to the right.
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        gameStage.addActor(group1);

    }
    /**
     * Everything is drawn relative to the actor's position, so it moves with group1. The texture
     * sits 300 units in. Both texts wrap within a 300-wide box: one right-aligned at y+370, the
     * other centred at y+340.
     */
    private class Plansh extends Actor{
        public void draw(Batch batch, float parentAlpha)
        {

            super.draw(batch, parentAlpha);

            batch.draw(planshet, this.getX()+300,this.getY());
            game.font3.draw(batch,game.myBundle.get("saxar"),this.getX()+310,this.getY() + 370,300, Align.right,true);
            game.font5.draw(batch, game.myBundle.get("pilsa"),this.getX()+310, this.getY()+340, 300, Align.center,true);

        }
    }
    @Override
    public void show() {

        Gdx.app.log("Set screen - ","Cup");
        // Catching the back key keeps Android from closing the app on it.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only while the "full" preference is false. Any failure from the
        // resolver is caught so the screen still opens.
        if (!game.getPrefs().getBoolean("full")) {
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable e) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }

}

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The shader is installed on this stage's batch only while shaderOn is set, and it is
        // re-applied every frame.
        if (  game.shaderOn)  {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only when the Steam client is running.
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) ;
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
     * This is called from the button listeners right before the screen is switched. It disposes
     * the stage, textures and sounds that this screen created.
     */
    @Override
    public void dispose() {
        gameStage.dispose();
        gamecam = null;
        gameport = null;

        animObj.remove();
        pechater.remove();
        backGround.remove();
        home.remove();
        bg.dispose();
        planshet.dispose();
        tuman.remove();
        plansh.remove();

        goCech.remove();
        osmotrPlansh.remove();
        close.remove();
        terminal.remove();

        inv51.remove();
        inv52.remove();
        inv53.remove();
        game.disposeLater(telep);
        rust.dispose();
        shaderFilm.dispose();
    }
}
