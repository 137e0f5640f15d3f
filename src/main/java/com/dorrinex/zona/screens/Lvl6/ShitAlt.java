package com.dorrinex.zona.screens.Lvl6;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Lampoch;

/**
 * This screen shows a panel of 51 lamps. Each lamp toggles on touch and mirrors its on/off value
 * in a game.hud flag. The use button checks the whole panel against one pattern. A match opens the
 * door and returns to StartLock after 4 seconds. Any other pattern shows the death screen. close
 * returns to StartLock at once.
 */
public class ShitAlt implements Screen
{

	private EscapeFromZona game;
	
	private Stage gameStage;
	ShaderFilm shaderFilm = new ShaderFilm();

	private OrthographicCamera gamecam;
	private Viewport gameport;
	private AnimObj animObj;
	private BackGround backGround;
	private Pechater pechater;
	private Texture bg;
	private Texture g1, r1;
	private int x;
	private Sound rubilnik;
	
	private ButtonGame close;
	private ButtonGame use;
	
	private Sound doropen;
	
	private Lampoch l1;
	private Lampoch l2;
	private Lampoch l3;
	private Lampoch l4;
	private Lampoch l5;
	private Lampoch l6;
	private Lampoch l7;
	private Lampoch l8;
	private Lampoch l9;
	private Lampoch l10;
	private Lampoch l11;
	private Lampoch l12;
	private Lampoch l13;
	private Lampoch l14;
	private Lampoch l15;
	private Lampoch l16;
	private Lampoch l17;
	private Lampoch l18;
	private Lampoch l19;
	private Lampoch l20;
	private Lampoch l21;
	private Lampoch l22;
	private Lampoch l23;
	private Lampoch l24;
	private Lampoch l25;
	private Lampoch l26;
	private Lampoch l27;
	private Lampoch l28;
	private Lampoch l29;
	private Lampoch l30;
	private Lampoch l31;
	private Lampoch l32;
	private Lampoch l33;
	private Lampoch l34;
	private Lampoch l35;
	private Lampoch l36;
	private Lampoch l37;
	private Lampoch l38;
	private Lampoch l39;
	private Lampoch l40;
	private Lampoch l41;
	private Lampoch l42;
	private Lampoch l43;
	private Lampoch l44;
	private Lampoch l45;
	private Lampoch l46;
	private Lampoch l47;
	private Lampoch l48;
	private Lampoch l49;
	private Lampoch l50;
	private Lampoch l51;
	
