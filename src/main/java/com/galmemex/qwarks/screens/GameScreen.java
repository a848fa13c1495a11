/*
 * Hosts up to two GameControl games, one fed by human input and one by a second control, and draws
 * them each frame between a background stage and the foreground and UI stages. render advances
 * each control with act unless paused, then draws it; the human control's ramp is always drawn,
 * the other's only for puzzle-type controls. Swapping a control through its setter disposes the
 * old one, and installing the human control also routes input to the UI first, then to that
 * control. The pause button, retry board and game-over board share pauseState and isBoard, and an
 * open board makes the pause listener ignore changes.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FillViewport;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actor.InfoBoard;
import com.galmemex.qwarks.actor.ScoreActor;
import com.galmemex.qwarks.control.GameControl;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.tasks.UploadTask;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Async;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;
import com.galmemex.qwarks.utility.InfoBoardDelegate;

public class GameScreen extends UIScreen {
    /**
     * Drawn after both games and before the UI, using the same batch as the other stages.
     */
    protected Stage foreGroundStage;

    protected GameControl hiGameControl, aiGameControl;
    protected ScoreActor scoreActorHi, scoreActorAi;
    /**
     * Gates only the act calls in render; drawing goes on while paused, so a frozen game stays on
     * screen.
     */
    private boolean isPause;

    public GameScreen() {
        super();
        // FillViewport keeps the 2436 by 2436 world's aspect ratio and fills the window, cropping
        // whatever overflows.
        foreGroundStage = new Stage(new FillViewport(2436f, 2436f, new OrthographicCamera()), batch);
    }

    @Override
    public void init() {
        super.init();
        addBackgroundGreen();
        isPause = false;
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        // Each stage has its own viewport, so it is applied right before that stage draws;
        // otherwise the last applied viewport would be used.
        backgroundStage.getViewport().apply();
        backgroundStage.draw();

        if (hiGameControl != null) {
            if (!isPause) hiGameControl.act(delta);
            hiGameControl.drawGame();
            hiGameControl.drawRamp();
        }

        if (aiGameControl != null) {
            if (!isPause) aiGameControl.act(delta);
            aiGameControl.drawGame();
            // The second game draws its ramp only when its control is of puzzle type.
            if (aiGameControl.getGameControlType() == Globals.CONTROL_PUZZLE) aiGameControl.drawRamp();
        }

        foreGroundStage.getViewport().apply();
        foreGroundStage.act(delta);
        foreGroundStage.draw();

        uiStage.getViewport().apply();
        uiStage.act(delta);
        uiStage.draw();
    }

    protected void setHiGameControl(GameControl newHiGameControl) {
        // The new control is stored before the old one is disposed; the argument must not be null,
        // since its input processor is read below.
        GameControl oldHiGameControl = hiGameControl;
        hiGameControl = newHiGameControl;
        if (oldHiGameControl != null) {
            oldHiGameControl.dispose();
        }
        //setup input
        InputMultiplexer multiplexer = new InputMultiplexer(getInputProcessor(), hiGameControl.getInputProcessor());
        // The multiplexer asks the screen's UI processor first, so buttons get events before the
        // game control does.
        Gdx.input.setInputProcessor(multiplexer);
    }

    /**
     * Unlike the human setter, this leaves input unchanged, so this control receives no touch
     * input.
     */
    protected void setAiGameControl(GameControl newAiGameControl) {
        GameControl oldAiGameControl = aiGameControl;
        aiGameControl = newAiGameControl;
        if (oldAiGameControl != null) {
            oldAiGameControl.dispose();
        }
    }

    public void addScoreActorHi(float x, float y, Label.LabelStyle labelStyle) {
        scoreActorHi = addScoreActor(x, y, labelStyle);
    }

    public void addScoreActorAi(float x, float y, Label.LabelStyle labelStyle) {
        scoreActorAi = addScoreActor(x, y, labelStyle);
    }

    /**
     * The actor is centred on (x, y) and added to the UI stage, so it draws above both games.
     */
    private ScoreActor addScoreActor(float x, float y, Label.LabelStyle labelStyle) {
        ScoreActor scoreActor = new ScoreActor(labelStyle);
        scoreActor.setPosition(x, y, Align.center);
        uiStage.addActor(scoreActor);
        return scoreActor;
    }

    public void addGameOver() {
        // gameOverBoard must be created here before checkHighScore runs, as that method changes
        // its text.
        gameOverBoard = getInfoBoard("GAME OVER \n Do you want to retry?", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                // Okay restarts without a retry event and clears the board flag. Cancel leaves for the
                // home screen.
                setRetry(false);
                isBoard = false;
            }

            @Override
            public void onCancel() {
                Qwarks.screenDelegate.gotoScreen(new HomeScreen(), false);
            }
        });
    }


    protected void setPause() {
        super.setPause();
        isPause = true;
        // Requires a human control to be set, since it is paused directly.
        hiGameControl.setIsPause(true);
    }

    protected void setPlay() {
        super.setPause();
        isPause = false;
        hiGameControl.setIsPause(false);
    }

    public Button addPauseButton() {
        pause = new Button(Assets.getSkin(), "pause");
        // Programmatic change events are on so that pause(), which calls toggle(), runs this same
        // listener.
        pause.setProgrammaticChangeEvents(true);
        pause.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // pauseState flips sign on each change: -1 becomes 1, which restores the pause
                // icon and resumes play, while 1 becomes -1, which shows the play icon and pauses.
                // While a board is open the listener changes neither icon nor play.
                pauseState *= -1;
                if (!isBoard && pauseState == 1) {
                    pause.setStyle(Assets.getSkin().get("pause", Button.ButtonStyle.class));
                    setPlay();
                } else if (!isBoard) {
                    Debugger.log("setSkin play");
                    pause.setStyle(Assets.getSkin().get("play", Button.ButtonStyle.class));
                    setPause();
                }
            }
        });
        uiStage.addActor(pause);
        // Placed one button height below the exit button, so an exit button must have been added
        // first.
        pause.setPosition(exitButton.getX(), exitButton.getY() - exitButton.getHeight());
        return pause;
    }


    public void addRetryButton() {
        final InfoBoard retryBoard = getInfoBoard("Do you want to retry?", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                setRetry(true);
            }

            @Override
            public void onCancel() {
                resetPauseButton();
            }
        });
        // Centred at (562.5, 1218), the middle of the 1125 by 2436 UI area.
        retryBoard.setPosition(562.5f, 1218f, Align.center);

        uiStage.addActor(retryBoard);

        Button retryButton = new Button(Assets.getSkin(), "retry");
        retryButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!isBoard) {
                    // Flipping pauseState keeps it in step with the pause that follows, and
                    // setting isBoard makes the pause listener ignore changes while the board is
                    // open.
                    pauseState *= -1;
                    isBoard = true;
                    setPause();
                    retryBoard.fadeIn();
                }
            }
        });
        // Two button heights below the exit button, just under the pause button.
        retryButton.setPosition(exitButton.getX(), exitButton.getY() - exitButton.getHeight() * 2);
        uiStage.addActor(retryButton);
    }

    public void checkHighScore(int score, long mode) {
        Debugger.log("check new highscore " + score + ", id = " + mode);
        // A true result from writeScore is treated as a new high score: the board text changes and
        // an UploadTask is submitted to Async.executor.
        if (Factory.user.writeScore(mode, score)) {
            gameOverBoard.setText("\nCongratulation\n new highscore!!!\nDo you want to retry?");
            Async.executor.submit(new UploadTask());
        }
    }


    /**
     * These layer methods have empty bodies here, so calling them has no effect unless a subclass
     * overrides them.
     */
    public void addForeGround(String path){

    }

    public void addLayerSingle0(){

    }

    public void addLayerMulti0(){

    }

    public void addLeafs(){

    }

    public void addLayerSingle1(){

    }

    public void addLayerMulti1(){

    }

    @Override
    public void pause() {
        // The system pause acts only while play is running (pauseState 1): toggling fires the
        // pause listener, which flips pauseState to -1, shows the play icon and pauses the game.
        if (pauseState == 1) {
            pause.toggle();
        }
    }

    public void dispose() {
        // Parent resources go first, then each game control that is set, then the foreground stage
        // this class created.
        super.dispose();
        if (hiGameControl != null) {
            hiGameControl.dispose();
        }
        if (aiGameControl != null) {
            aiGameControl.dispose();
        }
        foreGroundStage.dispose();
    }
}
