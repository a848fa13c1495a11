/*
 * Runs one board by tying together the game model, the animated game and ramp stages, the score
 * actor and a Player. Player gestures queue shifts or start a rotation or drop in both model and
 * stage. Stage completion callbacks then advance a fixed cycle: fall, drop, pop, garbage, ramp
 * loading, and finally a new falling pair with the player reactivated. Busy flags are set when an
 * animation starts and cleared by its done callback, so moves don't overlap. Garbage and bonuses
 * go out through myControlListener, and incoming garbage arrives through yourControlListener.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.GridPoint2;
import com.galmemex.qwarks.actor.ScoreActor;
import com.galmemex.qwarks.model.GameplayPuzzle;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.model.RendererGame;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;
import java.util.Random;

public class GameControl {

    private RendererGame game;
    private Player player;
    private GameStage gameStage;
    private RampStage rampStage;
    private ScoreActor scoreActor;
    private boolean isGameover;
    private boolean isPause;
    private boolean isRotating;
    private boolean isShiftingLeft;
    private boolean isDropping;
    private boolean isShiftingRight;
    private int gameControlType;

    private ControlListener myControlListener;
    private ControlListener yourControlListener;
    private GameListener gameListener;

    /**
     * Pending shift steps. Each swipe adds one to its side and zeroes the other, so at most one
     * queue is nonzero and act starts at most one shift per frame.
     */
    private int shiftLeftQueue;
    private int shiftRightQueue;
    /**
     * Garbage received from the other side, held until the next popPuyosDone drops it and clears
     * the list.
     */
    private LinkedList<Integer> garbage;

    public GameControl(Player player, GameStage gameStage, RampStage rampStage, ScoreActor scoreActor,
                       RendererGame game, int gameControlType, GameListener gameListener) {
        this.game = game;
        this.player = player;
        this.gameStage = gameStage;
        this.rampStage = rampStage;
        this.scoreActor = scoreActor;
        this.gameControlType = gameControlType;
        this.gameListener = gameListener;
        garbage = new LinkedList<>();
        isGameover = false;
        isPause = false;
        isRotating = false;
        isShiftingLeft = false;
        isShiftingRight = false;
        isDropping = false;
        shiftLeftQueue = 0;
        shiftRightQueue = 0;

        //get your listener
        yourControlListener = new ControlListener() {
            @Override
            public void sendGarbage(LinkedList<Integer> newGarbage) {
                garbage.addAll(newGarbage);
            }

            @Override
            public void sendBonus(int bonus) {
                scoreActor.addBonusAction(bonus);
            }
        };

        /*
         * player listeners
         */
        player.setPlayerListener(new PlayerListener() {
            @Override
            public void swipeLeft() {
                shiftLeftQueue++;
                shiftRightQueue = 0;
            }

            @Override
            public void swipeRight() {
                shiftRightQueue++;
                shiftLeftQueue = 0;
            }

            @Override
            public void swipeDown() {
                // A drop cancels queued shifts even when the drop itself is refused.
                shiftRightQueue = 0;
                shiftLeftQueue = 0;
                if (!(isGameover || isPause || isDropping)) {
                    isDropping = true;
                    game.dropPair();
                    gameStage.dropPair(game.getPair());
                    // The player stays inactive until loadingAnimationDone, so no moves arrive
                    // while the pair settles, pops and garbage falls.
                    player.setIsActive(false);
                }
            }

            @Override
            public void tap() {
                shiftRightQueue = 0;
                shiftLeftQueue = 0;
                if (!(isGameover || isPause || isRotating || isDropping)) {
                    if (game.isRotationPossible()) {
                        isRotating = true;
                        game.rotate();
                        gameStage.rotate();
                    } else {
                        // When rotation is blocked, -1 means no push back; any other value is
                        // passed to both the stage and the model.
                        int puyoPushedBack = game.getPushBackState();
                        if (puyoPushedBack != -1) {
                            Debugger.log("push back state = " + game.getPushBackState());
                            gameStage.pushBack(puyoPushedBack);
                            game.pushBack(puyoPushedBack);
                        }
                    }
                }
            }

        });

        /*
         * actor listeners
         */
        gameStage.addActionListener(new GameActorListenerAdapter() {
            @Override
            public void shiftLeftDone() {
                // Each done callback clears the busy flag set by its move, letting the next queued
                // step start.
                isShiftingLeft = false;
            }

            @Override
            public void shiftRightDone() {
                isShiftingRight = false;
            }

            @Override
            public void rotateDone() {
                isRotating = false;
            }

            @Override
            public void fallOneStepDone() {
                // Falls one row while possible; once the pair rests, takes the same drop path as
                // swipeDown.
                if (game.isFallOneStepPossible()) {
                    game.fallOneStep();
                } else {
                    isDropping = true;
                    game.dropPair();
                    gameStage.dropPair(game.getPair());
                    player.setIsActive(false);
                }
            }

            @Override
            public void dropPairDone() {
                LinkedList<LinkedList<GridPoint2>> puyoPopList = game.popPuyos();
                gameStage.popPuyos(puyoPopList);
            }

            @Override
            public void popPuyosDone() {
                game.printGame();
                if (!game.isGameOver()) {

                    // The list is cleared only after both model and stage were given it. Garbage
                    // arriving later waits for the next pair.
                    game.dropGarbage(garbage);
                    gameStage.dropGarbage(garbage);
                    garbage.clear();
                    // The model gets its next pair first, then the player is told, which for an AI
                    // player restarts its search.
                    game.initPair();
                    player.initPair();


                } else {
                    isGameover = true;
                    player.setIsActive(false);
                    checkGameOverSituation();
                }
            }

            @Override
            public void puyoPopped(int num) {
                scoreActor.animatePuyoScore(num);
                if (player instanceof AIPlayer) {

                }
            }

            @Override
            public void chainPopped(int num) {
                scoreActor.animateChainScore(num);
            }

            @Override
            public void dropGarbageDone() {
                // Puzzle games reload the ramp without colors. Other games feed the ramp the last
                // pair of the sequence, or end the game if the model now reports game over.
                if (game instanceof GameplayPuzzle) {
                    rampStage.loadAnimation();
                } else {
                    if (!game.isGameOver()) {
                        rampStage.loadAnimation(game.getPairSequence().getLast().getPuyo0().getColor(),
                                game.getPairSequence().getLast().getPuyo1().getColor());
                    } else {
                        isGameover = true;
                        player.setIsActive(false);
                        checkGameOverSituation();
                        Debugger.log("control game over");

                    }
                }
            }
        });

        /*
         * ramp listener
         */
        this.rampStage.setGameActorListenerAdapter(new GameActorListenerAdapter() {
            @Override
            public void loadingAnimationDone() {
                // Start of each new pair: clears every busy flag and queue left from the previous
                // pair, places the pair on the stage, starts its fall and reactivates the player.
                isRotating = false;
                isShiftingLeft = false;
                isShiftingRight = false;
                isDropping = false;
                shiftLeftQueue = 0;
                shiftRightQueue = 0;
                gameStage.initPair(game.getPair().getPuyo0().getColor(), game.getPair().getPuyo1().getColor());
                gameStage.fallPair();
                player.setIsActive(true);
            }

        });

        /*
         * score actor
         */
        this.scoreActor.setGameActorListenerAdapter(new GameActorListenerAdapter() {
            @Override
            public void scoreDone(int score) {
                Debugger.log("send garbage score = " + score);
                if (myControlListener != null) {
                    Random random = new Random();
                    LinkedList<Integer> newGarbage = new LinkedList<>();
                    // One garbage entry per 4 points, each a random column in [0, GRID_SIZE_X).
                    // For example, a score of 10 sends 2 entries, and a score below 4 sends an
                    // empty list.
                    for (int i = 0; i < (score / 4); i++) {
                        newGarbage.add(random.nextInt(Globals.GRID_SIZE_X));
                    }
                    myControlListener.sendGarbage(newGarbage);
                }
            }
        });

        //init all
        for (Pair pair : game.getPairSequence()) {
            this.rampStage.initPairs(pair.getPuyo0().getColor(), pair.getPuyo1().getColor());
        }

        this.rampStage.loadAnimation();
        this.game.initPair();
        gameStage.initPuyos(this.game.getPuyos());
        gameStage.initPair(this.game.getPair().getPuyo0().getColor(), this.game.getPair().getPuyo1().getColor());
        player.setGame(game);
        player.initPair();
    }

    private void shiftLeft() {
        if (!(isGameover || isPause || isShiftingLeft || isDropping)) {
            // A shift refused as impossible leaves its queue unchanged, so it is retried every
            // frame until a tap, drop, opposite swipe or the next pair clears it.
            if (game.isShiftLeftPossible()) {
                isShiftingLeft = true;
                game.shiftLeft();
                gameStage.shiftLeft();
                shiftLeftQueue--;
            }
        }
    }

    private void shiftRight() {
        if (!(isGameover || isPause || isShiftingRight || isDropping)) {
            if (game.isShiftRightPossible()) {
                isShiftingRight = true;
                game.shiftRight();
                gameStage.shiftRight();
                shiftRightQueue--;
            }
        }
    }

    public void act(float delta) {
        player.act(delta);
        gameStage.act(delta);
        rampStage.act(delta);
        if (shiftRightQueue != 0) {
            shiftRight();
        }
        if (shiftLeftQueue != 0) {
            shiftLeft();
        }
    }

    public void drawGame() {
        gameStage.getViewport().apply();
        gameStage.draw();
    }

    public void drawRamp() {
        // The ramp is not drawn for an AI-controlled board.
        if (gameControlType != Globals.CONTROL_AI) {
            rampStage.getViewport().apply();
            rampStage.draw();
        }
    }

    /**
     * Pause blocks only new gestures and shifts; act still advances the player and both stages.
     */
    public void setIsPause(boolean isPause) {
        this.isPause = isPause;
    }

    public InputProcessor getInputProcessor() {
        return player.getInputProcessor();
    }

    /**
     * Receiver of this board's outgoing garbage and bonus; until it is set, scoreDone sends
     * nothing.
     */
    public void setMyControlListener(ControlListener myControlListener) {
        this.myControlListener = myControlListener;

    }

    public ControlListener getYourControlListener() {
        return yourControlListener;
    }

    public void dispose() {
        Debugger.log("dispose control");
        // For an AI player this stops its search thread.
        player.dispose();
        gameStage.dispose();
        rampStage.dispose();
    }

    public int getGameControlType() {
        return gameControlType;
    }

    private void checkGameOverSituation() {
        // Puzzles end won or lost depending on whether the level is solved. In other modes a loss
        // is always reported, and an AI-controlled board first sends Globals.BONUS to the other
        // side.
        if (game instanceof GameplayPuzzle) {
            if (((GameplayPuzzle) game).isLevelSolved()) {
                gameListener.gameOver(Globals.GAMEOVER_WON);
            } else {
                gameListener.gameOver(Globals.GAMEOVER_LOST);
            }
        } else {
            if (gameControlType == Globals.CONTROL_AI) {
                myControlListener.sendBonus(Globals.BONUS);
                gameListener.gameOver(Globals.GAMEOVER_LOST);
            } else {
                gameListener.gameOver(Globals.GAMEOVER_LOST);
            }
        }
    }

    public ScoreActor getScoreActor() {
        return scoreActor;
    }

}
