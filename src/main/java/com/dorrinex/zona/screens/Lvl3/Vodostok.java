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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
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
 * Level 3 drain screen. The scene buttons sit in group and the tablet view sits in group1;
 * switching between them only moves the groups in x, with 854 (the viewport width) placing a group
 * just off the right edge.
 */
public class Vodostok implements Screen {
	private EscapeFromZona game;

	private Stage gameStage;
	ShaderFilm shaderFilm = new ShaderFilm();
	private OrthographicCamera gamecam; 
	private Viewport gameport;

	private BackGround backGround;
	private AnimObj animObj;
	private Pechater pechater;
	private Texture bg, planshet, mapL, zombi;
	private Group group, group1;
	private ButtonGame goKanal, goExitKanal, takeTruba, takeRubil, osmotrTrup, osmotrPlansh, close, perelist, vozvrat;
	private Plansh plansh;
	private Zomb zomb;
	private Rub rub;
	private int str;
    private Sound hlup, truba, rubilnik, stukZomb;
    //Слоты для Инвентаря
    Invent slot1;
    Invent2 slot2;
	private Home home;

	public Vodostok(EscapeFromZona zonaGame) {
    	
		this.game = zonaGame;
		this.gamecam = new OrthographicCamera();
		this.gameport = new StretchViewport(854, 480, gamecam);
		this.gameStage = new Stage(gameport);		

        this.gameStage.dispose();
        pechater = new Pechater(game,game.myBundle.get("vodost"));
        pechater.textPosition = "location";		
		
		this.gamecam = new OrthographicCamera();
		this.gameport = new StretchViewport(854, 480, gamecam);
		this.gameStage = new Stage(gameport);
		
		animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);

        bg = new Texture("levels/lvl3/vodostok.jpg");
        backGround = new BackGround(bg);
        
        planshet = new Texture("plansh.png");
        plansh = new Plansh();
        str = 1;

        mapL = new Texture("mapRight.png");
        rub = new Rub();

        zombi = new Texture("img/zombie.png");
        zomb = new Zomb();
        
		hlup = Gdx.audio.newSound(Gdx.files.internal("sound/hlup.mp3"));
		rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
		stukZomb = Gdx.audio.newSound(Gdx.files.internal("sound/stukZomb.mp3"));
        
        slot1 = new Invent(game, 20, 380);
        slot2 = new Invent2(game, 20, 285);
		truba = Gdx.audio.newSound(Gdx.files.internal("sound/truba.mp3"));
        
        gameStage.addActor(backGround);
        gameStage.addActor(rub);
        gameStage.addActor(slot1);
        gameStage.addActor(slot2);
        
        navigationRight();
        gameStage.addActor(pechater);
		gameStage.addActor(animObj);
		
