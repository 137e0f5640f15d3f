package com.dorrinex.zona.screens.Lvl2;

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
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.End;

/**
 * Security room screen. It links to the generator, to two terminals and to a live wire that ends
 * the game. The wire sound loops from construction until dispose.
 */
public class Secur implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();


    private OrthographicCamera gamecam;
    private Viewport gameport;

    private BackGround backGround;
    private AnimObj animObj;
    private Pechater pechater;
    private Texture bg;

    private ButtonGame arrowTok;
    private ButtonGame arrowGenerat;
    private ButtonGame arrowTerminal1;
    private ButtonGame arrowTerminal2;
    private Invent slot1;
    private Invent2 slot2;
    private AnimObj provod;
    private TextureAtlas provodAtlas;
    private Sound tok;
    private Sound doropen;
    private Sound doorLock;
    private Home home;

    public Secur(EscapeFromZona g) {

        this.game = g;

        provodAtlas = new TextureAtlas("effects/provod.pack");
        provod = new AnimObj(provodAtlas, 0.1f);
        provod.setPosition(750f,210f);

        tok = Gdx.audio.newSound(Gdx.files.internal("sound/tok.mp3"));
        // The loop keeps playing until dispose() stops it, so every screen change from this screen
        // calls dispose() first.
        if (game.hud.getVoice()) {
            tok.loop();
        }

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(g, g.myBundle.get ("Oxrana"));
        pechater.textPosition = "location";
        // Every actor below is added to this second stage, and it is the stage that show() makes
        // the input processor and dispose() frees, so new actors must be added after this line.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        bg = new Texture("levels/lvl2/ohrana.jpg");

        backGround = new BackGround(bg);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
        navigationRight();

        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        slot1 = new Invent(g, 20, 380);
        slot2 = new Invent2(g, 20, 285);

        ObjectPodval objectPodval = new ObjectPodval();
        gameStage.addActor(objectPodval);


        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        gameStage.addActor(provod);
        home = new Home(g);
        gameStage.addActor(home);
        // Home is added last and brought to front, so it draws above every other actor, the wire
        // included.
        home.toFront();
    }

    /**
     * Draws the inventory panel at (10, 280). It is added before slot1 and slot2, so the slots
     * draw on top of it.
     */
    private class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if(game.hud.getStateCart2() == false){

            }
            batch.draw(game.invent, 10, 280);
        }
    }


    public void navigationRight() {

        arrowGenerat = new ButtonGame(game.iArrow, 450f, 20f, game);
        arrowGenerat.setOrigin(arrowGenerat.getWidth() / 2, arrowGenerat.getHeight() / 2);
        arrowGenerat.setRotation(0);
        // The arrow eases from (450, 20) to (440, 10) over 9.9 seconds with a bounceIn curve.
        arrowGenerat.addAction(Actions.moveTo(440f, 10f, 9.9f, Interpolation.bounceIn));
        arrowGenerat.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The generator door opens only once the Shitok panel has set Lv2rubilnik in hud.
                // Until then, a locked-door message is shown instead.
                if (game.hud.getLv2rubilnik()) {
                    if (game.hud.getVoice()) {
                        doropen.play();
                    }
                    dispose();
                    game.setScreen(new Generator(game));
                } else {
                    if (game.hud.getVoice()) {
                        doorLock.play();
                    }
                    // The old text actor is removed before the new one is added, so only one
                    // message is on stage. The field now holds the new one, which is what
                    // dispose() removes.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get ("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                // Returning false means this listener gets no touchUp or drag events for this
                // touch.
                return false;
            }
        });

        arrowTerminal1 = new ButtonGame(game.iUse, 470f, 210f, game);
        arrowTerminal1.setOrigin(arrowTerminal1.getWidth() / 2, arrowTerminal1.getHeight() / 2);
        arrowTerminal1.setRotation(180);
        arrowTerminal1.addAction(Actions.moveTo(470f, 200f, 9.9f, Interpolation.bounceIn));
        arrowTerminal1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Terminal1(game));
                return false;
            }
        });

        arrowTerminal2 = new ButtonGame(game.iUse, 170f, 210f, game);
        arrowTerminal2.setOrigin(arrowTerminal2.getWidth() / 2, arrowTerminal2.getHeight() / 2);
        arrowTerminal2.setRotation(180);
        arrowTerminal2.addAction(Actions.moveTo(170f, 200f, 9.9f, Interpolation.bounceIn));
        arrowTerminal2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dispose();
                game.setScreen(new Terminal2(game));
                return false;
            }
        });

        arrowTok = new ButtonGame(game.iTake, 710f, 200f, game);
        arrowTok.setOrigin( arrowTok.getWidth() / 2,  arrowTok.getHeight() / 2);
        arrowTok.setRotation(90);
        // This arrow moves 10 units to the right, from x 710 to 720, with the same 9.9-second
        // curve.
        arrowTok.addAction(Actions.moveTo(720f, 200f, 9.9f, Interpolation.bounceIn));
        arrowTok.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Touching the wire is always fatal. It unlocks the Steam achievement, reports the
                // event only when appmetrikaState is set, then opens the End screen.
                dispose();

                game.steam.setAchievement("EFC_ACHIEVEMENT_10");
                if (game.appmetrikaState) {
                    game.getActionResolver().yandexEvent("Смерть", "{\"Глава2\":\"Провод\"}");
        }
                game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "DedTokProvod"));
                return false;
            }
        });




        gameStage.addActor(arrowGenerat);
        gameStage.addActor(arrowTerminal1);
        gameStage.addActor(arrowTerminal2);
        gameStage.addActor(arrowTok);


    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Secur");
        if (game.hud.getVoice()) {
            tok.play();
        }

        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        // The banner is shown only when the "full" preference is false. Any Throwable from the
        // resolver is caught, so the screen still opens.
        if (!game.getPrefs().getBoolean("full")) {
            try {
                game.getActionResolver().showBanner();
            } catch (Throwable t) {
                System.out.println("ERROR HIDE SLIDER");
            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());


        if (game.shaderOn == true) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Steam callbacks are pumped once per frame, and only while Steam is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks ();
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
     * Frees the background texture, the looping sound, the stage and both door sounds. Touch
     * handlers call it before setting the next screen, so none of these may be used afterwards.
     */
    @Override
    public void dispose() {
        bg.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        backGround.remove();
        pechater.remove();
        tok.stop();
        tok.dispose();
        arrowTok.remove();
        arrowGenerat.remove();
        arrowTerminal1.remove();
        arrowTerminal2.remove();
        slot1.remove();
        slot2.remove();

        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(doropen);
        doorLock.dispose();
        home.remove();
        provodAtlas.dispose();
    }
}
