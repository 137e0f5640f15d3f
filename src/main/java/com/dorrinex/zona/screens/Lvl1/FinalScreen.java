/*
 * Final narrated cutscene for the first level, advanced one page per touch. The screen is its own
 * InputProcessor, so each touchDown increments step and swaps the voice clip for the new page. The
 * inner ObjectPodval actor reads the same step and statedok fields every frame to choose which
 * bundle text, font and overlay to draw. After page 14, the next touch unlocks level 2 if the
 * player is still at level 1, releases resources and switches to LvlSelect. Voice clips, the
 * looping radio track and the lowered background volume exist only when game.hud.getVoice() is
 * true.
 */
package com.dorrinex.zona.screens.Lvl1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.screens.LvlSelect;

public class FinalScreen implements Screen, InputProcessor {

    EscapeFromZona game;
    Stage gameStage;
    ShaderFilm shaderFilm = new ShaderFilm();
    private OrthographicCamera gamecam;
    private Viewport gameport;
    AnimObj animObj;

    private Texture bg;
    private Texture dark;
    private Texture dok;
    private Texture dok2;

    /**
     * Page counter that starts at 1 and rises by one on every touch. Pages 1 to 14 are drawn, and
     * reaching 15 leaves the screen.
     */
    int step;

    /**
     * True until step reaches 11, then false for the rest of the screen. It picks img/doc.png or
     * img/doc2.png for the image drawn at x 563.
     */
    Boolean statedok;

	/**
	 * One clip per page. Each is created when its page is reached and disposed when the next page
	 * arrives, so with voice on at most one is loaded at a time. They stay null when voice is off.
	 */
	private Music  Final1, Final2, Final3, Final4, Final5, Final6, Final7, Final8, Final9, Final10,
            Final11, Final12, Final13, Final14;

    /**
     * Looping background track, started together with Final1 and released only at step 15.
     */
    private Music radio;

    BackGround backGround;




    public FinalScreen(final EscapeFromZona game) {
        // The constructor first clears game.hud.timerTest and stops game.alarm, which DarkScreen
        // plays when its 15 s timer fires.
        game.hud.timerTest.clear();
        step = 1;
        statedok = true;
        game.alarm.stop();
        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        this.game = game;

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);


        bg = new Texture("levels/lvl1/secretlabs.jpg");
        dark = new Texture("darkd.png");

        dok =  new Texture("img/doc.png");
        dok2 = new Texture("img/doc2.png");

        backGround = new BackGround(bg);



        // Added after the background and before AnimObj, so stage draw order puts the texts and
        // overlays above the background image and below the animation.
        ObjectPodval objectPodval = new ObjectPodval();


        gameStage.addActor(backGround);
        gameStage.addActor(objectPodval);
        gameStage.addActor(animObj);


        // With voice on, the background music drops to 0.2 while narration plays and is raised to
        // 0.4 only when leaving at step 15. The clip language follows the bundle locale: "en"
        // picks the en folder, and any other language picks the ru folder.
        if (game.hud.getVoice()) {
            game.fonM.setVolume(0.2f);
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final1 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final1.mp3"));
            } else {
                Final1 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final1.mp3"));
            }
            Final1.play();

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
        // Incremented before any check, so the first touch moves from page 1 to 2 and every branch
        // below tests the new value.
        step++;

        // From page 11 onward the document image switches to doc2 for good.
        if (step == 11){
            statedok = false;
        }

