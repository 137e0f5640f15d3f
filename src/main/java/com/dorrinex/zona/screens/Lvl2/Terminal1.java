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

/**
 * Screen with a four-digit keypad. The player moves a marker across the digit slots, changes the
 * digit under it, and confirms. Each of three codes from the hud opens a different set of doors.
 */
public class Terminal1 implements Screen
{
	private EscapeFromZona game;
	private Texture bg;

    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
	private ButtonGame arrowLeft,arrowRight, arrowTake5,arrowVerh,arrowNiz,arrowOk;
    private Stage gameStage;
    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj chert;
    private Boolean Usecart;
    private Invent slot1;
    private Invent2 slot2;
    private ObjectPodval objectPodval;
    /**
     * k1..k4 are the entered digits, always kept in 0..9. position is the selected slot, 1..4, and
     * picks which k the up and down arrows change.
     */
    private int k1, k2, k3, k4, position;
    private Sound error,doropen,doorLock;


    public Terminal1(EscapeFromZona game)
    {
        this.game = game;
        Usecart = false;

        // Starts on slot 1 so the marker and the up/down arrows begin at k1.
        position = 1;

        pechater = new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition = "location";

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 0.5f);
        chert.setPosition(325.5f, 298);

        // Snaps the marker to the slot for position; it starts at slot 1, x 325.5.
        Cposition();

        gamecam = new OrthographicCamera();
        // Every coordinate on this screen is in this 854x480 virtual space and is stretched to the
        // window.
        gameport = new StretchViewport(854, 480, gamecam);

        gameStage = new Stage(gameport);
        group = new Group();

        bg = new Texture("levels/lvl1/monic.jpg");

