package com.dorrinex.zona.screens.Lvl3;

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

public class TerminalLVL3 implements Screen {

    private Texture bg;
    private EscapeFromZona game;
    private Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private Pechater pechater;
    private ButtonGame arrowLeft,arrowRight,arrowTake5,arrowVerh,arrowNiz,arrowOk,arrowTake1,arrowTake2,arrowTake3,arrowTake4;
    private Group group,group1;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private BackGround backGround;
    private AnimObj animObj,chert;
    private Boolean Usecart;
    private Invent slot1;
    private Invent2 slot2;
    private ObjectPodval objectPodval;
    private int k1,k2,k3,k4,position;
    private Sound error;

    public TerminalLVL3(final EscapeFromZona game){
        this.game=game;
        Usecart=false;
        position=1;

        // textPosition is set right after construction for every message on this screen.
        pechater =new Pechater(game,game.myBundle.get("Monic")); pechater.textPosition="location";
        animObj=new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        chert=new AnimObj(new TextureAtlas("object/chertA.pack"),0.5f);
        chert.setPosition(325.5f,298f);
        Cposition();

        gamecam=new OrthographicCamera();
        // Every coordinate on this screen is in a fixed 854 by 480 space that is stretched to the
        // window, ignoring aspect ratio.
        gameport = new StretchViewport(854,480,gamecam);
        gameStage = new Stage(gameport);
        group=new Group();

        bg=new Texture("levels/lvl1/monic.jpg");
        error=Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
        slot1=new Invent(game,20,380);
        slot2=new Invent2(game,20,285);
        backGround=new BackGround(bg);
        objectPodval=new ObjectPodval();
        // Actors draw in the order they are added: background, terminal text, inventory slots,
        // then the buttons from navigationRight, with the message and the animated overlay on top.
        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        navigationRight();
        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

    }

