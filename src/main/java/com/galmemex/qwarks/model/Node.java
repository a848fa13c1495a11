package com.galmemex.qwarks.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

/**
 * Search tree node. score is the sum of backpropagated values, visits counts them, and dead
 * excludes the node from selection.
 */
public class Node {
    private double score;
    private int visits;
    private boolean dead;
    private ArrayList<Node> childNode;

    public Node() {
        this.childNode = new ArrayList<Node>();
    }

    /**
     * Selection Phase
     *
     * @return path to node
     */
    public LinkedList<Integer> selectNode(double exploration) {
        Node currentNode = this;
        LinkedList<Integer> childPos = new LinkedList<Integer>();
        int bestUCTChoice = 0;
        // Returns the child indices from this node down to a leaf; expandNode, propagateTree and
        // killChild walk the same indices.
        while (!currentNode.childNode.isEmpty()) //leaf if childNode is empty
        {
            double maxValue = 0; // best value so far
            int i;
            for (i = 0; i <= currentNode.childNode.size() - 1; ++i) {
                // Dead children are never selected.
                if (currentNode.childNode.get(i).dead == false) {
                    double UCTValue = calculateUBC(currentNode, currentNode.childNode.get(i), exploration);    //UCT = Upper Confidence Bound
                    if (UCTValue > maxValue) {
                        maxValue = UCTValue;
                        bestUCTChoice = i;
                    }
                }
            }
            currentNode = currentNode.childNode.get(bestUCTChoice);  //go to UTC best Child node
            childPos.add(bestUCTChoice);    //add best child
            //we need the number of the child node because these nodes data needs to be changed in the backpropagation phase
        }
        return childPos;
    }

    /**
     * Expansion Phase
     *
     * @param childPos Saves the way to the tree, will be filled in selectNode()
     */
    public void expandNode(LinkedList<Integer> childPos) {
        //find node to expand
        Node currentNode = this;
        Iterator<Integer> iter = childPos.iterator();
        while (iter.hasNext()) {
            currentNode = currentNode.childNode.get(iter.next());
        }
        // Each expansion adds exactly 22 children; getBestChildIndex relies on that count.
        for (int i = 0; i < 22; i++) {
            currentNode.childNode.add(new Node());
        }
    }

    /**
     * Backpropagation Phase
     *
     * @param childPos Saves the way to the tree, will be filled in selectNode()
     */
    public void propagateTree(LinkedList<Integer> childPos, double value) {

        // The node this is called on is counted too, not only the nodes along the path.
        score += value;
        ++visits;

        Node currentNode = this;
        Iterator<Integer> iter = childPos.iterator();
        int pos;
        while (iter.hasNext()) {
            pos = iter.next();
            if (pos < currentNode.childNode.size()) {
                currentNode = currentNode.childNode.get(pos);
                currentNode.score += value;
                ++currentNode.visits;
            } else {
                // An out-of-range index is logged and skipped; the walk goes on from the current
                // node.
                Gdx.app.log("Node", "Position " + pos + " is smaller than child nodes size of " + childNode.size());
            }
        }
    }

    /**
     * Calculate the UBC1 (Upper Bound Confidence) score
     *
     * @param node child node
     */
    private double calculateUBC(Node parentNode, Node node, double explorationValue) {
        Random rand = new Random();
        double result = 0;
        // An unvisited child, or a parent with zero score, gets a huge value so that child is
        // tried before any scored one.
        if(node.visits == 0 || parentNode.score == 0){
            result =  10000000;
        }else {
            // Child mean over parent mean, plus the exploration term. Example: child 30/3, parent
            // 100/20 gives 10/5 = 2, plus c·sqrt(ln 20 / 3) ≈ c·1.0.
            result = node.score * parentNode.visits / ((double) node.visits * parentNode.score) + explorationValue * Math.sqrt(Math.log(parentNode.visits) / ((double) node.visits));
        }
        // Tiny jitter breaks ties, for example among several unvisited children.
        result = result + rand.nextDouble() * 0.00001;

        return result;

    }

