package com.galmemex.qwarks.model;

import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;

public class MCTS extends RandomGame {
    private Node tree;
    private LinkedList<Integer> treePath;

    private Integer bestState = null;
    private AICharacter aiCharacter;


    public MCTS(Game game, AICharacter aiCharacter) {
        super(game, aiCharacter);
        this.aiCharacter = aiCharacter;
    }

    /**
     * One search iteration: select a leaf, expand it, then play out. Result 2 adds the playout
     * score along the path. Results 0 and 3 mark the leaf dead. Any other result leaves only the
     * expansion.
     */
    public void addTreeNode() {
        treePath = tree.selectNode(this.aiCharacter.getExploration());
        tree.expandNode(treePath);

        int gameResult = this.playRandomGame(treePath);

        if (gameResult == Globals.MCTS_STATE_FINE) {
            tree.propagateTree(treePath, this.score);
        } else if ((gameResult == Globals.MCTS_STATE_GAMEOVER) || (gameResult == Globals.MCTS_STATE_COLLISION)) {
            tree.killChild(treePath);
        }
    }

    /**
     * Build the node and return the path to a node that can create a new check point.
     * @return full path to the node, or null if none was found
     */
    public LinkedList<Integer> addTreeNodeLevelBuilder() {
        // Phase 1
        treePath = tree.selectNode(this.aiCharacter.getExploration());
        // Phase 2
        tree.expandNode(treePath);

        // Phase 3
        //result: 2 => propagate score, 0 => kill node, 1 => return full path
        int result = this.playRandomGameLevelBuilder(treePath);

        // Phase 4 Backpropagation
        if (result == Globals.MCTS_STATE_FINE) {

            tree.propagateTree(treePath, this.score);
        } else if (result == Globals.MCTS_STATE_GAMEOVER) {
            tree.killChild(treePath);
        } else if (result == Globals.MCTS_STATE_LEVELFOUND) {
            // treePath is extended in place and returned, so the caller gets the same list the
            // field holds.
            treePath.addAll(treePathRand);  //final path to a node
            return treePath;
        }
        return null;
    }

    public void printTree() {
        tree.printFirstGen();
    }

    public int getBestState(long randomSeed) {
        // The seed fixes where the scan for the most visited child starts, so ties resolve the
        // same way for the same seed.
        return tree.getBestChildIndex(randomSeed);
    }

    public void initTree() {
        tree = new Node();
        treePath = new LinkedList<Integer>();
    }

    public void zoomInNode(int stateId) {
        if (this.tree.getChildNode().isEmpty()) {
            initTree();
        } else {
            this.tree = tree.getChildNode().get(stateId);
            tree.subtractScore(tree, score);
        }
    }
}
