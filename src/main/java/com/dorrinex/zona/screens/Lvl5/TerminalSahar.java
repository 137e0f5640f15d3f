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
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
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
 * Keypad screen for an eight-digit code: the cursor picks a digit, up and down change it, and OK
 * checks the whole code.
 */
public class TerminalSahar implements Screen {
    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowLeft, arrowRight,arrowTake5,arrowVerh,arrowNiz,arrowOk;
    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj,chert;
    private Boolean Usecart;
    private Invent slot1;
    private Invent2 slot2;
    private ObjectPodval objectPodval;
    /**
     * Each digit stays in 0..9 and position stays in 1..8; the arrow handlers wrap both at the
     * ends.
     */
    private int k1,k2,k3,k4,k5,k6,k7,k8,position; //Цифры вводимого кода и позиция курсора
    private Sound error,doropen,doorLock;

    public TerminalSahar(EscapeFromZona game) {
        this.game = game;
        Usecart=false;
        position=1;
        pechater = new Pechater(game, game.myBundle.get("Monic"));
        pechater.textPosition = "location";
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 1/4f);
        chert = new AnimObj(new TextureAtlas("object/chertA.pack"), 1/2f);
        chert.setPosition(325.5f,298);
        // Moves the cursor to the slot for position 1 and overrides the placement set just above.
        Cposition();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
        group = new Group();
        bg = new Texture("levels/lvl1/monic.jpg");
        error=Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        slot1=new Invent(game,20,380);
        slot2 =new Invent2(game,20,285);
        doropen =Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround = new BackGround(bg);
        doorLock =Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        objectPodval=new ObjectPodval();
        // Actors draw in the order they are added, so the background goes first and animObj, added
        // last, is drawn over everything.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);
    }
