/*
 * Sets up a human-versus-AI match: both GameControls get GameplayMulti instances built from one
 * random seed, and the two controls are cross-linked through setMyControlListener and
 * getYourControlListener. When the AI loses, only the AI game is rebuilt with a new seed and
 * relinked; when the human loses, the game pauses, the score goes to the high-score check and the
 * game-over board fades in. Banner ads are shown from init until hide.
 */
package com.galmemex.qwarks.screens;

import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.control.AIPlayer;
import com.galmemex.qwarks.control.GameControl;
import com.galmemex.qwarks.control.GameListener;
import com.galmemex.qwarks.control.GameStage;
import com.galmemex.qwarks.control.HIPlayer;
import com.galmemex.qwarks.control.RampStage;
import com.galmemex.qwarks.model.GameplayMulti;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;

import java.util.Random;

public class GameScreenMulti extends GameScreen {
    @Override
    public void init() {
        super.init();
        Qwarks.qwarksListener.showBannerAd();
        addBackgroundGreen();
        addLayerMulti0();
        // Comes before the pause and retry buttons, which are placed relative to the exit button.
        addExitButtonHome(840f, 840);
        addPauseButton();
        addLayerMulti1();
        addRetryButton();
        addSaveExit();
        addGameOver();
        // Score actors must exist before setupGameControl, which resets them; both sit at y 90 *
        // 20 = 1800.
        addScoreActorAi(845, 90 * 20, Assets.getMediumLabelStyle());
        addScoreActorHi(355, 90 * 20, Assets.getBigLabelStyle());
        setupGameControl();
    }

    @Override
    protected void setRetry(boolean sendProtocol) {
        // sendProtocol is not used here. Both games restart with a fresh shared seed.
        setupGameControl();
        resetPauseButton();
    }

    private void setupGameControlAI(long seed) {
        AIPlayer mAiPlayer = new AIPlayer(Globals.DEFAULT_AI);
        GameStage mAiStage = new GameStage(Globals.CONTROL_AI, batch);
        RampStage mAiRampStage = new RampStage(Globals.CONTROL_AI, batch);
        GameplayMulti mAiGameplay = new GameplayMulti(seed);
        scoreActorAi.reset();

        GameListener aiListener = new GameListener() {

            @Override
            public void gameOver(int score) {
                // Rebuilds only the AI game with a fresh seed while the human game keeps running.
                resetAI();
            }
        };
        setAiGameControl(new GameControl(mAiPlayer, mAiStage, mAiRampStage, scoreActorAi, mAiGameplay, Globals.CONTROL_AI, aiListener));
    }

    private void setupGameControl() {
        Random r = new Random();
        long seed = r.nextLong();

        scoreActorHi.reset();
        // The AI side is built first so aiGameControl exists when the controls are linked below.
        setupGameControlAI(seed);


        HIPlayer mHiPlayer = new HIPlayer();
        GameStage mHiStage = new GameStage(Globals.CONTROL_HI, batch);
        RampStage mHiRampStage = new RampStage(Globals.CONTROL_HI, batch);
        GameplayMulti mHiGameplay = new GameplayMulti(seed);


        GameListener hiListener = new GameListener() {

            @Override
            public void gameOver(int score) {
                setPause();
                checkHighScore(scoreActorHi.getScore(), Globals.LIST_ID_MULTI);
                gameOverBoard.fadeIn();
            }
        };

        setHiGameControl(new GameControl(mHiPlayer, mHiStage, mHiRampStage, scoreActorHi, mHiGameplay, Globals.CONTROL_HI, hiListener));

        // Links go both ways: each control's own listener is the other control's outgoing one.
        hiGameControl.setMyControlListener(aiGameControl.getYourControlListener());
        aiGameControl.setMyControlListener(hiGameControl.getYourControlListener());

    }

    private void setupGameControlAINew() {
        Random r = new Random();
        long seed = r.nextLong();

        setupGameControlAI(seed);
        // Both links are redone because the new AI control replaces the one the human control was
        // linked to.
        aiGameControl.setMyControlListener(hiGameControl.getYourControlListener());
        hiGameControl.setMyControlListener(aiGameControl.getYourControlListener());

    }

    @Override
    public void hide() {
        super.hide();
        // Matches the banner shown in init.
        Qwarks.qwarksListener.hideBannerAd();
    }

    public void resetAI() {
        setupGameControlAINew();
    }


}
