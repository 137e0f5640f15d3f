/*
 * A libGDX screen that shows a chemistry table with ten reagent actors and a bottle, all drawn on
 * one stage through a stretched 854x480 viewport. Each frame, render checks the shared game.hud
 * flags, and when SON4 or ARES2 is set it swaps the close button for a take button. Taking the
 * bottle marks it as in the inventory, shows new text and, six seconds later, disposes this screen
 * and opens LaboratMIC. Closing clears the hud selections and returns to LaboratMIC at once.
 */
package com.dorrinex.zona.screens.Lvl4;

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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Reaktive;

public class HimStol implements Screen {
private EscapeFromZona game;
private Stage gameStage;
ShaderFilm shaderFilm = new ShaderFilm();
private OrthographicCamera gamecam;
private Viewport gameport;;
private AnimObj animObj;//БЕГУЩИЕ ДАЛЬНИЕ НАСЕКОМЫЕ (ОБЩАЯ ДЛЯ ВСЕЙ ИГРЫ ГРАФИКА)
private BackGround backGround;
private ButtonGame close;
private ButtonGame takeBotl;
private Pechater pechater;
private Texture stolTex;
private Texture bg;
private Texture butil;
private Stol stol;// класс вспомогательный для отрисовки стола
private Sound rust;
private Reaktive black, blue, brown, fiol, green, orange, pink, red, white, yellow;

