package com.dorrinex.zona.screens.Lvl6.Alternative;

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
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.screens.End;
import com.dorrinex.zona.screens.Lvl6.actorLVL6.Peremic;

import java.util.ArrayList;

/**
 * Circuit puzzle with eight Peremic switches, a reset button (sbros), an exit button (close) and a
 * use button that checks the solution.
 */
public class Microsxem implements Screen {
    private EscapeFromZona game;
    private Stage gameStage;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private AnimObj animObj;
    private BackGround backGround;
    private com.dorrinex.zona.actor.Pechater pechater;
    private Texture bg;
    private ArrayList<Peremic> array;
    private Peremic peremic;
    private ButtonGame close;
    private ButtonGame sbros;
    private ButtonGame use;
    private Sound rubilnik;
    private int index;
    private Sound doropen;
    public Microsxem(EscapeFromZona escapeFromZona) {
        game = escapeFromZona;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854
                ,480,gamecam);
        gameStage = new Stage(gameport);
        pechater = new Pechater(game, game.myBundle.get("plat"));
        pechater.textPosition = "location";
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854
                ,480,gamecam);
        gameStage.dispose();
        gameStage = new Stage(gameport);
        bg = new Texture("levels/lvl6/alt/micr.jpg");
        backGround = new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"),0.25f);
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));
        doropen = Gdx.audio.newSound(Gdx.files.internal("sound/doropen.mp3"));
        array = new ArrayList<Peremic>();
        // The origin is set to the centre so the rotation turns the icon in place. Rotating by 180
        // makes the exit icon face the other way.
        close = new ButtonGame(game.iExit,740,350, game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(180);
        // Leaving clears all 32 Sx flags and every line and circle back to 0, so the puzzle starts
        // over on the next visit.
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                if (game.hud.getVoice())
                    rubilnik.play();
                game.hud.setSx1(false);
                game.hud.setSx2(false);
                game.hud.setSx3(false);
                game.hud.setSx4(false);
                game.hud.setSx5(false);
                game.hud.setSx6(false);
                game.hud.setSx7(false);
                game.hud.setSx8(false);
                game.hud.setSx9(false);
                game.hud.setSx10(false);
                game.hud.setSx11(false);
                game.hud.setSx12(false);
                game.hud.setSx13(false);
                game.hud.setSx14(false);
                game.hud.setSx15(false);
                game.hud.setSx16(false);
                game.hud.setSx17(false);
                game.hud.setSx18(false);
                game.hud.setSx19(false);
                game.hud.setSx20(false);
                game.hud.setSx21(false);
                game.hud.setSx22(false);
                game.hud.setSx23(false);
                game.hud.setSx24(false);
                game.hud.setSx25(false);
                game.hud.setSx26(false);
                game.hud.setSx27(false);
                game.hud.setSx28(false);
                game.hud.setSx29(false);
                game.hud.setSx30(false);
                game.hud.setSx31(false);
                game.hud.setSx32(false);
                game.hud.setLine1(0);
                game.hud.setLine2(0);
                game.hud.setLine3(0);
                game.hud.setLine4(0);
                game.hud.setKrug1(0);
                game.hud.setKrug2(0);
                game.hud.setKrug3(0);
                game.hud.setKrug4(0);
                dispose();
                game.setScreen(new Otsek4(game));
                return false;
            }

        });
        sbros = new ButtonGame(game.iUse,20,360, game);
        sbros.setOrigin(sbros.getWidth()/2,sbros.getHeight()/2);
        sbros.setRotation(150);
        // Reset clears the same state as close but stays on this screen and rebuilds the switches.
        sbros.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                if (game.hud.getVoice())
                    rubilnik.play();
                game.hud.setSx1(false);
                game.hud.setSx2(false);
                game.hud.setSx3(false);
                game.hud.setSx4(false);
                game.hud.setSx5(false);
                game.hud.setSx6(false);
                game.hud.setSx7(false);
                game.hud.setSx8(false);
                game.hud.setSx9(false);
                game.hud.setSx10(false);
                game.hud.setSx11(false);
                game.hud.setSx12(false);
                game.hud.setSx13(false);
                game.hud.setSx14(false);
                game.hud.setSx15(false);
                game.hud.setSx16(false);
                game.hud.setSx17(false);
                game.hud.setSx18(false);
                game.hud.setSx19(false);
                game.hud.setSx20(false);
                game.hud.setSx21(false);
                game.hud.setSx22(false);
                game.hud.setSx23(false);
                game.hud.setSx24(false);
                game.hud.setSx25(false);
                game.hud.setSx26(false);
                game.hud.setSx27(false);
                game.hud.setSx28(false);
                game.hud.setSx29(false);
                game.hud.setSx30(false);
                game.hud.setSx31(false);
                game.hud.setSx32(false);
                game.hud.setLine1(0);
                game.hud.setLine2(0);
                game.hud.setLine3(0);
                game.hud.setLine4(0);
                game.hud.setKrug1(0);
                game.hud.setKrug2(0);
                game.hud.setKrug3(0);
                game.hud.setKrug4(0);
                // Rebuild the column of switches from scratch
                for (x = 0; x<8; x+=1){
                    // x is the float touch coordinate, reused as the counter, hence the int casts.
                    // The loop assumes the list holds exactly 8 switches.
                    array.get((int) x).remove();
                }
                array.clear();
                // The column starts at y = 60 and each switch sits 45 above the previous one: 60,
                // 105, …, 375. This must match the layout in the constructor.
                for (x = 0; x < 8; x += 1) {
                    if (x == 0)
                        array.add(new Peremic(game, 100, 60));
                    else
                        array.add(new Peremic(game, 100,(int)array.get((int) (x - 1)).getY() + 45));
                    gameStage.addActor(array.get((int) x));
                }
                return false;
            }
        });
        use = new ButtonGame(game.iUse,730,50, game);
        use.setOrigin(use.getWidth()/2,use.getHeight()/2);
        use.setRotation(0);
        use.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                // Solved only when every line and circle is in state 2
                if (game.hud.getLine1() == 2 && game.hud.getLine2() == 2 && game.hud.getLine3() == 2 && game.hud.getLine4() == 2 &&
                        game.hud.getKrug1() == 2 && game.hud.getKrug2() == 2 && game.hud.getKrug3() == 2 && game.hud.getKrug4() == 2) {
                    // On success the buttons are removed first, so nothing can be pressed during
                    // the delay. Then the door message replaces the old text, Mikro is cleared and
                    // Dor4 is set.
                    if (game.hud.getVoice())
                        rubilnik.play();
                    if (game.hud.getVoice())
                        doropen.play();
                    close.remove();
                    sbros.remove();
                    use.remove();
                    pechater.remove();
                    pechater = new com.dorrinex.zona.actor.Pechater(game, game.myBundle.get("DorOpen"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // escapeFromZona is the constructor parameter, the same object as game.
                    escapeFromZona.hud.setMikro(false);
                    escapeFromZona.hud.setDor4(true);
                    float delay = 4;
                    // The screen stays up for 4 seconds so the door message can be read before
                    // returning to Otsek4.
                    Timer.schedule(new Timer.Task() {
                                       @Override
                                       public void run() {
                                           dispose();
                                           game.setScreen(new Otsek4(game));
                                       }
                                   },
                            delay);
                }
                else {
                    // Any other combination ends in the death screen. The analytics event is sent
                    // only when appmetrikaState is set.
                    dispose();
                    if (game.appmetrikaState)
                         game.getActionResolver().yandexEvent("Смерть","{\"Глава6\":\"МикросхемыАльт\"}");
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"tokded"));
                }
                return false;
            }
        });



        gameStage.addActor(backGround);
        gameStage.addActor(pechater);

        // Builds the same column as the reset does: 8 switches from y = 60, 45 apart.
        for (index = 0; index < 8; index += 1) {
            if (index == 0)
                array.add(new Peremic(escapeFromZona, 100, 60));
            else
                array.add(new Peremic(escapeFromZona, 100, (int) array.get(index - 1).getY() + 45));
            gameStage.addActor(array.get(index));
        }
            gameStage.addActor(sbros);
            gameStage.addActor(close);
            gameStage.addActor(use);
            gameStage.addActor(animObj);
    }

    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "Microsxem");
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setInputProcessor(gameStage);
        try {
            game.getActionResolver().hideBanner();
        }catch (Throwable e) {
            System.out.println("ERROR HIDE SLIDER");
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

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
        gameStage.dispose();
        gamecam = null;
        gameport = null;
        animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        // Assumes exactly 8 switches. index is the shared field also used by the constructor loop.
        for (index = 0; index < 8;index += 1)
            array.get(index).remove();
        array.clear();
        close.remove();
        sbros.remove();
        use.remove();
        game.disposeLater(rubilnik);
        doropen.dispose();
    }
}