	/**
	 * The constructor builds the whole scene up front: stage, background, text, sounds, both
	 * buttons and all 51 lamps. Each lamp is seeded from the hud flags.
	 */
	public ShitAlt(final EscapeFromZona gameArg) {
		this.game = gameArg;
		
		gamecam = new OrthographicCamera();
        // All positions on this screen are in this 854x480 virtual space. StretchViewport scales
        // it to the window without keeping the aspect ratio.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
				
		pechater = new Pechater(game,game.myBundle.get("elshit"));
		pechater.textPosition="location";
        
        // The stage built here replaces the one built above. It is the stage that gets every actor
        // and that show() makes the input processor.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);
                        
        bg = new Texture("levels/lvl6/shitok.jpg");
        backGround = new BackGround(bg);
        g1 = new Texture("img/g1.png");
        r1 = new Texture("img/r1.png");
        
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        
        
        // close is placed at (780, 370) in the 854x480 world, near the top-right corner, and is
        // turned 180 degrees below.
        close = new ButtonGame(game.iExit, 780, 370, game);
        // The origin is moved to the button's centre so setRotation turns it in place rather than
        // around its lower-left corner.
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(180);
        close.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {            	
            	// Sounds play only while the hud voice option is on. Every sound on this screen
            	// uses the same check.
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	// hide() is empty, so this explicit dispose() is what frees the stage, the
            	// textures, the shader and both sounds before the switch
            	// (the switch sound once its clip has played). close leaves without
            	// checking the lamps, so the hud flags keep whatever the player set.
            	dispose();
				gameArg.setScreen(new StartLock(gameArg));
               // Returning false means this listener asks for no touchUp or drag events. The whole
               // action happens on press.
               return false;
            }
        });
        
        // use is placed at (90, 350), to the left of the top row of lamps, which starts at x 347.
        use = new ButtonGame(game.iUse, 90, 350, game);
        // The origin is centred so the 40-degree tilt turns the button about its middle and leaves
        // it centred where it was placed.
        use.setOrigin(use.getWidth()/2,use.getHeight()/2);
        use.setRotation(40);
        use.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {            	
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	
            	// The door opens only when all 51 hud flags match this exact pattern. Every flag
            	// is tested, so a lamp that is not wanted on must be off, and a near match counts
            	// as a failure. The flags wanted true are 2, 3, 6, 7, 10, 11, 13, 14, 15, 21, 28,
            	// 30, 31, 32, 35, 37, 38, 39, 40, 41, 43, 44, 45, 47 and 50. That is 25 on, and
            	// the other 26 must be off. The test reads the hud flags, not Lampoch.state, so
            	// the lamp listeners must keep the two equal.
            	if ((!gameArg.hud.isL1()) && 
            		(gameArg.hud.isL2()) && 
            		(gameArg.hud.isL3()) &&
            		(!gameArg.hud.isL4()) &&
            		(!gameArg.hud.isL5()) &&
            		(gameArg.hud.isL6()) &&
            		(gameArg.hud.isL7()) &&
            		(!gameArg.hud.isL8()) &&
            		(!gameArg.hud.isL9()) &&  
            		(gameArg.hud.isL10()) &&
            		(gameArg.hud.isL11()) &&
            		(!gameArg.hud.isL12()) &&
            		(gameArg.hud.isL13()) &&
            		(gameArg.hud.isL14()) &&
            		(gameArg.hud.isL15()) &&
            		(!gameArg.hud.isL16()) &&
            		(!gameArg.hud.isL17()) &&
            		(!gameArg.hud.isL18()) &&
            		(!gameArg.hud.isL19()) &&
            		(!gameArg.hud.isL20()) &&
            		(gameArg.hud.isL21()) &&
            		(!gameArg.hud.isL22()) &&
            		(!gameArg.hud.isL23()) &&
            		(!gameArg.hud.isL24()) &&
            		(!gameArg.hud.isL25()) &&
            		(!gameArg.hud.isL26()) &&
            		(!gameArg.hud.isL27()) &&
            		(gameArg.hud.isL28()) &&
            		(!gameArg.hud.isL29()) &&
            		(gameArg.hud.isL30()) &&
            		(gameArg.hud.isL31()) &&
            		(gameArg.hud.isL32()) &&
            		(!gameArg.hud.isL33()) &&
            		(!gameArg.hud.isL34()) &&
            		(gameArg.hud.isL35()) &&
            		(!gameArg.hud.isL36()) &&
            		(gameArg.hud.isL37()) &&
            		(gameArg.hud.isL38()) &&
            		(gameArg.hud.isL39()) &&
            		(gameArg.hud.isL40()) &&
            		(gameArg.hud.isL41()) &&
            		(!gameArg.hud.isL42()) &&
            		(gameArg.hud.isL43()) &&
            		(gameArg.hud.isL44()) &&
            		(gameArg.hud.isL45()) &&
            		(!gameArg.hud.isL46()) &&
            		(gameArg.hud.isL47()) &&
            		(!gameArg.hud.isL48()) &&
            		(!gameArg.hud.isL49()) &&
            		(gameArg.hud.isL50()) &&
            		(!gameArg.hud.isL51())) {
            		
                	// Both buttons leave the stage before the 4-second wait. This keeps close or
                	// use from being pressed again, which would start a second screen change or
                	// dispose this screen while the timer task is still pending.
                	close.remove();
            		use.remove();
                	if (game.hud.getVoice()) {
                		doropen.play();
                	}

                	// The intro text is removed and replaced by the DorOpen text, and the new
                	// actor is added last. Only the DorOpen text is on stage from here on, and it
                	// is drawn above the other actors.
                	pechater.remove();
                	pechater = new Pechater(game,game.myBundle.get("DorOpen"));
                	pechater.textPosition="location";
                    gameStage.addActor(pechater);

                	// The door flag is set at once, before the delay. It is therefore already true
                	// when the timer task builds StartLock.
                	gameArg.hud.setDoorStart(true);
                	// This is the time in seconds the DorOpen text and door sound stay on this
                	// screen before the switch.
                	float delay = 4; // seconds

                	// The libGDX Timer runs this task on the application's main loop thread after
                	// the delay. So dispose and setScreen here run between frames, just as they do
                	// from a touch handler.
                	Timer.schedule(new Timer.Task(){
                		@Override
                		public void run() {
                			dispose();
                			game.setScreen(new StartLock(game));
                		}
                	}, delay);
            		
            	} else {
            		// On any mismatch the screen is disposed at once and the death screen follows;
            		// no retry is offered here.
            		dispose();
            		if (game.appmetrikaState){
            			// The analytics event goes out only when game.appmetrikaState is on. It
            			// has no effect on which screen comes next.
            			EscapeFromZona.getActionResolver().yandexEvent("Смерть", "{\"Глава6\":\"Щиток вступление\"}");
            		}
					// The death screen gets a newly loaded texture and the key "tokded". By this
					// point the screen has already been disposed.
					game.setScreen(new End(game,new Texture("Dead/dead.jpg"),"tokded"));
            	}
               return false;
            }
        });

    	
        // Layout in the 854x480 world has five rows 70 units apart: y 327, 257, 187, 117 and 47.
        // Columns step 55 inside three groups: 112 to 277, 347 to 512, and 584 to 694. The gaps
        // between groups are 70 and 72. The top row holds only the seven right-hand columns (l1 to
        // l7). Each lower row holds all eleven: l8 to l18, l19 to l29, l30 to l40 and l41 to l51.
        // That gives 7 + 4 × 11 = 51 lamps.
        l1 = new  Lampoch(g1,r1,game);
        l1.setPosition(347, 327);
        
        // Each lamp starts in the state stored in the hud, the same as l1.state = hud.isL1().
        // Leaving through close and coming back rebuilds the panel with the player's toggles kept.
        if (!gameArg.hud.isL1()) {
        	l1.state=false;
        } else {
        	l1.state=true;
        }
        l1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	// The lamp's own state and its hud flag are flipped together and must stay equal.
            	// The lamp is drawn from state, but the use check reads only the hud flag. If one
            	// is flipped without the other, the panel shows one pattern and is judged on
            	// another.
            	l1.state=!l1.state;
            	gameArg.hud.setL1(!gameArg.hud.isL1());
            	System.out.println(gameArg.hud.isL1());
                return false;
            }
        });
        
        
        // Each lamp repeats the pattern of l1: two textures, a fixed grid position, a start state
        // from the hud, and a listener that flips the state and the flag together.
        l2 = new  Lampoch(g1,r1,game);
        l2.setPosition(402, 327);
        
        if (!gameArg.hud.isL2()) {
        	l2.state=false;
        } else {
        	l2.state=true;
        }
        l2.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	
            	l2.state=!l2.state;
            	gameArg.hud.setL2(!gameArg.hud.isL2());
               return false;
            }
        });
        
        l3 = new  Lampoch(g1,r1,game);
        l3.setPosition(457, 327);
        
        if (!gameArg.hud.isL3()) {
        	l3.state=false;
        } else {
        	l3.state=true;
        }
        l3.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l3.state=!l3.state;
            	gameArg.hud.setL3(!gameArg.hud.isL3());
               return false;
            }
        });
        
        
        l4 = new  Lampoch(g1,r1,game);
        l4.setPosition(512, 327);
        
        if (!gameArg.hud.isL4()) {
        	l4.state=false;
        } else {
        	l4.state=true;
        }
        l4.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l4.state=!l4.state;
            	gameArg.hud.setL4(!gameArg.hud.isL4());
               return false;
            }
        });
        
        
        l5 = new  Lampoch(g1,r1,game);
        l5.setPosition(584, 327);
        
        if (!gameArg.hud.isL5()) {
        	l5.state=false;
        } else {
        	l5.state=true;
        }
        l5.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l5.state=!l5.state;
            	gameArg.hud.setL5(!gameArg.hud.isL5());
               return false;
            }
        });
        
        l6 = new  Lampoch(g1,r1,game);
        l6.setPosition(639, 327);
      
        if (!gameArg.hud.isL6()) {
        	l6.state=false;
        } else {
        	l6.state=true;
        }
        l6.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l6.state=!l6.state;
            	gameArg.hud.setL6(!gameArg.hud.isL6());
               return false;
            }
        });
        
        
        l7 = new  Lampoch(g1,r1,game);
        l7.setPosition(694, 327);
        
        if (!gameArg.hud.isL7()) {
        	l7.state=false;
        } else {
        	l7.state=true;
        }
        l7.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l7.state=!l7.state;
            	gameArg.hud.setL7(!gameArg.hud.isL7());
               return false;
            }
        });
        
        
        l8 = new  Lampoch(g1,r1,game);
        l8.setPosition(112, 257);
        
        if (!gameArg.hud.isL8()) {
        	l8.state=false;
        } else {
        	l8.state=true;
        }
        l8.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l8.state=!l8.state;
            	gameArg.hud.setL8(!gameArg.hud.isL8());
               return false;
            }
        });
        
        l9 = new  Lampoch(g1,r1,game);
        l9.setPosition(167, 257);
        
        if (!gameArg.hud.isL9()) {
        	l9.state=false;
        } else {
        	l9.state=true;
        }
        l9.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l9.state=!l9.state;
            	gameArg.hud.setL9(!gameArg.hud.isL9());
               return false;
            }
        });
        
        
        l10 = new  Lampoch(g1,r1,game);
        l10.setPosition(222, 257);
        
        if (!gameArg.hud.isL10()) {
        	l10.state=false;
        } else {
        	l10.state=true;
        }
        l10.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l10.state=!l10.state;
            	gameArg.hud.setL10(!gameArg.hud.isL10());
               return false;
            }
        });
        
        l11 = new  Lampoch(g1,r1,game);
        l11.setPosition(277, 257);
        
        if (!gameArg.hud.isL11()) {
        	l11.state=false;
        } else {
        	l11.state=true;
        }
        l11.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l11.state=!l11.state;
            	gameArg.hud.setL11(!gameArg.hud.isL11());
               return false;
            }
        });
        
        
        l12 = new  Lampoch(g1,r1,game);
        l12.setPosition(347, 257);
        
        if (!gameArg.hud.isL12()) {
        	l12.state=false;
        } else {
        	l12.state=true;
        }
        l12.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l12.state=!l12.state;
            	gameArg.hud.setL12(!gameArg.hud.isL12());
               return false;
            }
        });
        
        l13 = new  Lampoch(g1,r1,game);
        l13.setPosition(402, 257);
        
        if (!gameArg.hud.isL13()) {
        	l13.state=false;
        } else {
        	l13.state=true;
        }
        l13.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l13.state=!l13.state;
            	gameArg.hud.setL13(!gameArg.hud.isL13());
               return false;
            }
        });
        
        l14 = new  Lampoch(g1,r1,game);
        l14.setPosition(457, 257);
        
        if (!gameArg.hud.isL14()) {
        	l14.state=false;
        } else {
        	l14.state=true;
        }
        l14.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l14.state=!l14.state;
            	gameArg.hud.setL14(!gameArg.hud.isL14());
               return false;
            }
        });
        
        l15 = new  Lampoch(g1,r1,game);
        l15.setPosition(512, 257);
        
        if (!gameArg.hud.isL15()) {
        	l15.state=false;
        } else {
        	l15.state=true;
        }
        l15.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l15.state=!l15.state;
            	gameArg.hud.setL15(!gameArg.hud.isL15());
               return false;
            }
        });
        
        l16 = new  Lampoch(g1,r1,game);
        l16.setPosition(584, 257);
        
        if (!gameArg.hud.isL16()) {
        	l16.state=false;
        } else {
        	l16.state=true;
        }
        l16.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l16.state=!l16.state;
            	gameArg.hud.setL16(!gameArg.hud.isL16());
               return false;
            }
        });
        
        l17 = new  Lampoch(g1,r1,game);
        l17.setPosition(639, 257);
        
        if (!gameArg.hud.isL17()) {
        	l17.state=false;
        } else {
        	l17.state=true;
        }
        l17.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l17.state=!l17.state;
            	gameArg.hud.setL17(!gameArg.hud.isL17());
               return false;
            }
        });
        
        l18 = new  Lampoch(g1,r1,game);
        l18.setPosition(694, 257);
        
        if (!gameArg.hud.isL18()) {
        	l18.state=false;
        } else {
        	l18.state=true;
        }
        l18.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l18.state=!l18.state;
            	gameArg.hud.setL18(!gameArg.hud.isL18());
               return false;
            }
        });
        
        l19 = new  Lampoch(g1,r1,game);
        l19.setPosition(112, 187);
        
        if (!gameArg.hud.isL19()) {
        	l19.state=false;
        } else {
        	l19.state=true;
        }
        l19.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l19.state=!l19.state;
            	gameArg.hud.setL19(!gameArg.hud.isL19());
               return false;
            }
        });
        
        l20 = new  Lampoch(g1,r1,game);
        l20.setPosition(167, 187);
        
        if (!gameArg.hud.isL20()) {
        	l20.state=false;
        } else {
        	l20.state=true;
        }
        l20.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l20.state=!l20.state;
            	gameArg.hud.setL20(!gameArg.hud.isL20());
               return false;
            }
        });
        
        l21 = new  Lampoch(g1,r1,game);
        l21.setPosition(222, 187);
        
        if (!gameArg.hud.isL21()) {
        	l21.state=false;
        } else {
        	l21.state=true;
        }
        l21.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l21.state=!l21.state;
            	gameArg.hud.setL21(!gameArg.hud.isL21());
               return false;
            }
        });
        
        l22 = new  Lampoch(g1,r1,game);
        l22.setPosition(277, 187);
        
        if (!gameArg.hud.isL22()) {
        	l22.state=false;
        } else {
        	l22.state=true;
        }
        l22.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l22.state=!l22.state;
            	gameArg.hud.setL22(!gameArg.hud.isL22());
               return false;
            }
        });
        
        l23 = new  Lampoch(g1,r1,game);
        l23.setPosition(347, 187);
        
        if (!gameArg.hud.isL23()) {
        	l23.state=false;
        } else {
        	l23.state=true;
        }
        l23.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l23.state=!l23.state;
            	gameArg.hud.setL23(!gameArg.hud.isL23());
               return false;
            }
        });
        
        l24 = new  Lampoch(g1,r1,game);
        l24.setPosition(402, 187);
        
        if (!gameArg.hud.isL24()) {
        	l24.state=false;
        } else {
        	l24.state=true;
        }
        l24.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l24.state=!l24.state;
            	gameArg.hud.setL24(!gameArg.hud.isL24());
               return false;
            }
        });
        
        l25 = new  Lampoch(g1,r1,game);
        l25.setPosition(457, 187);
        
        if (!gameArg.hud.isL25()) {
        	l25.state=false;
        } else {
        	l25.state=true;
        }
        l25.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l25.state=!l25.state;
            	gameArg.hud.setL25(!gameArg.hud.isL25());
               return false;
            }
        });

        l26 = new  Lampoch(g1,r1,game);
        l26.setPosition(512, 187);
        
        if (!gameArg.hud.isL26()) {
        	l26.state=false;
        } else {
        	l26.state=true;
        }
        l26.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l26.state=!l26.state;
            	gameArg.hud.setL26(!gameArg.hud.isL26());
               return false;
            }
        });
        
        l27 = new  Lampoch(g1,r1,game);
        l27.setPosition(584, 187);
        
        if (!gameArg.hud.isL27()) {
        	l27.state=false;
        } else {
        	l27.state=true;;
        }
        l27.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l27.state=!l27.state;
            	gameArg.hud.setL27(!gameArg.hud.isL27());
               return false;
            }
        });
        
        l28 = new  Lampoch(g1,r1,game);
        l28.setPosition(639, 187);
        
        if (!gameArg.hud.isL28()) {
        	l28.state=false;
        } else {
        	l28.state=true;
        }
        l28.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l28.state=!l28.state;
            	gameArg.hud.setL28(!gameArg.hud.isL28());
               return false;
            }
        });     

        
        l29 = new  Lampoch(g1,r1,game);
        l29.setPosition(694, 187);
        
        if (!gameArg.hud.isL29()) {
        	l29.state=false;
        } else {
        	l29.state=true;
        }
        l29.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l29.state=!l29.state;
            	gameArg.hud.setL29(!gameArg.hud.isL29());
               return false;
            }
        });

        
        l30 = new  Lampoch(g1,r1,game);
        l30.setPosition(112, 117);
        
        if (!gameArg.hud.isL30()) {
        	l30.state=false;
        } else {
        	l30.state=true;
        }
        l30.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l30.state=!l30.state;
            	gameArg.hud.setL30(!gameArg.hud.isL30());
               return false;
            }
        });

        l31 = new  Lampoch(g1,r1,game);
        l31.setPosition(167, 117);
        
        if (!gameArg.hud.isL31()) {
        	l31.state=false;
        } else {
        	l31.state=true;
        }
        l31.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l31.state=!l31.state;
            	gameArg.hud.setL31(!gameArg.hud.isL31());
               return false;
            }
        });
        
        l32 = new  Lampoch(g1,r1,game);
        l32.setPosition(222, 117);
        
        if (!gameArg.hud.isL32()) {
        	l32.state=false;
        } else {
        	l32.state=true;
        }
        l32.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l32.state=!l32.state;
            	gameArg.hud.setL32(!gameArg.hud.isL32());
               return false;
            }
        });
        
        l33 = new  Lampoch(g1,r1,game);
        l33.setPosition(277, 117);
        
        if (!gameArg.hud.isL33()) {
        	l33.state=false;
        } else {
        	l33.state=true;
        }
        l33.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l33.state=!l33.state;
            	gameArg.hud.setL33(!gameArg.hud.isL33());
               return false;
            }
        });
        
        l34 = new  Lampoch(g1,r1,game);
        l34.setPosition(347, 117);
        
        if (!gameArg.hud.isL34()) {
        	l34.state=false;
        } else {
        	l34.state=true;
        }
        l34.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l34.state=!l34.state;
            	gameArg.hud.setL34(!gameArg.hud.isL34());
               return false;
            }
        });
        
        l35 = new  Lampoch(g1,r1,game);
        l35.setPosition(402, 117);
        
        if (!gameArg.hud.isL35()) {
        	l35.state=false;
        } else {
        	l35.state=true;
        }
        l35.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l35.state=!l35.state;
            	gameArg.hud.setL35(!gameArg.hud.isL35());
               return false;
            }
        });
        
        l36 = new  Lampoch(g1,r1,game);
        l36.setPosition(457, 117);
        
        if (!gameArg.hud.isL36()) {
        	l36.state=false;
        } else {
        	l36.state=true;
        }
        l36.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l36.state=!l36.state;
            	gameArg.hud.setL36(!gameArg.hud.isL36());
               return false;
            }
        });
        
        l37 = new  Lampoch(g1,r1,game);
        l37.setPosition(512, 117);
        
        if (!gameArg.hud.isL37()) {
        	l37.state=false;
        } else {
        	l37.state=true;
        }
        l37.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l37.state=!l37.state;
            	gameArg.hud.setL37(!gameArg.hud.isL37());
               return false;
            }
        });
        
        l38 = new  Lampoch(g1,r1,game);
        l38.setPosition(584, 117);
        
        if (!gameArg.hud.isL38()) {
        	l38.state=false;
        } else {
        	l38.state=true;
        }
        l38.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l38.state=!l38.state;
            	gameArg.hud.setL38(!gameArg.hud.isL38());
               return false;
            }
        });
        
        l39 = new  Lampoch(g1,r1,game);
        l39.setPosition(639, 117);
        
        if (!gameArg.hud.isL39()) {
        	l39.state=false;
        } else {
        	l39.state=true;
        }
        l39.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l39.state=!l39.state;
            	gameArg.hud.setL39(!gameArg.hud.isL39());
               return false;
            }
        });
        
        l40 = new  Lampoch(g1,r1,game);
        l40.setPosition(694, 117);
        
        if (!gameArg.hud.isL40()) {
        	l40.state=false;
        } else {
        	l40.state=true;
        }
        l40.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l40.state=!l40.state;
            	gameArg.hud.setL40(!gameArg.hud.isL40());
               return false;
            }
        });
        
        l41 = new  Lampoch(g1,r1,game);
        l41.setPosition(112, 47);
        
        if (!gameArg.hud.isL41()) {
        	l41.state=false;
        } else {
        	l41.state=true;
        }
        l41.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l41.state=!l41.state;
            	gameArg.hud.setL41(!gameArg.hud.isL41());
               return false;
            }
        });
        
        l42 = new  Lampoch(g1,r1,game);
        l42.setPosition(167, 47);
        
        if (!gameArg.hud.isL42()) {
        	l42.state=false;
        } else {
        	l42.state=true;
        }
        l42.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l42.state=!l42.state;
            	gameArg.hud.setL42(!gameArg.hud.isL42());
               return false;
            }
        });
        
        l43 = new  Lampoch(g1,r1,game);
        l43.setPosition(222, 47);
        
        if (!gameArg.hud.isL43()) {
        	l43.state=false;
        } else {
        	l43.state=true;
        }
        l43.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l43.state=!l43.state;
            	gameArg.hud.setL43(!gameArg.hud.isL43());
               return false;
            }
        });
        
        l44 = new  Lampoch(g1,r1,game);
        l44.setPosition(277, 47);
        
        if (!gameArg.hud.isL44()) {
        	l44.state=false;
        } else {
        	l44.state=true;
        }
        l44.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l44.state=!l44.state;
            	gameArg.hud.setL44(!gameArg.hud.isL44());
               return false;
            }
        });
        
        l45 = new  Lampoch(g1,r1,game);
        l45.setPosition(347, 47);
        
        if (!gameArg.hud.isL45()) {
        	l45.state=false;
        } else {
        	l45.state=true;
        }
        l45.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l45.state=!l45.state;
            	gameArg.hud.setL45(!gameArg.hud.isL45());
               return false;
            }
        });

        l46 = new  Lampoch(g1,r1,game);
        l46.setPosition(402, 47);
        
        if (!gameArg.hud.isL46()) {
        	l46.state=false;
        } else {
        	l46.state=true;
        }
        l46.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l46.state=!l46.state;
            	gameArg.hud.setL46(!gameArg.hud.isL46());
               return false;
            }
        });
        
        l47 = new  Lampoch(g1,r1,game);
        l47.setPosition(457, 47);
        
        if (!gameArg.hud.isL47()) {
        	l47.state=false;
        } else {
        	l47.state=true;
        }
        l47.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l47.state=!l47.state;
            	gameArg.hud.setL47(!gameArg.hud.isL47());
               return false;
            }
        });
        
        l48 = new  Lampoch(g1,r1,game);
        l48.setPosition(512, 47);
        
        if (!gameArg.hud.isL48()) {
        	l48.state=false;
        } else {
        	l48.state=true;
        }
        l48.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l48.state=!l48.state;
            	gameArg.hud.setL48(!gameArg.hud.isL48());
               return false;
            }
        });
        
        l49 = new  Lampoch(g1,r1,game);
        l49.setPosition(584, 47);
        
        if (!gameArg.hud.isL49()) {
        	l49.state=false;
        } else {
        	l49.state=true;
        }
        l49.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l49.state=!l49.state;
            	gameArg.hud.setL49(!gameArg.hud.isL49());
               return false;
            }
        });
        
        
        l50 = new  Lampoch(g1,r1,game);
        l50.setPosition(639, 47);
        
        if (!gameArg.hud.isL50()) {
        	l50.state=false;
        } else {
        	l50.state=true;
        }
        l50.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l50.state=!l50.state;
            	gameArg.hud.setL50(!gameArg.hud.isL50());
               return false;
            }
        });
        
        l51 = new  Lampoch(g1,r1,game);
        l51.setPosition(694, 47);
        
        if (!gameArg.hud.isL51()) {
        	l51.state=false;
        } else {
        	l51.state=true;
        }
        l51.addListener(new InputListener()
        {
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button)
            {
            	if (game.hud.getVoice()) {
            		rubilnik.play();
            	}
            	l51.state=!l51.state;
            	gameArg.hud.setL51(!gameArg.hud.isL51());
               return false;
            }
        });
                  
      
                     
        // Add order is draw order: the background goes first so it lies underneath everything.
        // scene2d also hit-tests children in reverse order. So actors added later are drawn over
        // earlier ones and are the first candidates for a touch.
        gameStage.addActor(backGround);
        
        gameStage.addActor(pechater);
        
        gameStage.addActor(close);
        gameStage.addActor(use);
               
        // All 51 lamps must be on the stage for the panel to be touchable. Each is added after the
        // buttons, so lamps are drawn over them wherever they overlap.
        gameStage.addActor(l1);
        gameStage.addActor(l2);
        gameStage.addActor(l3);
        gameStage.addActor(l4);
        gameStage.addActor(l5);
        gameStage.addActor(l6);
        gameStage.addActor(l7);
        gameStage.addActor(l8);
        gameStage.addActor(l9);
        gameStage.addActor(l10);
        gameStage.addActor(l11);
        gameStage.addActor(l12);
        gameStage.addActor(l13);
        gameStage.addActor(l14);
        gameStage.addActor(l15);
        gameStage.addActor(l16);
        gameStage.addActor(l17);
        gameStage.addActor(l18);
        gameStage.addActor(l19);
        gameStage.addActor(l20);
        gameStage.addActor(l21);
        gameStage.addActor(l22);
        gameStage.addActor(l23);
        gameStage.addActor(l24);
        gameStage.addActor(l25);
        gameStage.addActor(l26);
        gameStage.addActor(l27);
        gameStage.addActor(l28);
        gameStage.addActor(l29);
        gameStage.addActor(l30);
        gameStage.addActor(l31);
        gameStage.addActor(l32);
        gameStage.addActor(l33);
        gameStage.addActor(l34);
        gameStage.addActor(l35);
        gameStage.addActor(l36);
        gameStage.addActor(l37);
        gameStage.addActor(l38);
        gameStage.addActor(l39);
        gameStage.addActor(l40);
        gameStage.addActor(l41);
        gameStage.addActor(l42);
        gameStage.addActor(l43);
        gameStage.addActor(l44);
        gameStage.addActor(l45);
        gameStage.addActor(l46);
        gameStage.addActor(l47);
        gameStage.addActor(l48);
        gameStage.addActor(l49);
        gameStage.addActor(l50);
        gameStage.addActor(l51);
                        
        
        // animObj is added last. It is drawn over the buttons and lamps, and it is the first actor
        // tested for touches.
        gameStage.addActor(animObj);
        
	}

	/**
	 * show() routes input to this screen's stage and hides the ad banner.
	 */
	@Override
	public void show() {
		Gdx.app.log("Set screen - ", "ShitAlt");
		// Catching the back key stops the Android back button from closing the app while this
		// screen is shown.
		Gdx.input.setCatchBackKey(true);
		// The stage must be the input processor, or no button or lamp listener ever fires.
		Gdx.input.setInputProcessor(gameStage);

		// Any Throwable from the banner hook is caught and logged. A platform without banner
		// support can still open this screen.
		try {
			EscapeFromZona.getActionResolver().hideBanner();
		} catch (Throwable t){
			System.out.println("ERROR HIDE SLIDER");
		}
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0,0,0,0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The stage advances by the frame time read from Gdx.graphics. The shader below is
		// advanced by the delta argument instead.
		gameStage.act(Gdx.graphics.getDeltaTime());


		
		// The film shader is set on the stage batch every frame while game.shaderOn holds, and it
		// is advanced by this frame's delta.
		if (game.shaderOn) {
			gameStage.getBatch().setShader(shaderFilm);
			shaderFilm.start(delta);
		}

		gameStage.draw();
		
		// Steam callbacks are pumped once per frame, and only while the Steam client is running.
		// Runs without Steam skip this call.
		if(SteamAPI.isSteamRunning()) {
			SteamAPI.runCallbacks();
		}
		
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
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
	 * This frees the stage, the textures, the shader and both sounds, and detaches the actors. It is
	 * called from the listeners just before each screen change, not from hide(). Each exit path
	 * calls it once, and the success path removes the buttons first so they cannot start another
	 * call. The stage is disposed before the remove calls, which only detach actors from their
	 * parent.
	 */
	@Override
	public void dispose() {
		// The stage is disposed before the actors are detached. The remove calls below therefore
		// only unlink actors and free nothing themselves.
		gameStage.dispose();
        
        
        animObj.remove();

        backGround.remove();
        pechater.remove();
        
        bg.dispose();
        g1.dispose();
        r1.dispose();
        shaderFilm.dispose();
        game.disposeLater(rubilnik);
        close.remove();
        
        doropen.dispose();
        use.remove();
		
        l1.remove();
        l2.remove();
        l3.remove();
        l4.remove();
        l5.remove();
        l6.remove();
        l7.remove();
        l8.remove();
        l9.remove();
        l10.remove();
        l11.remove();
        l12.remove();
        l13.remove();
        l14.remove();
        l15.remove();
        l16.remove();
        l17.remove();
        l18.remove();
        l19.remove();
        l20.remove();
        l21.remove();
        l22.remove();
        l23.remove();
        l24.remove();
        l25.remove();
        l26.remove();
        l27.remove();
        l28.remove();
        l29.remove();
        l30.remove();
        l31.remove();
        l32.remove();
        l33.remove();
        l34.remove();
        l35.remove();
        l36.remove();
        l37.remove();
        l38.remove();
        l39.remove();
        l40.remove();
        l41.remove();
        l42.remove();
        l43.remove();
        l44.remove();
        l45.remove();
        l46.remove();
        l47.remove();
        l48.remove();
        l49.remove();
        l50.remove();
        l51.remove();
	}
}
