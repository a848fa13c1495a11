/*
 * Checks the tree search the AI plays with: after expansions on a grid with a full column 2, the
 * chosen move must not collide, and zooming in keeps the chosen subtree. A move index i stands for
 * state i + 1, that is column (i + 1) / 4 and direction (i + 1) % 4, so the 22 indices cover each
 * position except column 0 with direction 0 and column 5 with direction 3.
 */
package com.galmemex.qwarks.model;

import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.utility.Globals;

import com.badlogic.gdx.math.GridPoint2;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Random;

import static org.junit.Assert.*;

public class MctsTest {

    @Test
    public void theSearchChoosesOnlyStatesThePairCanReachPastAFullColumn() throws Exception {
        Headless.start();
        for (long seed = 0; seed < 5; seed++) {
            GameplayMulti game = new GameplayMulti(seed);
            game.initPair();
            // Thirteen puyos make column 2 the full column the pair must not cross.
            Grid.listFromString(game.getPuyos().get(2), "1234512345123");
            MCTS mcts = new MCTS(game, Globals.DEFAULT_AI);
            mcts.initTree();
            for (int i = 0; i < 300; i++) mcts.addTreeNode();

            // For example, best index 10 gives state 11, column 2 with direction 3.
            int state = mcts.getBestState(seed) + 1;
            assertFalse("state " + state, game.checkCollision(state / 4, state % 4, 3, 13));
        }
    }

    @Test
    public void theTreeMovesIntoTheChosenSubtreeAndNoCollidingChildIsChosen() throws Exception {
        Headless.start();
        GameplayMulti game = new GameplayMulti(1);
        game.initPair();
        MCTS mcts = new MCTS(game, Globals.DEFAULT_AI);
        mcts.initTree();
        for (int i = 0; i < 100; i++) mcts.addTreeNode();
        Field tree = MCTS.class.getDeclaredField("tree");
        tree.setAccessible(true);
        // Child 5 of the root is taken before zooming; afterwards the tree field must hold that
        // same node.
        Node chosen = ((Node) tree.get(mcts)).getChildNode().get(5);
        mcts.zoomInNode(5);
        assertSame(chosen, tree.get(mcts));

        // A full column 2 blocks children 0 to 11; the seeded start child is one of them and has the most visits.
        Grid.listFromString(game.getPuyos().get(2), "12345123451234");
        // The loop finds the first seed whose first draw in 0 to 21 is at most 11, so the seeded
        // child is a blocked one.
        long seed = 0;
        while (new Random(seed).nextInt(22) > 11) seed++;
        Node root = new Node();
        root.expandNode(new LinkedList<Integer>());
        // A new Random with the same seed yields the same index each time, so that child gets
        // three visits and child 20 one.
        for (int i = 0; i < 3; i++) root.propagateTree(new LinkedList<>(Arrays.asList(new Random(seed).nextInt(22))), 1);
        root.propagateTree(new LinkedList<>(Arrays.asList(20)), 1);
        // Child 20 is state 21, column 5 with direction 1, right of the full column; it wins
        // although it has fewer visits.
        assertEquals(20, root.getBestPossibleChildIndex(game, new GridPoint2(3, 13), seed));
    }
}
