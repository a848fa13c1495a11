/*
 * Plays one board automatically from a Monte Carlo tree search grown on a background
 * PauseableThread. setGame builds the search and starts the thread. initPair asks the worker to
 * rebuild the tree with a new seed and resumes it, and the worker adds nodes until the character's
 * node budget is reached. Meanwhile act, on the render thread, reads the best placement once per
 * reaction interval and turns it into one swipe or tap through the PlayerListener.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.utils.PauseableThread;
import com.galmemex.qwarks.model.AICharacter;
import com.galmemex.qwarks.model.Game;
import com.galmemex.qwarks.model.MCTS;

import java.util.Random;

public class AIPlayer extends Player {

    private AICharacter aiCharacter;
    private MCTS mcts;
    private Random rand;
    private long seed;
    /**
     * Accumulates frame time even while inactive, so the first move after activation can come on
     * the next frame if the reaction time has already passed.
     */
    private float timer;
    private PauseableThread thread;
    private MCTSTask mctsTask;
    private PlayerListener playerListener;
    private boolean isActive;


    public AIPlayer(AICharacter aiCharacter) {
        this.isActive = false;
        this.aiCharacter = aiCharacter;
        rand = new Random();
        isActive = false;

    }

    @Override
    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }


    @Override
    public void act(float delta) {


        timer += delta;
        if (isActive) {
            if (timer >= aiCharacter.getReactionTime()) {
                //set new target, encoded as x * 4 + direction
                int target = mcts.getBestState(seed) + 1;
                // Example: a best state of 10 gives target 11, so column 2 and direction 3.
                int targetX = target / 4;
                int targetDir = target % 4;

                if (game.getPair().getXpos() == targetX && game.getPair().getDir() == targetDir) {
                    //drop
                    playerListener.swipeDown();
                } else {
                    if (game.getPair().getXpos() < targetX) {
                        // Further than one column left of the target the pair always steps right.
                        // One column short, some pairs of current and target direction rotate
                        // first; for example, at column 1 with target column 2, direction 3
                        // heading for direction 0 taps rather than swipes.
                        if (((game.getPair().getDir() != 3 || targetDir == 3) &&
                                ((game.getPair().getDir() != 0 && game.getPair().getDir() != 1) || (targetDir != 2 && targetDir != 3)) &&
                                (game.getPair().getDir() != 1 || targetDir != 0)) ||
                                game.getPair().getXpos() != targetX - 1) {
                            //move right
                            playerListener.swipeRight();
                        } else {
                            //rotate
                            if (game.getPair().getDir() != targetDir) {
                                playerListener.tap();
                            }
                        }
                    } else if (game.getPair().getXpos() > targetX) {
                        // Mirror of the rightward case, checked one column right of the target
                        // with mirrored direction conditions.
                        if (((game.getPair().getDir() != 0 || targetDir == 0) &&
                                ((game.getPair().getDir() != 2 && game.getPair().getDir() != 3) || (targetDir != 0 && targetDir != 1)) &&
                                (game.getPair().getDir() != 2 || targetDir != 3)) ||
                                game.getPair().getXpos() != targetX + 1) {
                            //move left
                            playerListener.swipeLeft();
                        } else {
                            //rotate
                            if (game.getPair().getDir() != targetDir) {
                                playerListener.tap();
                            }
                        }
                    } else {
                        //rotate
                        if (game.getPair().getDir() != targetDir) {
                            playerListener.tap();
                        }
                    }
                }

                // Reset only after a gesture was issued, so at most one gesture is sent per
                // reaction interval.
                timer = 0;
            }
        }
    }

    @Override
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return null;
    }

    @Override
    public void initPair() {
        // Each new pair gets a new seed for getBestState and a tree rebuild, and resuming wakes
        // the worker if it paused at its node budget.
        seed = rand.nextLong();
        mctsTask.initTree();
        thread.onResume();
    }

    @Override
    public void setGame(Game game) {
        // Must run before initPair, which uses the task and thread created here.
        super.setGame(game);
        mcts = new MCTS(game, aiCharacter);
        mctsTask = new MCTSTask();
        mctsTask.initTree();
        thread = new PauseableThread(mctsTask);
        thread.start();
    }

    @Override
    public void dispose() {
        thread.stopThread();
    }

    /**
     * Run repeatedly by the PauseableThread, doing one step per call so the thread can pause
     * between calls.
     */
    private class MCTSTask implements Runnable {

        public int counter = 0;
        /**
         * Volatile because initTree is called on the render thread while run reads it on the
         * worker.
         */
        private volatile boolean init = false;

        @Override
        public void run() {
            if (init) {
                // Cleared before the rebuild, so a request made during it is kept for the next run.
                init = false;
                mcts.initTree();
                counter = 0;
            } else {
                // Adds one node per call until counter reaches the node budget, then pauses until
                // the next initPair resumes it; a budget of 0 pauses at once.
                if (counter != aiCharacter.getNumNodes()) {
                    mcts.addTreeNode();
                    counter++;
                } else {
                    thread.onPause();
                }
            }
        }

        public void initTree() {
            init = true;
        }


    }

}