        // Each voiced step follows the same pattern: lower the background music, dispose the
        // previous page's clip, then load and play this page's clip. For example, the touch that
        // makes step 6 disposes Final5 and plays Final6. This relies on the previous clip having
        // been created, which holds when voice has stayed on since the constructor.
        if (step == 2 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final1.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final2.mp3"));
            } else {
                Final2 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final2.mp3"));
            }
            Final2.play();
        }

        if (step == 3 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final2.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final3.mp3"));
            } else {
                Final3 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final3.mp3"));
            }
            Final3.play();
        }

        if (step == 4 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final3.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final4 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final4.mp3"));
            } else {
                Final4 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final4.mp3"));
            }
            Final4.play();
        }

        if (step == 5 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final4.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final5 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final5.mp3"));
            } else {
                Final5 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final5.mp3"));
            }
            Final5.play();
        }

        if (step == 6 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final5.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final6 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final6.mp3"));
            } else {
                Final6 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final6.mp3"));
            }
            Final6.play();
        }

        if (step == 7 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final6.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final7 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final7.mp3"));
            } else {
                Final7 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final7.mp3"));
            }
            Final7.play();
        }

        if (step == 8 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final7.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final8 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final8.mp3"));
            } else {
                Final8 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final8.mp3"));
            }
            Final8.play();
        }

        if (step == 9 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final8.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final9 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final9.mp3"));
            } else {
                Final9 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final9.mp3"));
            }
            Final9.play();
        }

        if (step == 10 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final9.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final10 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final10.mp3"));
            } else {
                Final10 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final10.mp3"));
            }
            Final10.play();
        }

        if (step == 11 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final10.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final11 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final11.mp3"));
            } else {
                Final11 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final11.mp3"));
            }
            Final11.play();
        }

        if (step == 12 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final11.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final12 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final12.mp3"));
            } else {
                Final12 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final12.mp3"));
            }
            Final12.play();
        }

        if (step == 13 && game.hud.getVoice()){
            game.fonM.setVolume(0.2f);
            Final12.dispose();
            if (game.myBundle.getLocale().getLanguage().equals("en")) {
                Final13 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final13.mp3"));
            } else {
                Final13 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final13.mp3"));
            }
            Final13.play();
        }

        if (step == 14){
            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.2f);
                Final13.dispose();
                if (game.myBundle.getLocale().getLanguage().equals("en")) {
                    Final14 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/en/Final14.mp3"));
                } else {
                    Final14 = Gdx.audio.newMusic(Gdx.files.internal("sound/voice/ru/Final14.mp3"));
                }
                Final14.play();
            }

        } else if (step == 15){
            // Runs on the touch after the last page. The level counter is raised only from 1 to 2,
            // so a player already at a higher level keeps it.
            if (game.hud.getLvl() == 1) {
                game.hud.setLvl(2);
            }

            if (game.hud.getVoice()) {
                game.fonM.setVolume(0.4f);

                // With voice on, Final14 and radio are the only clips still open at this point;
                // both exist only then, hence the guard.
                Final14.dispose();

                radio.dispose();
            }
            // Screen resources are released before LvlSelect is created and set.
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



    /**
     * Draws the page for the current step every frame, reading the outer screen's step, statedok,
     * textures and fonts. The document image is drawn first. On pages 1, 10, 13 and 14 the
     * full-screen dark texture then covers it and the text is laid out wide in font1. The other
     * pages place font4 text in a 550-wide column beside the image.
     */
    public class ObjectPodval extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);

            // The two tests are complementary, so exactly one document image is drawn each frame.
            if (statedok) {
                batch.draw(dok, 563, 0);
            }
            if (!statedok) {
                batch.draw(dok2, 563, 0);
            }

            if (step == 1){
                // Draws the texture region from its origin, sized 854x480, covering the whole
                // virtual screen.
                batch.draw(dark, 0, 0,0,0,854,480);

                // Alignment 1 centres the text and 16 right-aligns the Next prompt within the
                // target width, and the final true turns on wrapping. The text is centred in 840
                // units starting at x 7, which leaves it nearly symmetric across the 854-wide
                // screen.
                game.font1.draw(batch, game.myBundle.get("Final1"),getX()+7,getY()+340, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"),getX(),getY()+50, 840, 16, true);
            }

            if (step == 2){
                // Narrow pages centre the text in a 550-unit column starting at x 27, on the left
                // side next to the document image drawn from x 563.
                game.font4.draw(batch, game.myBundle.get("Final2"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 3){
                game.font4.draw(batch, game.myBundle.get("Final3"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }

            if (step == 4){
                game.font4.draw(batch, game.myBundle.get("Final4"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 5){
                game.font4.draw(batch, game.myBundle.get("Final5"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 6){
                game.font4.draw(batch, game.myBundle.get("Final6"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 7){
                game.font4.draw(batch, game.myBundle.get("Final7"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 8){
                game.font4.draw(batch, game.myBundle.get("Final8"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 9){
                game.font4.draw(batch, game.myBundle.get("Final9"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }

            if (step == 10){
                batch.draw(dark, 0, 0,0,0,854,480);

                game.font1.draw(batch, game.myBundle.get("Final10"),getX()+7,getY()+340, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"),getX(),getY()+50, 840, 16, true);
            }

            if (step == 11){
                game.font4.draw(batch, game.myBundle.get("Final11"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }
            if (step == 12){
                game.font4.draw(batch, game.myBundle.get("Final12"),getX()+27,getY()+240, 550, 1, true);
                game.font4.draw(batch, game.myBundle.get("Next"),getX()+7,getY()+50, 550, 16, true);
            }

            if (step == 13){
                batch.draw(dark, 0, 0,0,0,854,480);

                game.font1.draw(batch, game.myBundle.get("Final13"),getX()+7,getY()+340, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"),getX(),getY()+50, 840, 16, true);
            }

            if (step == 14){
                batch.draw(dark, 0, 0,0,0,854,480);

                game.font1.draw(batch, game.myBundle.get("Final14"),getX()+7,getY()+340, 840, 1, true);
                game.font1.draw(batch, game.myBundle.get("Next"),getX(),getY()+50, 840, 16, true);
            }

        }
    }





    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "FinalScreen");
        Gdx.input.setCatchBackKey(true);
        // This screen, not the stage, receives input, so touches advance the pages directly
        // instead of reaching any actor.
        Gdx.input.setInputProcessor(this);

        // A failure while hiding the banner is printed and ignored, so the screen still shows.
        try {
            game.getActionResolver().hideBanner();
        } catch (Throwable t) {
            System.out.println("ERROR HIDE SLIDER");
        }

        // The achievement is set every time the screen is shown.
        game.steam.setAchievement("EFC_ACHIEVEMENT_1");

    }



    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The stage advances by the frame time read from Gdx.graphics, while the shader is
        // advanced by the delta parameter.
        gameStage.act(Gdx.graphics.getDeltaTime());

        // While game.shaderOn is true, the film shader is set on the stage batch and advanced
        // every frame before drawing.
        if(game.shaderOn == true)
        {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }

        gameStage.draw();


        //backButton
        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
        }

        // Steam callbacks are pumped once per frame, and only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();


    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera on the 854x480 world after each resize.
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
        // The textures are released here because the stage does not own them. ObjectPodval draws
        // from them, so nothing may draw after this point.
        bg.dispose();
        dark.dispose();
        dok.dispose();
        dok2.dispose();


        animObj.remove();
        backGround.remove();
        gameStage.dispose();
        shaderFilm.dispose();
    }
}
