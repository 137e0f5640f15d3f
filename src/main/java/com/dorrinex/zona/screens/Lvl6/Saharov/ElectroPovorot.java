package com.dorrinex.zona.screens.Lvl6.Saharov;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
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
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Provoda;

public class ElectroPovorot implements Screen {
	ShaderFilm shaderFilm = new ShaderFilm();
	private EscapeFromZona game;
	private Stage gameStage;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private AnimObj animObj;
	private Texture bg;
	private BackGround backGround;
	private TextureAtlas atlas;
	private Sound rubilnik;
	private ButtonGame close, use;
	private TextureRegion lin, per, per1, pov, raz, ug;

	private Pechater pechater;
	private Boolean state;
	private Provoda pr1, pr2, pr3, pr4, pr5, pr6, pr7, pr8, pr9, pr10, pr11, pr12, pr13, pr14, pr15, pr16, pr17, pr18,
			pr19, pr20, pr21, pr22, pr23, pr24;

	public ElectroPovorot(final EscapeFromZona game) {
		this.game = game;
		final EscapeFromZona game1 = game;
		
		gamecam = new OrthographicCamera();
		// All positions below are in this 854 x 480 world. StretchViewport scales it to the window
		// without letterboxing, so the aspect can distort.
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		gameStage.dispose();
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(854, 480, gamecam);
		gameStage = new Stage(gameport);

		// bg, atlas and rubilnik are owned by this screen and released in dispose().
		bg = new Texture("levels/lvl6/sahar/shitok.jpg");
		rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
		backGround = new BackGround(bg);
		animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
		atlas = new TextureAtlas("levels/lvl6/sahar/electr.pack");

		pechater = new Pechater(game, game.myBundle.get("elec"));
		pechater.textPosition = "location";
		state = true;

		// These regions share the atlas texture, so they are valid only until atlas.dispose() in
		// dispose().
		lin = new TextureRegion(atlas.findRegion("lin"));
		per = new TextureRegion(atlas.findRegion("per"));
		per1 = new TextureRegion(atlas.findRegion("per1"));
		pov = new TextureRegion(atlas.findRegion("pov"));
		raz = new TextureRegion(atlas.findRegion("raz"));
		ug = new TextureRegion(atlas.findRegion("ug"));

		close = new ButtonGame(game.iExit, 740, 350, game);
		// The origin must be centred before the 180-degree rotation. Otherwise the button would
		// rotate about its corner and leave its 740, 350 spot.
		close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
		close.setRotation(180);
		close.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The switch sound plays only when voice is enabled in the hud.
				if (ElectroPovorot.this.game.hud.getVoice()) {
					rubilnik.play();
				}
				// Disposing before setScreen releases this screen's stage and textures before
				// CuStation loads its own, and the sound once its clip has played. Nothing here is used after this point.
				ElectroPovorot.this.dispose();
				ElectroPovorot.this.game.setScreen(new CuStation(ElectroPovorot.this.game));
				// Returning false means the listener does not claim the touch, so it gets no
				// touchUp or drag events for it.
				return false;

			}
		});
		use = new ButtonGame(game.iUse, 730, 50, game);
		use.setOrigin(use.getWidth() / 2, use.getHeight() / 2);
		use.setRotation(0);
		use.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (ElectroPovorot.this.game.hud.getVoice()) {
					rubilnik.play();
				}
				// every wire must be in its solved orientation
				if (game1.hud.getPrh1() == 1 && game1.hud.getPrh2() == 3 && game1.hud.getPrh3() == 4
						&& game1.hud.getPrh4() == 2 && game1.hud.getPrh5() == 4 && game1.hud.getPrh6() == 1
						&& game1.hud.getPrh7() == 1 && game1.hud.getPrh8() == 3 && game1.hud.getPrh9() == 2
						&& game1.hud.getPrh10() == 3 && game1.hud.getPrh11() == 2 && game1.hud.getPrh12() == 1
						&& game1.hud.getPrh13() == 1 && game1.hud.getPrh14() == 1 && game1.hud.getPrh15() == 3
						&& game1.hud.getPrh16() == 2 && game1.hud.getPrh17() == 3 && game1.hud.getPrh18() == 1
						&& game1.hud.getPrh19() == 3 && game1.hud.getPrh20() == 1 && game1.hud.getPrh21() == 2
						&& game1.hud.getPrh22() == 2 && game1.hud.getPrh23() == 4 && game1.hud.getPrh24() == 2) {
					System.out.println("cool");
					// Removing both buttons stops them being pressed again during the delay before
					// the screen switches.
					ElectroPovorot.this.close.remove();
					ElectroPovorot.this.use.remove();
					game1.hud.setElecrLvl6(true);
				
					ElectroPovorot.this.pechater.remove();
					// Replaces the intro text. The old Pechater is removed from the stage before
					// the new one is added, so only one is on screen.
					ElectroPovorot.this.pechater = new Pechater(ElectroPovorot.this.game,
							ElectroPovorot.this.game.myBundle.get("electropit"));
					ElectroPovorot.this.pechater.textPosition = "location";
					ElectroPovorot.this.gameStage.addActor(ElectroPovorot.this.pechater);
					game1.hud.setPeremInv(true);

					// The switch waits 4 seconds so the new Pechater text can be shown. The task
					// disposes this screen first, then builds CuStation.
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {

							ElectroPovorot.this.dispose();
							ElectroPovorot.this.game.setScreen(new CuStation(ElectroPovorot.this.game));
						}
					}, 4f);

				} else {
					// This screen's resources are released before End is built.
					ElectroPovorot.this.dispose();
					if (ElectroPovorot.this.game.appmetrikaState) {
						// A death event is reported only when appmetrikaState is on.
						EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"СахарЕлектроЩит\"}");
					}
					// The Texture is created here and handed to End. This screen keeps no
					// reference, so it never disposes it.
					ElectroPovorot.this.game.setScreen(new End(ElectroPovorot.this.game, new Texture("Dead/dead.jpg"),
							"tokded"));
				}
				return false;
			}
		});
		// Wires sit on a 6 x 4 grid with 70-unit steps: x 220, 290, 360, 430, 500, 570 and y 100,
		// 170, 240, 310. That gives 24 cells, one per pr field, in the 854 x 480 world.
		pr1 = new Provoda(per1, 290, 310, game);
		// The origin is centred so setRotation turns the piece in place. With the default
		// bottom-left origin it would swing out of its cell.
		pr1.setOrigin(pr1.getWidth() / 2, pr1.getHeight() / 2);

		pr1.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Wire positions live in game.hud, not in this screen, so they survive leaving and
				// re-entering. Each tap advances the position by one and wraps after 4 back to 1,
				// e.g. 4 -> 1. A stored 0 becomes 1 on the first tap.
				game1.hud.setPrh1(game1.hud.getPrh1() + 1);
				if (game1.hud.getPrh1() > 4) {
					game1.hud.setPrh1(1);
				}
				// Every tap re-applies all 24 rotations, so the drawn pieces always match the hud
				// values.
				Polosh();

				return false;
			}
		});
		pr2 = new Provoda(pov, 220, 310, game);
		pr2.setOrigin(pr2.getWidth() / 2, pr2.getHeight() / 2);

		pr2.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh2(game1.hud.getPrh2() + 1);
				if (game1.hud.getPrh2() > 4) {
					game1.hud.setPrh2(1);
				}
				Polosh();

				return false;
			}
		});

		pr3 = new Provoda(pov, 220, 240, game);
		pr3.setOrigin(pr3.getWidth() / 2, pr3.getHeight() / 2);

		pr3.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh3(game1.hud.getPrh3() + 1);
				if (game1.hud.getPrh3() > 4) {
					game1.hud.setPrh3(1);
				}
				Polosh();

				return false;
			}
		});
		pr4 = new Provoda(pov, 290, 240, game);
		pr4.setOrigin(pr4.getWidth() / 2, pr4.getHeight() / 2);

		pr4.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh4(game1.hud.getPrh4() + 1);

				if (game1.hud.getPrh4() > 4) {
					game1.hud.setPrh4(1);
				}
				Polosh();

				return false;
			}
		});

		pr5 = new Provoda(pov, 290, 170, game);
		pr5.setOrigin(pr5.getWidth() / 2, pr5.getHeight() / 2);

		pr5.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh5(game1.hud.getPrh5() + 1);

				if (game1.hud.getPrh5() > 4) {
					game1.hud.setPrh5(1);
				}
				Polosh();

				return false;
			}
		});
		pr6 = new Provoda(ug, 360, 170, game);
		pr6.setOrigin(pr6.getWidth() / 2, pr6.getHeight() / 2);
		pr6.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh6(game1.hud.getPrh6() + 1);
				if (game1.hud.getPrh6() > 4) {
					game1.hud.setPrh6(1);
				}
				Polosh();

				return false;
			}
		});

		pr7 = new Provoda(lin, 360, 240, game);
		pr7.setOrigin(pr7.getWidth() / 2, pr7.getHeight() / 2);
		pr7.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh7(game1.hud.getPrh7() + 1);
				// This piece cycles through only two positions, 1 and 2, giving rotations of 0 and
				// 90.
				if (game1.hud.getPrh7() > 2) {
					game1.hud.setPrh7(1);
				}
				Polosh();
				return false;
			}
		});
		pr8 = new Provoda(pov, 360, 310, game);
		pr8.setOrigin(pr8.getWidth() / 2, pr8.getHeight() / 2);

		pr8.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh8(game1.hud.getPrh8() + 1);
				if (game1.hud.getPrh8() > 4) {
					game1.hud.setPrh8(1);
				}
				Polosh();
				return false;
			}
		});

		pr9 = new Provoda(lin, 430, 310, game);
		pr9.setOrigin(pr9.getWidth() / 2, pr9.getHeight() / 2);

		pr9.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh9(game1.hud.getPrh9() + 1);
				if (game1.hud.getPrh9() > 2) {
					game1.hud.setPrh9(1);
				}
				Polosh();
				return false;
			}
		});
		pr10 = new Provoda(raz, 500, 310, game);
		pr10.setOrigin(pr10.getWidth() / 2, pr10.getHeight() / 2);

		pr10.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh10(game1.hud.getPrh10() + 1);
				if (game1.hud.getPrh10() > 4) {
					game1.hud.setPrh10(1);
				}
				Polosh();
				return false;
			}
		});

		pr11 = new Provoda(pov, 570, 310, game);
		pr11.setOrigin(pr11.getWidth() / 2, pr11.getHeight() / 2);

		pr11.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh11(game1.hud.getPrh11() + 1);
				if (game1.hud.getPrh11() > 4) {
					game1.hud.setPrh11(1);
				}
				Polosh();
				return false;
			}
		});
		pr12 = new Provoda(lin, 570, 240, game);
		pr12.setOrigin(pr12.getWidth() / 2, pr12.getHeight() / 2);

		pr12.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh12(game1.hud.getPrh12() + 1);
				if (game1.hud.getPrh12() > 2) {
					game1.hud.setPrh12(1);
				}
				Polosh();
				return false;
			}
		});
		pr13 = new Provoda(lin, 570, 170, game);
		pr13.setOrigin(pr13.getWidth() / 2, pr13.getHeight() / 2);

		pr13.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh13(game1.hud.getPrh13() + 1);
				if (game1.hud.getPrh13() > 2) {
					game1.hud.setPrh13(1);
				}
				Polosh();
				return false;
			}
		});
		pr14 = new Provoda(pov, 570, 100, game);
		pr14.setOrigin(pr14.getWidth() / 2, pr14.getHeight() / 2);

		pr14.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh14(game1.hud.getPrh14() + 1);
				if (game1.hud.getPrh14() > 4) {
					game1.hud.setPrh14(1);
				}
				Polosh();
				return false;
			}
		});

		pr15 = new Provoda(per, 500, 100, game);
		pr15.setOrigin(pr15.getWidth() / 2, pr15.getHeight() / 2);

		pr15.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh15(game1.hud.getPrh15() + 1);
				if (game1.hud.getPrh15() > 4) {
					game1.hud.setPrh15(1);
				}
				Polosh();
				return false;
			}
		});
		pr16 = new Provoda(raz, 500, 240, game);
		pr16.setOrigin(pr16.getWidth() / 2, pr16.getHeight() / 2);

		pr16.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh16(game1.hud.getPrh16() + 1);
				if (game1.hud.getPrh16() > 4) {
					game1.hud.setPrh16(1);
				}
				Polosh();
				return false;
			}
		});

		pr17 = new Provoda(per, 430, 240, game);
		pr17.setOrigin(pr17.getWidth() / 2, pr17.getHeight() / 2);

		pr17.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh17(game1.hud.getPrh17() + 1);
				if (game1.hud.getPrh17() > 4) {
					game1.hud.setPrh17(1);
				}
				Polosh();
				return false;
			}
		});
		pr18 = new Provoda(pov, 500, 170, game);
		pr18.setOrigin(pr18.getWidth() / 2, pr18.getHeight() / 2);

		pr18.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh18(game1.hud.getPrh18() + 1);
				if (game1.hud.getPrh18() > 4) {
					game1.hud.setPrh18(1);
				}
				Polosh();
				return false;
			}
		});

		pr19 = new Provoda(pov, 430, 170, game);
		pr19.setOrigin(pr19.getWidth() / 2, pr19.getHeight() / 2);

		pr19.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh19(game1.hud.getPrh19() + 1);
				if (game1.hud.getPrh19() > 4) {
					game1.hud.setPrh19(1);
				}
				Polosh();
				return false;
			}
		});
		pr20 = new Provoda(pov, 430, 100, game);
		pr20.setOrigin(pr20.getWidth() / 2, pr20.getHeight() / 2);

		pr20.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh20(game1.hud.getPrh20() + 1);
				if (game1.hud.getPrh20() > 4) {
					game1.hud.setPrh20(1);
				}
				Polosh();
				return false;
			}
		});
		pr21 = new Provoda(lin, 360, 100, game);
		pr21.setOrigin(pr21.getWidth() / 2, pr21.getHeight() / 2);

		pr21.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh21(game1.hud.getPrh21() + 1);
				if (game1.hud.getPrh21() > 2) {
					game1.hud.setPrh21(1);
				}
				Polosh();

				return false;
			}
		});

		pr22 = new Provoda(lin, 290, 100, game);
		pr22.setOrigin(pr22.getWidth() / 2, pr22.getHeight() / 2);

		pr22.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh22(game1.hud.getPrh22() + 1);
				if (game1.hud.getPrh22() > 2) {
					game1.hud.setPrh22(1);
				}
				Polosh();

				return false;
			}
		});
		pr23 = new Provoda(pov, 220, 100, game);
		pr23.setOrigin(pr23.getWidth() / 2, pr23.getHeight() / 2);

		pr23.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh23(game1.hud.getPrh23() + 1);
				if (game1.hud.getPrh23() > 4) {
					game1.hud.setPrh23(1);
				}
				Polosh();
				return false;
			}
		});
		pr24 = new Provoda(per, 220, 170, game);
		pr24.setOrigin(pr24.getWidth() / 2, pr24.getHeight() / 2);

		pr24.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game1.hud.setPrh24(game1.hud.getPrh24() + 1);

				if (game1.hud.getPrh24() > 4) {
					game1.hud.setPrh24(1);
				}
				Polosh();
				return false;
			}
		});
		// Applies the saved positions once before the pieces are shown, so a returning player sees
		// the wiring as they left it.
		Polosh();

		// Actors are drawn in the order added. The background goes first, and the buttons and
		// animObj last, so they appear over the wires.
		gameStage.addActor(backGround);
		gameStage.addActor(pechater);
		gameStage.addActor(pr1);
		gameStage.addActor(pr2);
		gameStage.addActor(pr3);
		gameStage.addActor(pr4);
		gameStage.addActor(pr5);
		gameStage.addActor(pr6);
		gameStage.addActor(pr7);
		gameStage.addActor(pr8);
		gameStage.addActor(pr9);
		gameStage.addActor(pr10);
		gameStage.addActor(pr11);
		gameStage.addActor(pr12);
		gameStage.addActor(pr13);
		gameStage.addActor(pr14);
		gameStage.addActor(pr15);
		gameStage.addActor(pr16);
		gameStage.addActor(pr17);
		gameStage.addActor(pr18);
		gameStage.addActor(pr19);
		gameStage.addActor(pr20);
		gameStage.addActor(pr21);
		gameStage.addActor(pr22);
		gameStage.addActor(pr23);
		gameStage.addActor(pr24);
		gameStage.addActor(close);
		gameStage.addActor(use);
		gameStage.addActor(animObj);

	}

	// rotates each wire piece to match its stored position
	private void Polosh() {
		// Rotations are applied only while state is true. The constructor sets it before the first
		// call.
		if (state) {
			// Stored position n maps to a rotation of (n - 1) * 90 degrees, so 1 gives 0, 3 gives
			// 180 and 4 gives 270. A value outside the handled cases hits default and leaves the
			// piece's rotation as it was.
			switch (game.hud.getPrh1()) {
			case 1:
				pr1.setRotation(0);

				break;
			case 2:
				pr1.setRotation(90);

				break;
			case 3:
				pr1.setRotation(180);

				break;
			case 4:
				pr1.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh2()) {
			case 1:
				pr2.setRotation(0);

				break;
			case 2:
				pr2.setRotation(90);

				break;
			case 3:
				pr2.setRotation(180);

				break;
			case 4:
				pr2.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh3()) {
			case 1:
				pr3.setRotation(0);

				break;
			case 2:
				pr3.setRotation(90);

				break;
			case 3:
				pr3.setRotation(180);

				break;
			case 4:
				pr3.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh4()) {
			case 1:
				pr4.setRotation(0);

				break;
			case 2:
				pr4.setRotation(90);

				break;
			case 3:
				pr4.setRotation(180);

				break;
			case 4:
				pr4.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh5()) {
			case 1:
				pr5.setRotation(0);

				break;
			case 2:
				pr5.setRotation(90);

				break;
			case 3:
				pr5.setRotation(180);

				break;
			case 4:
				pr5.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh6()) {
			case 1:
				pr6.setRotation(0);

				break;
			case 2:
				pr6.setRotation(90);

				break;
			case 3:
				pr6.setRotation(180);

				break;
			case 4:
				pr6.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh7()) {
			case 1:
				pr7.setRotation(0);

				break;
			case 2:
				pr7.setRotation(90);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh8()) {
			case 1:
				pr8.setRotation(0);

				break;
			case 2:
				pr8.setRotation(90);

				break;
			case 3:
				pr8.setRotation(180);

				break;
			case 4:
				pr8.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh9()) {
			case 1:
				pr9.setRotation(0);

				break;
			case 2:
				pr9.setRotation(90);

				break;

			default:
				break;
			}

			switch (game.hud.getPrh10()) {
			case 1:
				pr10.setRotation(0);

				break;
			case 2:
				pr10.setRotation(90);

				break;
			case 3:
				pr10.setRotation(180);

				break;
			case 4:
				pr10.setRotation(270);

				break;
			default:
				break;
			}

			switch (game.hud.getPrh11()) {
			case 1:
				pr11.setRotation(0);

				break;
			case 2:
				pr11.setRotation(90);

				break;
			case 3:
				pr11.setRotation(180);

				break;
			case 4:
				pr11.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh12()) {
			case 1:
				pr12.setRotation(0);

				break;
			case 2:
				pr12.setRotation(90);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh13()) {
			case 1:
				pr13.setRotation(0);

				break;
			case 2:
				pr13.setRotation(90);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh14()) {
			case 1:
				pr14.setRotation(0);

				break;
			case 2:
				pr14.setRotation(90);

				break;
			case 3:
				pr14.setRotation(180);

				break;
			case 4:
				pr14.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh15()) {
			case 1:
				pr15.setRotation(0);

				break;
			case 2:
				pr15.setRotation(90);

				break;
			case 3:
				pr15.setRotation(180);

				break;
			case 4:
				pr15.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh16()) {
			case 1:
				pr16.setRotation(0);

				break;
			case 2:
				pr16.setRotation(90);

				break;
			case 3:
				pr16.setRotation(180);

				break;
			case 4:
				pr16.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh17()) {
			case 1:
				pr17.setRotation(0);

				break;
			case 2:
				pr17.setRotation(90);

				break;
			case 3:
				pr17.setRotation(180);

				break;
			case 4:
				pr17.setRotation(270);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh18()) {
			case 1:
				pr18.setRotation(0);

				break;
			case 2:
				pr18.setRotation(90);

				break;
			case 3:
				pr18.setRotation(180);

				break;
			case 4:
				pr18.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh19()) {
			case 1:
				pr19.setRotation(0);

				break;
			case 2:
				pr19.setRotation(90);

				break;
			case 3:
				pr19.setRotation(180);

				break;
			case 4:
				pr19.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh20()) {
			case 1:
				pr20.setRotation(0);

				break;
			case 2:
				pr20.setRotation(90);

				break;
			case 3:
				pr20.setRotation(180);

				break;
			case 4:
				pr20.setRotation(270);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh21()) {
			case 1:
				pr21.setRotation(0);

				break;
			case 2:
				pr21.setRotation(90);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh22()) {
			case 1:
				pr22.setRotation(0);

				break;
			case 2:
				pr22.setRotation(90);

				break;

			default:
				break;
			}
			switch (game.hud.getPrh23()) {
			case 1:
				pr23.setRotation(0);

				break;
			case 2:
				pr23.setRotation(90);

				break;
			case 3:
				pr23.setRotation(180);

				break;
			case 4:
				pr23.setRotation(270);

				break;
			default:
				break;
			}
			switch (game.hud.getPrh24()) {
			case 1:
				pr24.setRotation(0);

				break;
			case 2:
				pr24.setRotation(90);

				break;
			case 3:
				pr24.setRotation(180);

				break;
			case 4:
				pr24.setRotation(270);

				break;
			default:
				break;
			}
		}
	}

	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "ElectroPovorot");
		// Catching the back key keeps the Android back button from closing the app while this
		// screen is active.
		Gdx.input.setCatchBackKey(true);
	
		// The stage must be the input processor, or none of the wire or button listeners receive
		// touches.
		Gdx.input.setInputProcessor(gameStage);
		// A failure to hide the banner is caught and logged, so it cannot stop the screen from
		// showing.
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
	

		// The film shader is set on the stage batch only when shaderOn. start(delta) is called
		// every frame it is active.
		if (game.shaderOn) {
			gameStage.getBatch().setShader(shaderFilm);
			shaderFilm.start(delta);
		}
		gameStage.draw();
		// Steam callbacks are pumped once per frame, and only while Steam is running.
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
		// The stage is disposed first, and the owned texture, atlas and sound after it. The
		// remove() calls then detach the actors from their parent.
		gameStage.dispose();
		gamecam = null;
		gameport = null;
		animObj.remove();
		bg.dispose();
		backGround.remove();
		atlas.dispose();
		game.disposeLater(rubilnik);
		shaderFilm.dispose();
		close.remove();
		use.remove();
		pechater.remove();
		pr1.remove();
		pr2.remove();
		pr3.remove();
		pr4.remove();
		pr5.remove();
		pr6.remove();
		pr7.remove();
		pr8.remove();
		pr9.remove();
		pr10.remove();
		pr11.remove();
		pr12.remove();
		pr13.remove();
		pr14.remove();
		pr15.remove();
		pr16.remove();
		pr17.remove();
		pr18.remove();
		pr19.remove();
		pr20.remove();
		pr21.remove();
		pr22.remove();
		pr23.remove();
		pr24.remove();
	}

}
