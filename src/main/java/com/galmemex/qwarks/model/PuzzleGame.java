/*
 * Turns a played game into puzzle levels. Pairs get random colors 1..numColors, and each move is
 * cached as a board snapshot, a pair copy and its move state. Once levelSize moves are cached,
 * setupLevelPack builds a LevelPack in which each level starts from one cached board and lists the
 * remaining cached moves as its solution.
 */
package com.galmemex.qwarks.model;

import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.utility.Globals;
import com.google.api.client.json.jackson2.JacksonFactory;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Random;

public class PuzzleGame extends Game {

    private int numColors;
    private int levelSize;

    /**
     * These three lists are kept in lockstep by updateCache, so index i in each refers to the same
     * recorded move, oldest first.
     */
    private LinkedList<ArrayList<LinkedList<Puyo>>> puyosCache;
    private LinkedList<Pair> pairCache;
    private LinkedList<Integer> stateCache;

    public PuzzleGame (int numColors, int levelSize) {

        this.numColors = numColors;

        pairSequence = new LinkedList<Pair>();
        for (int i = 0; i < Globals.PUZZLE_AI.getTreeDepth(); i++) {
            addPair();
        }

        this.levelSize = levelSize;
        puyosCache = new LinkedList<ArrayList<LinkedList<Puyo>>>();
        pairCache = new LinkedList<Pair>();
        stateCache = new LinkedList<Integer>();
    }

    /**
     * Decodes a state as xpos=(state+1)/4 and dir=(state+1)%4; for example, state 5 gives column 1
     * and direction 2.
     */
    public void setPairState (int state) {
        pair.setXpos((state+1)/4);
        pair.setDir((state+1)%4);
    }

    @Override
    void addPair() {
        Random rand = new Random();
        pairSequence.add(new Pair(new Puyo(rand.nextInt(numColors)+1), new Puyo(rand.nextInt(numColors)+1)));
    }

    public void updateCache (int state) {
        puyosCache.add(copyPuyos(getPuyos()));
        pairCache.add(new Pair(pair));
        stateCache.add(state);
        // Sliding window: when a push makes levelSize+1 entries, the oldest entry is dropped from
        // all three lists, so at most levelSize moves are kept.
        if (puyosCache.size() == levelSize+1) {
            puyosCache.pop();
            pairCache.pop();
            stateCache.pop();
        }
    }

    public boolean isCacheFull () {
        return pairCache.size() == levelSize;
    }

    public int getCacheSize () {
        return pairCache.size();
    }

    public LevelPack setupLevelPack () {

        LinkedList<Level> levels = new LinkedList<Level>();

        // Needs a full cache, because get(j) runs up to levelSize-1. Walks from newest to oldest,
        // so with levelSize 3 the levels hold 1, 2 and 3 pairs in that order.
        for (int j = levelSize-1; j >=0; j--) {

            Level level = new Level();

            LinkedList<Integer> puyos = new LinkedList<Integer>();
            LinkedList<Integer> cuts = new LinkedList<Integer>();
            for (int i = 0; i < Globals.GRID_SIZE_X; i++) {
                for (int k = 0; k < puyosCache.get(j).get(i).size(); k++) {
                    puyos.add(puyosCache.get(j).get(i).get(k).getColor());
                }
                // cuts records each column's height so the flat puyos list, which is filled column
                // by column, can be split back into columns.
                cuts.add(puyosCache.get(j).get(i).size());
            }
            level.setPuyos(puyos);
            level.setCuts(cuts);

            LinkedList<Integer> pairs = new LinkedList<Integer>();
            LinkedList<Integer> solution = new LinkedList<Integer>();
            for (int i = j; i < levelSize; i++) {
                pairs.add(pairCache.get(i).getPuyo0().getColor());
                pairs.add(pairCache.get(i).getPuyo1().getColor());
                solution.add(stateCache.get(i));
            }
            level.setPairs(pairs);
            level.setSolution(solution);

            levels.add(level);
        }

        LevelPack levelPack = new LevelPack();
        levelPack.setLevels(levels);
        levelPack.setFactory(new JacksonFactory());

        return levelPack;
    }
}
