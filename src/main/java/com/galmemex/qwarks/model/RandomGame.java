/*
 * Plays simulated games for a tree search on a private copy of the live game's board. Each step
 * takes a move state from a given path or draws one at random, drops the pair, clears the
 * resulting chains and adds a polynomial score. playRandomGame plays from the current position and
 * reports collisions or game over at checked steps. playRandomGameLevelBuilder records its random
 * moves in treePathRand and reports an emptied board. Both return an MCTS_STATE code.
 */
package com.galmemex.qwarks.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;
import java.util.Random;

public class RandomGame extends Grid {

    private Random rand;
    protected double score;

    protected Game game;
    private AICharacter aiCharacter;
    protected LinkedList<Integer> treePathRand;

    private Pair pair;
    private LinkedList<Pair> pairSequence;

    public RandomGame (Game game, AICharacter aiCharacter) {
        this.game = game;
        this.aiCharacter = aiCharacter;
        this.rand = new Random();
    }

    /**
     * Returns new Pair objects built from the game's current pair, followed by one for each queued
     * pair, so moving them during a playout leaves the game's own pair objects untouched.
     */
    protected LinkedList<Pair> generatePairSequence () {
        LinkedList<Pair> pairs = new LinkedList<Pair>();
        pairs.add(new Pair(game.pair));
        for (Pair pair : game.pairSequence) {
            pairs.add(new Pair(pair));
        }
        return pairs;
    }

    public int playRandomGame (LinkedList<Integer> treePath) {

        score = 0;
        puyos = copyPuyos(game.getPuyos());
        pairSequence = generatePairSequence();

        for (int i = 0; i < aiCharacter.getTreeDepth(); i++) {

            // The first eight steps take the copied pairs in queue order; later steps use a
            // default-constructed Pair.
            if (i >= 0 && i < 8) {
                this.pair = pairSequence.poll();
            }
            else if (i >= 8) {
                this.pair = new Pair();
            }

            int random;
            // Steps covered by the path reuse the given state; later steps draw a random state
            // that does not collide at the spawn point.
            if (i < treePath.size()) random = treePath.get(i);
            else random = getRandomPuyoState(Globals.INIT_X, Globals.INIT_Y);

            this.pair.setXpos((random+1)/4);
            this.pair.setDir((random+1)%4);

            // Only two steps are checked for collision: the first path step, against the live
            // pair's current position, and the eighth step of an eight-long path, against the
            // spawn point.
            if (i == 0 && treePath.size() > 0) {
                if (checkCollision((int)this.pair.getXpos(), this.pair.getDir(), (int)game.getPair().getXpos(), (int)game.getPair().getYpos())) {
                    return Globals.MCTS_STATE_COLLISION;
                }
            } else if (i == 7 && treePath.size() == 8) {
                if (checkCollision((int)this.pair.getXpos(), this.pair.getDir(), Globals.INIT_X, Globals.INIT_Y)) {
                    return Globals.MCTS_STATE_COLLISION;
                }
            }

            dropPair(this.pair);

            // Topping out counts as game over only on that eighth step; at any earlier step it
            // ends the playout with zero score and MCTS_STATE_FINE.
            if (isGameOverLevelBuilder()) {
                if (i == 7 && treePath.size() == 8) {
                    return Globals.MCTS_STATE_GAMEOVER;
                } else {
                    score = 0;
                    return Globals.MCTS_STATE_FINE;
                }
            }

            LinkedList<GridPoint2> chain = checkPairGroups(this.pair);

            // Eliminated puyos are summed over every link of the chain before scoring, so popping
            // 4 then 5 with exponent 2 scores 9^2=81, not 16+25.
            int eliminatedPuyos = 0;
            eliminatedPuyos += chain.size();
            while (!chain.isEmpty()) {
                deletePuyo(chain);
                chain = checkLevelCurveGroups(getBottomPos(chain));
                eliminatedPuyos += chain.size();
            }

            score += calculateScorePoly(eliminatedPuyos, aiCharacter.getExponent());
        }

        return Globals.MCTS_STATE_FINE;
    }

