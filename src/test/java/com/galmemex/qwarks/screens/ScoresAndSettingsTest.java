/*
 * Checks the score screen and the settings screen against the headless backend. Rival rows and the
 * user's own score are uploaded through the API first, and then each screen is driven with Play
 * clicks and key events on its uiStage. Buttons are located by their skin style, so a lookup
 * returns the first button drawn with that style. The settings test stops the server in between
 * and restarts it in a finally block, so later tests still have a server.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.backend.qwarksApi.model.Upload;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.utility.Api;
import com.galmemex.qwarks.utility.Assets;

import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.*;

public class ScoresAndSettingsTest {

    /**
     * Compares by identity with the skin's named ButtonStyle, so only buttons built with that
     * exact style object match; returns null if none does.
     */
    private static Button button(UIScreen screen, String style) {
        Button.ButtonStyle buttonStyle = Assets.getSkin().get(style, Button.ButtonStyle.class);
        return Play.find(screen.uiStage.getRoot(), Button.class, b -> b.getStyle() == buttonStyle);
    }

    @Test
    public void scoreListsMarkTheOwnRowAndScrollToTheTopAndToIt() throws Exception {
        Headless.installed();
        // Twenty rivals at 1000 to 1019 all outrank the user's 500, which puts the user's row far
        // enough down that the pane must scroll to reach it.
        for (int i = 0; i < 20; i++) {
            User rival = Api.myApiService.myEndpoint().loginNew("Rival " + i).execute();
            Api.myApiService.myEndpoint().upload(new Upload().setUser(rival.setHighScoreSingle(1000 + i))).execute();
        }
        Factory.user.writeScore(1, 500);
        Factory.user.addSolvedLevel(0, 0);
        Headless.upload();
        ScoreScreen screen = new ScoreScreen();
        screen.show();
        // One frame with a condition that never holds, just to lay the screen out; the result is
        // ignored.
        Headless.renderUntil(screen, 1, () -> false);

        ScrollPane pane = Play.find(screen.uiStage.getRoot(), ScrollPane.class, p -> true);
        TextButton mine = Play.find((Table) pane.getActor(), TextButton.class, b -> b.getText().toString().equals("Test Device\n500"));
        // The row's background sprite is identified by its atlas region Y, which is compared with
        // that of board_small_mine.
        int mineY = ((SpriteDrawable) ((Table) mine.getParent()).getBackground()).getSprite().getRegionY();
        assertEquals(Assets.getSkin().getAtlas().findRegion("png/actor/board_small_mine").getRegionY(), mineY);
        assertTrue(pane.getScrollY() > 0);

        Play.click(button(screen, "first"));
        assertEquals(0, pane.getScrollY(), 0);
        Play.click(button(screen, "me"));
        assertTrue(pane.getScrollY() > 0);

        Play.click(button(screen, "score_puzzle"));
        // The expected 1 follows from the single addSolvedLevel call above.
        assertNotNull(Play.find((Table) pane.getActor(), TextButton.class, b -> b.getText().toString().equals("Test Device\n1")));

        // a list without names: the own row alone, after position 0
        Factory.data.readObject().getClientScoreListPuzzle().setName(new ArrayList<>()).setMyIndex(-1);
        // A new screen builds its lists from the altered Data object, which now has no names and a
        // myIndex of -1.
        ScoreScreen alone = new ScoreScreen();
        Play.click(button(alone, "score_puzzle"));
        pane = Play.find(alone.uiStage.getRoot(), ScrollPane.class, p -> true);
        assertNotNull(Play.find((Table) pane.getActor(), TextButton.class, b -> b.getText().toString().equals(">0.")));
    }

    @Test
    public void settingsRenameOnEnterRestoreTheNameOnFailureAndStoreSensitivityAndSound() throws Exception {
        Headless.installed();
        SettingScreen screen = new SettingScreen();
        screen.init();
        screen.show();
        TextField field = Play.find(screen.uiStage.getRoot(), TextField.class, f -> true);
        // Keyboard focus is needed so that keyTyped on the stage reaches the field.
        screen.uiStage.setKeyboardFocus(field);

        field.setText("Renamed");
        // A carriage return here and a newline below both submit the name.
        screen.uiStage.keyTyped('\r');
        assertTrue(Headless.renderUntil(screen, 10, () -> Factory.user.readObject().getName().equals("Renamed")));

        // With the server stopped the rename cannot succeed, so the field must go back to the last
        // stored name.
        Headless.server.stop();
        try {
            field.setText("Lost");
            screen.uiStage.keyTyped('\n');
            assertTrue(Headless.renderUntil(screen, 10, () -> field.getText().equals("Renamed")));
        } finally {
            Headless.server.start();
        }
        assertEquals("Renamed", Factory.user.readObject().getName());

        // Twelve presses each way push past both ends, and the sensitivity stays within 1 to 10.
        for (int i = 0; i < 12; i++) Play.click(button(screen, "rapid"));
        assertEquals(10, GameStateFactory.getSens());
        for (int i = 0; i < 12; i++) Play.click(button(screen, "slow"));
        assertEquals(1, GameStateFactory.getSens());
        assertNotNull(Play.find(screen.uiStage.getRoot(), Label.class, l -> l.textEquals("1")));

        // The label must follow the toggle, so after info_no it reads "Sound: Off".
        Play.click(button(screen, "info_yes"));
        assertTrue(GameStateFactory.getSoundToggle());
        Play.click(button(screen, "info_no"));
        assertFalse(GameStateFactory.getSoundToggle());
        assertTrue(Play.shows(screen.uiStage.getRoot(), "Sound: Off"));
    }
}
