package com.galmemex.qwarks.model;

public class GameplaySingle extends RendererGame {

    /**
     * Eight pairs are queued up front; each drop adds one more.
     */
    public GameplaySingle() {
        for (int i = 0; i < 8; i++) {
            addPair();
        }
    }

    @Override
    void addPair() {
        pairSequence.add(new Pair());
    }

}
