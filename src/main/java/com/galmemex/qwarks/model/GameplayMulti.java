/*
 * Game whose pairs come from a Random seeded with randSeed, so two instances given the same seed
 * deal the same color sequence.
 */
package com.galmemex.qwarks.model;

import com.galmemex.qwarks.utility.Globals;

import java.util.Random;

public class GameplayMulti extends RendererGame {

    private Random random;

    public GameplayMulti(long randSeed) {
        random = new Random(randSeed);
        for (int i = 0; i < Globals.NUM_PAIRS; i++) {
            addPair();
        }
    }

    @Override
    void addPair() {
        // Colors run from 1 to NUM_COLORS; the +1 keeps 0 out of the range.
        pairSequence.add(new Pair(new Puyo(random.nextInt(Globals.NUM_COLORS)+1), new Puyo(random.nextInt(Globals.NUM_COLORS)+1)));
    }
}
