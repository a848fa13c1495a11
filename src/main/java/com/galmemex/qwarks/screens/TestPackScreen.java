/*
 * Shows one numbered button for each test level pack found in local storage, and opens the chosen
 * pack in a LevelScreen. The constructor does all the work: it adds the green background and the
 * exit button from UIScreen, reads each pack file's text, and attaches a click listener that
 * parses that text into a LevelPack with the shared JacksonFactory. The other lifecycle methods
 * defer to UIScreen, and hide releases its stages and batches.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.google.api.client.json.jackson2.JacksonFactory;

import java.io.IOException;

public class TestPackScreen extends UIScreen implements Screen {

    /**
     * Shared by every button listener, and built before the loop so that any click can parse with
     * it.
     */
    private JacksonFactory json;

    public TestPackScreen(final ScreenDelegate screenDelegate) {

        //System background
        addBackgroundGreen();

/***************************************************************************************************
 * static ui                                                                                       *
 **************************************************************************************************/

        addExitButtonHome(940, 2000);

/***************************************************************************************************
 * setup                                                                                           *
 **************************************************************************************************/

        json = new JacksonFactory();

        Table table = new Table();

        int i = 0;
        // Files are probed by consecutive index from 0, and the loop stops at the first missing
        // one: with files 0, 1 and 3 present, only buttons 0 and 1 appear.
        FileHandle file = Gdx.files.local("data/" + "Test_LevelPack_" + i + ".txt");
        while (file.exists()) {
            Gdx.app.log("TestPackScreen", "load Pack = " + i);

            TextButton button = new TextButton("" + i, Assets.getSkin(), "transparent");
            // The text is read once here but parsed only on a click, so a malformed file still
            // gets a button and its IOException is only logged.
            String pack = file.readString();
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    try {
                        screenDelegate.gotoScreen(new LevelScreen(json.fromString(pack, LevelPack.class), 0), false);
                    } catch (IOException e) {
                        Debugger.error(e.toString());
                    }
                }
            });
            table.add(button);
            i++;
            file = Gdx.files.local("data/" + "Test_LevelPack_" + i + ".txt");
        }

        table.setFillParent(true);
        uiStage.addActor(table);

/***************************************************************************************************
 * finish                                                                                          *
 **************************************************************************************************/

        Gdx.input.setInputProcessor(super.getInputProcessor());

        Gdx.app.log("TestPackScreen", "Load done");
    }

    @Override
    public void render(float delta) {
        super.render(delta);
    }

    @Override
    public void hide() {
        // Disposes the stages and batches, so this screen cannot be shown again after it is
        // hidden.
        super.dispose();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }
}
