/*
 * Boots the game as the platform would, through SplashScreen, first without a server and then with
 * one, and then goes through every screen by the screen delegate, rendering each for 30 frames.
 * Managed mesh counts taken before and after check that screens left behind release their meshes.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Mesh;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.factories.Factory;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class BootAndScreensTest {

    /** Boot as Qwarks.create does it, first with the server down, then every screen of the game. */
    @Test
    public void freshInstallBootsThroughConnectionErrorsAndEveryScreenOpens() throws Exception {
        Headless.start();
        Headless.freshInstall();
        // With the server down, the splash screen must show its connection error and no user gets
        // stored.
        Headless.server.stop();
        Qwarks qwarks = new Qwarks();
        qwarks.create();
        SplashScreen splash = (SplashScreen) qwarks.getScreen();
        assertTrue(Headless.renderUntil(qwarks.getScreen(), 10, () -> Play.shows(splash.uiStage.getRoot(), "Connecting error")));
        assertFalse(Factory.user.isExistent());

        // The same splash keeps rendering and, once the server is back, moves on to HomeScreen
        // within 20 s.
        Headless.server.start();
        assertTrue(Headless.renderUntil(splash, 20, () -> qwarks.getScreen() instanceof HomeScreen));
        assertNotNull(Factory.user.readObject().getId());
        // Three shop entries and ten level packs, as the server hands them out.
        assertEquals(3, Factory.data.readObject().getClientSettings().getShopInfo().size());
        assertEquals(10, Factory.data.readObject().getLevelContainer().getLevelPacks().size());

        LevelPack pack = Factory.data.readObject().getLevelContainer().getLevelPacks().get(0);
        // Counted after boot, while the first home screen is showing.
        int meshes = meshes();
        List<Screen> screens = Arrays.asList(new HomeScreen(0.5f), new GameScreenSingle(), new GameScreenMulti(),
                new PackScreen(0), new LevelScreen(pack, 0), new GameScreenPuzzle(pack, 0, 0, false),
                new ScoreScreen(), new SettingScreen(), new DebugScreen(), new LayerSettingScreen(),
                new LevelBuilderScreen(), new UploadScreen(), new TestPackScreen(Qwarks.screenDelegate),
                new HomeScreen());
        for (Screen screen : screens) {
            Qwarks.screenDelegate.gotoScreen(screen, false);
            assertSame(screen, qwarks.getScreen());
            // Thirty frames, half a second at 1/60 s, for each screen.
            for (int i = 0; i < 30; i++) qwarks.render();
        }
        // Every screen that is left frees its batches, the home screen shown at the start as well.
        qwarks.getScreen().hide();
        assertEquals(meshes - 2, meshes());
    }

    private static int meshes() {
        // Keeps only the digits of libGDX's managed-mesh status text, which reads as a count as
        // long as the text holds a single number.
        return Integer.parseInt(Mesh.getManagedStatus().replaceAll("\\D", ""));
    }
}
