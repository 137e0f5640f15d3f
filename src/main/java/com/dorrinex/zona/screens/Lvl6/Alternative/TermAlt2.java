package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;

public class TermAlt2 implements Screen {

    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm=new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowLeft, arrowRight,arrowTake5,arrowVerh,arrowNiz,arrowOk;
    private Group group;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj;
    private AnimObj chert;
    private Boolean Usecart;
    private ObjectPodval objectPodval;
    /**
     * Code digits k1 to k4 each stay in 0..9 and start at 0, so the code reads 0 0 0 0. position
     * stays in 1..4 and picks which digit the up and down arrows change.
     */
    private  int k1,k2,k3,k4,position;
    private Sound error,doropen,doorLock;

    public TermAlt2(EscapeFromZona game) {

        this.game = game;
        this.Usecart=false;
        position=1;
        pechater =new Pechater(game,game.myBundle.get("Monic"));
        pechater.textPosition="location";
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        chert=new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);
        chert.setPosition(325.5f,298f);
        // Puts the cursor over the digit for position 1. It must run after chert exists, because
        // it moves chert.
        Cposition();

        gamecam=new OrthographicCamera();
        // All button, text and cursor coordinates in this screen are in this 854x480 virtual
        // space, stretched to the window.
        gameport=new StretchViewport(854,480,gamecam);
        gameStage=new Stage(gameport);
        group=new Group();
        bg=new Texture("levels/lvl1/monic.jpg");
        error= Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        doropen= Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        backGround=new BackGround(bg);
        doorLock= Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
        objectPodval=new ObjectPodval();
        // Actors draw in the order they are added: background, code text, then the cursor and
        // buttons from navigationRight, then pechater and animObj on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }



