package com.dorrinex.zona.screens.Lvl5;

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
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv51;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv52;
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Inv53;

public class TerminalLVL5 implements Screen {
    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowTake5;
    private ButtonGame arrowTake2;
    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj chert;
    private ObjectPodval objectPodval;
    private int position;
    private Sound error;
    private Sound doropen;
    private Inv51 inv51;
    private Inv52 inv52;
    private Inv53 inv53;

    public TerminalLVL5(final EscapeFromZona game) {
        this.game = game;
        this.position = 1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        /**анимация*/
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);
        // Position starts at 1, so the marker begins at the first slot.
        Cposition();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        // All actor coordinates on this screen are in the 854x480 virtual space, stretched to fit
        // the window.
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        inv51 = new Inv51(game, 10, 380);
        inv52 = new Inv52(game, 10, 280);
        inv53 = new Inv53(game, 10, 180);
        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        objectPodval = new ObjectPodval();
        // Order of adding sets draw order: background first, then the text panel and buttons, with
        // the printer and animation drawn on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(inv51);
        gameStage.addActor(inv52);
        gameStage.addActor(inv53);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }

    public class ObjectPodval extends Actor {
        public ObjectPodval() {
            super();
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // Without terminal access, two access lines are shown centred (align 1). With access,
            // the bunker line is left-aligned (8) and its On/Off state right-aligned (16) on the
            // same row.
            if (!game.hud.isTermLVL5()) {
                game.font2.draw(batch, game.myBundle.get("DostTerm"), getX() + 160, getY() + 380, 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), getX() + 160, getY() + 320, 400, 1, true);
            } else if (game.hud.isTermLVL5()) {
                game.font2.draw(batch, game.myBundle.get("bunker"), getX() + 170, getY() + 320, 400, 8, true);
                if (game.hud.isSistZa()) {
                    game.font2.draw(batch, game.myBundle.get("On"), getX() + 160, getY() + 320, 400, 16, true);
                }
                if (!game.hud.isSistZa()) {
                    game.font2.draw(batch, game.myBundle.get("Of"), getX() + 160, getY() + 320, 400, 16, true);
                }
            }
            // The exit label and separators are drawn whatever the access state.
            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, 16, true);

            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, 8, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, 8, true);
        }
    }

    /**
     * Places the marker for positions 1 to 4, about 24 units apart on the same row. Any other
     * value leaves the marker where it is.
     */
    private void Cposition() {
        if (position == 1) {
            chert.setPosition(325.5f, 298);
        }
        if (position == 2) {

            chert.setPosition(350, 298);
        }
        if (position == 3) {
            chert.setPosition(374.5f, 298);
        }
        if (position == 4) {
            chert.setPosition(398, 298);
        }
    }

    public void navigationRight() {
        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // Dispose runs before the screen switch, so nothing on this stage may be used
                // after this call.
                dispose();
                game.setScreen(new Cup(game));
                return false;
            }
        });
        arrowTake2 = new ButtonGame(game.iUse, 660, 280, game);
        arrowTake2.setOrigin(arrowTake2.getWidth() / 2, arrowTake2.getHeight() / 2);
        arrowTake2.setRotation(270);
        arrowTake2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.hud.getVoice()) {
                    error.play(1);
                }
                // Toggles the SistZa flag and shows a message for the new state. The old printer
                // is removed first so only one message is on the stage.
                if (game.hud.isSistZa()) {
                    game.hud.setSistZa(false);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("sisot"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                } else {
                    game.hud.setSistZa(true);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("sisvk"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                return false;
            }
        });

        // The group starts just off the right edge of the 854-wide viewport. It is placed at x=0
        // straight away only if terminal access was already granted; otherwise render slides it in
        // later.
        group.setPosition(854, 0);
        group.addActor(arrowTake2);
        if (game.hud.isTermLVL5()) {
            group.setPosition(0, 0);
        }
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TerminalLVL5");
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        // Any failure while hiding the banner is caught and logged, so the screen still shows.
        try {
            EscapeFromZona.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        // Runs once: setting Cartuse5 at the end keeps later frames from replaying the sound and
        // message. It slides the button group from x=854 to x=0 over one second, linearly.
        if (game.hud.isTermLVL5() && !game.hud.isCartuse5()) {
            if (game.hud.getVoice()) {
                error.play(1);
            }
            group.addAction(Actions.moveTo(0, 0, 1, Interpolation.linear));
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            game.hud.setCartuse5(true);
        }
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is set on the stage batch only when enabled.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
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

    @Override
    public void dispose() {
        bg.dispose();
        pechater.remove();
        arrowTake5.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        objectPodval.remove();
        inv51.remove();
        inv52.remove();
        inv53.remove();
        // The stage is disposed after its actors are detached. The sounds are released last.
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(error);
        doropen.dispose();
    }
}
