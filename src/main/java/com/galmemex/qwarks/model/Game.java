/*
 * Game state on top of Grid: the active falling pair and a queue of upcoming pairs. initPair takes
 * the next pair from the queue and places it at the start position. dropPair hands the current
 * pair to Grid and then calls addPair so a subclass can refill the queue. popPuyos then clears
 * matching groups chain step by chain step, and printGame logs the board as text.
 */
package com.galmemex.qwarks.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;

public abstract class Game extends Grid {
    protected Pair pair;
    protected LinkedList<Pair> pairSequence = new LinkedList<>();

    public void dropPair() {
        super.dropPair(pair);
        addPair();
    }

    /**
     * Subclasses decide how the queue is refilled, and an implementation may add nothing.
     */
    abstract void addPair();

    /**
     * poll returns null on an empty queue, so the queue must hold a pair first or setDir throws.
     */
    public void initPair() {
        pair = pairSequence.poll();
        pair.setDir(Globals.INIT_DIR);
        pair.setXpos(Globals.INIT_X);
        pair.setYpos(Globals.INIT_Y);
    }

    /**
     * Each loop pass is one chain step. The first group comes from checkPairGroups on the current
     * pair, and later groups from checkLevelCurveGroups at the bottom positions of what was just
     * deleted. The result holds a copy of each step's points, so a three-step chain gives three
     * lists.
     */
    public LinkedList<LinkedList<GridPoint2>> popPuyos() {
        LinkedList<LinkedList<GridPoint2>> deletedPuyos = new LinkedList<>();
        LinkedList<GridPoint2> puyosToDelete;
        puyosToDelete = checkPairGroups(pair);
        while (!puyosToDelete.isEmpty()) {
            deletedPuyos.add(new LinkedList<>(puyosToDelete));
            deletePuyo(puyosToDelete);
            puyosToDelete = checkLevelCurveGroups(getBottomPos(puyosToDelete));
        }
        return deletedPuyos;
    }

    public Pair getPair() {
        return pair;
    }

    public void setPair(Pair pair) {
        this.pair = pair;
    }

    public LinkedList<Pair> getPairSequence() {
        return pairSequence;
    }

    /**
     * Prints rows 14 down to 0 over columns 0 to 5. A settled puyo wins over the pair, garbage
     * shows as X, and an empty cell shows - up to row 12 and a blank above. Puyo1 sits next to
     * puyo0 according to dir: 0 left, 1 above, 2 below, 3 right.
     */
    public void printGame() {
        for (int y = 14; y >= 0; y--) {
            String line = new String();
            for (int x = 0; x <= 5; x++) {
                if (y <= getPuyos().get(x).size() - 1) {
                    if (getPuyos().get(x).get(y).getColor() == Globals.GARBAGE)
                        line = line + "X";
                    else
                        line = line + getPuyos().get(x).get(y).getColor();
                } else if (pair != null && x == pair.getXpos() && y == pair.getYpos()) {
                    line = line + pair.getPuyo0().getColor();
                } else if (pair != null && pair.getDir() == 0 && x == pair.getXpos() - 1 && y == pair.getYpos()) {
                    line = line + pair.getPuyo1().getColor();
                } else if (pair != null && pair.getDir() == 1 && x == pair.getXpos() && y == pair.getYpos() + 1) {
                    line = line + pair.getPuyo1().getColor();
                } else if (pair != null && pair.getDir() == 2 && x == pair.getXpos() && y == pair.getYpos() - 1) {
                    line = line + pair.getPuyo1().getColor();
                } else if (pair != null && pair.getDir() == 3 && x == pair.getXpos() + 1 && y == pair.getYpos()) {
                    line = line + pair.getPuyo1().getColor();
                } else if (y <= 12) {
                    line = line + "-";
                } else
                    line = line + " ";
            }
            Gdx.app.log("Game", line);
        }
    }
}