    /**
     * Объект ввода кода
     */
    public class ObjectPodval extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            game.font2.draw(batch, game.myBundle.get("VvedKod"), getX()+170,getY()+380,400,1,true);
            game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, getX()+170,getY()+320,400,1,true);
            game.font2.draw(batch, game.myBundle.get("Prinat"), getX()+160,getY()+260,400,16,true);
            game.font2.draw(batch, game.myBundle.get("Exit"), getX()+160,getY()+140,400,16,true);
            game.font2.draw(batch, "---------------------------------", getX()+170,getY()+350,400,8,true);
            game.font2.draw(batch, "---------------------------------", getX()+170,getY()+290,400,8,true);
            game.font2.draw(batch, "---------------------------------", getX()+170,getY()+230,400,8,true);
            game.font2.draw(batch, "---------------------------------", getX()+170,getY()+170,400,8,true);
            game.font2.draw(batch, "---------------------------------", getX()+170,getY()+110,400,8,true);
        }
    }

    /**
     * Moves the cursor over the selected digit, about 24.5 units apart (325.5, 350, 374.5, 398). A
     * position outside 1..4 leaves the cursor where it was.
     */
    private void Cposition(){
        if(position==1){chert.setPosition(325.5f,298f);}
        if(position==2){chert.setPosition(350f,298f);}
        if(position==3){chert.setPosition(374.5f,298f);}
        if(position==4){chert.setPosition(398f,298f);}
    }

    /***
     * навигация стрелkи вправо
     */
    public void navigationRight() {
        arrowTake5 = new ButtonGame(game.iUse, 600, 100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2, arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){error.play(1);}
                // Frees this screen's stage, texture and sounds before it is replaced (the error sound
                // once its clip has played), so nothing here may use them afterwards.
                dispose();
                game.setScreen(new Otsek2(game));
                return false;
            }

        });
        arrowLeft = new ButtonGame(game.iUse, 630, 300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2, arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270);
        arrowLeft.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){error.play(1);}
                position=position-1;
                // Wraps around, so pressing left on the first digit selects the fourth.
                if(position<1){position=4;}
                Cposition();
                return false;
            }

        });
        arrowRight = new ButtonGame(game.iUse, 710, 300,game);
        arrowRight.setOrigin(arrowRight.getWidth()/2, arrowRight.getHeight()/2);
        arrowRight.setRotation(90);
        arrowRight.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){error.play(1);}
                position=position+1;
                // Wraps around, so pressing right on the fourth digit selects the first.
                if(position>4){position=1;}
                Cposition();
                return false;
            }

        });

        arrowVerh = new ButtonGame(game.iUse, 670, 350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2, arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180);
        arrowVerh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){error.play(1);}
                // Only the digit under the cursor changes. Going up past 9 wraps to 0.
                if(position==1){
                    k1=k1+1;
                    if(k1>9){k1=0;}
                }
                if(position==2){
                    k2=k2+1;
                    if(k2>9){k2=0;}
                }
                if(position==3){
                    k3=k3+1;
                    if(k3>9){k3=0;}
                }
                if(position==4){
                    k4=k4+1;
                    if(k4>9){k4=0;}
                }
                return false;
            }

        });
        arrowNiz = new ButtonGame(game.iUse, 670, 250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2, arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0);
        arrowNiz.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){error.play(1);}
                // Going down below 0 wraps to 9.
                if(position==1){
                    k1=k1-1;
                    if(k1<0){k1=9;}
                }
                if(position==2){
                    k2=k2-1;
                    if(k2<0){k2=9;}
                }
                if(position==3){
                    k3=k3-1;
                    if(k3<0){k3=9;}
                }
                if(position==4){
                    k4=k4-1;
                    if(k4<0){k4=9;}
                }
                return false;
            }

        });
        arrowOk = new ButtonGame(game.iUse, 600, 215,game);
        arrowOk.setOrigin(arrowOk.getWidth()/2, arrowOk.getHeight()/2);
        arrowOk.setRotation(270);
        arrowOk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){error.play(1);}
                // Only this exact four-digit combination opens the door. Any other combination
                // ends the game.
                if(k1==5&&k2==3&&k3==7&&k4==1){
                    if(game.hud.getVoice()){doropen.play();}
                    // The door state is kept on the hud, so it outlasts this screen.
                    game.hud.setDor2(true);
                    // The old message actor is removed and a new one is added last, so the
                    // door-open text draws above everything else. The screen stays open.
                    pechater.remove();
                    pechater =new Pechater(game,game.myBundle.get("DorOpen"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);
                }
                else{


                    dispose();
                    // The analytics event is sent only when reporting is enabled.
                    if(game.appmetrikaState)
                    game.getActionResolver().yandexEvent("Смерть","{\"Глава6\":\"Терминал2Альт\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"seidead"));
                }
                return false;
            }

        });
        group.addActor(arrowLeft);
        group.addActor(arrowRight);
        group.addActor(arrowVerh);
        group.addActor(arrowNiz);
        group.addActor(arrowOk);
        // The group sits at the origin, so its buttons keep the stage coordinates they were
        // created with. The exit button is added to the stage directly, outside the group.
        group.setPosition(0,0);
        gameStage.addActor(chert);
        gameStage.addActor(group);
        gameStage.addActor(arrowTake5);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "TermAlt2");
        Gdx.input.setInputProcessor(gameStage);
        // Catching the back key keeps the Android back button from closing the app.
        Gdx.input.setCatchBackKey(true);
        System.out.println(game.hud.getZ4());
        // Any failure while hiding the banner is caught, so the screen still shows.
        try{game.getActionResolver().hideBanner();} catch (Throwable t) {System.out.println("ERROR HIDE SLIDER");}
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        if(game.shaderOn) {
            // Once set, the shader stays on the stage batch for later frames too.
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are processed every frame, but only while Steam is running.
        if (SteamAPI.isSteamRunning())SteamAPI.runCallbacks();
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

        // Called from the button listeners just before the screen is switched. It removes all
        // actors, then frees the stage and sounds.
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
        objectPodval.remove();
        gameStage.dispose();
        shaderFilm.dispose();
        game.disposeLater(error);
        doropen.dispose();
        doorLock.dispose();
    }
}
