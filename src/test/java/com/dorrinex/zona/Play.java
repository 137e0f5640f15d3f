package com.dorrinex.zona;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.IntArray;
import com.dorrinex.zona.screens.End;
import org.junit.Assert;
import org.lwjgl.openal.AL10;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Starts the game as a player does (DesktopLauncher.main, in its own home folder, so its
 * Preferences are the test's own; once a JVM, as the game is not made to start twice in one) and
 * plays it: taps and drags in world units go through the
 * input processor of the screen shown, the way the window hands them on.
 */
public final class Play {

    public static EscapeFromZona game;
    private static Thread thread;
    private static File home;

    private Play() {
    }

    /**
     * The running game; the first call starts it with no saved state (or on the saved state of
     * the home folder that the system property zona.home names).
     */
    public static synchronized EscapeFromZona game() throws Exception {
        if (thread == null) {
            String saved = System.getProperty("zona.home");
            home = saved != null ? new File(saved) : Files.createTempDirectory("zona-home").toFile();
            System.setProperty("user.home", home.getPath());
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                if (!running()) return;
                Gdx.app.exit();
                try {
                    thread.join(10000);
                } catch (InterruptedException ignored) {
                }
            }));
            launch();
        }
        return game;
    }

    public static File home() {
        return home;
    }

    public static boolean running() {
        return thread != null && thread.isAlive();
    }

    private static void launch() throws Exception {
        thread = new Thread(() -> DesktopLauncher.main(new String[0]), "game");
        thread.setDaemon(true);
        thread.start();
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            if (Gdx.app != null) {
                EscapeFromZona started = gl(() -> (EscapeFromZona) Gdx.app.getApplicationListener());
                if (started.getScreen() != null) {
                    game = started;
                    return;
                }
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException("the game did not start");
    }

    /** Runs the call on the game's thread and returns what it returns. */
    public static <T> T gl(Callable<T> call) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        Gdx.app.postRunnable(() -> {
            try {
                result.set(call.call());
            } catch (Exception e) {
                failure.set(e);
            } finally {
                done.countDown();
            }
        });
        long end = System.currentTimeMillis() + 30000;
        while (!done.await(100, TimeUnit.MILLISECONDS)) {
            if (!running()) throw new IllegalStateException("the game has ended");
            if (System.currentTimeMillis() > end) throw new IllegalStateException("the game thread hangs");
        }
        if (failure.get() != null) throw failure.get();
        return result.get();
    }

    public static Screen screen() throws Exception {
        return gl(() -> game.getScreen());
    }

    /** Shows the screen built on the game's thread, as a screen before it would. */
    public static <S extends Screen> S show(Callable<S> screen) throws Exception {
        return gl(() -> {
            S shown = screen.call();
            game.setScreen(shown);
            return shown;
        });
    }

    /** Waits until the game shows a screen of this class. */
    public static <S extends Screen> S waitFor(Class<S> type, float seconds) throws Exception {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        Screen now = null;
        while (System.currentTimeMillis() < end) {
            now = screen();
            if (type.isInstance(now)) {
                frames(2);
                return type.cast(now);
            }
            Thread.sleep(50);
        }
        throw new AssertionError("expected " + type.getSimpleName() + " but the game shows "
                + (now == null ? "nothing" : now.getClass().getSimpleName()));
    }

    public static <S extends Screen> S waitFor(Class<S> type) throws Exception {
        return waitFor(type, 10);
    }

    /** Lets the game draw a few frames. */
    public static void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) gl(() -> null);
    }

    public static void sleep(float seconds) throws Exception {
        Thread.sleep((long) (seconds * 1000));
        frames(1);
    }

    /** The cause of death that the End screen shows. */
    public static String cause(Screen end) throws Exception {
        Field txt = end.getClass().getDeclaredField("txt");
        txt.setAccessible(true);
        return (String) txt.get(end);
    }

    /** End shows this cause; a tap once its voice has begun restarts the chapter at this place. */
    public static <S extends Screen> S retry(String why, Class<S> place) throws Exception {
        Assert.assertEquals(why, cause(waitFor(End.class)));
        sleep(1.5f);
        tap(427, 240);
        return waitFor(place);
    }

    /** A tap at x, y of the 854x480 world. */
    public static void tap(float x, float y) throws Exception {
        taps(x, y);
    }

    /** Quick taps at the x, y pairs of the world, one a frame, each on the screen shown by then. */
    public static void taps(float... xy) throws Exception {
        for (int i = 0; i < xy.length; i += 2) {
            float x = xy[i], y = xy[i + 1];
            gl(() -> {
                InputProcessor input = Gdx.input.getInputProcessor();
                input.touchDown(screenX(x), screenY(y), 0, 0);
                input.touchUp(screenX(x), screenY(y), 0, 0);
                return null;
            });
        }
        frames(2);
    }

    /**
     * A tap at x, y that leaves the screen shown: whether a clip of that screen's sound (the field
     * of this name) still plays as the next screen shows.
     */
    public static boolean tapLeavesPlaying(String sound, float x, float y) throws Exception {
        return gl(() -> {
            Screen left = game.getScreen();
            Field field = left.getClass().getDeclaredField(sound);
            field.setAccessible(true);
            Object clip = field.get(left);
            Field buffer = clip.getClass().getSuperclass().getDeclaredField("bufferID"); // Mp3.Sound is an OpenALSound
            buffer.setAccessible(true);
            int id = buffer.getInt(clip);
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown(screenX(x), screenY(y), 0, 0);
            input.touchUp(screenX(x), screenY(y), 0, 0);
            Assert.assertNotSame(left, game.getScreen());
            Field all = Gdx.audio.getClass().getDeclaredField("allSources");
            all.setAccessible(true);
            IntArray sources = (IntArray) all.get(Gdx.audio);
            for (int i = 0; i < sources.size; i++) {
                if (AL10.alGetSourcei(sources.get(i), AL10.AL_BUFFER) == id
                        && AL10.alGetSourcei(sources.get(i), AL10.AL_SOURCE_STATE) == AL10.AL_PLAYING) return true;
            }
            return false;
        });
    }

    /** The texts that the screen shown writes with the game's font2 in a frame. */
    public static List<String> written() throws Exception {
        List<String> texts = new ArrayList<>();
        BitmapFont font = game.font2;
        gl(() -> game.font2 = new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
            @Override
            public GlyphLayout draw(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign,
                                    boolean wrap) {
                texts.add(str.toString());
                return super.draw(batch, str, x, y, targetWidth, halign, wrap);
            }
        });
        gl(() -> game.font2 = font);
        return texts;
    }

    /** A drag from one point of the world to another. */
    public static void drag(float fromX, float fromY, float toX, float toY) throws Exception {
        gl(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown(screenX(fromX), screenY(fromY), 0, 0);
            for (int step = 1; step <= 10; step++) {
                input.touchDragged(screenX(fromX + (toX - fromX) * step / 10),
                        screenY(fromY + (toY - fromY) * step / 10), 0);
            }
            input.touchUp(screenX(toX), screenY(toY), 0, 0);
            return null;
        });
        frames(2);
    }

    private static int screenX(float x) {
        return Math.round(x * Gdx.graphics.getWidth() / 854f);
    }

    private static int screenY(float y) {
        return Math.round((480 - y) * Gdx.graphics.getHeight() / 480f);
    }
}
