/*
 * Runs a 4x4 lever puzzle. Sixteen lever actors sit in a grid on a fixed 854x480 stage, and a
 * press on any lever flips sixteen boolean flags kept on app.hud: its own flag plus every other
 * flag in its row and column. The take button checks whether all sixteen flags are true. If they
 * are, it updates hud state, swaps the caption, unlocks a Steam achievement and returns to
 * RoomSeif after five seconds; otherwise it disposes the screen and shows the End screen. The
 * close button goes back to RoomSeif at once, and because the flags live on the shared hud, their
 * values outlast this screen.
 */
package com.dorrinex.zona.screens.Lvl5;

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
import com.dorrinex.zona.screens.Lvl5.actorLVL5.Richag;

/**
 * All actors, listeners and resources are built in the constructor, and dispose tears them down,
 * so an instance cannot be shown again once disposed; show only attaches input.
 */
public class Seif implements Screen{

    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Created with the screen and released in dispose; render installs it on the stage batch only
     * while game.shaderOn is set.
     */
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    /**
     * StretchViewport maps the fixed 854x480 world onto any window size, so every actor position
     * below is in those world units whatever the device resolution.
     */
    private Viewport gameport;
    private AnimObj animObj;

    private BackGround backGround;
    private Pechater pechater;
    private Texture bg;
    /**
     * Grid levers are numbered row by row: r1 to r4 form the top row at y 343, r13 to r16 the
     * bottom row at y 28, and each column shares an x of 300, 405, 510 or 615.
     */
    private Richag r1,r2,r3,r4,r5,r6,r7,r8,r9,r10,r11,r12, r13,r14,r15,r16;
    /**
     * One sound shared by every lever and the take button; dispose releases it.
     */
    private Sound rubilnik;

    private ButtonGame close;
    private ButtonGame take;


    public Seif(final EscapeFromZona app) {

        game = app;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);