    public int getBestChildIndex(long randomSeed) {
        Random random = new Random(randomSeed);
        // The scan starts at a seeded random index and wraps around. Only strictly more visits
        // replace the best, so a tie goes to the first child met. With no children the random
        // index is returned as is.
        int count = random.nextInt(22);
        int bestChild = count;

        if (!childNode.isEmpty()) {
            int maxVisits = childNode.get(count).visits;
            for (int i = bestChild + 1; i <= childNode.size() + bestChild - 1; ++i) {
                if (childNode.get(i % childNode.size()).visits > maxVisits) {
                    maxVisits = childNode.get(i % childNode.size()).visits;
                    bestChild = i % childNode.size();
                }
            }
        }
        return bestChild;
    }

    public int getBestPossibleChildIndex(Grid grid, GridPoint2 rootReferencePosition, long randomSeed) {
        int nodeId = -1;
        Random random = new Random(randomSeed);
        if (childNode.size() > 0) {
            int startIndex = random.nextInt(childNode.size());
            // The start child is checked like every other one, so a colliding child is never
            // returned; -1 stays when all of them collide.
            int maxVisits = -1;
            for (int i = startIndex; i <= childNode.size() + startIndex - 1; ++i) {
                // Child index i maps to column (i+1)/4 and rotation (i+1)%4. Example: i = 5 gives
                // column 1, rotation 2. With 22 children this runs from column 0 rotation 1 to
                // column 5 rotation 2.
                if ((!grid.checkCollision(((i % childNode.size())+1)/4,
                    ((i % childNode.size())+1)%4,
                    rootReferencePosition.x,
                    rootReferencePosition.y)) && (childNode.get(i % childNode.size()).visits > maxVisits)) {
                    maxVisits = childNode.get(i % childNode.size()).visits;
                    nodeId = i % childNode.size();
                }
            }
        }

        // -1 when there are no children, or no child fits.
        return nodeId;
    }

    public int getBestChildVisit(long randomSeed) {

        if (!childNode.isEmpty()) {
            return childNode.get(getBestChildIndex(randomSeed)).visits;
        }
        return 0;
    }

    public Node getBestChild(long randomSeed) {
        return childNode.get(getBestChildIndex(randomSeed));
    }

    /**
     * Marks the last node on the path dead and drops its subtree. An empty path throws from
     * getLast.
     */
    public void killChild(LinkedList<Integer> childPos) {

        Node currentNode = this;

        //go one node up
        for (int i = 0; i <= childPos.size() - 2; ++i) {
            currentNode = currentNode.childNode.get(childPos.get(i));
        }
        //kill child Node
        currentNode.childNode.get(childPos.getLast()).dead = true;
        currentNode.childNode.get(childPos.getLast()).childNode.clear();

        //check if all other child nodes are dead
        currentNode.dead = true;
        for (Node n : currentNode.childNode) {
            if (n.dead == false) {
                currentNode.dead = false;
                break;
            }
        }

        //if all child nodes are dead kill this node too
        if (currentNode.dead) {
            currentNode.childNode.clear();
        }
    }

    /**
     * Subtracts nodeCount per visit from this node and every visited descendant; a nodeCount of 0
     * changes nothing.
     */
    public void subtractScore(Node node, double nodeCount) {
        if (nodeCount != 0) {
            node.score = node.score - nodeCount * node.visits;

            if (!node.childNode.isEmpty()) {
                for (Node n : node.childNode) {
                    if (n.visits != 0) {
                        subtractScore(n, nodeCount);
                    }
                }
            }
        }
    }

    public ArrayList<Node> getChildNode() {
        return childNode;
    }

    public void printFirstGen() {
        int sumChildScore = 0;
        int sumChildvisits = 0;
        for (Node n : this.getChildNode()) {
            // Compound assignment to an int truncates each double score.
            sumChildScore += n.score;
            sumChildvisits += n.visits;
        }
        Gdx.app.log("Node", ": parent score: " + this.score + ", visits: " + this.visits + " is dead: " + this.dead + ", sum child score: " + sumChildScore + ", sum child visits: " + sumChildvisits);


        for (Node n : this.childNode) {
            System.out.print("| |");
            if (!n.dead) {
                System.out.print(n.score + " " + n.visits);
            } else {
                System.out.print(n.score + "X" + n.visits);
            }

        }
    }

    public void printNotDead() {
        Gdx.app.log("Node", "parent Score" + this.score);
        for (Node n : childNode) {
            System.out.print("| |");
            System.out.print(n.dead);

        }
    }

}