public  class ObjectPodval extends  Actor{
    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        game.font2.draw(batch,game.myBundle.get("VvedKod"),getX()+170,getY()+380,400,1,true);
        // Digits are joined with single spaces, for example k1=3 and the rest 0 gives "3 0 0 0 0 0
        // 0 0".
        game.font2.draw(batch,k1+" "+k2+" "+k3+" "+k4+" "+k5+" "+k6+" "+k7+" "+k8,getX()+170,getY()+320,400,1,true);
        game.font2.draw(batch,game.myBundle.get("Prinat"),getX()+160,getY()+260,400,16,true);
        game.font2.draw(batch,game.myBundle.get("Exit"),getX()+160,getY()+140,400,16,true);
        game.font2.draw(batch,"---------------------------------",getX()+170,getY()+350,400,8,true);
        game.font2.draw(batch,"---------------------------------",getX()+170,getY()+290,400,8,true);
        game.font2.draw(batch,"---------------------------------",getX()+170,getY()+230,400,8,true);
        game.font2.draw(batch,"---------------------------------",getX()+170,getY()+170,400,8,true);
        game.font2.draw(batch,"---------------------------------",getX()+170,getY()+110,400,8,true);
        // Drawn at fixed stage coordinates, not offset by this actor's position.
        batch.draw(game.invent,10,280);
    }
}
    /**
     * Each digit slot is about 24 px to the right of the previous one, matching the spaced digits
     * drawn by ObjectPodval. A position outside 1..8 leaves the cursor where it is.
     */
    private void Cposition() {
        if(position==1)
            chert.setPosition(277.5f, 298);
        if(position==2)
            chert.setPosition(301, 298);
        if(position==3)
            chert.setPosition(325.5f, 298);
        if(position==4)
            chert.setPosition(350.0f, 298);
        if(position==5)
            chert.setPosition(374,298);
        if(position==6)
            chert.setPosition(398,298);
        if(position==7)
            chert.setPosition(422.5f, 298);
        if(position==8)
            chert.setPosition(446, 298);
    }

    public void navigationRight() {
        //Выход в кабинет
        arrowTake5 = new ButtonGame(game.iUse, 600f, 100, game);
        arrowTake5.setOrigin(arrowTake5.getWidth() / 2, arrowTake5.getHeight() / 2);
        // -90+360 is 270 degrees, the same heading as -90.
        arrowTake5.setRotation(-90+360);
        arrowTake5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice())
                    error.play(1.0f);
                // Frees this screen's stage and sounds before switching, the error sound once its
                // clip has played. A new Kabinet is built
                // rather than returning to an earlier instance.
                dispose();
                game.setScreen(new Kabinet(game));
                // Returning false leaves the touch unclaimed, so this listener gets no touchUp or
                // drag for it.
                return false;
            }
        });

        arrowLeft = new ButtonGame(game.iUse, 630, 300f, game);
        arrowLeft.setOrigin(arrowLeft.getWidth() / 2, arrowLeft.getHeight() / 2);
        arrowLeft.setRotation(-90 + 360);
        arrowLeft.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice())
                    error.play(1);
                // Moving left from the first digit wraps to the eighth.
                position--;
                if (position < 1)
                    position = 8;
                Cposition();
                return false;
            }
        });

        arrowRight = new ButtonGame(game.iUse, 710, 300f, game);
        arrowRight.setOrigin(arrowRight.getWidth() / 2,  arrowRight.getHeight() / 2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice())
                    error.play(1);
                // Moving right from the eighth digit wraps to the first.
                position++;
                if(position > 8)
                    position = 1;
                Cposition();
                return false;
            }
        });

        arrowVerh = new ButtonGame(game.iUse, 670f, 350f, game);
        arrowVerh.setOrigin(arrowVerh.getWidth() / 2, arrowVerh.getHeight() / 2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice())
                    error.play(1);
                // Only the digit under the cursor changes; 9 goes up to 0.
                if(position==1){
                k1++;
                if(k1>9)
                    k1=0;}
                if(position==2){
                    k2++;
                    if(k2>9)
                        k2=0;}
                if(position==3){
                    k3++;
                    if(k3>9)
                        k3=0;}
                if(position==4){
                    k4++;
                    if(k4>9)
                        k4=0;}
                if(position==5){
                    k5++;
                    if(k5>9)
                        k5=0;}
                if(position==6){
                    k6++;
                    if(k6>9)
                        k6=0;}
                if(position==7){
                    k7++;
                    if(k7>9)
                        k7=0;}
                if(position==8){
                    k8++;
                    if(k8>9)
                        k8=0;}


                return false;
            }
        });

        arrowNiz = new ButtonGame(game.iUse, 670f, 250f, game);
        arrowNiz.setOrigin(arrowNiz.getWidth() / 2,  arrowNiz.getHeight() / 2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice())
                    error.play(1);
                // Only the digit under the cursor changes; 0 goes down to 9.
                if(position==1){
                    k1--;
                    if(k1<0)
                        k1=9;}
                if(position==2){
                    k2--;
                    if(k2<0)
                        k2=9;}
                if(position==3){
                    k3--;
                    if(k3<0)
                        k3=9;}
                if(position==4){
                    k4--;
                    if(k4<0)
                        k4=9;}
                if(position==5){
                    k5--;
                    if(k5<0)
                        k5=9;}
                if(position==6){
                    k6--;
                    if(k6<0)
                        k6=9;}
                if(position==7){
                    k7--;
                    if(k7<0)
                        k7=9;}
                if(position==8){
                    k8--;
                    if(k8<0)
                        k8=9;}


                return false;
            }
        });

        arrowOk = new ButtonGame(game.iUse, 600f, 215f, game);
        arrowOk.setOrigin(arrowOk.getWidth() / 2,  arrowOk.getHeight() / 2);
        arrowOk.setRotation(-90+360);
        arrowOk.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice())
                    error.play(1);
                // All eight digits must match the fixed sequence at once; partial matches count as
                // wrong.
                if( k1==1&&k2==0&&k3==2&&k4==0&&k5==2&&k6==2&&k7==2&&k8==0) {
                    dispose();
                    game.setScreen(new FinalLVL5(game));
                }else{
                    // The old message actor is removed first so only one Pechater stays on the
                    // stage. The new one is added last and draws on top.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("NevernKod"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                return false;
            }
        });
            // The five keypad arrows share one group; the exit arrow is added to the stage on its
            // own.
            group.addActor(arrowLeft);
            group.addActor(arrowRight);
            group.addActor(arrowVerh);
            group.addActor(arrowNiz);
            group.addActor(arrowOk);
            group.setPosition(0,0);
        gameStage.addActor(chert);
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Terminal1");
        // The stage takes all input for this screen. Catching the back key keeps the Android back
        // button from closing the app.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        // Any error from hiding the banner is logged and ignored, so the screen still shows.
        try {
            EscapeFromZona.getActionResolver().hideBanner();

        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        // The film shader is applied to the stage batch only when shaderOn is set.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, and only when Steam is running.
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
        // Actors are taken off the stage before the stage itself is disposed, then the sounds are
        // released.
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
        game.disposeLater(error);
        doropen.dispose();
        doorLock.dispose();
        shaderFilm.dispose();
    }
}