        error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        slot1 = new Invent(game,20,380);
        slot2 = new Invent2(game,20,285);

        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));

        backGround = new BackGround(bg);


        doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

        objectPodval = new ObjectPodval();

        // Draw order follows add order. The background goes first, then the terminal text and the
        // inventory slots.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);

        // The buttons are added here, before pechater and animObj, so those two draw on top of the
        // arrows.
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);



    }

    /**
     * Draws the terminal text. Text rows are 60 units apart, from y 380 down to 140. The dashed
     * separators sit 30 units below each row, from 350 down to 110.
     */
    public class ObjectPodval extends Actor
    {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // Without terminal access, only the locked message and Exit are shown.
            if (!game.hud.getStateDostupT1())
            {
                game.font2.draw(batch, game.myBundle.get("DostTerm"), getX() + 160, getY() + 380, 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("TermDost"), getX() + 160, getY() + 320, 400, Align.center, true);


            }

            if (game.hud.getStateDostupT1())
            {
                game.font2.draw(batch, game.myBundle.get("VvedKod"), getX() + 170, getY() + 380, 400, Align.center, true);
                // Shows the current digits, e.g. "3 0 9 1" after entering 3091.
                game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, getX() + 170, getY() + 320, 400, Align.center, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), getX() + 160, getY() + 260, 400, Align.right, true);
                game.font2.draw(batch, game.myBundle.get("ActiveSxem"), getX() + 170, getY() + 200, 400, Align.left, true);
                game.font2.draw(batch, game.hud.getShem()+"    ", getX() + 160, getY() + 200, 400, Align.right, true);

            }

            game.font2.draw(batch, game.myBundle.get("Exit"), getX() + 160, getY() + 140, 400, Align.right, true);

            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, Align.left, true);
            game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, Align.left, true);

            // Drawn at a fixed stage position, not relative to this actor.
            batch.draw(game.invent, 10, 280);


        }
    }

    /**
     * Maps slot 1..4 to marker x 325.5, 350, 374.5 and 398, all at y 298. Any other value leaves
     * the marker where it was.
     */
    private void Cposition()
    {
        if (position == 1)
        {
            chert.setPosition(325.5f,298);
        }
        if (position == 2)
        {
            chert.setPosition(350f,298);
        }
        if (position == 3)
        {
            chert.setPosition(374.5f,298);
        }
        if (position == 4)
        {
            chert.setPosition(398f,298);
        }


    }

    /**
     * Builds the exit button and the keypad arrows. The arrows share one texture and are told
     * apart only by rotation.
     */
    public void navigationRight()
    {

        arrowTake5 = new ButtonGame(game.iUse, 600, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        arrowTake5.setRotation(270);

        // Every listener returns false, so this button gets no touchUp or drag for the same touch.
        arrowTake5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // The sound plays before dispose() below, which frees it once its clip has played.
                    if(game.hud.getVoice() == true) {error.play(1);}
                dispose();
                game.setScreen(new Secur(game));
                return false;
            }
        });


        arrowLeft = new ButtonGame(game.iUse, 630, 300, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice() == true) {error.play(1);}
                // Wraps left from slot 1 to slot 4.
                position--;
                if (position < 1){position = 4;}

                Cposition();
                return false;
            }
        });

        arrowRight = new ButtonGame(game.iUse, 710, 300, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2, arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice() == true) {error.play(1);}
                // Wraps right from slot 4 to slot 1.
                position++;
                if (position > 4){position = 1;}

                Cposition();
                return false;
            }
        });

        arrowVerh = new ButtonGame(game.iUse, 670, 350, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice() == true) {error.play(1);}
               // Up raises the selected digit and wraps 9 to 0.
               if (position == 1)
               {
                   k1++;
                   if (k1 > 9){k1 = 0;}
               }
                if (position == 2)
                {
                    k2++;
                    if (k2 > 9){k2 = 0;}
                }
                if (position == 3)
                {
                    k3++;
                    if (k3 > 9){k3 = 0;}
                }
                if (position == 4)
                {
                    k4++;
                    if (k4 > 9){k4 = 0;}
                }

                return false;
            }
        });

        arrowNiz = new ButtonGame(game.iUse, 670, 250, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2, arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice() == true) {error.play(1);}

                // Down lowers the selected digit and wraps 0 to 9.
                if (position == 1)
                {
                    k1--;
                    if (k1 < 0){k1 = 9;}
                }
                if (position == 2)
                {
                    k2--;
                    if (k2 < 0){k2 = 9;}
                }
                if (position == 3)
                {
                    k3--;
                    if (k3 < 0){k3 = 9;}
                }
                if (position == 4)
                {
                    k4--;
                    if (k4 < 0){k4 = 9;}
                }

                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse, 600, 215, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2, arrowOk.getHeight() / 2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice() == true) {error.play(1);}

                // The codes are tested in T, V, Z order, and the first match wins. If two code
                // sets hold the same digits, the later scheme can never be chosen.
                if (k1 == game.hud.getT1() && k2 == game.hud.getT2() && k3 == game.hud.getT3() && k4 == game.hud.getT4())
                {
                    game.hud.setDorBunker(true);
                    game.hud.setDorRazv(true);
                    game.hud.setDorGen(true);
                    game.hud.setLv2rubilnik(true);

                    game.hud.setDorLab(false);
                    game.hud.setDorExit(false);

                    if(game.hud.getVoice() == true) {doropen.play();}
                    if(game.hud.getVoice() == true) {doorLock.play();}

                    // The old message is removed first so only one Pechater is ever on the stage.
                    pechater.remove();

                    pechater = new Pechater(game,  game.myBundle.get("Shem1"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    // Scheme 1 opens the bunker, razv and generator doors and the lv2 switch. Lab
                    // and exit are closed.
                    game.hud.setShem(1);
                }

                else if  (k1 == game.hud.getV1() && k2 == game.hud.getV2() && k3 == game.hud.getV3() && k4 == game.hud.getV4())
                {
                    game.hud.setDorBunker(false);
                    game.hud.setDorRazv(false);
                    game.hud.setDorGen(true);
                    game.hud.setLv2rubilnik(true);

                    game.hud.setDorLab(true);
                    game.hud.setDorExit(false);

                    if(game.hud.getVoice() == true) {doropen.play();}
                    if(game.hud.getVoice() == true) {doorLock.play();}

                    pechater.remove();

                    pechater = new Pechater(game, game.myBundle.get("Shem2"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    // Scheme 2 opens the generator and lab doors and the switch. Bunker, razv and
                    // exit are closed.
                    game.hud.setShem(2);
                }

                else if (k1 == game.hud.getZ1() && k2 == game.hud.getZ2() && k3 == game.hud.getZ3() && k4 == game.hud.getZ4())
                {
                    game.hud.setDorBunker(false);
                    game.hud.setDorRazv(true);
                    game.hud.setDorGen(true);
                    game.hud.setLv2rubilnik(true);

                    game.hud.setDorLab(false);
                    game.hud.setDorExit(true);

                    if(game.hud.getVoice() == true) {doropen.play();}
                    if(game.hud.getVoice() == true) {doorLock.play();}

                    pechater.remove();

                    pechater = new Pechater(game, game.myBundle.get("Shem3"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                    // Scheme 3 opens the razv, generator and exit doors and the switch. Bunker and
                    // lab are closed.
                    game.hud.setShem(3);
                }

                else
                {
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });

        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        // 854 is the viewport width, so the keypad starts just off the right edge. It appears only
        // once access is granted.
        group.setPosition(854, 0);

        if (game.hud.getStateDostupT1()) {group.setPosition(0, 0);}


        // The marker is shown only when access is already on. Otherwise render() adds it after the
        // card is used.
        if (game.hud.getStateDostupT1())
        {
            gameStage.addActor(chert);
        }

        gameStage.addActor(group);

        gameStage.addActor(arrowTake5);

    }





    @Override
    public void show() {

        Gdx.app.log("Set screen - ","Terminal1");
        Gdx.input.setInputProcessor(gameStage);
        // Keeps the Android back key from reaching the system while this screen is shown.
        Gdx.input.setCatchBackKey(true);


        System.out.println(game.hud.getZ4());

        // Any failure from the banner call is caught so the screen still opens.
        try {EscapeFromZona.getActionResolver().hideBanner();} catch(Throwable t){System.out.println("ERROR HIDE SLIDER");}
    }

    @Override
    public void render(float delta) {

        // Runs once per screen instance: Usecart is set below, so later frames skip this block.
        if (game.hud.getCartUse() && !Usecart)
        {
            if(game.hud.getVoice() == true) {error.play(1);}
            // Slides the keypad in from x 854 to x 0 over one second.
            group.addAction(Actions.moveTo(0,0, 1, Interpolation.linear));
            game.hud.setStateDostup(true);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("DostPoluch"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
            Usecart = true;
            if (game.hud.getStateDostupT1())
            {
                gameStage.addActor(chert);
            }

        }

        // Steam callbacks are pumped every frame while Steam is running.
        if (SteamAPI.isSteamRunning()) {SteamAPI.runCallbacks();}
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(Gdx.graphics.getDeltaTime());
        if (game.shaderOn) {
            // The film shader is applied to the stage batch before the draw call, only when
            // shaderOn is set.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK))
        {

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
     * Actors are detached first, then the stage and the three sounds are freed. The sounds must
     * not play after this.
     */
    @Override
    public void dispose() {

        bg.dispose();
        pechater.remove();
        arrowLeft.remove();
        arrowRight.remove();
        arrowTake5.remove();
        arrowVerh.remove();
        arrowNiz.remove();
        arrowOk.remove();
        backGround.remove();
        animObj.remove();
        chert.remove();
        slot1.remove();
        slot2.remove();
        objectPodval.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(error);

        doropen.dispose();
        doorLock.dispose();

    }
}
