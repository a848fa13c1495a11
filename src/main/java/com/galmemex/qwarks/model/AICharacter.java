/*
 * Holds five AI tuning values set at construction; only treeDepth can change afterwards.
 */
package com.galmemex.qwarks.model;

public class AICharacter {

    private int exponent;
    private double exploration;
    private int numNodes;
    private int treeDepth;
    private float reactionTime;

    public AICharacter(int exponent, double exploration, int numNodes, int treeDepth, float reactionTime) {
        this.exponent = exponent;
        this.exploration = exploration;
        this.numNodes = numNodes;
        this.treeDepth = treeDepth;
        this.reactionTime = reactionTime;
    }

    /**
     * Leaves treeDepth and reactionTime at 0. reactionTime has no setter, so it stays 0 for
     * objects built this way.
     */
    public AICharacter(int exponent, double exploration, int numNodes) {
        this.exponent = exponent;
        this.exploration = exploration;
        this.numNodes = numNodes;
    }

    public void setTreeDepth(int treeDepth) {
        this.treeDepth = treeDepth;
    }

    public int getExponent() {
        return exponent;
    }

    public double getExploration() {
        return exploration;
    }

    public int getNumNodes() {
        return numNodes;
    }

    public int getTreeDepth() {
        return treeDepth;
    }

    public float getReactionTime() {
        return reactionTime;
    }
}