        // Caption actor showing the bundle text for key seif; the success branch replaces it with
        // a different caption.
        pechater =new Pechater(game,game.myBundle.get("seif"));
        pechater.textPosition="location";

        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854,480, gamecam);
        gameStage = new Stage(gameport);



        // The background texture is owned by this screen and released in dispose, while the atlas
        // handed to animObj is not kept in any field here.
        bg = new Texture("levels/lvl5/fonSef.jpg");
        backGround=new BackGround(bg);
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);
        rubilnik = Gdx.audio.newSound(Gdx.files.internal("sound/Rubilnik.mp3"));

        // Lever 1, top-left. Every lever listener follows the same rule: it flips its own flag and
        // the six other flags in its row and column, seven in all. Worked example from all flags
        // false: pressing r1 makes flags 1, 2, 3, 4, 5, 9 and 13 true, and pressing r1 again
        // returns them all to false, so only whether each lever was pressed an odd or even number
        // of times matters.
        r1 = new Richag(app, 1,  300,343);
        r1.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                // The sound depends only on the hud voice setting; the flag flips below run either
                // way.
                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }
                // Row flips (flags 1 to 4) come first, then the rest of column 1; the order does
                // not matter because each flip only inverts one independent flag.
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf2(!app.hud.isSf2());
                app.hud.setSf3(!app.hud.isSf3());
                app.hud.setSf4(!app.hud.isSf4());

                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf9(!app.hud.isSf9());
                app.hud.setSf13(!app.hud.isSf13());
                // Returning false leaves the touch unhandled by this listener, so it receives no
                // touchUp or drag events for this press.
                return false;
            }});


        // Lever 2, top row, column 2: flips flags 1 to 4 plus 6, 10 and 14.
        r2 = new Richag(app, 2,  405,343);
        r2.addListener(new InputListener(){

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }
                app.hud.setSf2(!app.hud.isSf2());
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf3(!app.hud.isSf3());
                app.hud.setSf4(!app.hud.isSf4());

                app.hud.setSf6(!app.hud.isSf6());
                app.hud.setSf10(!app.hud.isSf10());
                app.hud.setSf14(!app.hud.isSf14());
                return false;
            }});


        // Lever 3, top row, column 3: flips flags 1 to 4 plus 7, 11 and 15.
        r3 = new Richag(app, 3,  510,343);
        r3.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }
                app.hud.setSf3(!app.hud.isSf3());
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf2(!app.hud.isSf2());
                app.hud.setSf4(!app.hud.isSf4());

                app.hud.setSf7(!app.hud.isSf7());
                app.hud.setSf11(!app.hud.isSf11());
                app.hud.setSf15(!app.hud.isSf15());
                return false;
            }});

        // Lever 4, top-right: flips flags 1 to 4 plus 8, 12 and 16.
        r4 = new Richag(app, 4,  615,343);
        r4.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf4(!app.hud.isSf4());
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf2(!app.hud.isSf2());
                app.hud.setSf3(!app.hud.isSf3());

                app.hud.setSf8(!app.hud.isSf8());
                app.hud.setSf12(!app.hud.isSf12());
                app.hud.setSf16(!app.hud.isSf16());
                return false;
            }});

        // Lever 5 starts the second row: flips flags 5 to 8 and the column-1 flags 1, 9 and 13.
        r5 = new Richag(app, 5,  300,238);
        r5.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf6(!app.hud.isSf6());
                app.hud.setSf7(!app.hud.isSf7());

                app.hud.setSf8(!app.hud.isSf8());

                app.hud.setSf9(!app.hud.isSf9());
                app.hud.setSf13(!app.hud.isSf13());
                return false;
            }});


        // Lever 6: flips flags 5 to 8 plus the column-2 flags 2, 10 and 14.
        r6 = new Richag(app, 6,  405,238);
        r6.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf6(!app.hud.isSf6());
                app.hud.setSf2(!app.hud.isSf2());
                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf7(!app.hud.isSf7());

                app.hud.setSf8(!app.hud.isSf8());

                app.hud.setSf10(!app.hud.isSf10());
                app.hud.setSf14(!app.hud.isSf14());
                return false;
            }});

        // Lever 7: flips flags 5 to 8 plus the column-3 flags 3, 11 and 15.
        r7 = new Richag(app, 7,  510,238);
        r7.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf7(!app.hud.isSf7());
                app.hud.setSf3(!app.hud.isSf3());
                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf6(!app.hud.isSf6());

                app.hud.setSf8(!app.hud.isSf8());

                app.hud.setSf11(!app.hud.isSf11());
                app.hud.setSf15(!app.hud.isSf15());
                return false;
            }});

        // Lever 8: flips flags 5 to 8 plus the column-4 flags 4, 12 and 16.
        r8 = new Richag(app, 8,  615,238);
        r8.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf8(!app.hud.isSf8());
                app.hud.setSf4(!app.hud.isSf4());
                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf6(!app.hud.isSf6());

                app.hud.setSf7(!app.hud.isSf7());

                app.hud.setSf12(!app.hud.isSf12());
                app.hud.setSf16(!app.hud.isSf16());
                return false;
            }});


        // Lever 9 starts the third row: flips flags 9 to 12 plus the column-1 flags 1, 5 and 13.
        r9 = new Richag(app, 9,  300,133);
        r9.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf9(!app.hud.isSf9());
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf13(!app.hud.isSf13());

                app.hud.setSf10(!app.hud.isSf10());

                app.hud.setSf11(!app.hud.isSf11());
                app.hud.setSf12(!app.hud.isSf12());
                return false;
            }});


        // Lever 10: flips flags 9 to 12 plus 2, 6 and 14.
        r10 = new Richag(app, 10,  405,133);
        r10.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf10(!app.hud.isSf10());
                app.hud.setSf2(!app.hud.isSf2());
                app.hud.setSf6(!app.hud.isSf6());
                app.hud.setSf14(!app.hud.isSf14());

                app.hud.setSf9(!app.hud.isSf9());

                app.hud.setSf11(!app.hud.isSf11());
                app.hud.setSf12(!app.hud.isSf12());
                return false;
            }});


        // Lever 11: flips flags 9 to 12 plus 3, 7 and 15.
        r11 = new Richag(app, 11,  510,133);
        r11.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {


                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }


                app.hud.setSf11(!app.hud.isSf11());
                app.hud.setSf3(!app.hud.isSf3());
                app.hud.setSf7(!app.hud.isSf7());
                app.hud.setSf15(!app.hud.isSf15());

                app.hud.setSf9(!app.hud.isSf9());

                app.hud.setSf10(!app.hud.isSf10());
                app.hud.setSf12(!app.hud.isSf12());
                return false;
            }});


        // Lever 12: flips flags 9 to 12 plus 4, 8 and 16.
        r12 = new Richag(app, 12,  615,133);
        r12.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf12(!app.hud.isSf12());
                app.hud.setSf4(!app.hud.isSf4());
                app.hud.setSf8(!app.hud.isSf8());
                app.hud.setSf16(!app.hud.isSf16());

                app.hud.setSf9(!app.hud.isSf9());

                app.hud.setSf10(!app.hud.isSf10());
                app.hud.setSf11(!app.hud.isSf11());
                return false;
            }});

        // Lever 13 starts the bottom row: flips flags 13 to 16 plus the column-1 flags 1, 5 and 9.
        r13 = new Richag(app, 13,  300,28);
        r13.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf13(!app.hud.isSf13());
                app.hud.setSf1(!app.hud.isSf1());
                app.hud.setSf5(!app.hud.isSf5());
                app.hud.setSf9(!app.hud.isSf9());

                app.hud.setSf14(!app.hud.isSf14());

                app.hud.setSf15(!app.hud.isSf15());
                app.hud.setSf16(!app.hud.isSf16());
                return false;
            }});


        // Lever 14: flips flags 13 to 16 plus 2, 6 and 10.
        r14 = new Richag(app, 14,  405,28);
        r14.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf14(!app.hud.isSf14());
                app.hud.setSf13(!app.hud.isSf13());
                app.hud.setSf15(!app.hud.isSf15());
                app.hud.setSf16(!app.hud.isSf16());

                app.hud.setSf2(!app.hud.isSf2());

                app.hud.setSf6(!app.hud.isSf6());
                app.hud.setSf10(!app.hud.isSf10());
                return false;
            }});

        // Lever 15: flips flags 13 to 16 plus 3, 7 and 11.
        r15 = new Richag(app, 15,  510,28);
        r15.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf15(!app.hud.isSf15());
                app.hud.setSf13(!app.hud.isSf13());
                app.hud.setSf14(!app.hud.isSf14());
                app.hud.setSf16(!app.hud.isSf16());

                app.hud.setSf3(!app.hud.isSf3());

                app.hud.setSf7(!app.hud.isSf7());
                app.hud.setSf11(!app.hud.isSf11());
                return false;
            }});

        // Lever 16, bottom-right: flips flags 13 to 16 plus 4, 8 and 12.
        r16 = new Richag(app, 16,  615,28);
        r16.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                app.hud.setSf16(!app.hud.isSf16());
                app.hud.setSf13(!app.hud.isSf13());
                app.hud.setSf14(!app.hud.isSf14());
                app.hud.setSf15(!app.hud.isSf15());

                app.hud.setSf4(!app.hud.isSf4());

                app.hud.setSf8(!app.hud.isSf8());
                app.hud.setSf12(!app.hud.isSf12());
                return false;
            }});




        // Exit button near the top-right corner; setting the origin to its centre first makes the
        // 300-degree rotation turn it in place instead of around its lower-left corner.
        close = new ButtonGame(game.iExit, 790, 400,game);
        close.setOrigin(close.getWidth()/2,close.getHeight()/2);
        close.setRotation(300);
        close.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                // dispose runs before setScreen, so this instance's stage, textures and sound are
                // already released when RoomSeif is constructed, and nothing after this call may
                // use them.
                dispose();
                app.setScreen(new RoomSeif(app));
                return false;
            }});

        // Use button on the left, rotated 60 degrees about its centre; pressing it is the only
        // point where the puzzle is judged, and a wrong state ends the game.
        take = new ButtonGame(game.iUse, 140, 250,game);
        take.setOrigin(take.getWidth()/2,take.getHeight()/2);
        take.setRotation(60);
        take.addListener(new InputListener(){
            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                if(game.hud.getVoice()){
                    rubilnik.play();
                }

                // The win check needs all sixteen flags true. Each flag is flipped by seven levers
                // (four in its row and four in its column, counting itself once), an odd number,
                // so starting from all false, pressing every lever exactly once sets all sixteen
                // true. Any other combination falls through to the failure branch.
                if(app.hud.isSf1()==true&&app.hud.isSf2()==true&&app.hud.isSf3()==true&&app.hud.isSf4()==true&&
                        app.hud.isSf5()==true&&app.hud.isSf6()==true&&app.hud.isSf7()==true&&app.hud.isSf8()==true&&
                                app.hud.isSf9()==true&&app.hud.isSf10()==true&&app.hud.isSf11()==true&&app.hud.isSf12()==true&&
                                        app.hud.isSf13()==true&&app.hud.isSf14()==true&&app.hud.isSf15()==true&&app.hud.isSf16()==true


                        ){

                    // Both buttons leave the stage, so neither the win check nor the exit can fire
                    // again during the five-second wait; the levers stay on stage.
                    close.remove();
                    take.remove();
                    // Records the outcome on the shared hud, so it persists after this screen is
                    // disposed.
                    app.hud.setPredInv(true);
                    app.hud.setStateSeif(false);
                    // The old caption is removed before the new one is added, so only the success
                    // text is shown.
                    pechater.remove();
                    pechater = new Pechater(game,game.myBundle.get("vzatpred"));
                    pechater.textPosition="location";
                    gameStage.addActor(pechater);

                    // Unlocks the Steam achievement through game.steam each time this branch runs.
                    game.steam.setAchievement("EFC_ACHIEVEMENT_11");

                    float delay = 5; // seconds

                        // After delay seconds the task performs the same teardown and switch to
                        // RoomSeif as the close button, only deferred.
                        Timer.schedule(new Timer.Task(){
                            @Override
                            public void run() {

                                dispose();
                                app.setScreen(new RoomSeif(app));
                            }
                        }, delay);

                }
                else {
                    // Failure disposes first, then reports an analytics event through the action
                    // resolver only when game.appmetrikaState is set, and finally switches to End
                    // with a newly loaded death texture.
                    dispose();
                    if (game.appmetrikaState) {
                        game.getActionResolver().yandexEvent("Смерть", "{\"Глава5\":\"СейфГаз\"}");
                    }
                    game.setScreen(new End(game, new Texture("Dead/dead.jpg"),"seidead"));
                }
                return false;
            }});






        // The stage draws actors in the order they are added, so the background goes first and
        // sits underneath, the levers and buttons draw above it, and animObj, added last, draws
        // over everything.
        gameStage.addActor(backGround);
        gameStage.addActor(pechater);
        gameStage.addActor(r1);
        gameStage.addActor(r2);
        gameStage.addActor(r3);
        gameStage.addActor(r4);
        gameStage.addActor(r5);
        gameStage.addActor(r6);
        gameStage.addActor(r7);
        gameStage.addActor(r8);
        gameStage.addActor(r9);
        gameStage.addActor(r10);
        gameStage.addActor(r11);
        gameStage.addActor(r12);
        gameStage.addActor(r13);
        gameStage.addActor(r14);
        gameStage.addActor(r15);
        gameStage.addActor(r16);
        gameStage.addActor(close);
        gameStage.addActor(take);
                gameStage.addActor(animObj);
    }


    @Override
    public void show() {
        // Only logs and wires up input; all building happens in the constructor.
        Gdx.app.log("Set screen - ", "Seif");
                    // Catches the Android back key so the system does not handle it.
                    Gdx.input.setCatchBackKey(true);

        // The stage must be the input processor for the lever and button listeners to receive
        // touches.
        Gdx.input.setInputProcessor(gameStage);


        // Any Throwable from hiding the banner is caught and only a message is printed, so showing
        // the screen continues regardless.
        try{
            game.getActionResolver().hideBanner();
        }catch(Throwable t){
            System.out.println("ERROR HIDE SLIDER");
        }

    }

    @Override
    public void render(float delta) {
        // Clears the colour buffer each frame before the stage redraws.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances all actor actions by the frame time before drawing.
        gameStage.act(Gdx.graphics.getDeltaTime());


        // While game.shaderOn holds, the shader is set on the stage batch every frame and start
        // receives the frame delta.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();

        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) {
            SteamAPI.runCallbacks();
        }


        if(Gdx.input.isKeyPressed(Input.Keys.BACK)){

        }


    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so the whole 854x480 world stays in view after a
        // resize.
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
        // This is called from the close button, the success timer and on failure. It releases bg
        // and rubilnik, so neither may be used afterwards.
        gameStage.dispose();
        // The shader is released here as well, so a disposed screen must not render again.
        shaderFilm.dispose();
        gamecam = null;
        gameport = null;
                // Removing actors only detaches them from their parent after the stage is gone;
                // the lever and button actors themselves are not disposed here.
                animObj.remove();
        pechater.remove();
        backGround.remove();
        bg.dispose();
        r1.remove();
        r2.remove();
        r3.remove();
        r4.remove();
        r5.remove();
        r6.remove();
        r7.remove();
        r8.remove();
        r9.remove();
        r10.remove();
        r11.remove();
        r12.remove();
        r13.remove();
        r14.remove();
        r15.remove();
        r16.remove();
        rubilnik.dispose();
        close.remove();
        take.remove();



    }
}
