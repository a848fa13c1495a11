/*
 * Game with a queue of NUM_PAIRS default pairs, topped up by one new pair each time a pair drops.
 */
package com.galmemex.qwarks.model;

import com.galmemex.qwarks.utility.Globals;

public class GameplaySingle extends RendererGame {

    public GameplaySingle() {
        for (int i = 0; i < Globals.NUM_PAIRS; i++) {
            addPair();
        }
    }

    @Override
    void addPair() {
        pairSequence.add(new Pair());
    }

}
