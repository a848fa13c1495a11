/*
 * Lists every level of a level pack as numbered buttons in one table row. Clicking a button opens
 * the puzzle game screen for that pack and level through the given screen delegate. The extra
 * Screen methods are overridden, and hide disposes the screen.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;

public class TestLevelScreen extends UIScreen implements Screen {


    public TestLevelScreen(ScreenDelegate screenDelegate, LevelPack levelPack, int packNum) {
        addBackgroundGreen();

        addExitButtonHome(Globals.DEFAULT_SCREEN_WIDTH, Globals.DEFAULT_SCREEN_HEIGHT, Align.topRight);

        Table masterTable = new Table();

        for (int i = 0; i < levelPack.getLevels().size(); i++) {
            // Labels count from 0, matching the level index passed on click.
            TextButton textButton = new TextButton("" + i, Assets.getSkin(), "transparent");

            final Level level = levelPack.getLevels().get(i);
            Gdx.app.log("TestLevelScreen", "load Level = " + i);
            // A final copy of the loop index, so each click listener keeps the level of its own
            // button.
            final int levelNumber = i;

            textButton.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Gdx.app.log("TestLevelScreen", "load Level pair size = " + level.getPairs().size());

                    // Opens the puzzle screen for this pack and level with the last flag set to
                    // true, without a fade.
                    screenDelegate.gotoScreen(new GameScreenPuzzle(levelPack, packNum, levelNumber, true), false);
                }
            });

            masterTable.add(textButton);
        }

        uiStage.addActor(masterTable);

        Gdx.input.setInputProcessor(super.getInputProcessor());
    }

    @Override
    public void render(float delta) {
        super.render(delta);
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {
        // Leaving this screen disposes it.
        super.dispose();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

}