    public int playRandomGameLevelBuilder (LinkedList<Integer> treePath) {

        score = 0;
        treePathRand = new LinkedList<Integer>();
        puyos = copyPuyos(game.getPuyos());
        pairSequence = generatePairSequence();

        for (int i = 0; i < aiCharacter.getTreeDepth(); i++) {

            // Every step polls the copied queue; LinkedList.poll returns null once the current
            // pair and the queue are used up.
            this.pair = pairSequence.poll();

            int random;
            if (i < treePath.size()) random = treePath.get(i);
            else {
                // Random states here skip the collision check and are appended to treePathRand
                // after the given path's states.
                random = rand.nextInt(22);
                treePathRand.add(random);
            }

            this.pair.setXpos((random+1)/4);
            this.pair.setDir((random+1)%4);

            dropPair(this.pair);

            if (isGameOverLevelBuilder()) {
                // Game over on the last given path step reports MCTS_STATE_GAMEOVER; at any other
                // step the playout ends with zero score. With an empty path, index -1 never
                // matches.
                if (i == treePath.size()-1) {
                    return Globals.MCTS_STATE_GAMEOVER;
                }
                else {
                    score = 0;
                    return Globals.MCTS_STATE_FINE;
                }
            }

            if (isGameOverLevelBuilder())    return Globals.MCTS_STATE_GAMEOVER;

            LinkedList<GridPoint2> chain = checkPairGroups(this.pair);

            int eliminatedPuyos = 0;
            eliminatedPuyos += chain.size();
            while (!chain.isEmpty()) {
                deletePuyo(chain);
                chain = checkLevelCurveGroups(getBottomPos(chain));
                eliminatedPuyos += chain.size();
            }

            score += calculateScorePoly(eliminatedPuyos, aiCharacter.getExponent());

            // An emptied board ends the playout early with MCTS_STATE_LEVELFOUND and keeps the
            // score earned so far.
            if (isEmpty()) {
                return Globals.MCTS_STATE_LEVELFOUND;
            }
        }

        return Globals.MCTS_STATE_FINE;
    }

    public void printGame() {

        // Prints rows 14 down to 0 over columns 0 to 5. Settled puyos show their color, or X for
        // garbage. The current pair's puyo1 is drawn left, above, below or right of puyo0 for dir
        // 0 to 3. Empty cells show "-" up to row 12.
        for (int i = 14; i >= 0; i--) {

            String line = new String();

            for (int j = 0; j <= 5; j++) {
                if (i <= getPuyos().get(j).size()-1) {
                    if (getPuyos().get(j).get(i).getColor()==Globals.GARBAGE) line += "X";
                    else line += getPuyos().get(j).get(i).getColor();
                } else if (   pair != null && j == pair.getXpos() &&  i == pair.getYpos()) {
                    line += pair.getPuyo0().getColor();
                } else if (   pair != null && pair.getDir() == 0 &&  j == pair.getXpos()-1 &&  i == pair.getYpos()) {
                    line += pair.getPuyo1().getColor();
                } else if (   pair != null && pair.getDir() == 1 &&  j == pair.getXpos() &&  i == pair.getYpos()+1) {
                    line += pair.getPuyo1().getColor();
                } else if (   pair != null && pair.getDir() == 2 &&  j == pair.getXpos() &&  i == pair.getYpos()-1) {
                    line += pair.getPuyo1().getColor();
                } else if (   pair != null && pair.getDir() == 3 &&  j == pair.getXpos()+1 &&  i == pair.getYpos()) {
                    line += pair.getPuyo1().getColor();
                } else {
                    if (i <= 12) {
                        line += "-";
                    } else {
                        line += " ";
                    }
                }
            }
            Gdx.app.log("Game", line);
        }
    }

    private double calculateScorePoly(int eliminatedPuyos, double exponent) {
        return Math.pow(eliminatedPuyos, exponent);
    }

    /**
     * Draws states 0..21 until one passes checkCollision at (x, y), so it returns only a
     * non-colliding state.
     */
    public int getRandomPuyoState (int x, int y) {
        boolean collision = true;
        int nextStatePuyos = 0;
        while (collision) {
            nextStatePuyos = rand.nextInt(22);
            collision = checkCollision((nextStatePuyos+1)/4, (nextStatePuyos+1)%4, x, y);
        }
        return nextStatePuyos;
    }
}
