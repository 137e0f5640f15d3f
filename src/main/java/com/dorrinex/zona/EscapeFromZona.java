package com.dorrinex.zona;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.zona.screens.DorriNex;
import com.dorrinex.zona.screens.Hud;

import java.util.Locale;

/**
 * The game: shared fonts, button images, music, texts and state for every screen. It starts on
 * DorriNex.
 */
public class EscapeFromZona extends Game {

    private static ActionResolver actionResolver;
    private final int platform;
    private final PlatformResolver platformResolver;
    private Preferences prefs;

    public Hud hud;
    public I18NBundle myBundle;
    public BitmapFont font, font1, font2, font3, font4, font5, font6, font7;
    public TextureRegion iArrow, iExit, iLoopa, iUse, iTake;
    public Texture invent, rniz, rverh;
    public Music fonM, music, alarm;
    public Sound crash;
    public SteamAchievements steam;

    public boolean shaderOn = true;
    public boolean appmetrikaState = true;
    public boolean fullscreen = false;

    public EscapeFromZona(ActionResolver resolver, int platform, PlatformResolver platformResolver) {
        actionResolver = resolver;
        this.platform = platform;
        this.platformResolver = platformResolver;
    }

    public static ActionResolver getActionResolver() {
        return actionResolver;
    }

    public PlatformResolver getPlatformResolver() {
        return platformResolver;
    }

    public int getPlatform() {
        return platform;
    }

    public Preferences getPrefs() {
        return prefs;
    }

    /** Loads the texts of "ru" or "en". */
    public void setLanguage(String language) {
        myBundle = I18NBundle.createBundle(Gdx.files.internal("i18n/MyBundle"), new Locale(language));
    }

    @Override
    public void create() {
        prefs = Gdx.app.getPreferences("EscapeFromZona");
        hud = new Hud(this);
        setLanguage(prefs.getString("lang", "ru"));

        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/DejaVuSans.ttf"));
        font = font(generator, 24);
        font1 = font(generator, 20);
        font2 = font(generator, 18);
        font3 = font(generator, 20);
        font4 = font(generator, 22);
        font5 = font(generator, 16);
        font6 = font(generator, 26);
        font7 = font(generator, 20);
        generator.dispose();

        iArrow = new TextureRegion(new Texture("but/arrow.png"));
        iExit = new TextureRegion(new Texture("but/exit.png"));
        iLoopa = new TextureRegion(new Texture("but/loopa.png"));
        iUse = new TextureRegion(new Texture("but/use.png"));
        iTake = new TextureRegion(new Texture("but/take.png"));
        invent = new Texture("object/invent.png");
        rniz = new Texture("img/rniz.png");
        rverh = new Texture("img/rverh.png");

        fonM = Gdx.audio.newMusic(Gdx.files.internal("sound/fon.mp3"));
        fonM.setLooping(true);
        fonM.setVolume(0.4f);
        music = Gdx.audio.newMusic(Gdx.files.internal("sound/music.mp3"));
        music.setLooping(true);
        alarm = Gdx.audio.newMusic(Gdx.files.internal("sound/alarm.mp3"));
        alarm.setLooping(true);
        crash = Gdx.audio.newSound(Gdx.files.internal("sound/crash.mp3"));
        if (hud.getVoice()) fonM.play();

        steam = new SteamAchievements();
        setScreen(new DorriNex(this));
    }

    /**
     * Frees a screen's sound five seconds on, longer than the game's sound effects last: freeing a
     * sound stops its clips at once, so a clip started as the player leaves the screen would be cut
     * off.
     */
    public void disposeLater(final Sound sound) {
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                sound.dispose();
            }
        }, 5);
    }

    private BitmapFont font(FreeTypeFontGenerator generator, int size) {
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = size;
        parameter.characters = FreeTypeFontGenerator.DEFAULT_CHARS
                + "АБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯабвгдеёжзийклмнопрстуфхцчшщъыьэюя№«»—";
        return generator.generateFont(parameter);
    }
}
