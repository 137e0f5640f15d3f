/*
 * Shows the level-two switchboard: four toggle switches, a lever and a lamp on one stage, plus an
 * exit button back to the Generator screen. Touching the lever checks the four switch states. The
 * one accepted pattern lights the lamp and sets the hud flag that Secur reads to unlock its
 * Generator door; any other pattern releases this screen and shows a death End screen. Leaving by
 * the exit button also calls dispose() before setScreen.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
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
import com.dorrinex.zona.actor.objects.lamparubilnik;
import com.dorrinex.zona.actor.objects.rubilnik;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class Shitok implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();


    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;

    /**
     * r1 to r4 are the toggles that are checked, r5 is the lever that triggers the check, and
     * lampa shows the result.
     */
    private ButtonGame arrowRazvil;
    private TextureAtlas rubilnikatlas;
    private rubilnik r1;
    private rubilnik r2;
    private rubilnik r3;
    private rubilnik r4;
    private rubilnik r5;
    private lamparubilnik lampa;

    public Shitok(EscapeFromZona g) {

        this.game = g;


        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(g, g.myBundle.get ("Electro"));
        pechater.textPosition = "location";
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/shitok.jpg");
        backGround = new BackGround(bg);

        // All the switch and lamp regions come from this one atlas, so it must outlive every actor
        // that draws them.
        rubilnikatlas = new TextureAtlas("object/rubilnik.pack");
        // The lamp starts with false and only becomes true through a correct lever pull.
        lampa = new lamparubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("lampon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("lampoff")), false);
        lampa.setPosition(530,360);

        // r1 to r4 share the same on and off regions and stand 75 units apart along y=180, at
        // x=275, 350, 425 and 500.
        r1 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")), true);
        r1.setPosition(275,180);

        r2 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")), true);
        r2.setPosition(350,180);

        r3 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")), true);
        r3.setPosition(425,180);

        r4 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchon")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switchoff")), true);
        r4.setPosition(500,180);

        // The lever uses the separate switch2 regions and starts with false, below the row at
        // (350,100).
        r5 = new rubilnik(new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switch2on")),new TextureAtlas.AtlasRegion(rubilnikatlas.findRegion("switch2off")), false);
        r5.setPosition(350,100);

        // Only the combination off/on/off/off turns the lamp on; anything else kills the player
        r5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Example: if all four switches report true, the first test already fails, so the
                // else branch ends the game. Only r1=false, r2=true, r3=false, r4=false passes.
                if (!r1.isState() && r2.isState() && !r3.isState() && !r4.isState()){
                    Gdx.app.log("Action - ", "Good");
                    lampa.setState(true);
                    // This flag persists in game.hud, so Secur's Generator door stays open after
                    // leaving this screen.
                    game.hud.setLv2rubilnik(true);
                }
                else {
                    Gdx.app.log("Action - ", "Pizdex");
                    // Resources are released before the End screen is built, because this screen
                    // is abandoned at this point.
                    dispose();
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"УмерОтГенератора\"}");
            }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "DeadGenerator"));
                }
                return false;
            }
        });
        // The background, caption and animObj go first. navigationRight then adds the button, the
        // switches and the lamp above them.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        navigationRight();
    }

    public void navigationRight() {

        // The exit button eases from (750,320) down to (750,310) over 9.9 s.
        arrowRazvil = new ButtonGame(game.iExit, 750f, 320f, game);
        arrowRazvil.setOrigin(arrowRazvil.getWidth() / 2, arrowRazvil.getHeight() / 2);
        arrowRazvil.setRotation(180);
        arrowRazvil.addAction(Actions.moveTo(750f, 310f, 9.9f, Interpolation.bounceIn));
        arrowRazvil.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Generator(game));
                return false;
            }
        });


        gameStage.addActor(arrowRazvil);
        gameStage.addActor(r1);
        gameStage.addActor(r2);
        gameStage.addActor(r3);
        gameStage.addActor(r4);
        gameStage.addActor(r5);
        gameStage.addActor(lampa);

    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Lab0302");

        Gdx.input.setCatchBackKey(true);
        // Routing input to the stage lets the switch, lever and exit listeners receive touches.
        Gdx.input.setInputProcessor(gameStage);

        // The banner hide is wrapped so an ad failure of any Throwable type cannot stop the screen
        // from showing.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actors advance by Gdx.graphics' frame time, and then the optional film shader is applied
        // before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());

        if (game.shaderOn == true) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Steam callbacks run each frame only while a Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks ();
        }
    }

    @Override
    public void resize(int width, int height) {
        // Re-fits the stretched 854x480 view to the new window size and re-centres the camera.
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
        // Clears actions from the background, caption and animObj and takes every actor off the
        // stage before the stage itself is released.
        bg.dispose();
        backGround.clear();
        backGround.remove();
        animObj.clear();
        animObj.remove();
        pechater.clear();
        pechater.remove();
        arrowRazvil.remove();
        r1.remove();
        r2.remove();
        r3.remove();
        r4.remove();
        r5.remove();
        lampa.remove();
        // The atlas is released only after every switch and the lamp are removed, since they draw
        // its regions.
        rubilnikatlas.dispose();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
