/*
 * Builds a debug menu screen once, in the constructor: a green background, an exit button to home,
 * and a debug-outlined table stretched over the whole default screen and centred. Each button's
 * click listener creates a new screen instance only when clicked and hands it to
 * Qwarks.screenDelegate.gotoScreen with false. Leaving the screen through hide releases resources
 * via UIScreen.dispose, while this class's own dispose does nothing.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

/**
 * Debug menu with four buttons, each opening a tool screen; the table lays them out in one
 * column, one button per row.
 */
public class DebugScreen extends UIScreen implements Screen {

    public DebugScreen() {
        addBackgroundGreen();
        addExitButtonHome(null, 940, 2000);

        Table table = new Table();
        // Debug mode draws outlines around the table and its cells, which shows the layout lines
        // on screen.
        table.setDebug(true);

        // The \n splits each label over two lines, and all four buttons use the same transparent
        // style.
        TextButton button = new TextButton("Layer \n Setting", Assets.getSmallTextButton("png/button/transparent"));
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Qwarks.screenDelegate.gotoScreen(new LayerSettingScreen(), false);
            }
        });
        // row() closes the row, so the next button is placed below this one instead of beside it.
        table.add(button).row();

        button = new TextButton("Level \n Builder", Assets.getSmallTextButton("png/button/transparent"));
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Qwarks.screenDelegate.gotoScreen(new LevelBuilderScreen(), false);
            }
        });
        table.add(button).row();


        button = new TextButton("Level \n Uploader", Assets.getSmallTextButton("png/button/transparent"));
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                Qwarks.screenDelegate.gotoScreen(new UploadScreen(), false);
            }
        });
        table.add(button).row();

        button = new TextButton("Test \n Packs", Assets.getSmallTextButton("png/button/transparent"));
        button.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Unlike the other three targets, TestPackScreen is given the screen delegate in
                // its constructor.
                Qwarks.screenDelegate.gotoScreen(new TestPackScreen(Qwarks.screenDelegate), false);
            }
        });
        table.add(button).row();
        Debugger.log("hallo");
        uiStage.addActor(table);
        // Size is set before the centred setPosition because aligning on Align.center uses the
        // table's current width and height.
        table.setSize(Globals.DEFAULT_SCREEN_WIDTH, Globals.DEFAULT_SCREEN_HEIGHT);
        // A 1125 x 2436 table centred at (562.5, 1218) spans exactly 0..1125 by 0..2436.
        table.setPosition(Globals.DEFAULT_SCREEN_WIDTH/2f, Globals.DEFAULT_SCREEN_HEIGHT/2f, Align.center);

    }

    @Override
    public void render(float delta) {
        super.render(delta);


    }

    @Override
    public void hide() {
        // Resources are released here via UIScreen.dispose rather than in dispose, which this
        // class leaves empty.
        super.dispose();
    }

    public void dispose() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }
}
