package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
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

/**
 * Generator room of level 2. Its arrows lead to Razvilca, Secur and Shitok, gated by hud flags.
 */
public class Generator implements Screen {
	
	private EscapeFromZona game;
	private Stage gameStage;
	ShaderFilm shaderFilm = new ShaderFilm();
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private BackGround backGround;
	private AnimObj animObj;
	private Pechater pechater;
	private Texture bg;
	private ButtonGame arrowRazvilka, arrowOhrana;

	private ButtonGame  arrowRubilnik;
	private Invent slot1;
	private Invent2 slot2;
	private Sound generator,doropen,doorLock;
	private Home home;
	
   public class ObjectPodval extends Actor {
		
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			// Added after the slots, so the stage draws this inventory image over them.
			batch.draw(game.invent , 10 , 280);
			}
	}

	public Generator(EscapeFromZona game) {
		this.game = game;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);

		generator = Gdx.audio.newSound(Gdx.files.internal("sound/generator.mp3"));
		// Looping starts at construction only with voice on and the switch off; dispose stops it.
		if (game.hud.getVoice() && !game.hud.getLv2rubilnik()) generator.loop();
		
		gameStage = new Stage(gameport);
		pechater = new Pechater (game,game.myBundle.get("Generat"));
		pechater.textPosition ="location";
		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
		
		bg = new Texture("levels/lvl2/generator.jpg");
		backGround = new BackGround(bg);
		doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
		
		slot1 = new Invent(game, 20, 380);
		slot2 = new Invent2(game, 20, 285);
		ObjectPodval objectPodval = new ObjectPodval();
		doorLock = Gdx.audio.newSound(Gdx.files.internal("sound/doorLock.mp3"));

		gameStage.addActor(backGround);
		gameStage.addActor(pechater);
		gameStage.addActor(animObj);
		navigationRight();
		gameStage.addActor(slot1);
		gameStage.addActor(slot2);
		gameStage.addActor(objectPodval);

		
		home = new Home(game);
		gameStage.addActor(home);
		// Keeps the home button above every actor added before it.
		home.toFront();

	
		
		// With the switch on and voice enabled, the generator sound loops from here as the only
		// instance.
		if (game.hud.getLv2rubilnik() && game.hud.getVoice()) {	
		generator.loop();}
			
		

	}
	
	public void navigationRight() {
		arrowRazvilka = new ButtonGame(game.iArrow, 50, 80, game);
		// The origin is set first so the rotation turns the arrow around its center.
		arrowRazvilka.setOrigin(arrowRazvilka.getWidth()/2, arrowRazvilka.getHeight()/2);
		arrowRazvilka.setRotation(290);
		// Drifts 10 px left and 10 px down over 9.9 s as a hint motion.
		arrowRazvilka.addAction(Actions.moveTo(40, 70, 9.9f, Interpolation.bounceIn));
		arrowRazvilka.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// This door opens only when getDorGen is set. Otherwise the lock sound plays and the
			// message changes.
			if (game.hud.getDorGen()) {
				if(game.hud.getVoice())doropen.play();
				// Frees this screen's sounds, texture and stage before the next screen is built; the door
				// sound a few seconds later, so that its clip plays out.
				dispose();
				game.setScreen(new Razvilca(game));}
				else
           {if(game.hud.getVoice())doorLock.play();
				// The old message is removed first so only one Pechater shows at a time.
				pechater.remove();
							
				pechater= new Pechater (game,game.myBundle.get("DorLocked"));
				pechater.textPosition ="location";
				gameStage.addActor(pechater);}
			return false;
			}
		});
		
	
		
		arrowOhrana = new ButtonGame(game.iArrow, 670, 200, game);
		arrowOhrana.setOrigin(arrowOhrana.getWidth()/2, arrowOhrana.getHeight()/2);
		arrowOhrana.setRotation(200);
		arrowOhrana.addAction(Actions.moveTo(660, 190, 9.9f, Interpolation.bounceIn));
		arrowOhrana.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The security door depends on the switch flag, not on getDorGen.
				if (game.hud.getLv2rubilnik()) {
					if(game.hud.getVoice())doropen.play();
					dispose();
					game.setScreen(new Secur(game));}
					else
	           {if(game.hud.getVoice())doorLock.play();
					pechater.remove();
					pechater= new Pechater (game,game.myBundle.get("DorLocked"));
					pechater.textPosition ="location";
					gameStage.addActor(pechater);}
				
				
				return false;
			}
		});
		
	
		
		arrowRubilnik = new ButtonGame(game.iUse, 450, 110, game);
		arrowRubilnik.setOrigin(arrowOhrana.getWidth()/2, arrowOhrana.getHeight()/2);
		arrowRubilnik.setRotation(220);
		arrowRubilnik.addAction(Actions.moveTo(450, 100, 9.9f, Interpolation.bounceIn));
		arrowRubilnik.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				
				// The switch panel has no gate; its button is simply not added once the switch is
				// on.
				dispose();
				game.setScreen(new Shitok(game));
				
				return false;
			}
		});
		
	
		gameStage.addActor(arrowRazvilka);
		gameStage.addActor(arrowOhrana);
		// Shown only while the switch is still off.
		if (!game.hud.getLv2rubilnik())gameStage.addActor(arrowRubilnik);

	

	}

	

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "Generator");
		Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
		// The banner is shown unless the "full" preference is set. A failure only logs a message.
		if (!game.getPrefs().getBoolean("full")) {
		try {
			game.getActionResolver().showBanner();
			} catch (Throwable t) {
				System.out.println("ERROR HIDE SLIDER");
			}}
		
	}

  
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gameStage.act(Gdx.graphics.getDeltaTime());
		if(game.shaderOn) {
		gameStage.getBatch().setShader(shaderFilm);
		shaderFilm.start(delta); 
		}
		gameStage.draw();
		if (Gdx.input.isKeyPressed(Keys.BACK));
		if(SteamAPI.isSteamRunning()) {
			SteamAPI.runCallbacks();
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
		// Stopped before dispose so the looping instance does not keep playing.
		generator.stop();
		generator.dispose();
		gamecam = null;
		gameport =null;
		
	    
		animObj.remove();
		backGround.remove();
		
		pechater.remove();
		slot1.remove();
		slot2.remove();
		gameStage.dispose();
		shaderFilm.dispose();
		game.disposeLater(doropen);
		doorLock.dispose();
		home.remove();

	}

}
