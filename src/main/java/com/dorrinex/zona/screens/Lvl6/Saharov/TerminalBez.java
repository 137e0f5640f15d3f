package com.dorrinex.zona.screens.Lvl6.Saharov;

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

public class TerminalBez implements Screen {
	 ShaderFilm shaderFilm = new ShaderFilm();
	private EscapeFromZona game;
	private Stage gameStage;
	private Pechater pechater;
	private ButtonGame arrowLeft;	
    private ButtonGame arrowRight;
	private ButtonGame arrowTake5;	
    private ButtonGame arrowVerh;
    private ButtonGame arrowNiz;
	private ButtonGame arrowOk;
   
    private Group group;
    
 	private OrthographicCamera gamecam;				// камера для игры
	private Viewport gameport;	
	
	private BackGround backGround;
	private Texture bg;
	
	private AnimObj animObj;
	private AnimObj chert;
	private ObjectPodval objectPodval;
	private int k1,k2,k3,k4,position;
	
	private Sound error;
	private Sound doropen; 
	private Sound doorLock;
	
	public TerminalBez(final EscapeFromZona game){
		this.game = game;		
		position = 1;
		
		pechater = new Pechater(game, game.myBundle.get("Monic"));
		pechater.textPosition = "location";
		
		animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),1f/4f);		
		chert = new AnimObj(new TextureAtlas("object/chertA.pack"),1f/2f);		
		chert.setPosition(325.5f, 298f);
		// Called before the stage exists; it only moves the cursor actor. That actor is added to
		// the stage later, in navigationRight.
		Cposition();
		
		gamecam = new OrthographicCamera();

		// All actor coordinates on this screen are in this 854 by 480 world, stretched to fit the
		// window.
		gameport = new StretchViewport(854f, 480f, gamecam);

		gameStage = new Stage(gameport);	
		group = new Group();
		
		bg = new Texture("levels/lvl1/monic.jpg");	
		error = Gdx.audio.newSound(Gdx.files.internal("sound/error.mp3"));
		doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
		
		backGround = new BackGround(bg);	
		doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));
		
		objectPodval = new ObjectPodval();
		
		// The order actors are added is the draw order. The background goes first, then the code
		// text, cursor and buttons, with the message and animation on top.
		gameStage.addActor(backGround);
		gameStage.addActor(objectPodval);
		
		navigationRight();

		gameStage.addActor(pechater);
		gameStage.addActor(animObj);
		
	}
	
	public class ObjectPodval  extends Actor{
		
	@Override
	    public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		
		// The fifth argument is the wrap width. The alignment flags are libGDX Align values: 1
		// centres, 8 aligns left, 16 aligns right.
		game.font2.draw(batch,game.myBundle.get("uprvint"),getX()+170, getY()+380,400,1,true);
				
		game.font2.draw(batch,k1+" "+k2+" "+k3+" "+k4,getX()+170, getY()+320,400,1,true);
						
		game.font2.draw(batch,game.myBundle.get("Prinat"),getX()+160, getY()+260,400,16,true);
		
		game.font2.draw(batch,game.myBundle.get("Exit"),getX()+160, getY()+140,400,16,true);
		
		game.font2.draw(batch,"---------------------------------",getX()+170, getY()+350,400,8,true);
		game.font2.draw(batch,"---------------------------------",getX()+170, getY()+290,400,8,true);
		game.font2.draw(batch,"---------------------------------",getX()+170, getY()+230,400,8,true);
		game.font2.draw(batch,"---------------------------------",getX()+170, getY()+170,400,8,true);
		game.font2.draw(batch,"---------------------------------",getX()+170, getY()+110,400,8,true);
		}
	}
	
	/**
	 * Maps the selected digit slot (1 to 4) to the cursor's x position; y stays at 298. Any other
	 * value leaves the cursor where it is.
	 */
	private void Cposition(){
		 if (position==1) {
			 chert.setPosition(325.5f, 298f);
		 }if (position==2) {
			 chert.setPosition(350, 298f);
		 }if (position==3) {
			 chert.setPosition(374.5f, 298f);
		 }if (position==4) {
			 chert.setPosition(398f, 298f);
		 }	
		 
	}
	@SuppressWarnings("static-access")
	public void navigationRight(){
		  arrowTake5 =new ButtonGame(game.iUse, 600f, 100f, game);
		  arrowTake5.setOrigin(arrowTake5.getWidth()/2,arrowTake5.getHeight()/2);
		  arrowTake5.setRotation(280-10);
		  arrowTake5.addListener(new InputListener(){			
				public boolean touchDown(InputEvent event,float x, float y,int pointer, int button){	
					if(game.hud.getVoice()){
						error.play(1.0f);
					}
					// Disposes this screen, including gameStage, from inside its own listener
					// before switching screens. Nothing on this screen may be used after this
					// line.
					dispose();			
					game.setScreen(new CentrBezop(game));
					return false;
				}
				});
		  
		  arrowLeft =new ButtonGame(game.iUse, 630f, 300f, game);
		  arrowLeft.setOrigin(arrowLeft.getWidth()/2,arrowLeft.getHeight()/2);
		  arrowLeft.setRotation(280-10);
		  arrowLeft.addListener(new InputListener(){			
				public boolean touchDown(InputEvent event,float x, float y,int pointer, int button){	
					if(game.hud.getVoice()){
						error.play(1.0f);
					}
					// Wraps around to slot 4 when moving left from slot 1. Keeps position in the
					// range 1 to 4, which Cposition and the digit buttons expect.
					position--;
					if (position<1) {position = 4;}
					Cposition();
					return false;
				}
				});
		  arrowRight =new ButtonGame(game.iUse, 710f, 300f, game);
		  arrowRight.setOrigin(arrowRight.getWidth()/2,arrowRight.getHeight()/2);
		  arrowRight.setRotation(90);
		  arrowRight.addListener(new InputListener(){			
				public boolean touchDown(InputEvent event,float x, float y,int pointer, int button){	
					if(game.hud.getVoice()){
						error.play(1.0f);
					}
					position++;
					if (position>4) {position = 1;}
					Cposition();
					return false;
				}
				});
		  arrowVerh =new ButtonGame(game.iUse, 670f, 350f, game);
		  arrowVerh.setOrigin(arrowVerh.getWidth()/2,arrowVerh.getHeight()/2);
		  arrowVerh.setRotation(180);
		  arrowVerh.addListener(new InputListener(){			
				public boolean touchDown(InputEvent event,float x, float y,int pointer, int button){	
					if(game.hud.getVoice()){
						error.play(1.0f);
					}
					// Only the selected digit changes, wrapping 9 to 0. k1 to k4 start at 0, so
					// the display opens as "0 0 0 0".
					if (position==1) {
						k1++;
						if (k1>9) {k1=0;}
					}
					if (position==2) {
						k2++;
						if (k2>9) {k2=0;}
					}
					if (position==3) {
						k3++;
						if (k3>9) {k3=0;}
					}
					if (position==4) {
						k4++;
						if (k4>9) {k4=0;}
					}
					return false;
				}
			});
		  arrowNiz =new ButtonGame(game.iUse, 670f, 250f, game);
		  arrowNiz.setOrigin(arrowNiz.getWidth()/2,arrowNiz.getHeight()/2);
		  arrowNiz.setRotation(0);
		  arrowNiz.addListener(new InputListener(){			
				public boolean touchDown(InputEvent event,float x, float y,int pointer, int button){	
					if(game.hud.getVoice()){
						error.play(1.0f);
					}
					// Wraps 0 to 9, so each digit stays in the range 0 to 9.
					if (position==1) {
						k1--;
						if (k1<0) {k1=9;}
					}
					if (position==2) {
						k2--;
						if (k2<0) {k2=9;}
					}
					if (position==3) {
						k3--;
						if (k3<0) {k3=9;}
					}
					if (position==4) {
						k4--;
						if (k4<0) {k4=9;}
					}
					return false;
				}
			});	
		  arrowOk =new ButtonGame(game.iUse, 600f, 215f, game);
		  arrowOk.setOrigin(arrowOk.getWidth()/2,arrowOk.getHeight()/2);
		  arrowOk.setRotation(270);
		  arrowOk.addListener(new InputListener(){			
				public boolean touchDown(InputEvent event,float x, float y,int pointer, int button){	
					if(game.hud.getVoice()){
						error.play(1.0f);
					}
					// Checked before the second code, so if both codes are the same digits this
					// branch always wins. The two codes set the gas flags to opposite values.
					if (k1==game.hud.getSo1()&&k2==game.hud.getSo2()&&k3==game.hud.getSo3()&&k4==game.hud.getSo4()) {
						game.hud.setGasInform(false);
						game.hud.setGasSistoxl(true);
						// Removes the old message before adding the new one, so only one Pechater
						// is on the stage at a time.
						pechater.remove();
						pechater = new Pechater(game, game.myBundle.get("ventact"));
						pechater.textPosition = "location";
						gameStage.addActor(pechater);
					}else if (k1==game.hud.getSo5()&&k2==game.hud.getSo6()&&k3==game.hud.getSo7()&&k4==game.hud.getSo8()) {
						game.hud.setGasInform(true);
						game.hud.setGasSistoxl(false);
						pechater.remove();
						pechater = new Pechater(game, game.myBundle.get("ventact"));
						pechater.textPosition = "location";
						gameStage.addActor(pechater);	
						} else {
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
	    group.setPosition(0, 0);
	    gameStage.addActor(chert);
	    gameStage.addActor(group);
	    // Added on its own, not through group, but still removed in dispose.
	    gameStage.addActor(arrowTake5);
		
	}
	
	
	@Override
	public void show() {
		  Gdx.app.log("Set screen - ","TerminalBez");
		Gdx.input.setInputProcessor(gameStage);
		Gdx.input.setCatchBackKey(true);
		System.out.println(game.hud.getZ4());
		 // Catches any Throwable, so a failure to hide the banner is only printed and the screen
		 // still shows.
		 try {
	            game.getActionResolver().hideBanner();
	        } catch (Throwable e3) {
	            System.out.println("ERROR HIDE SLIDER");
	        }
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);	
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);	
		gameStage.act(Gdx.graphics.getDeltaTime());
		// The shader is applied every frame, but only while shaderOn is set.
		if(game.shaderOn){
		gameStage.getBatch().setShader(shaderFilm);
		shaderFilm.start(delta);}
		
			gameStage.draw();
			
			// Steam callbacks are polled once per frame, only while Steam is running.
			if(SteamAPI.isSteamRunning()==true){	 SteamAPI.runCallbacks();}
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
		game.disposeLater(error);
		doropen.dispose();
		doorLock.dispose();
		shaderFilm.dispose();
	}
	
	
}
