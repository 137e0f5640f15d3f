/*
 * Runs one room of level 4 as a libGDX screen, drawn on a stage with an 854x480 stretched
 * viewport. The constructor loads textures, sounds and animated actors, and stacks them on the
 * stage in drawing order. navigationRight builds the clickable buttons and three panels: the room
 * itself, a photo close-up and a formula close-up. Panels are switched by moving their groups
 * between x=0 and a spot past the right edge. In the room, every button except the exit checks a
 * hud flag first; if it is false, the screen is disposed and the End death screen is shown. Each
 * frame, render moves the gas effect around a loop of four points and shows a gas warning once.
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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

public class SkladMIC implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Set on the stage batch only while game.shaderOn is true, and released in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;
    private Texture ft;
    private Texture krushka;
    private AnimObj gras;

    private ButtonGame goKoridor;
    private ButtonGame foto;
    private ButtonGame close;
    private  ButtonGame takeKrushka;

    private ButtonGame osmotrFormul;
    private ButtonGame close1;

    /**
     * group holds the room buttons, group1 the photo close-up and group2 the formula close-up;
     * only the one at x=0 is in view.
     */
    private Group group;
    private Group group1;
    private Group group2;

    private Plansh plansh;

    private Inv2 inv2;
    private Inv1 inv1;
    private Inv3 inv3;
    private ObjZone objZone;
    private Formula formula;

    private Music bub;
    private Sound rust;
    private Home home;


    public SkladMIC(final EscapeFromZona game) {
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        // This first stage is thrown away on the next line and built again, so only the second
        // camera, viewport and stage are used; pechater is not lost because it is added to the
        // stage only later.
        pechater = new Pechater(game, game.myBundle.get("skladMIC"));
        pechater.textPosition = "location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        bg = new Texture("levels/lvl4/sklad.jpg");
        backGround = new BackGround(bg);

        ft = new Texture("levels/lvl4/foto/podsk.png");
        krushka = new Texture("him/krush.png");

        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));

        gras = new AnimObj(new TextureAtlas("effects/anomal/gras/gras.pack"), 0.1f);
        // The start x of 600 is one of the four values render tests, so the gas movement loop
        // starts on the first frame.
        gras.setPosition(600,300);

        plansh = new Plansh();
        objZone = new ObjZone();

        bub = Gdx.audio.newMusic(Gdx.files.internal("sound/bub.mp3"));
        bub.setLooping(true);

        // Inventory slots stack down the left edge, 100 units apart.
        inv1 = new Inv1(game,10,380);
        inv2 = new Inv2(game,10,280);
        inv3 = new Inv3(game,10,180);
        formula = new Formula(game, 1);

        // Actors draw in the order they are added, so background is at the bottom, then inventory,
        // objZone and gras, then the button groups, then the text and animObj, with home brought
        // to the front last.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);
        gameStage.addActor(gras);

        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        home.toFront();
    }

    /**
     * Each button gets a centred origin so setRotation turns its icon about its middle, and moveTo
     * with bounceIn drops it 10 units over 9.9 seconds. Listeners return false from touchDown, so
     * they do not take part in the rest of the touch.
     */
    public void navigationRight(){

        goKoridor = new ButtonGame(game.iArrow, 480, 20, game); //iArrow
        goKoridor.setOrigin(goKoridor.getWidth()/2,goKoridor.getHeight()/2);
        goKoridor.setRotation(0);
        goKoridor.addAction(Actions.moveTo(480,10, 9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Frees this screen's stage, textures and sounds before the next screen is made;
                // nothing here may touch them afterwards.
                dispose();

                game.setScreen(new KoridorMIC(game));
                return false;
            }
        });

        takeKrushka = new ButtonGame(game.iTake, 210 , 100, game); // iTake
        takeKrushka.setOrigin(takeKrushka.getWidth()/2,takeKrushka.getHeight()/2);
        takeKrushka.setRotation(90);
        takeKrushka.addAction(Actions.moveTo(210,90, 9.9f, Interpolation.bounceIn));
        takeKrushka.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // All room actions except leaving share this gate; when the flag is false the
                // player dies of gas, an analytics event is sent if appmetrikaState is on, and End
                // is shown with the gasSmert key.
                if (game.hud.getProtivigInvent()){

                    if (game.hud.getVoice()){
                        rust.play();
                    }
                    // Clearing the location flag also stops ObjZone drawing the krushka, and on a
                    // later visit navigationRight leaves the button out of group.
                    takeKrushka.remove();

                    game.hud.setKrushkaLocat(false);
                    game.hud.setKrushkaInvent(true);

                    pechater.remove();
                    // The old text actor is removed before the new one is added, so only one
                    // message shows at a time; the new one goes at the end of the stage, above
                    // everything added earlier.
                    pechater = new Pechater(game, game.myBundle.get("krushAl"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    }
                    else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть","{\"Глава4\":\"СмертьОтГаза\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "gasSmert"));
                }
                return false;
            }
        });

        foto = new ButtonGame(game.iLoopa, 280, 230, game); //iLoopa
        foto.setOrigin(foto.getWidth()/2,foto.getHeight()/2);
        foto.setRotation(30);
        foto.addAction(Actions.moveTo(280,220, 9.9f, Interpolation.bounceIn));
        foto.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getProtivigInvent()){
                    // 854 is the viewport width, so group moves just out of view while group1
                    // comes to the origin.
                    group.setPosition(854,0);
                    group1.setPosition(0,0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("fotChas"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                }
                else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть","{\"Глава4\":\"СмертьОтГаза\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "gasSmert"));
                }
                return false;
            }
        });

        close = new ButtonGame(game.iExit, 730, 400, game); //close
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Reverses the photo switch and brings back the room's own description text.
                group1.setPosition(854,0);
                group.setPosition(0,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("skladMIC"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                return false;
            }
        });

        osmotrFormul = new ButtonGame(game.iLoopa, 430, 230, game); //iLoopa
        osmotrFormul.setOrigin(osmotrFormul.getWidth()/2,osmotrFormul.getHeight()/2);
        osmotrFormul.setRotation(340);
        osmotrFormul.addAction(Actions.moveTo(430,220, 9.9f, Interpolation.bounceIn));
        osmotrFormul.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getProtivigInvent()){

                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("formul"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    group.setPosition(854,0);
                    group2.setPosition(0,0);

                }
                else {
                    dispose();
                    if (game.appmetrikaState){
                        game.getActionResolver().yandexEvent("Смерть","{\"Глава4\":\"СмертьОтГаза\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "gasSmert"));
                }
                return false;
            }
        });

        close1 = new ButtonGame(game.iExit, 550, 320, game); //close
        close1.setOrigin(close1.getWidth()/2,close.getHeight()/2);
        close1.setRotation(300);
        close1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                group.setPosition(0,0);
                // Parked at 900, which is also past the 854 edge, matching where group2 starts.
                group2.setPosition(900,0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("skladMIC"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);


                return false;
            }
        });

        group = new Group();
        group.addActor(goKoridor);
        group.addActor(foto);
        group.addActor(osmotrFormul);
        // When the krushka has already been taken the button is still built but never put on the
        // stage; its remove in dispose then does nothing harmful.
        if  (game.hud.getKrushkaLocat()){
            group.addActor(takeKrushka);
        }
        gameStage.addActor(group);

        group1 = new Group();
        // Both close-up panels start off screen, so the room panel is all that shows at first.
        group1.setPosition(854,0);
        group1.addActor(plansh);
        group1.addActor(close);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900,0);
        group2.addActor(formula);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    /**
     * Draws the photo texture at an offset of (102, 25) from its own position; group1 and the
     * actor both sit at the origin when shown, so the photo lands at (102, 25).
     */
    private class Plansh extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            batch.draw(ft, getX() + 102, getY() + 25);
        }
    }

    /**
     * Draws the krushka at (255, 100) only while the hud says it is still in the room, so picking
     * it up removes it from view without removing this actor.
     */
    private class ObjZone extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (game.hud.getKrushkaLocat()) {
                batch.draw(krushka, getX() + 255, getY() + 100);
            }
        }
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "SkladMIC");
        // The stage becomes the input processor, so its buttons get touches. Failing to hide the
        // ad banner is caught and only logged.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }


    @Override
    public void render(float delta) {
        //очищаем экран
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        //обновляем игру
        gameStage.act(Gdx.graphics.getDeltaTime());

        // shaderFilm.start gets the frame delta each frame while the shader is on.
        if (game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }


        //рисуем все нарисованное в игре
        gameStage.draw();

        // Steam callbacks are pumped only while the Steam client is running.
        if(SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
        }


        // When a moveTo ends, its action sets x to the exact target, so these exact float tests
        // queue the next leg. Example: after reaching 650 the next move goes to 550, then 500,
        // then back to 600, and so on.
        if (gras.getX() == 600){
            gras.addAction(Actions.moveTo(650, 270, 5.0F, Interpolation.linear));
        }
        if (gras.getX() == 650){
            gras.addAction(Actions.moveTo(550, 230, 5.0F, Interpolation.linear));
        }
        if (gras.getX() == 550){
            gras.addAction(Actions.moveTo(500, 250, 5.0F, Interpolation.linear));
        }

        if (gras.getX() == 500){
            gras.addAction(Actions.moveTo(600, 300, 5.0F, Interpolation.linear));
        }

        // Runs only when the hud gas counter is exactly 40; setting it to 41 makes the warning
        // show once, and a counter that skips 40 never shows it.
        if ((game.hud.getGasPod()) == 40){
            game.hud.setGasPod(41);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
        }
}

    @Override
    public void resize(int width, int height) {
        // The true argument centres the camera in the resized viewport.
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
        // Called by the button listeners right before setScreen; it releases the stage, shader,
        // textures and audio, then removes the actors from their parents.
        gameStage.dispose();
        shaderFilm.dispose();
        bg.dispose();

        // Drops the camera and viewport; resize uses gameport, so it must not run after this.
        gamecam = null;
        gameport = null;

        animObj.remove();
        backGround.remove();
        pechater.remove();

        bub.stop();

        ft.dispose();
        krushka.dispose();

        gras.remove();

        goKoridor.remove();
        foto.remove();
        close.remove();
        // The null check matches the guard in navigationRight, where takeKrushka may be left off
        // the stage.
        if (takeKrushka != null) {
            takeKrushka.remove();
        }
        osmotrFormul.remove();
        close1.remove();

        plansh.remove();

        inv2.remove();
        inv1.remove();
        inv3.remove();
        objZone.remove();
        formula.remove();

        bub.dispose();
        rust.dispose();
        home.remove();
    }
}