    /**
     * Draws the terminal text for the current terminal state, wrapping each line at 400 pixels.
     */
    public class ObjectPodval extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);
            // getTermLVL3() selects the page: 0 is code entry, 1 is the four-item menu, and 2 to 5
            // are single text pages opened by arrowTake1 to arrowTake4.
            if(game.hud.getTermLVL3()==0) {
                // The align arguments are libGDX Align values: 1 centres, 8 left-aligns and 16
                // right-aligns each line inside the 400-pixel wrap width.
                game.font2.draw(batch, game.myBundle.get("VvedKod"), getX()+170, getY() + 380, 400, 1, true);
                game.font2.draw(batch, k1+" "+k2+" "+k3+" "+k4, getX()+170, getY() + 320, 400, 1, true);
                game.font2.draw(batch, game.myBundle.get("Prinat"), getX()+160, getY() + 260, 400, 16, true);
            }
            if(game.hud.getTermLVL3()==1) {
                game.font2.draw(batch, game.myBundle.get("sost"), getX()+170, getY() + 380, 400, 8, true);
                game.font2.draw(batch, game.myBundle.get("pric"), getX()+170, getY() + 320, 400, 8, true);
                game.font2.draw(batch, game.myBundle.get("pric1"), getX()+170, getY() + 260, 400, 8, true);
                game.font2.draw(batch, game.myBundle.get("electr"), getX()+170, getY() + 200, 400, 8, true);
            }
            // The exit label is drawn in every state, because arrowTake5 stays on the stage at all
            // times.
            game.font2.draw(batch,game.myBundle.get("Exit"), getX()+160,getY() + 140,400,16,true);
            if(game.hud.getTermLVL3()==2){
                game.font2.draw(batch,game.myBundle.get("saxor"), getX()+170,getY() + 380,400,8,true);
                game.font2.draw(batch,game.myBundle.get("vas"), getX()+170,getY() + 340,400,8,true);
                game.font2.draw(batch,game.myBundle.get("ant"), getX()+170,getY() + 300,400,8,true);
                game.font2.draw(batch,game.myBundle.get("bux"), getX()+170,getY() + 260,400,8,true);
                game.font2.draw(batch,game.myBundle.get("garg"), getX()+170,getY() + 220,400,8,true);
            }
            if(game.hud.getTermLVL3()==3){
                game.font2.draw(batch,game.myBundle.get("prik1011"), getX()+170,getY() + 380,400,1,true);
            }
            if(game.hud.getTermLVL3()==4){
                game.font2.draw(batch,game.myBundle.get("prik1012"), getX()+170,getY() + 380,400,1,true);
            }
            if(game.hud.getTermLVL3()==5){
                game.font2.draw(batch,game.myBundle.get("key"), getX()+170,getY() + 380,400,1,true);
            }
            // Separators frame the entry and menu pages only and sit between text rows; for
            // example, 350 lies between the rows at 380 and 320.
            if(game.hud.getTermLVL3()<2) {
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 350, 400, 8, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 290, 400, 8, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 230, 400, 8, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 170, 400, 8, true);
                game.font2.draw(batch, "---------------------------------", getX() + 170, getY() + 110, 400, 8, true);
            }
            // Unlike the text, the inventory image uses absolute coordinates and ignores this
            // actor's position.
            batch.draw(game.invent,10,280);
        }
    }

    /**
     * Maps the cursor index to the x of digit 1 to 4, about 24.5 pixels apart. Any other index
     * leaves chert where it was.
     */
    private void Cposition(){
        if(position==1) {
            chert.setPosition(325.5f, 298f);
        }
        if(position==2) {
            chert.setPosition(350.f, 298f);
        }
        if(position==3) {
            chert.setPosition(374.5f, 298f);
        }
        if(position==4) {
            chert.setPosition(398.f, 298f);
        }
    }

    public void navigationRight(){

        arrowTake1=new ButtonGame(game.iUse,660,340,game);
        arrowTake1.setOrigin(arrowTake1.getWidth()/2,arrowTake1.getHeight()/2);
        arrowTake1.setRotation(270f);
        arrowTake1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // Moving group1 to x 854, the viewport width, pushes the menu buttons off the
                // right edge instead of removing them, so one setPosition(0,0) restores them.
                group1.setPosition(854,0);
                game.hud.setTermLVL3(2);
                // Returning false leaves the touch unhandled, so this listener gets no touchUp or
                // drag events for it.
                return false;
            }
        });

        arrowTake2=new ButtonGame(game.iUse,660,280,game);
        arrowTake2.setOrigin(arrowTake2.getWidth()/2,arrowTake2.getHeight()/2);
        arrowTake2.setRotation(270f);
        arrowTake2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                group1.setPosition(854,0);
                game.hud.setTermLVL3(3);
                return false;
            }
        });

        arrowTake3=new ButtonGame(game.iUse,660,220,game);
        arrowTake3.setOrigin(arrowTake3.getWidth()/2,arrowTake3.getHeight()/2);
        arrowTake3.setRotation(270f);
        arrowTake3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                group1.setPosition(854,0);
                game.hud.setTermLVL3(4);
                return false;
            }
        });

        arrowTake4=new ButtonGame(game.iUse,660,160,game);
        arrowTake4.setOrigin(arrowTake4.getWidth()/2,arrowTake4.getHeight()/2);
        arrowTake4.setRotation(270f);
        arrowTake4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                group1.setPosition(854,0);
                game.hud.setTermLVL3(5);
                return false;
            }
        });

        arrowTake5=new ButtonGame(game.iUse,600,100,game);
        arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
        arrowTake5.setRotation(270f);
        arrowTake5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // In the entry screen or the menu this button leaves for Laborator; on any page
                // from 2 to 5 it returns to the menu instead. dispose() runs first, so nothing of
                // this screen may be used after it.
                if(game.hud.getTermLVL3()==0|game.hud.getTermLVL3()==1) {
                    dispose();
                    game.setScreen(new Laborator(game));
                }
                else
                    if(game.hud.getTermLVL3()>1) {
                        game.hud.setTermLVL3(1);
                        group1.setPosition(0, 0);
                    }
                return false;
            }
        });

        arrowLeft=new ButtonGame(game.iUse,630,300,game);
        arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
        arrowLeft.setRotation(270f);
        arrowLeft.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // The cursor wraps, so moving left of digit 1 goes to digit 4.
                position--;
                if(position<1)
                    position=4;
                Cposition();
                return false;
            }
        });

        arrowRight=new ButtonGame(game.iUse,710,300,game);
        arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
        arrowRight.setRotation(90f);
        arrowRight.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // Moving right of digit 4 goes back to digit 1.
                position++;
                if(position>4)
                    position=1;

                Cposition();
                return false;
            }
        });

        arrowVerh=new ButtonGame(game.iUse,670,350,game);
        arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
        arrowVerh.setRotation(180f);
        arrowVerh.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // Each digit cycles from 0 to 9, so up from 9 gives 0.
                if(position==1) {
                    k1++;
                    if(k1>9)
                        k1=0;
                }
                if(position==2) {
                    k2++;
                    if(k2>9)
                        k2=0;
                }
                if(position==3) {
                    k3++;
                    if(k3>9)
                        k3=0;
                }
                if(position==4) {
                    k4++;
                    if(k4>9)
                        k4=0;
                }
                return false;
            }
        });

        arrowNiz=new ButtonGame(game.iUse,670,250,game);
        arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
        arrowNiz.setRotation(0f);
        arrowNiz.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // Down from 0 gives 9.
                if(position==1) {
                    k1--;
                    if(k1<0)
                        k1=9;
                }
                if(position==2) {
                    k2--;
                    if(k2<0)
                        k2=9;
                }
                if(position==3) {
                    k3--;
                    if(k3<0)
                        k3=9;
                }
                if(position==4) {
                    k4--;
                    if(k4<0)
                        k4=9;
                }
                return false;
            }
        });

        arrowOk=new ButtonGame(game.iUse,600,215,game);
        arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
        arrowOk.setRotation(270f);
        arrowOk.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                // The panel opens only for the digits 2, 1, 8, 4 in positions one to four. On
                // success the entry arrows and cursor are removed, and the terminal switches to
                // state 1, the menu, whose buttons are brought back on screen.
                if(k1==2 && k2==1 && k3==8 && k4==4) {
                    // The old message actor is removed before a new one is added, so only one
                    // message prints at a time and the new one is drawn on top.
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dost")); pechater.textPosition="location";
                    gameStage.addActor(pechater);
                    group.remove();
                    chert.remove();
                    game.hud.setTermLVL3(1);
                    group1.setPosition(0,0);
                }
                else{
                    pechater.remove();
                    pechater=new Pechater(game,game.myBundle.get("NevernKod")); pechater.textPosition="location";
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
        group.setPosition(0,0);

        group1=new Group();
        group1.addActor(arrowTake1);
        group1.addActor(arrowTake2);
        group1.addActor(arrowTake3);
        group1.addActor(arrowTake4);
        // State 1 shows the menu buttons at their own coordinates.
        if(game.hud.getTermLVL3()==1){
            group1.setPosition(0,0);
        }

        // Only state 0 puts the digit cursor and the entry arrows on the stage, and it parks the
        // menu group off screen.
        if(game.hud.getTermLVL3()==0) {
            gameStage.addActor(chert);
            gameStage.addActor(group);
            group1.setPosition(854,0);
        }

        gameStage.addActor(arrowTake5);
        gameStage.addActor(group1);
    }

    @Override
    public void show() {

        Gdx.app.log("Set screen - ","Terminal1");
        // The stage must be the input processor for any button listener to fire. Catching BACK
        // keeps the Android back key from closing the app.
        Gdx.input.setInputProcessor(gameStage);
        Gdx.input.setCatchBackKey(true);
        System.out.println(this.game.hud.getZ4());

        // Any failure while hiding the banner is printed and ignored, so the screen still opens.
        try {
            game.getActionResolver().hideBanner();
        }catch (Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {

        if (game.hud.getCartUse()){
            // Usecart latches the card effect so it runs on one frame only, although getCartUse()
            // may stay true on every later frame.
            if(!Usecart) {
                if(game.hud.getVoice()) {
                    error.play(1.f);
                }
                group.addAction(Actions.moveTo(0f, 0f, 1f, Interpolation.linear));
                game.hud.setStateDostup(true);
                pechater.remove();
                pechater=new Pechater(game,game.myBundle.get("DostPoluch")); pechater.textPosition="location";
                gameStage.addActor(pechater);
                Usecart=true;
                if(game.hud.getStateDostupT1()) {
                    // chert is added here only if getStateDostupT1() is also set; addActor puts it
                    // above the actors already on the stage.
                    gameStage.addActor(chert);
                }
            }
        }

        // Steam callbacks are pumped once per frame, only while the client is running.
        if(SteamAPI.isSteamRunning() ) {
            SteamAPI.runCallbacks();
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Actions, such as the one-second slide of the entry group, advance here before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());


        // The film shader is set on the stage batch on each frame it is enabled and is given this
        // frame's delta.
        if (game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){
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
        // Actors are detached before the stage is disposed. The sound is released last and must
        // not be played afterwards.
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
    }
}
