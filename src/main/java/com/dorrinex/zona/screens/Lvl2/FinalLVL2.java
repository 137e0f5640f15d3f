/*
 * Shows the closing scene of chapter 2: a stretched 854x480 stage holds an underwater background,
 * an animated overlay and localized story text. When voice is enabled, water ambience, a narration
 * track chosen by locale and a looping radio track also play. In show the screen makes itself the
 * input processor, so a touch anywhere reaches touchDown. touchDown raises the saved level to at
 * least 3, releases the audio, disposes the screen and opens level selection. Whether the
 * narration and radio Music objects exist depends on the voice flag at construction, and touchDown
 * checks that flag again before releasing them.
 */
package com.dorrinex.zona.screens.Lvl2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalLVL2 implements Screen, InputProcessor{  

	 private EscapeFromZona game;
	 private Stage gameStage;
	 ShaderFilm shaderFilm = new ShaderFilm();
	 private OrthographicCamera gamecam;
	 private Viewport gameport;
	 private BackGround backGround;
	 private AnimObj animObj;
	 private Texture bg;
	 private Text text;
     /**
      * Starts true and is cleared on the first touch, so repeated taps cannot run the exit
      * sequence or dispose the screen twice.
      */
     private Boolean butState;
     /**
      * water is always created, while radio and FinalLVL2_2 exist only when voice was on during
      * construction.
      */
     private Music water,radio;
     private Music FinalLVL2_2;

	

	public FinalLVL2(EscapeFromZona game) {
		this.game = game;
		// The chapter is solved: its time limit stops, as on chapter 1's FinalScreen.
		game.hud.timerTest.clear();
		game.alarm.stop();
		water = Gdx.audio.newMusic(Gdx.files.internal("sound/04599.mp3"));
		// The ambience plays only with voice on, but it is loaded either way, and dispose releases
		// it in both cases.
		if(game.hud.getVoice()) {
			water.play();
			water.setVolume(0.2f);
		}

		butState = true;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);
		animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
		bg = new Texture("podvod.jpg");
		backGround = new BackGround(bg);
		text = new Text();
		

	
		gameStage.addActor(backGround);
		gameStage.addActor(text);
		gameStage.addActor(animObj);
		if(game.hud.getVoice()) {
			// Background music drops to 0.2 while the narration plays; touchDown sets it back to
			// 0.4.
			game.fonM.setVolume(0.2f);
			// The English narration is used only when the bundle locale's language is "en"; any
			// other locale gets the Russian file.
			if(game.myBundle.getLocale().getLanguage().equals("en")){
				FinalLVL2_2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/FinalLVL2.mp3")); }else{
				FinalLVL2_2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/FinalLVL2.mp3")); }
			FinalLVL2_2.play();
			radio = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/radio.mp3"));
			radio.setLooping(true);
			radio.play();
	}
	}

	

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		if (butState) {
			butState = false;
			// This only raises the stored level: a saved level of 2 becomes 3, while 3 or 4 stays
			// as it is.
			if (game.hud.getLvl()!=3 && game.hud.getLvl()<3) {game.hud.setLvl(3);}
			if(game.hud.getVoice()) {
				game.fonM.setVolume(0.4f);
				// These tracks were created only under the voice check, so they are released under
				// the same check.
				FinalLVL2_2.dispose();
				radio.dispose();
			}
			// The screen releases its stage, textures and water sound before the next screen is
			// constructed and shown.
			dispose();
			game.setScreen(new LvlSelect(game));
		}
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(float amountX, float amountY) {
		return false;
	}
	
	private class Text extends Actor {
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			// The story text wraps within an 840-px width, centered 300 px above the actor's
			// origin; the "Next" prompt is right-aligned 50 px above it.
			game.font4.draw(batch, game.myBundle.get("FinalLVL2"), getX()+7, getY()+300, 840, Align.center, true);
			game.font4.draw(batch, game.myBundle.get("Next"), getX(), getY()+50, 840, Align.right, true);
			
		}
		
		
	}

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "finalLVL2");
		Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(this);
		// A failure to hide the banner is caught and only printed, so it cannot stop the screen
		// from being shown.
		try {
			game.getActionResolver().hideBanner();
			} catch (Throwable t) {
				System.out.println("ERROR HIDE SLIDER");
			}
		game.steam.setAchievement("EFC_ACHIEVEMENT_2");

	}

  
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gameStage.act(Gdx.graphics.getDeltaTime());
		// The film shader is attached to the stage batch on each frame only while game.shaderOn is
		// set, and it receives the frame delta.
		if(game.shaderOn) {
		gameStage.getBatch().setShader(shaderFilm);
		shaderFilm.start(delta); 
		}
		gameStage.draw();
		if (Gdx.input.isKeyPressed(Keys.BACK));
		// Steam callbacks are pumped once per frame, and only while the Steam client is running.
		if(SteamAPI.isSteamRunning()) {
			SteamAPI.runCallbacks();
		}
	}

	@Override
	public void resize(int width, int height) {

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
		text.clear();
		text.remove();
		bg.dispose();
		animObj.clear();
		animObj.remove();
		backGround.remove();
		gameStage.dispose();
		shaderFilm.dispose();
		water.dispose();
	}

}
