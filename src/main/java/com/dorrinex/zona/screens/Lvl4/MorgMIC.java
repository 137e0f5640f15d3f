/*
 * Runs one game location as a libGDX screen: a room view with buttons, a tablet that pages through
 * eight anomaly entries with zoomable photos, and a formula panel, all on one stage. Panels are
 * never rebuilt; handlers show one by moving its group to 0,0 and hide it by moving it past the
 * right edge. The int str holds the tablet page and the flag exi marks a zoomed photo; the tablet
 * buttons change both, and Plansh reads str each frame to pick what to draw. Every message
 * replaces the single text actor in pechater. The hud holds the gas mask and gas state, read at
 * build time and each frame.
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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.codedisaster.steamworks.SteamAPI;
import com.dorrinex.zona.EscapeFromZona;
import com.dorrinex.zona.ShaderFilm;
import com.dorrinex.zona.actor.AnimObj;
import com.dorrinex.zona.actor.Pechater;
import com.dorrinex.zona.background.BackGround;
import com.dorrinex.zona.background.ButtonGame;
import com.dorrinex.zona.background.Home;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Formula;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv1;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv2;
import com.dorrinex.zona.screens.Lvl4.actorLVL4.Inv3;

/**
 * Owns every asset and actor of the location; the corridor button calls dispose before switching
 * screens, so all fields must still be valid at that point.
 */
public class MorgMIC implements Screen {

    private EscapeFromZona game;
    private Stage gameStage;
    /**
     * Film shader bound to the stage batch in render only while game.shaderOn is true; it is
     * released in dispose.
     */
    ShaderFilm shaderFilm = new ShaderFilm();

    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Texture bg;
    private BackGround backGround;

    private Texture planshet;
    private Texture gr, gr1, l1, l2, og1, og2, pil1, pil2, su1, su2, sz1, sz2, tb1, tb2, tr1, tr2;
    private Texture protivogas;

    private ButtonGame goKoridor;
    private ButtonGame osmotrPlansh;
    private ButtonGame close;
    private ButtonGame perelist, vozvrat;
    private ButtonGame foto;
    private ButtonGame takeProtivogas;
    private ButtonGame close1;
    private ButtonGame osmotrFormul;

    private Group group;
    private Group group1;
    private Group group2;

    private Plansh plansh;
    private ObjZone objZone;

    /**
     * Tablet page read by Plansh.draw: 0 is the cover, 1 to 8 are entries, and 10 and 12 to 18 are
     * the zoomed photos of entries 1 and 2 to 8; 11 is never assigned.
     */
    private int str;

    /**
     * True while a zoomed photo is shown, which turns the close button from leaving the tablet
     * into returning to the entry.
     */
    private Boolean exi;
    /**
     * The text actor for the current message; each new message removes it from the stage and adds
     * a fresh one, so only one is on the stage at a time.
     */
    private Pechater pechater;
    private AnimObj animObj;

