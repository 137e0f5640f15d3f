/*
 * Builds a second location screen with two control sets that swap places. group holds the room
 * buttons, and group2 holds a tablet view that starts off-screen at x 900. The constructor loads
 * textures, adds the scene actors, calls navigationRight to build both groups, then adds Home on
 * top. Inspecting the tablet moves group out and group2 in, and the close button moves them back.
 * Leaving through arrowBunker sets the costume flag on game.hud and returns to Bunker. The bomb
 * button, present only when getStateBomb() is true, goes to CodSector; both exits dispose this
 * screen first.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.EffectPartic;
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;

public class ClosedSection implements Screen {

    EscapeFromZona game;
    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Texture bg;
    BackGround backGround;
    AnimObj animObj;
    Pechater pechater;
    ButtonGame arrowBunker;
    ButtonGame arrowTakeBomb;
    ButtonGame close1;
    ButtonGame osmotrPlansh;
    Texture bomb;
    Texture invent;
    Texture planshet;
    Texture sef;
    ObjectPodval objectPodval;
    Invent slot1;
    Invent2 slot2;
    /**
     * Lives inside group2, so its drawings move whenever group2 is repositioned.
     */
    private Plansh plansh;
    private Home home;
    /**
     * Room controls; at x 0 while visible, moved to x 854 while the tablet is shown.
     */
    Group group;
    /**
     * Tablet view; parked at x 900, past the 854-wide world, while hidden, and at x 0 while shown.
     */
    Group group2;
    EffectPartic effectPartic;



    /**
     * The same 854x480 stretched setup as Bunker; the addActor order below sets draw order from
     * back to front.
     */
    public ClosedSection(EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage =new Stage(gameport);

        bg = new Texture("levels/lvl1/radiation.jpg");
        backGround = new BackGround(bg);
        invent = new Texture("object/invent.png");
        planshet = new Texture("plansh.png");
        sef = new Texture("img/shlv1.png");
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);

        plansh = new Plansh();

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        pechater = new Pechater(game,game.myBundle.get("CloseSec"));
        pechater.textPosition = "location";
        bomb = new Texture("img/bomb.png");
        objectPodval = new ObjectPodval();
        // Uses a different EffectPartic constructor than Bunker, then narrows the effect and
        // places it at (370, 255).
        effectPartic = new EffectPartic(0.01f, 0.01f, 0.5f);
        effectPartic.setWidth(10);
        effectPartic.setPosition(370f, 255f);


        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        gameStage.addActor(objectPodval);
        gameStage.addActor(effectPartic);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);