	public HimStol(EscapeFromZona escapeGame) {
		this.game = escapeGame;
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		pechater = new Pechater(game, game.myBundle.get("stolReact"));
		pechater.textPosition = "location";

		// The first stage is disposed and replaced by a new camera, viewport and stage; pechater,
		// built just above, is only added to this replacement stage at the end of the constructor.
		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		bg = new Texture(Gdx.files.internal("levels/lvl4/stena.jpg"));
		backGround = new BackGround(bg);
		// ДАЛЬНИЕ ЛЕТАЮЩ НАСЕКОМЫЕ
		animObj = new AnimObj(new TextureAtlas(Gdx.files.internal("fonPack/fon.pack")), 0.25f);

		stolTex = new Texture(Gdx.files.internal("him/stol.png"));
		butil = new Texture(Gdx.files.internal("him/butil.png"));
		stol = new Stol();


		rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));

		// Ten Reaktive actors sit in one row at y=240, with x stepping by 70 from 90 to 720.
		black = new Reaktive(escapeGame, "b", 90, 240);
		blue = new Reaktive(escapeGame, "bl", 160, 240);
		brown = new Reaktive(escapeGame, "br", 230, 240);
		fiol = new Reaktive(escapeGame, "f", 300, 240);
		green = new Reaktive(escapeGame, "g", 370, 240);
		orange = new Reaktive(escapeGame, "o", 440, 240);
		pink = new Reaktive(escapeGame, "p", 510, 240);
		red = new Reaktive(escapeGame, "r", 580, 240);
		white = new Reaktive(escapeGame, "w", 650, 240);
		yellow = new Reaktive(escapeGame, "y", 720, 240);

		close = new ButtonGame(game.iExit, 790, 400, game);
		// With the origin at the button's centre, the 300 degree rotation turns it in place rather
		// than around its corner.
		close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);// в центр
		close.setRotation(300);
		close.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//очистка всех выборов
				escapeGame.hud.setPer0(0);
				escapeGame.hud.setPer1(0);
				escapeGame.hud.setPer2(0);
				escapeGame.hud.setPer3(0);
				escapeGame.hud.setPer4(0);
				escapeGame.hud.setPer5(0);
				escapeGame.hud.setPer6(0);
				escapeGame.hud.setPer7(0);
				escapeGame.hud.setPer8(0);
				escapeGame.hud.setPer9(0);
				escapeGame.hud.setPopitka(0);
				dispose();
				escapeGame.setScreen(new LaboratMIC(escapeGame));
				return false;
			}
		});

		// кнопка взять бутылку
		takeBotl = new ButtonGame(game.iTake, -100, 100, game);
		takeBotl.setOrigin(close.getWidth() / 2, close.getHeight() / 2);// в центр
		takeBotl.setRotation(100);
		takeBotl.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				escapeGame.hud.setButlInvent(true);
				if (game.hud.getVoice())
					rust.play();
				takeBotl.remove();
				close.remove();
				pechater.remove();

				escapeGame.hud.setButilPolka(false);
				escapeGame.hud.setReactivPolka(false);
				// When both flags are set, SON4's text wins over ARES2's.
				if (escapeGame.hud.getSON4()) {
					pechater = new Pechater(game, game.myBundle.get("son4"));
				} else if (escapeGame.hud.getARES2()) {
					pechater = new Pechater(game, game.myBundle.get("ares2"));
				}

				pechater.textPosition = "location";
				gameStage.addActor(pechater);
				float delay = 6; // seconds

				// After the 6 second delay the task disposes this screen and switches to
				// LaboratMIC, so the replacement text stays on screen for that long.
				Timer.schedule(new Timer.Task() {
					@Override
					public void run() {
						dispose();
						escapeGame.setScreen(new LaboratMIC(escapeGame));
					}
				}, delay);
				return false;
			}
		});


		gameStage.addActor(backGround);
		gameStage.addActor(stol);

		gameStage.addActor(black);
		gameStage.addActor(blue);
		gameStage.addActor(brown);
		gameStage.addActor(fiol);
		gameStage.addActor(green);
		gameStage.addActor(orange);
		gameStage.addActor(pink);
		gameStage.addActor(red);
		gameStage.addActor(white);
		gameStage.addActor(yellow);

		gameStage.addActor(close);
		gameStage.addActor(takeBotl);
		gameStage.addActor(pechater);
		gameStage.addActor(animObj);
	}

	/**
	 * Draws the table at offset (49,46) and the bottle at (430,75) from the actor's position; the
	 * bottle disappears once the hud reports it is in the inventory.
	 */
	private class Stol extends Actor {
		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			batch.draw(stolTex, getX() + 49, getY() + 46);
			if (!game.hud.getButlInvent() ) {
				batch.draw(butil, getX() + 430, getY() + 75);
			}
		}
	}

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "HimStol");
		// задействуем кнопку назад-----******!!!!!!!!!
		Gdx.input.setCatchBackKey(true);

		Gdx.input.setInputProcessor(gameStage);
		// Logs the ten hud reagent values concatenated, in order 0 to 9, as one formula string.
		System.out.println("ФОРМУЛА = "+game.hud.getReact0()+game.hud.getReact1()+game.hud.getReact2()+game.hud.getReact3()+game.hud.getReact4()+
				game.hud.getReact5()+game.hud.getReact6()+game.hud.getReact7()+game.hud.getReact8()+game.hud.getReact9());


		// прячем баннер
		try {
			// Any Throwable from the banner call is caught and logged, so a failing ad resolver
			// cannot stop the screen from showing.
			game.getActionResolver().hideBanner();
		} catch (Throwable t) {
			System.out.println("ERROR HIDE SLIDER");
		}

	}

	@Override
	public void render(float delta) {
		// очистка экрана
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// отрисовка актеров графа обработки
		gameStage.act(Gdx.graphics.getDeltaTime());

		// УСТАНАВЛЕМ ШЕЙДЕР
		if (game.shaderOn){
			// The shader is only installed when game.shaderOn is true; nothing here resets the
			// batch shader otherwise.
			gameStage.getBatch().setShader(shaderFilm);
			shaderFilm.start(delta);
		}

		gameStage.draw();

			if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
			}


		// выдвигаем кнопку взять бутылку
		if (game.hud.getSON4()||(game.hud.getARES2()&&takeBotl.getX()==-100)){
			close.remove();
			takeBotl.addAction(Actions.moveTo(390,100));
		}




		// обработка колбэков Steam
		if (SteamAPI.isSteamRunning()) {
			SteamAPI.runCallbacks();
		}
	}

	@Override
	public void resize(int width, int height) {
		// Passing true re-centres the camera on the 854x480 world after each window resize.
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
		// The stage goes first, then the shader, textures and sound; the remove() calls that
		// follow only detach actors from their parents.
		gameStage.dispose();
		shaderFilm.dispose();
		gamecam = null;
		gameport = null;
		animObj.remove();
		pechater.remove();
		backGround.remove();

		close.remove();
		takeBotl.remove();
		stolTex.dispose();
		bg.dispose();
		butil.dispose();
		rust.dispose();
		stol.remove();

		black.remove();
		blue.remove();
		brown.remove();
		fiol.remove();
		green.remove();
		orange.remove();
		pink.remove();
		red.remove();
		white.remove();
		yellow.remove();

	}
}
