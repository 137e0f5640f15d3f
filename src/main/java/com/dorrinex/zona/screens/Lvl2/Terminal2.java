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
import com.dorrinex.zona.actor.Invent;
import com.dorrinex.zona.actor.Invent2;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;

public class Terminal2 implements Screen {

    private Texture bg;
    private Texture invent;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowTake1;
    private ButtonGame arrowTake2;
    private ButtonGame arrowTake3;
    private ButtonGame arrowTake4;
    private ButtonGame arrowTake5;
    private ButtonGame arrowCart;
    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private ObjectPodval objectPodval;
    private Otshet otshet;
    private Boolean ex;
    private Invent slot1;
    private Invent2 slot2;
    private Boolean Usecart;
    private Sound error;

    public Terminal2(final EscapeFromZona game) {
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        this.animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        Usecart = false;
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854f, 480f, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        ex = false;
        invent = new Texture("object/invent.png");
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));

        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();
        otshet = new Otshet();
        // The report starts off screen and the menu is shown first.
        otshet.setPosition(854, 0);
        // Actors draw in the order they are added, so the background goes under the menu and the
        // slots go on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(this.animObj);
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
    }

    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            if (!game.hud.getStateDostupT2()) {
                game.font2.draw(batch, game.myBundle.get("DostTerm"), getX() + 160, getY() + 380, 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), getX() + 160, getY() + 320, 400, 1, true);
            }
            if (game.hud.getStateDostupT2()) {
                // In these draw calls, align 8 is left and 16 is right in libGDX. Each label
                // starts at x+170, and its status is right-aligned in a 400-wide box from x+160,
                // so it ends at x+560. Rows are 60 apart: 380, 320, 260.
                game.font2.draw(batch, game.myBundle.get("Prepar"), getX() + 170, getY() + 380, 400, 8, true);
                game.font2.draw(batch, game.myBundle.get("Otchet"), getX() + 160, getY() + 380, 400, 16, true);
                game.font2.draw(batch, game.myBundle.get("Korol"), getX() + 170, getY() + 320, 400, 8, true);
                game.font2.draw(batch, game.myBundle.get("Otchet"), getX() + 160, getY() + 320, 400, 16, true);
                game.font2.draw(batch, game.myBundle.get("Alarm"), getX() + 170, getY() + 260, 400, 8, true);
                // The status shows the siren's state, "On" while it sounds and "Of" while it is off.
                if (game.hud.getStateSirena()) {
                    game.font2.draw(batch, game.myBundle.get("On"), getX() + 160, getY() + 260, 400, 16, true);
                }
                if (!game.hud.getStateSirena()) {
                    game.font2.draw(batch, game.myBundle.get("Of"), getX() + 160, getY() + 260, 400, 16, true);
                }
            }
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, 16, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, 8, true);
            // This uses fixed coordinates, not getX(), so the inventory backdrop stays in place
            // when the panel moves off screen.
            batch.draw(invent, 10, 280);
        }
    }

    private class Otshet extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // The four counter values are appended straight after the label with no separator.
            game.font2.draw(batch, game.myBundle.get("OtchKor") + game.hud.getC1() + game.hud.getC2() +
                    game.hud.getC3() + game.hud.getC4(), getX() + 170, getY() + 380, 400, 1, true);
            game.font2.draw(batch, game.myBundle.get("Back"), getX() + 160, getY() + 140, 400, 16, true);
        }
    }

    public void navigationRight() {
        arrowTake1 = new ButtonGame(game.iUse, 660, 340, game);
        // The origin is the centre, so the 270 degree turn rotates the arrow in place.
        arrowTake1.setOrigin(arrowTake1.getWidth() / 2, arrowTake1.getHeight() / 2);
        arrowTake1.setRotation(270);
        arrowTake1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1f);

                // The old message is removed before the new one is added, so only one Pechater is
                // ever on the stage. Adding it last draws it above the panels.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("DostupZakr"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Returning false leaves the touch unhandled, so this listener gets no later
                // events for the same touch.
                return false;
            }
        });
        arrowTake2 = new ButtonGame(game.iUse, 660, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1f);

                // The menu and the report swap places by moving between x=0 and x=854. ex records
                // that the report is the one showing.
                objectPodval.setPosition(854, 0);
                otshet.setPosition(0, 0);
                ex = true;
                return false;
            }
        });
        arrowTake3 = new ButtonGame(game.iUse, 660, 220, game);
        arrowTake3.setOrigin(arrowTake3.getWidth() / 2, arrowTake3.getHeight() / 2);
        arrowTake3.setRotation(270);
        arrowTake3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1f);

                if (game.hud.getStateSirena()) {
                    game.hud.setStateSirena(false);
                    // The alarm is stopped whatever the voice setting is, but in the other branch
                    // it only starts when voice is on.
                    game.alarm.stop();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("AlarmOff"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                } else {
                    game.hud.setStateSirena(true);
                    if (game.hud.getVoice())
                        game.alarm.play();
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("AlarmOn"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });
        arrowTake5 = new ButtonGame(game.iUse, 660, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice())
                    error.play(1f);

                // Exit and Back share this button: with the menu showing it leaves for Secur, and
                // with the report showing it swaps the panels back. dispose() runs before the next
                // screen is built, so this screen's stage is released first, and its sound once its
                // clip has played.
                if (!ex) {
                    dispose();
                    game.setScreen(new Secur(game));
                } else {
                    otshet.setPosition(854, 0);
                    objectPodval.setPosition(0, 0);
                    ex = false;
                }
                return false;
            }
        });
        arrowCart = new ButtonGame(game.iUse, 60, 200, game);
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
        // 854 is the viewport width, so x=854 parks an actor just past the right edge. The three
        // option buttons stay hidden this way until access is granted.
        group.setPosition(854, 0);
        if (game.hud.getStateDostupT2()) {
            group.setPosition(0, 0);
        }
        gameStage.addActor(group);
        // arrowTake5 is outside the group, so it is always on screen even without access.
        gameStage.addActor(arrowTake5);
        gameStage.addActor(otshet);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Terminal2");
        // The back key is caught so the system does not act on it while this screen has input.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);

        // If hiding the banner fails, the Throwable is caught so the screen still shows.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable ERROR) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // Usecart makes this run once per Terminal2 instance: the first frame after the card is
        // used slides the option buttons in over one second and grants access.
        if (game.hud.getCart2Use() && !Usecart) {
            if (game.hud.getVoice())
                error.play(1f);
            group.addAction(Actions.moveTo(0, 0, 1f, Interpolation.linear));
            game.hud.setStateDostup(true);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            Usecart = true;
            // If access is already on, the group snaps to 0,0 at once instead of waiting for the
            // slide.
            if (game.hud.getStateDostupT2())
                group.setPosition(0, 0);
        }
        if(SteamAPI.isSteamRunning())
            SteamAPI.runCallbacks();
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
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

    @Override
    public void dispose() {
        // Actors are removed before the stage is disposed. The error sound is released last.
        bg.dispose();
        invent.dispose();
        pechater.remove();
        arrowTake5.remove();
        backGround.remove();
        animObj.remove();
        slot1.remove();
        slot2.remove();
        objectPodval.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(error);
    }
}