// Both control groups are built after the scene actors, so they draw above them.
navigationRight();

        // Added after navigationRight so Home sits above both groups.
        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Draws the tablet at x+300 and the safe at x+380, y+50, offset from this actor's position
     * within group2.
     */
    private class Plansh extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(planshet, getX()+300, getY());
            batch.draw(sef, getX()+380, getY()+50);
        }
    }

    /**
     * Draws the inventory texture at a fixed (10, 280), independent of this actor's position.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(invent, 10, 280);
        }
    }
    public void navigationRight(){
        arrowBunker = new ButtonGame(game.iArrow, 380, 10,game);
        arrowBunker.setOrigin(arrowBunker.getWidth()/2,arrowBunker.getHeight()/2);
        arrowBunker.setRotation(0);
        // The costume flag is set before leaving. Bunker's arrowKislota checks this flag, so going
        // back into this section from Bunker then ends in death.
        arrowBunker.addListener(new InputListener() {
                                         @Override
                                         public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                             game.hud.setKostumUse(true);
                                             dispose();
                                             game.setScreen(new Bunker(game));
                                             return false;
                                         }
                                     }
        );

        // Always created so dispose can remove it, but added to group only when getStateBomb() is
        // true.
        arrowTakeBomb = new ButtonGame(game.iLoopa, 700, 160,game);
        arrowTakeBomb.setOrigin(arrowTakeBomb.getWidth()/2,arrowTakeBomb.getHeight()/2);
        arrowTakeBomb.setRotation(150);
        arrowTakeBomb.addAction(Actions.moveTo(700,170,9.9f, Interpolation.bounceIn));
        arrowTakeBomb.addListener(new InputListener() {

                                      @Override
                                      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                          dispose();
                                          game.setScreen(new CodSector(game));
                                          return false;
                                      }
                                  }
        );

        osmotrPlansh = new ButtonGame(game.iLoopa, 720, 50,game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth()/2,osmotrPlansh.getHeight()/2);
        osmotrPlansh.setRotation(120);
        osmotrPlansh.addAction(Actions.moveTo(720,40,9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {

                                   @Override
                                   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                       // The tablet's text replaces the current message.
                                       pechater.remove();
                                       pechater = new Pechater(game,game.myBundle.get("dyer"));
                                       pechater.textPosition = "location";
                                       gameStage.addActor(pechater);
                                       // move the room controls off-screen and bring the tablet view in
                                       group.setPosition(854,0);
                                       group2.setPosition(0,0);
                                       return false;
                                   }
                               }
        );

        close1 = new ButtonGame(game.iExit, 620, 200,game);
        close1.setOrigin(close1.getWidth()/2,close1.getHeight()/2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {

                                   @Override
                                   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                       // Reverses the inspect swap: room controls return to x 0,
                                       // the tablet is parked at x 900, and the opening CloseSec
                                       // text is restored.
                                       group.setPosition(0,0);
                                       group2.setPosition(900,0);
                                       pechater.remove();
                                       pechater = new Pechater(game,game.myBundle.get("CloseSec"));
                                       pechater.textPosition = "location";
                                       gameStage.addActor(pechater);
                                       return false;
                                   }
                               }
        );

        group2 = new Group(); // создаем группу.
        // Starts hidden past the right edge. The listeners above read group and group2, which are
        // assigned here before any touch can reach them.
        group2.setPosition(900,0);
        group2.addActor(plansh);
        group2.addActor(close1);
        gameStage.addActor(group2);

        group = new Group(); // создаем группу.
        group.addActor(arrowBunker);
        group.addActor(osmotrPlansh);
        // Without the bomb flag, the only room buttons are arrowBunker and osmotrPlansh.
        if(game.hud.getStateBomb()){
            group.addActor(arrowTakeBomb);
        }
        gameStage.addActor(group);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ","ClosedSection");
        Gdx.input.setCatchBackKey(true);
        // Input goes to the stage so the buttons inside both groups receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Same banner logic as Bunker: skipped when the "full" preference is true, and any
        // Throwable is caught and printed.
        if(!game.getPrefs().getBoolean("full")){
            try{
                EscapeFromZona.getActionResolver().showBanner();
            } catch (Throwable e){
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances all actors and actions, including the drift actions on the buttons, before
        // drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }
            if (SteamAPI.isSteamRunning()) {
                // Steam callbacks run here only while the Steam client is running.
                SteamAPI.runCallbacks();
            }

    }

    @Override
    public void resize(int width, int height) {
        // Keeps the 854x480 world centred, so the x positions 854 and 900 used for hiding stay
        // past the right edge.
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
     * Called by both exit listeners before game.setScreen. It frees the textures, particles, stage
     * and shader; group and group2 stay on the stage until it is disposed.
     */
    @Override
    public void dispose() {
        gamecam = null;
        gameport = null;
        bg.dispose();
        backGround.remove();
        animObj.remove();
        pechater.remove();
        arrowBunker.remove();
        arrowTakeBomb.remove();
        bomb.dispose();
        invent.dispose();
        objectPodval.remove();
        slot1.remove();
        slot2.remove();
        home.remove();
        osmotrPlansh.remove();
        close1.remove();
        plansh.remove();
        planshet.dispose();
        sef.dispose();
        effectPartic.dis();
        gameStage.dispose();
        shaderFilm.dispose();

    }
}
