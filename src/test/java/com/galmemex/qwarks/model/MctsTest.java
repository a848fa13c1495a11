package com.galmemex.qwarks.model;

import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.utility.Globals;

import org.junit.Test;

import static org.junit.Assert.*;

public class MctsTest {

    @Test
    public void theSearchChoosesOnlyStatesThePairCanReachPastAFullColumn() throws Exception {
        Headless.start();
        for (long seed = 0; seed < 5; seed++) {
            GameplayMulti game = new GameplayMulti(seed);
            game.initPair();
            Grid.listFromString(game.getPuyos().get(2), "1234512345123");
            MCTS mcts = new MCTS(game, Globals.DEFAULT_AI);
            mcts.initTree();
            for (int i = 0; i < 300; i++) mcts.addTreeNode();

            int state = mcts.getBestState(seed) + 1;
            assertFalse("state " + state, game.checkCollision(state / 4, state % 4, 3, 13));
        }
    }
}