    public MorgMIC(final EscapeFromZona game) {
        this.game = game;

        gamecam = new OrthographicCamera();
        // The 854 by 480 virtual size is the coordinate space for all positions below; an x of 854
        // or more places an actor past the right edge, which is how panels are hidden.
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        pechater = new Pechater(game, game.myBundle.get("morg"));
        pechater.textPosition = "location";

        // The stage is then discarded and rebuilt with a new camera and viewport; pechater, built
        // above, is added only to this second stage further down.
        gameStage.dispose();
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(854, 480, gamecam);
        gameStage = new Stage(gameport);

        animObj = new AnimObj(new TextureAtlas("fonPack/fon.pack"), 0.25f);

        rust = Gdx.audio.newSound(Gdx.files.internal("sound/rust.mp3"));

        bg = new Texture("levels/lvl4/morg.jpg");
        backGround = new BackGround(bg);
        planshet = new Texture("plansh.png");

        // Textures come in pairs per entry, matched in Plansh.draw: for example page 1 draws gr1
        // small and its zoom state 10 draws gr full size.
        gr = new Texture("levels/lvl4/foto/gr1.png");
        gr1 = new Texture("levels/lvl4/foto/gr2.png");
        l1 = new Texture("levels/lvl4/foto/l1.png");
        l2 = new Texture("levels/lvl4/foto/l2.png");
        og1 = new Texture("levels/lvl4/foto/og1.png");
        og2 = new Texture("levels/lvl4/foto/og2.png");
        pil1 = new Texture("levels/lvl4/foto/pil1.png");
        pil2 = new Texture("levels/lvl4/foto/pil2.png");
        su1 = new Texture("levels/lvl4/foto/su1.png");
        su2 = new Texture("levels/lvl4/foto/su2.png");
        sz1 = new Texture("levels/lvl4/foto/sz1.png");
        sz2 = new Texture("levels/lvl4/foto/sz2.png");
        tb1 = new Texture("levels/lvl4/foto/tb1.png");
        tb2 = new Texture("levels/lvl4/foto/tb2.png");
        tr1 = new Texture("levels/lvl4/foto/tr1.png");
        tr2 = new Texture("levels/lvl4/foto/tr2.png");
        protivogas = new Texture("him/protivog.png");
        plansh = new Plansh();

        str = 0;
        exi = false;

        // Inventory slots are stacked down the left edge at y 380, 280 and 180.
        inv1 = new Inv1(game, 10, 380);
        inv2 = new Inv2(game, 10, 280);
        inv3 = new Inv3(game, 10, 180);
        objZone = new ObjZone();
        formula = new Formula(game, 2);

        // Add order sets draw order: background, inventory and the mask image first, then the
        // three button groups from navigationRight, then text, animation and Home.
        gameStage.addActor(backGround);
        gameStage.addActor(inv1);
        gameStage.addActor(inv2);
        gameStage.addActor(inv3);
        gameStage.addActor(objZone);
        navigationRight();

        gameStage.addActor(pechater);
        gameStage.addActor(animObj);

        home = new Home(game);
        gameStage.addActor(home);
        // Home is moved to the top as built; text actors added later by the handlers are appended
        // after it and so draw above it.
        home.toFront();


    }

