package com.dorrinex.zona.screens.Lvl1;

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

public class Monic implements Screen {
    private Texture bg;
    EscapeFromZona game;
    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    Pechater pechater;
    ButtonGame arrowTake1, arrowTake2, arrowTake3, arrowTake4, arrowTake5, arrowCart;
    Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Sound error;
    BackGround backGround;
    AnimObj animObj;
    Boolean Usecart = false;
    Invent slot1;
    Invent2 slot2;
    private Sound doropen;

    public Monic(EscapeFromZona game) {
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        this.game = game;
        gamecam = new OrthographicCamera();
        // All positions on this screen are in this 854x480 virtual space, stretched to the window.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        // The order of addActor calls is the draw order: background, terminal text, inventory
        // slots, buttons, then the message printer and the animation on top.
        ObjectPodval objectPodval = new ObjectPodval();
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }

    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The left column holds row labels at x + 170; the right column holds the state text,
            // right-aligned in a 400-wide box from x + 160. Rows sit 60 units apart (380, 320,
            // 260, 200, 140) and the dashed separators fall 30 below each row.
            if (!game.hud.getStateDostup()) {
                game.font2.draw(batch,game.myBundle.get("DostTerm"), getX() + 160, getY() + 380, 400, Align.center, true);
                game.font2.draw(batch,game.myBundle.get("TermDost"), getX() + 160, getY() + 320, 400, Align.center, true);
            }
            if (game.hud.getStateDostup()){
                game.font2.draw(batch,game.myBundle.get("CloseSec"), getX() + 170, getY() + 380, 400, Align.left, true);
                if (!game.hud.getStateDorSection()) {
                    game.font2.draw(batch,game.myBundle.get("CloseS"), getX() + 160, getY() + 380, 400, Align.right, true);
                }
                if (game.hud.getStateDorSection()) {
                    game.font2.draw(batch,game.myBundle.get("OpenS"), getX() + 160, getY() + 380, 400, Align.right, true);
                }
                game.font2.draw(batch,game.myBundle.get("Gldor"), getX() + 170, getY() + 320, 400, Align.left, true);
                if (game.hud.getStateGlDor()) {
                    game.font2.draw(batch,game.myBundle.get("OpenS"), getX() + 160, getY() + 320, 400, Align.right, true);
                }
                if (!game.hud.getStateGlDor()) {
                    game.font2.draw(batch,game.myBundle.get("CloseS"), getX() + 160, getY() + 320, 400, Align.right, true);
                }
                game.font2.draw(batch,game.myBundle.get("Alarm"), getX() + 170, getY() + 260, 400, Align.left, true);
                // Like the door rows, this row shows the state: "On" while the siren sounds.
                if (game.hud.getStateSirena()) {
                    game.font2.draw(batch,game.myBundle.get("On"), getX() + 160, getY() + 260, 400, Align.right, true);
                }
                if (!game.hud.getStateSirena()) {
                    game.font2.draw(batch,game.myBundle.get("Of"), getX() + 160, getY() + 260, 400, Align.right, true);
                }
                game.font2.draw(batch,game.myBundle.get("locBunker"), getX() + 170, getY() + 200, 400, Align.left, true);
                game.font2.draw(batch,game.myBundle.get("Otchet"), getX() + 160, getY() + 200, 400, Align.right, true);
            }
            game.font2.draw(batch,game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, Align.right, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, Align.left, true);
            // Drawn at fixed stage coordinates, not offset by the actor position.
            batch.draw(game.invent, 10, 280);
        }
    }
    public void navigationRight() {
        arrowTake1 = new ButtonGame(game.iUse, 660, 340,game);
        // The origin is set to the centre first so the 270 degree rotation turns the arrow in
        // place instead of swinging it around its corner.
        arrowTake1.setOrigin(arrowTake1.getWidth() / 2, arrowTake1.getHeight() / 2);
        arrowTake1.setRotation(270);
        arrowTake1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) error.play(1.0f);
                if (game.hud.getVoice()) doropen.play();
                // Each toggle flips the hud flag that ObjectPodval reads, so the terminal text
                // updates on the next frame.
                if (!game.hud.getStateDorSection()) {
                    game.hud.setStateDorSection(true);
                    // The old printer is removed before a new one is added so two messages never
                    // print over each other.
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    game.hud.setStateDorSection(false);
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                // Returning false tells scene2d this listener does not want the touchUp or drag
                // events that follow.
                return false;
            }
        });
        arrowTake2 = new ButtonGame(game.iUse, 660, 280,game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) error.play(1.0f);
                if (game.hud.getVoice()) doropen.play();
                if (!game.hud.getStateGlDor()) {
                    game.hud.setStateGlDor(true);
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    game.hud.setStateGlDor(false);
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("DorLocked"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        arrowTake3 = new ButtonGame(game.iUse, 660, 220,game);
        arrowTake3.setOrigin(arrowTake3.getWidth() / 2, arrowTake3.getHeight() / 2);
        arrowTake3.setRotation(270);
        arrowTake3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) error.play(1.0f);
                if (game.hud.getStateSirena()) {
                    game.hud.setStateSirena(false);
                    game.alarm.stop();
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("AlarmOff"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    game.hud.setStateSirena(true);
                    // Turning the alarm on plays it only with sound enabled, but turning it off
                    // always stops it.
                    if (game.hud.getVoice()) game.alarm.play();
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("AlarmOn"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        arrowTake4 = new ButtonGame(game.iUse, 660, 160,game);
        arrowTake4.setOrigin(arrowTake4.getWidth() / 2, arrowTake4.getHeight() / 2);
        arrowTake4.setRotation(270);
        arrowTake4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only shows a message; no hud state changes here.
                if (game.hud.getVoice()) error.play(1.0f);
                pechater.remove();
                pechater = new Pechater(game,game.myBundle.get("DostupZakr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });
        arrowTake5 = new ButtonGame(game.iUse, 660, 100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) error.play(1.0f);
                // This screen's textures, sounds and stage are released before a new Bunker screen
                // replaces it; the error sound a few seconds later, so that its clip plays out.
                dispose();
                game.setScreen(new Bunker(game));
                return false;
            }
        });
        arrowCart = new ButtonGame(game.iUse, 60, 200,game);
        arrowCart.setOrigin(arrowCart.getWidth() / 2, arrowCart.getHeight() / 2);
        arrowCart.setRotation(90);
        arrowCart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }
        });
        group.addActor(arrowTake1);
        group.addActor(arrowTake2);
        group.addActor(arrowTake3);
        group.addActor(arrowTake4);
        // the terminal buttons stay off-screen until access is granted
        group.setPosition(854,0);
        if (game.hud.getStateDostup()){
            group.setPosition(0,0);
        }
        gameStage.addActor(group);
        // The exit button is added to the stage, not the group, so it stays reachable whether or
        // not access is granted.
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void render(float delta) {
        // Runs only once, until access is granted: the hud cart flag stays true, so without Usecart
        // every frame would restart the slide action, reset access and replace the message.
        if (game.hud.getCartUse() && !Usecart && !game.hud.getStateDostup()) {
            if (game.hud.getVoice()) error.play(1.0f);
            // Slides the terminal buttons in from x = 854 (the viewport width) to 0 over one
            // second.
            group.addAction(Actions.moveTo(0, 0, 1, Interpolation.linear));
            game.hud.setStateDostup(true);
            pechater.remove();
            pechater = new Pechater(game,game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            arrowCart.remove();
            Usecart = true;
        }
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // The film shader is put on the batch only when enabled, just before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }
        /////////////////////////// Steam ///////////////////////////////////
        if(SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
    }

    @Override
    public void resize(int width, int height) {
        gameport.update(width, height, true);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Monitor");
        // Catches the Android back key so it does not close the app from this screen.
        Gdx.input.setCatchBackKey(true);
        // The stage has to be the input processor or none of the buttons receive touches.
        Gdx.input.setInputProcessor(gameStage);
        // Any failure in the platform ad resolver is caught so showing this screen still goes
        // ahead.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable e) {
            System.out.println("ERROR HIDE SLIDER");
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
        // Actors are detached before the stage is disposed; the sounds are disposed here too, so
        // they must not be played afterwards.
        bg.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        arrowCart.remove();
        arrowTake1.remove();
        arrowTake2.remove();
        arrowTake3.remove();
        arrowTake4.remove();
        arrowTake5.remove();
        game.disposeLater(error);
        group.remove();
        slot1.remove();
        slot2.remove();
        gameStage.dispose();
        doropen.dispose();
        shaderFilm.dispose();
    }
}