        home = new Home(game);
		gameStage.addActor(home);
		// Brought to the front so the home button is drawn above the text printer and the animated
		// overlay.
		home.toFront();
	}
	
	public void navigationRight() {
		goKanal = new ButtonGame(game.iArrow, 610, 130, game);
		goKanal.setOrigin(goKanal.getWidth() / 2, goKanal.getHeight() / 2);
		goKanal.setRotation(250);
		// Every button starts 10 units above and to the right of its rest spot and bounces into
		// place over 9.9 s; close moves to its own start point, so it stays put.
		goKanal.addAction(Actions.moveTo(600, 120, 9.9f, Interpolation.bounceIn));
		goKanal.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(game.hud.getVoice() == true) hlup.play();
				dispose();
				game.setScreen(new Kanal(game));
				// Returning false leaves the touch unhandled, so this listener gets no matching
				// touchUp.
				return false;
			}
		});
		
		goExitKanal = new ButtonGame(game.iArrow, 750, 50, game);
		goExitKanal.setOrigin(goExitKanal.getWidth() / 2, goExitKanal.getHeight() / 2);
		goExitKanal.setRotation(50);
		goExitKanal.addAction(Actions.moveTo(740, 40, 9.9f, Interpolation.bounceIn));
		goExitKanal.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				if(game.hud.getVoice() == true) hlup.play();
				dispose();
				game.setScreen(new ExitKanal(game));
				return false;
			}
		});
		
		takeTruba = new ButtonGame(game.iUse, 60, 200, game);
		takeTruba.setOrigin(takeTruba.getWidth() / 2, takeTruba.getHeight() / 2);
		takeTruba.setRotation(250);
		takeTruba.addAction(Actions.moveTo(60, 190, 9.9f, Interpolation.bounceIn));
		takeTruba.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				// The button removes itself, so the pipe can be taken once per visit; a new visit
				// builds a new screen with a fresh button.
				takeTruba.remove();
				
				
				if(game.hud.getVoice() == true) truba.play();
		        pechater.remove();
		        pechater = new Pechater(game, game.myBundle.get("stuk"));
		        pechater.textPosition = "location";
		        gameStage.addActor(pechater);
		       	// Six seconds after the knock, the monster is placed at this location; the attack
		       	// starts only if the player's location matches it at that moment.
		       	float d = 6f;
				Timer.schedule(new Task() {
					@Override
					public void run() {
						game.hud.locationMostr = "vodost";
                        if(game.hud.locationPlayer == game.hud.locationMostr && game.getScreen() instanceof Vodostok) {
                            // The attack runs on the place's screen shown now: a new one if the player came back.
                            ((Vodostok) game.getScreen()).ProverMonstr();
                        }
					}
				}, d );
				
				return false;
			}
		});
		
		takeRubil = new ButtonGame(game.iUse, 420, 150, game);
		takeRubil.setOrigin(takeRubil.getWidth() / 2, takeRubil.getHeight() / 2);
		takeRubil.setRotation(120);
		takeRubil.addAction(Actions.moveTo(420, 140, 9.9f, Interpolation.bounceIn));
		takeRubil.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				if(game.hud.getVoice() == true) rubilnik.play();
				// The switch state lives in the hud, so it persists across screens; Rub reads the
				// same flag each frame, so the lever sprite follows without further updates.
				game.hud.setRub5(!game.hud.getRub5());
				if(game.hud.getRub5() == true){
					pechater.remove();
			        pechater = new Pechater(game, game.myBundle.get("rubilVerh"));
			        pechater.textPosition = "location";
			        gameStage.addActor(pechater);
				}else{
					pechater.remove();
			        pechater = new Pechater(game, game.myBundle.get("rubilNiz"));
			        pechater.textPosition = "location";
			        gameStage.addActor(pechater);
				}

				return false;
			}
		});
		
		osmotrTrup = new ButtonGame(game.iLoopa, 200, 60, game);
		osmotrTrup.setOrigin(osmotrTrup.getWidth() / 2, osmotrTrup.getHeight() / 2);
		osmotrTrup.setRotation(320);
		osmotrTrup.addAction(Actions.moveTo(200, 50, 9.9f, Interpolation.bounceIn));
		osmotrTrup.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				pechater.remove();
		        pechater = new Pechater(game, game.myBundle.get("vnutr"));
		        pechater.textPosition = "location";
		        gameStage.addActor(pechater);
				return false;
			}
		});
		
		osmotrPlansh = new ButtonGame(game.iLoopa, 100, 50, game);
		osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
		osmotrPlansh.setRotation(60);
		osmotrPlansh.addAction(Actions.moveTo(100, 40, 9.9f, Interpolation.bounceIn));
		osmotrPlansh.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				pechater.remove();
		        pechater = new Pechater(game, game.myBundle.get("dyer"));
		        pechater.textPosition = "location";
		        gameStage.addActor(pechater);
		        
		        // Opening the tablet slides the scene group off screen and brings the tablet group
		        // to x = 0.
		        group.setPosition(854, 0);
		        group1.setPosition(0, 0);
				// Page 1 has no previous page, so the back button is parked at x = 900, outside
				// the 854-wide view, where it cannot be seen or touched.
				if(str == 1) vozvrat.setPosition(900, 0);
				return false;
				
			}
		});
		
		close = new ButtonGame(game.iExit, 620, 300, game);
		close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
		close.setRotation(300);
		close.addAction(Actions.moveTo(620, 300, 9.9f, Interpolation.bounceIn));
		close.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
		        group1.setPosition(854, 0);
		        group.setPosition(0, 0);

		        pechater.remove();
		        pechater = new Pechater(game, game.myBundle.get("vodost"));
		        pechater.textPosition = "location";
		        gameStage.addActor(pechater);
				return false;
			}
		});
		
		perelist = new ButtonGame(game.iUse, 640, 200, game);
		perelist.setOrigin(perelist.getWidth() / 2, perelist.getHeight() / 2);
		perelist.setRotation(90);
		
		perelist.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Pages are clamped to 1..3; reaching page 3 hides the forward button and any page
				// above 1 shows the back button.
				str = str + 1;
				if(str > 3) str = 3;
				if(str > 1) vozvrat.setPosition(240, 200);
				if(str == 3) perelist.setPosition(900, 0);
				
				return false;
			}
		});
		
		vozvrat = new ButtonGame(game.iUse, 240, 200, game);
		vozvrat.setOrigin(vozvrat.getWidth() / 2, vozvrat.getHeight() / 2);
		vozvrat.setRotation(270);
		vozvrat.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {

				// Mirror of the forward step: page 1 hides the back button and any page below 3
				// shows the forward button again.
				str = str - 1;
				if(str < 1) str = 1;
				if(str == 1) vozvrat.setPosition(900, 0);
				if(str < 3) perelist.setPosition(640, 200);
				return false;
			}
		});
		
        group = new Group();
        group.addActor(goKanal);
        group.addActor(goExitKanal);
        group.addActor(takeTruba);
        group.addActor(takeRubil);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrTrup);
        gameStage.addActor(group);
        
        group1 = new Group();
        // The tablet group starts hidden off the right edge.
        group1.setPosition(854, 0);
		group1.addActor(plansh);
		group1.addActor(close);
		group1.addActor(perelist);
		group1.addActor(vozvrat);
		gameStage.addActor(group1);
		
		
        // This runs after both groups exist, because ProverMonstr removes them. Arriving here when
        // the monster has already chosen this location starts the attack at once.
        game.hud.locationPlayer = "vodost";
        if(game.hud.locationPlayer.equals(game.hud.locationMostr)){
            ProverMonstr();
        }
	}

	private class Plansh extends Actor {
		
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			
			batch.draw(planshet, getX() + 300,getY());
			
			// Pages 1 and 2 show a heading and report text; page 3 shows the map image with its
			// caption.
			if(str==1){
				game.font3.draw(batch, game.myBundle.get("Buhar"), getX() + 310, getY()+370, 300, Align.right, true);
				game.font5.draw(batch, game.myBundle.get("otchRaz"), getX() + 310, getY()+300, 300, Align.center, true);	
			}
			if(str==2){
				game.font3.draw(batch, game.myBundle.get("Buhar"), getX() + 310, getY()+370, 300, Align.right, true);
				game.font5.draw(batch, game.myBundle.get("otchRaz1"), getX() + 310, getY()+300, 300, Align.center, true);	
			}
			if(str==3){
			    batch.draw(mapL,getX() + 360,getY() + 50);		
				game.font3.draw(batch, game.myBundle.get("mapLeft"), getX() + 310, getY()+370, 300, Align.center, true);	
			}
		}		
	}
	

	private class Rub extends Actor {
		
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);

			
	        // The up and down lever sprites use different y offsets, 180 and 164, to sit on the
	        // same mount.
	        if(game.hud.getRub5()){
	        	batch.draw(game.rverh, getX() + 470,getY()+180);
	        }	
	        if(!game.hud.getRub5()){
	        	batch.draw(game.rniz, getX() + 470,getY()+164);
	        }	

		}		
	}
	
	private class Zomb extends Actor {
		
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			
			batch.draw(zombi, getX() + 320,getY()+70);
		}		
	}
	
	// Monster attack: step-by-step camera zoom, the monster appears, then the death screen
	public void ProverMonstr() {
		// Taking both groups off the stage removes every navigation and action button, so the
		// player cannot walk away or act during the attack. The home button stays; once this
		// screen is no longer shown, the steps below do nothing.
		group.remove();
		group1.remove();
		
       	// Zoom steps every 0.1 s from 0.1 to 0.7 s, from 0.9 down to 0.3. Over the seven steps the
       	// camera shifts 230 units left and 160 down in total.
       	float d1 = 0.1f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
		        if (game.getScreen() != Vodostok.this) return;
		        pechater.remove();
				
		        gamecam.zoom = 0.9f;
				gamecam.position.x = gamecam.position.x - 30;
				gamecam.position.y = gamecam.position.y - 20;
			}
		}, d1 );
		
       	float d2 = 0.2f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				gamecam.zoom = 0.8f;
				gamecam.position.x = gamecam.position.x - 30;
				gamecam.position.y = gamecam.position.y - 20;
			}
		}, d2 );
		
       	float d3 = 0.3f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				gamecam.zoom = 0.7f;
				gamecam.position.x = gamecam.position.x - 40;
				gamecam.position.y = gamecam.position.y - 20;
			}
		}, d3 );

       	float d4 = 0.4f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				gamecam.zoom = 0.6f;
				gamecam.position.x = gamecam.position.x - 40;
				gamecam.position.y = gamecam.position.y - 20;
			}
		}, d4 );
		
       	float d5 = 0.5f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				gamecam.zoom = 0.5f;
				gamecam.position.x = gamecam.position.x - 40;
				gamecam.position.y = gamecam.position.y - 30;
			}
		}, d5 );

       	float d6 = 0.6f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				gamecam.zoom = 0.4f;
				gamecam.position.x = gamecam.position.x - 40;
				gamecam.position.y = gamecam.position.y - 30;
			}
		}, d6 );

       	float d7 = 0.7f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				gamecam.zoom = 0.3f;
				gamecam.position.x = gamecam.position.x - 10;
				gamecam.position.y = gamecam.position.y - 20;
		        // The monster appears on the last zoom step and is drawn at its position plus
		        // (320, 70).
		        gameStage.addActor(zomb);
			}
		}, d7 );

       	float d8 = 2f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;

				if(game.hud.getVoice() == true) stukZomb.play();
				// Vibration lasts 2000 ms, together with the knock sound.
				Gdx.input.vibrate(2000); 
				
				// At 2 s the camera jumps to the absolute point (370, 170) at zoom 0.5 (a 427 by
				// 240 view), so the final framing does not depend on the earlier relative shifts.
				gamecam.zoom = 0.5f;
				gamecam.position.x = 370;
				gamecam.position.y = 170;
			}
		}, d8 );
		
       	// At 8 s the death sequence ends: achievement, optional analytics event, then the death
       	// screen. dispose() runs before the next screen is built.
       	float d9 = 8f;
		Timer.schedule(new Task() {
			@Override
			public void run() {
				if (game.getScreen() != Vodostok.this) return;
				game.steam.setAchievement("EFC_ACHIEVEMENT_9");
				 
				dispose(); 
		        if(game.appmetrikaState){
		        	EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава3\":\"Монстр\"}");
		        }
				game.setScreen(new End(game, new Texture("Dead/dead.jpg"), "deadMonstr")); 
			}
		}, d9 );
	}

	@Override
	public void show() {
        Gdx.app.log("Set screen - ", "Vodostok");
        Gdx.input.setCatchBackKey(true);
		Gdx.input.setInputProcessor(gameStage);

        // The banner shows only when the "full" preference is false. Any Throwable from the ad
        // call is caught, so showing the screen still completes.
        if(game.getPrefs().getBoolean("full") == false) {
            try {
                EscapeFromZona.getActionResolver().showBanner();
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

        if(game.shaderOn){
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

		gameStage.draw();
		if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
			}
        // Steam callbacks are pumped every frame, but only while Steam is running.
        if(SteamAPI.isSteamRunning()){
        	SteamAPI.runCallbacks();
        }		
	}

	@Override
	public void resize(int width, int height) {
		gameport.update(width, height);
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
	 * Called from the navigation listeners and the final attack timer just before the screen
	 * changes. It releases this screen's textures and sounds and removes its actors.
	 */
	@Override
	public void dispose() {

		bg.dispose(); 
		planshet.dispose();
		mapL.dispose();
		zombi.dispose();
		
		gamecam = null;
		gameport = null;
		
		animObj.remove();
		backGround.remove();
		pechater.remove();
		gameStage.dispose();
		goKanal.remove();
		goExitKanal.remove();
		takeTruba.remove();
		takeRubil.remove();
		osmotrTrup.remove();
		osmotrPlansh.remove();
		close.remove();
		perelist.remove();
		vozvrat.remove();
		plansh.remove();
        zomb.remove();
        rub.remove();
        slot1.remove();
        slot2.remove();
		game.disposeLater(hlup);
		truba.dispose();
		rubilnik.dispose();
		stukZomb.dispose();
		shaderFilm.dispose();
		home.remove();

	}

}
