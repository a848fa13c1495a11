/*
 * Puzzle game built from a Level. Its puyos fill the grid column by column, and its pair values
 * become a fixed queue that is never refilled.
 */
package com.galmemex.qwarks.model;

import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;

public class GameplayPuzzle extends RendererGame {

    public GameplayPuzzle(Level level) {
        LinkedList<Integer> rawPuyos = new LinkedList<>(level.getPuyos());

        for (int x = 0; x < Globals.GRID_SIZE_X; x++) {
            // getCuts gives each column's height, and values are taken in order from the bottom
            // up. For example, cuts starting 2, 0 put the first two values in column 0.
            for (int y = 0; y < level.getCuts().get(x); y++) {
                Puyo p = new Puyo(rawPuyos.poll());
                puyos.get(x).add(p);
            }
        }

        LinkedList<Integer> rawPairs = new LinkedList<>(level.getPairs());

        // Pair values are read two at a time, in queue order.
        while (!rawPairs.isEmpty()) {
            pairSequence.add(new Pair(new Puyo(rawPairs.poll()), new Puyo(rawPairs.poll())));
        }
    }

    @Override
    public boolean isGameOver() {
        // Running out of pairs ends the game even if the grid is not cleared.
        return super.isGameOver() || pairSequence.size() == 0;
    }

    /**
     * Solved once the grid is empty.
     */
    public boolean isLevelSolved() {
        return isEmpty();
    }

    @Override
    void addPair() {

    }


}
