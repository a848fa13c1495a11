/*
 * Runs the endless single-player mode: a human GameControl plays with GameplaySingle rules and
 * shows its score on a large label. On game over, the score is checked against the single-player
 * high-score list and the game-over board appears. A retry rebuilds the control with the score
 * reset. On the first play ever, the game is paused and a tutorial is shown once, tracked by the
 * "hasPlayedSingle" preference.
 */
package com.galmemex.qwarks.screens;

import com.galmemex.qwarks.actor.InfoBoard;
import com.galmemex.qwarks.control.GameControl;
import com.galmemex.qwarks.control.GameListener;
import com.galmemex.qwarks.control.GameStage;
import com.galmemex.qwarks.control.HIPlayer;
import com.galmemex.qwarks.control.RampStage;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.model.GameplaySingle;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;
import com.galmemex.qwarks.utility.InfoBoardDelegate;

public class GameScreenSingle extends GameScreen {

    private InfoBoard tutBoard;

    @Override
    public void init() {
        super.init();

        addLayerSingle0();
        addExitButtonHome(940, 2000);

        addPauseButton();
        addRetryButton();

        addLeafs();
        addSaveExit();

        addLayerSingle1();
        addGameOver();

        addLayerSingle1();
        addScoreActorHi(550, 2300, Assets.getBigLabelStyle());

        // Okay resumes the game that setupSingleGame paused for the first-play tutorial.
        tutBoard = getInfoBoard("Connect at least 4 Qwarks of the same color to score points!", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                setPlay();
            }

            @Override
            public void onCancel() {
            }
        }, false);

        setupSingleGame();
    }

    public void setupSingleGame() {
        HIPlayer p1 = new HIPlayer();
        GameStage gameS = new GameStage(Globals.CONTROL_SINGLE, batch);
        RampStage rampS = new RampStage(Globals.CONTROL_SINGLE, batch);
        GameplaySingle ruleP = new GameplaySingle();

        // Resetting the score here makes each retry start from zero.
        scoreActorHi.reset();

        GameListener listener = new GameListener() {
            @Override
            public void gameOver(int i) {
                checkHighScore(scoreActorHi.getScore(), Globals.LIST_ID_SINGLE);
                gameOverBoard.fadeIn();
            }
        };
        setHiGameControl(new GameControl(p1, gameS, rampS, scoreActorHi, ruleP, Globals.CONTROL_SINGLE, listener));

        if (!GameStateFactory.preferences.getBoolean("hasPlayedSingle")) {
            // Pausing first keeps the new game from running behind the tutorial; the flush stores
            // the flag so the tutorial is not shown again.
            setPause();
            GameStateFactory.preferences.putBoolean("hasPlayedSingle", true);
            GameStateFactory.preferences.flush();
            tutBoard.fadeIn();
        }
    }

    /**
     * This mode sends no protocol, so sendProtocol is not used; a retry just rebuilds the game.
     */
    protected void setRetry(boolean sendProtocol) {
        setupSingleGame();
        resetPauseButton();
    }
}
