/*
 * Lists the levels of one pack, marking the solved ones, and opens a puzzle when a level is
 * picked. init reads the user's solved levels for the pack, builds the LevelActor with them, and
 * adds the exit button, rope sign and pack title; show then lets the level actor fall in. Exit
 * goes back to the pack list at the same pack.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actor.LevelActor;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.ExitBoardDelegate;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;

public class LevelScreen extends UIScreen {

    private LevelActor levelActor;
    private LevelPack levelPack;

    private int packNum;

    public LevelScreen(LevelPack levelPack, int packNum) {
        this.levelPack = levelPack;
        this.packNum = packNum;
    }

    @Override
    public void init() {
        super.init();

        addBackgroundGreen();
        // Align.topRight places the button's top-right corner at the screen's right edge, at y
        // 2000.
        addExitButton(new ExitBoardDelegate() {
            @Override
            public void onExit() {
                Qwarks.screenDelegate.gotoScreen(new PackScreen(packNum), false);
            }
        }).setPosition(Globals.DEFAULT_SCREEN_WIDTH, 2000f, Align.topRight);
        addRope("png/actor/sign_select_level");

        // Kept final so the level callback can check whether the picked level was already solved
        // and pass that to the puzzle screen.
        final LinkedList<Integer> solvedLevels = Factory.user.getSolvedLevels(packNum);
        levelActor = new LevelActor(solvedLevels) {

            @Override
            public void levelButtonPressed(int levelNumber) {
                Gdx.app.log("LevelScreen", "clicked on level number " + levelNumber);
                Qwarks.screenDelegate.gotoScreen(new GameScreenPuzzle(levelPack, packNum, levelNumber, solvedLevels.contains(levelNumber)), false);
            }
        };
        levelActor.setPosition(0, 200);
        uiStage.addActor(levelActor);

        Label packLabel = new Label("Level Pack " + Globals.getRomanNumerals(packNum), Assets.getMediumLabelStyle());
        packLabel.setSize(Globals.DEFAULT_SCREEN_WIDTH, 50);
        packLabel.setAlignment(Align.center);
        packLabel.setPosition(0, 1400);
        // Starts fully transparent; the action waits 1.1 s and then fades the label in over 0.5 s.
        packLabel.setColor(new Color(1,1,1,0));
        packLabel.addAction(Actions.sequence(Actions.delay(1.1f), Actions.fadeIn(0.5f, Interpolation.fade)));
        uiStage.addActor(packLabel);

        Gdx.input.setInputProcessor(super.getInputProcessor());
    }

    @Override
    public void show() {
        super.show();

        levelActor.fall();
    }
}
