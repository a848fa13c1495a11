/*
 * Drives the home screen without showing anything: a lambda replaces the shared static
 * Qwarks.screenDelegate, so each screen the menu asks for is added to a list. The test reads that
 * list back as a space-separated string of class names. The previous delegate is captured when
 * JUnit builds the test instance and is put back after each test, because other tests share that
 * static.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;
import com.google.api.client.json.jackson2.JacksonFactory;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class HomeMenuTest {
    /**
     * Screens handed to the replacing delegate, in the order the code under test requested them;
     * the assertions index into this list, so the order matters.
     */
    private final List<Screen> opened = new ArrayList<>();
    private final ScreenDelegate game = Qwarks.screenDelegate;

    @After
    public void tearDown() {
        Qwarks.screenDelegate = game;
    }

    /**
     * Joins the simple class names with single spaces and trims the trailing one; for example, two
     * screens give "DebugScreen TestPackScreen" and an empty list gives an empty string.
     */
    private String openedNames() {
        StringBuilder names = new StringBuilder();
        for (Screen screen : opened) names.append(screen.getClass().getSimpleName()).append(' ');
        return names.toString().trim();
    }

    /**
     * True as soon as any RotateByAction is queued on the logo, which the test takes as the spin
     * having started.
     */
    private static boolean spins(Image logo) {
        for (Action action : logo.getActions()) {
            if (action instanceof RotateByAction) return true;
        }
        return false;
    }

    @Test
    public void theMenuOpensEveryModeTheLogoSpinsAndTheDKeyLeadsToTheTestPacks() throws Exception {
        Headless.installed();
        // The interstitial flag is ignored; only the target screen is recorded.
        Qwarks.screenDelegate = (screen, interstitial) -> opened.add(screen);
        // Sound is switched on before show() and the global flag is cleared, because earlier tests
        // may have set it and the assertion must see show() start the sound.
        GameStateFactory.putSoundToggle(true);
        Globals.soundStarted = false;
        HomeScreen home = new HomeScreen();
        home.init();
        home.show();
        assertTrue(Globals.soundStarted);

        Button.ButtonStyle menuStyle = Assets.getSkin().get("empty", Button.ButtonStyle.class);
        Button button;
        // Each matching button is clicked and then removed, so the next find reaches the next
        // button with the "empty" style; the loop stops when find returns null. The asserted order
        // is therefore the order of those buttons in the actor tree.
        while ((button = Play.find(home.uiStage.getRoot(), Button.class, b -> b.getStyle() == menuStyle)) != null) {
            Play.click(button);
            button.remove();
        }
        assertEquals("GameScreenSingle PackScreen SettingScreen GameScreenMulti", openedNames());

        Image logo = Play.find(home.uiStage.getRoot(), Image.class, i -> i.getDrawable() == Assets.getDrawable("png/actor/logo"));
        // The logo is checked before each tap: it is still after four taps and must be spinning
        // after the fifth.
        for (int i = 0; i < 5; i++) {
            assertFalse(spins(logo));
            Play.click(logo);
        }
        assertTrue(spins(logo));

        // Cleared so that the screen opened by the D key sits at index 0.
        opened.clear();
        home.uiStage.keyDown(Input.Keys.D);
        DebugScreen tools = (DebugScreen) opened.get(0);
        Play.click(Play.find(tools.uiStage.getRoot(), TextButton.class, b -> b.getText().toString().equals("Test \n Packs")));
        assertEquals("DebugScreen TestPackScreen", openedNames());

        // The first downloaded pack is written as JSON under the name ending in 0 before the
        // TestPackScreen below is built, and that screen is then expected to offer a button
        // labelled 0.
        Gdx.files.local("data/Test_LevelPack_0.txt").writeString(JacksonFactory.getDefaultInstance()
                .toString(Factory.data.readObject().getLevelContainer().getLevelPacks().get(0)), false);
        TestPackScreen packs = new TestPackScreen(Qwarks.screenDelegate);
        Play.click(Play.find(packs.uiStage.getRoot(), TextButton.class, b -> b.getText().toString().equals("0")));
        // Index 2, because the list already holds DebugScreen and TestPackScreen from the steps
        // above.
        assertTrue(opened.get(2) instanceof LevelScreen);
    }
}