    /**
     * Builds every button, wires its handler and puts them in three groups: group for the room,
     * group1 for the tablet, group2 for the formula panel. It must run after plansh and formula
     * exist, since it adds them to the groups, and the handlers reach the groups and buttons
     * through fields set at the end.
     */
    public void navigationRight(){

        //=======================Кнопка выхода на коридор===============================
        goKoridor = new ButtonGame(game.iArrow, 480, 20, game);
        goKoridor.setOrigin(goKoridor.getWidth() / 2, goKoridor.getHeight() / 2);
        goKoridor.setRotation(0);
        // Each room button starts 10 units above its rest spot and drops to it over 9.9 seconds
        // with bounce easing; this one moves from y 20 to y 10.
        goKoridor.addAction(Actions.moveTo(480, 10, 9.9f, Interpolation.bounceIn));
        goKoridor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The screen is disposed before the corridor screen is created and set, so its
                // stage and textures are released while this listener is still running; nothing
                // after this may use them.
                dispose();
                game.setScreen(new KoridorMIC(game));
                // Returning false means this listener gets no touchUp or drag for the touch; the
                // action runs on the press alone, as in every handler here.
                return false;
            }
        });

        //=======================Кнопка взять противогаз===============================
        takeProtivogas = new ButtonGame(game.iTake, 540, 220, game);
        takeProtivogas.setOrigin(takeProtivogas.getWidth() / 2, takeProtivogas.getHeight() / 2);
        takeProtivogas.setRotation(40);
        takeProtivogas.addAction(Actions.moveTo(540, 210, 9.9f, Interpolation.bounceIn));
        takeProtivogas.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Shows the pickup message, plays the sound only when voice is on in the hud,
                // removes the button and moves the mask from location to inventory, so ObjZone
                // stops drawing it and the button is not added on a later visit.
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("takeProtiv"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);

                if (game.hud.getVoice()) rust.play();

                takeProtivogas.remove();
                game.hud.setProtivigLocat(false);
                game.hud.setProtivigInvent(true);
                return false;
            }
        });

        //=======================Кнопка осмотра планшета===============================
        osmotrPlansh = new ButtonGame(game.iLoopa, 700, 180, game);
        osmotrPlansh.setOrigin(osmotrPlansh.getWidth() / 2, osmotrPlansh.getHeight() / 2);
        osmotrPlansh.setRotation(220);
        osmotrPlansh.addAction(Actions.moveTo(700, 170, 9.9f, Interpolation.bounceIn));
        osmotrPlansh.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("dyer"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Opening the tablet hides the room buttons and shows group1 at whatever page str
                // still holds.
                group.setPosition(854, 0);
                group1.setPosition(0, 0);

                // str survives closing, so the tablet reopens on the last page; the zoom button
                // comes back only on an entry, and on the cover both it and the back button stay
                // hidden.
                if (str > 0) foto.setPosition(230, 300);

                if (str == 0){
                    vozvrat.setPosition(900, 0);
                    foto.setPosition(900, 0);
                }

                return false;
            }
        });

        //=======================Кнопка закрыть планшет===============================
        close = new ButtonGame(game.iExit, 620, 300, game);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.setRotation(300);
        close.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // With no zoom open, close leaves the tablet: group1 goes off screen and the room
                // buttons return.
                if (!exi) {
                    group1.setPosition(854, 0);
                    group.setPosition(0, 0);
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("korid"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);

                }
                if (exi) {
                    exi = false;
                    // Maps a zoom state back to its entry, for example 13 becomes 3, then restores
                    // the page buttons; the forward button stays hidden on entry 8, the last one.
                    if (str == 10) str = 1;
                    else if (str == 12) str = 2;
                    else if (str == 13) str = 3;
                    else if (str == 14) str = 4;
                    else if (str == 15) str = 5;
                    else if (str == 16) str = 6;
                    else if (str == 17) str = 7;
                    else if (str == 18) str = 8;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("dyer"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                    // Close sits at 600,400 on entry pages and at 730,400 while zoomed.
                    close.setPosition(600, 400);
                    foto.setPosition(230, 300);
                    perelist.setPosition(640, 200);
                    vozvrat.setPosition(240, 200);
                    if(str == 8) perelist.setPosition(900, 0);
                }
                return false;
            }
        });

        //=======================Кнопка уввеличить===============================
        foto = new ButtonGame(game.iLoopa, 230, 300, game);
        foto.setOrigin(foto.getWidth() / 2, foto.getHeight() / 2);
        foto.setRotation(150);
        foto.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Entries 2 to 8 zoom to 10 plus the entry, for example 3 to 13, while entry 1
                // zooms to 10; each shows the entry's title as the message.
                if (str == 1) {
                    str = 10;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("puz"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 2) {
                    str = 12;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("hok"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 3) {
                    str = 13;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("ogn"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 4) {
                    str = 14;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("pil"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 5) {
                    str = 15;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("sun"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 6) {
                    str = 16;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("holod"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 7) {
                    str = 17;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("skach"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }
                else if (str == 8) {
                    str = 18;
                    pechater.remove();
                    pechater = new Pechater(game, game.myBundle.get("pink"));
                    pechater.textPosition = "location";
                    gameStage.addActor(pechater);
                }

                // In zoom mode the zoom and paging buttons go off screen at x 954 and close moves
                // aside, so only close leads back from the photo.
                exi = true;
                foto.setPosition(954, 0);
                perelist.setPosition(954, 0);
                vozvrat.setPosition(954, 0);
                close.setPosition(730, 400);

                return false;
            }
        });

        //=======================Кнопка переключить===============================
        perelist = new ButtonGame(game.iUse, 640, 200, game);
        perelist.setOrigin(perelist.getWidth() / 2, perelist.getHeight() / 2);
        perelist.setRotation(90);
        perelist.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Forward paging clamps at 8: from 7 it steps to 8 and then hides itself. Stepping
                // from the cover to 1 brings back the zoom and back buttons.
                str++;
                if (str > 8) str = 8;
                if(str > 0){
                    foto.setPosition(230, 300);
                    vozvrat.setPosition(240, 200);
                }
                if(str == 0) foto.setPosition(900, 0);

                if (str == 8) perelist.setPosition(900, 0);
                return false;
            }
        });

        //=======================Кнопка переключить===============================
        vozvrat = new ButtonGame(game.iUse, 240, 200, game);
        vozvrat.setOrigin(vozvrat.getWidth() / 2, vozvrat.getHeight() / 2);
        vozvrat.setRotation(270);
        vozvrat.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Back paging clamps at 0: reaching the cover hides the zoom and back buttons, and
                // any page below 8 brings the forward button back.
                str--;
                if (str < 0) str = 0;
                if(str > 0) foto.setPosition(230, 300);
                if(str == 0){
                    foto.setPosition(900, 0);
                    vozvrat.setPosition(900, 0);
                }

                if (str < 8) perelist.setPosition(640, 200);
                return false;
            }
        });

        //=======================Кнопка осмотра формулы===============================
        osmotrFormul = new ButtonGame(game.iLoopa, 330, 250, game);
        osmotrFormul.setOrigin(osmotrFormul.getWidth() / 2, osmotrFormul.getHeight() / 2);
        osmotrFormul.setRotation(340);
        osmotrFormul.addAction(Actions.moveTo(330, 240, 9.9f, Interpolation.bounceIn));
        osmotrFormul.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("formul"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                // Shows the formula panel the same way as the tablet, by swapping the positions of
                // group and group2.
                group.setPosition(854, 0);
                group2.setPosition(0, 0);
                return false;
            }
        });

        //=======================Кнопка закрыть формулу===============================
        close1 = new ButtonGame(game.iExit, 550, 320, game);
        close1.setOrigin(close1.getWidth() / 2, close.getHeight() / 2);
        close1.setRotation(300);
        close1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Restores the room buttons, sends the formula panel to x 900 and puts the room
                // text back.
                group.setPosition(0, 0);
                group2.setPosition(900, 0);
                pechater.remove();
                pechater = new Pechater(game, game.myBundle.get("morg"));
                pechater.textPosition = "location";
                gameStage.addActor(pechater);
                return false;
            }
        });

        // The mask pickup button joins the room group only while the hud still places the mask in
        // this location.
        group = new Group();
        group.addActor(goKoridor);
        group.addActor(osmotrPlansh);
        group.addActor(osmotrFormul);
        if(game.hud.getProtivigLocat()) group.addActor(takeProtivogas);
        gameStage.addActor(group);

        group1 = new Group();
        // The tablet group starts just past the right edge; group2 below starts at 900, also off
        // screen.
        group1.setPosition(854, 0);
        group1.addActor(plansh);
        group1.addActor(foto);
        group1.addActor(close);
        group1.addActor(perelist);
        group1.addActor(vozvrat);
        gameStage.addActor(group1);

        group2 = new Group();
        group2.setPosition(900, 0);
        group2.addActor(formula);
        group2.addActor(close1);
        gameStage.addActor(group2);
    }

    /**
     * Pickup sound, loaded in the constructor and released in dispose.
     */
    private Sound rust;

    /**
     * Draws the gas mask in the room at offset 550,170 while the hud has it in the location; the
     * check runs every frame, so a pickup hides it at once.
     */
    private class ObjZone extends Actor{
        @Override
        public void draw(Batch batch, float alpha) {
            super.draw(batch, alpha);
            if(game.hud.getProtivigLocat()) batch.draw(protivogas, getX() + 550, getY() + 170);
        }
    }

    /**
     * Draws the tablet for the current str: the frame always, then the cover text, an entry with
     * small photo, title and description, or a zoomed photo alone. Any other value draws only the
     * frame.
     */
    private class Plansh extends Actor{
        @Override
        public void draw(Batch batch, float alpha) {
            super.draw(batch, alpha);
            batch.draw(planshet, getX() + 300, getY());
            if(str == 0){
                // Text wraps in a 300 wide box; the cover uses font3 for both lines, while entries
                // use font3 for the title and font5 for the description 40 units lower.
                game.font3.draw(batch, game.myBundle.get("kalug"), getX() + 310, getY() + 350, 300, Align.right, true);
                game.font3.draw(batch, game.myBundle.get("otchAnom"), getX() + 310, getY() + 260, 300, Align.center, true);
            }
            else if(str == 1){
                // Entry pages draw the small image at 250,305; zoom states draw the large one at
                // 102,25 with no text.
                batch.draw(gr1, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("puz"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("izum1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 10){
                batch.draw(gr, getX() + 102, getY() + 25);
            }
            else if(str == 2){
                batch.draw(l2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("hok"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("hok1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 12){
                batch.draw(l1, getX() + 102, getY() + 25);
            }
            else if(str == 3){
                batch.draw(og2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("ogn"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("ogn1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 13){
                batch.draw(og1, getX() + 102, getY() + 25);
            }
            else if(str == 4){
                batch.draw(pil2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("pil"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("pil1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 14){
                batch.draw(pil1, getX() + 102, getY() + 25);
            }
            else if(str == 5){
                batch.draw(su2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("sun"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("sun1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 15){
                batch.draw(su1, getX() + 102, getY() + 25);
            }
            else if(str == 6){
                batch.draw(sz2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("holod"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("holod1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 16){
                batch.draw(sz1, getX() + 102, getY() + 25);
            }
            else if(str == 7){
                batch.draw(tb2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("skach"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("skach1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 17){
                batch.draw(tb1, getX() + 102, getY() + 25);
            }
            else if(str == 8){
                batch.draw(tr2, getX() + 250, getY() + 305);
                game.font3.draw(batch, game.myBundle.get("pink"), getX() + 310, getY() + 320, 300, Align.center, true);
                game.font5.draw(batch, game.myBundle.get("pink1"), getX() + 310, getY() + 280, 300, Align.center, true);
            }
            else if(str == 18){
                batch.draw(tr1, getX() + 102, getY() + 25);
            }
        }
    }

    //=========================INV

    private Inv2 inv2;
    private Inv1 inv1;
    private Inv3 inv3;

    //=========================================================Формула

    private Formula formula;

    //=========================================================Home

    private Home home;
    @Override
    public void show() {
        Gdx.app.log("Set screen - ", "MorgMIC");
        Gdx.input.setCatchBackKey(true);   // Перехват кнопки Back
        // The stage must be the input processor for any button listener here to fire.
        Gdx.input.setInputProcessor(gameStage);
        // Banner hiding is wrapped so any throwable only prints a line and the screen still shows.
        try {  EscapeFromZona.getActionResolver().hideBanner(); } catch (Throwable t) {   System.out.println("ERROR HIDE SLIDER");  }

    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Actions such as the button drops advance by the frame time from Gdx.graphics rather than
        // the delta argument.
        gameStage.act(Gdx.graphics.getDeltaTime());
        // When the game enables it, the film shader is bound to the stage batch and started with
        // this frame's delta before the stage draws.
        if(game.shaderOn) {
            gameStage.getBatch().setShader(shaderFilm);
            shaderFilm.start(delta);
        }
        gameStage.draw();
        // Steam callbacks are pumped once per frame, only while the Steam client is running.
        if (SteamAPI.isSteamRunning()) SteamAPI.runCallbacks();

        if(Gdx.input.isKeyPressed(Input.Keys.BACK)) ;


        // A hud gas value of 20 shows the gas message once: setting it to 21 keeps the check from
        // firing on later frames.
        if(game.hud.getGasPod() == 20){
            game.hud.setGasPod(21);
            pechater.remove();
            pechater = new Pechater(game, game.myBundle.get("gas"));
            pechater.textPosition = "location";
            gameStage.addActor(pechater);
        }

    }

    @Override
    public void resize(int width, int height) {
        // Passing true recenters the camera so the 854 by 480 space is stretched over the new
        // window size.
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
        // The textures, the shader and the sound are disposed here, while the actors are detached
        // and release what they loaded themselves. The stage is disposed first.
        gameStage.dispose();
        // dispose releases the shader, the textures and the sound this screen loaded; the remove
        // calls only detach actors from their parents.
        shaderFilm.dispose();
        bg.dispose();

        gamecam = null;
        gameport = null;

        animObj.remove();
        backGround.remove();
        pechater.remove();
        planshet.dispose();
        gr.dispose();
        gr1.dispose();
        l1.dispose();
        l2.dispose();
        og1.dispose();
        og2.dispose();
        pil1.dispose();
        pil2.dispose();
        su1.dispose();
        su2.dispose();
        sz1.dispose();
        sz2.dispose();
        tb1.dispose();
        tb2.dispose();
        tr1.dispose();
        tr2.dispose();
        protivogas.dispose();

        goKoridor.remove();
        osmotrPlansh.remove();
        close.remove();
        perelist.remove();
        vozvrat.remove();
        foto.remove();
        // Calling remove on an actor that the pickup already detached just returns false.
        if(takeProtivogas != null) takeProtivogas.remove();
        close1.remove();
        osmotrFormul.remove();
        plansh.remove();
        objZone.remove();

        inv2.remove();
        inv1.remove();
        inv3.remove();
        formula.remove();
        rust.dispose();
        home.remove();
    }
}
