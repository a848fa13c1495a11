/*
 * Boots the real Android launcher under Robolectric against a local server and plays frames by
 * hand with the fake GL until the home screen shows, then leaves a single-player game and checks
 * that an interstitial comes on the way home. Frames come from AndroidGraphics.onDrawFrame, and
 * the main looper is drained after each, so work posted to either thread advances in step.
 */
package com.galmemex.qwarks.screens;

import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.galmemex.qwarks.AndroidLauncher;
import com.galmemex.qwarks.FakeGL;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actor.InfoBoard;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.server.QwarksServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidBootAndAdTest {
    /**
     * One proxy serves the whole test, so the GL set on the graphics and the one passed to each
     * frame share one id counter.
     */
    private final Object gl = FakeGL.create();

    /** Frames as the GL thread draws them, with the main thread's messages in between. */
    private boolean drawUntil(BooleanSupplier condition) {
        // One minute of wall time at most; a condition never met returns false instead of hanging.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            ((AndroidGraphics) Gdx.graphics).onDrawFrame((GL10) gl);
            // Runs what was posted to the main thread, such as ad and view calls, before the next
            // frame.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    @Test
    public void bootsToHomeAndLeavingAGameShowsTheInterstitialBeforeTheHomeScreen() throws Exception {
        QwarksServer server = new QwarksServer(0);
        server.start();
        // Api reads this property when its client is built, so it is set before the launcher
        // starts.
        System.setProperty("qwarks.rootUrl", server.getRootUrl());
        try {
            Robolectric.buildActivity(AndroidLauncher.class).setup();
            AndroidGraphics graphics = (AndroidGraphics) Gdx.graphics;
            // The fake GL goes in before the surface callbacks, which then create the game and
            // size it at 1125 by 2436.
            graphics.setGL20((GL20) gl);
            graphics.onSurfaceCreated((GL10) gl, null);
            graphics.onSurfaceChanged((GL10) gl, 1125, 2436);
            Qwarks qwarks = (Qwarks) Gdx.app.getApplicationListener();

            assertTrue(drawUntil(() -> qwarks.getScreen() instanceof HomeScreen));
            // Boot has logged in: the stored user has an id from the server.
            assertNotNull(Factory.user.readObject().getId());

            GameScreenSingle game = new GameScreenSingle();
            Qwarks.screenDelegate.gotoScreen(game, false);
            // Exit asks first; the info board with the quit question is found and confirmed.
            Play.click(game.exitButton);
            Play.find(game.uiStage.getRoot(), InfoBoard.class, b -> Play.shows(b, "Do you really want to quit?")).setConfirm();
            // Right after confirming, the current screen is already the interstitial, holding the
            // home screen as its next screen.
            InterstitialScreen interstitial = (InterstitialScreen) qwarks.getScreen();
            HomeScreen home = (HomeScreen) interstitial.getNextScreen();

            assertTrue(drawUntil(() -> qwarks.getScreen() == home));
            // The launcher logs this line under the Android tag when it goes to show a loaded
            // interstitial.
            assertTrue(ShadowLog.getLogsForTag("Android").stream().anyMatch(l -> l.msg.equals("interstitial is loaded, show it")));
            // After the switch, input goes to the home screen's UI stage.
            assertSame(home.uiStage, Gdx.input.getInputProcessor());
        } finally {
            // The server stops even when an assertion fails, so it does not outlive the test.
            server.stop();
        }
    }
}
