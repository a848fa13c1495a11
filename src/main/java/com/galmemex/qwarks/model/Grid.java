/*
 * Models the playing field as columns of stacked puyos and runs the match logic on it. A pair or
 * garbage is appended to column tops. popPuyos then flood-fills from the landed puyos and deletes
 * groups of four or more together with adjacent garbage. It repeats from the lowest emptied height
 * per column until no group remains, and removing from a column's list shifts the puyos above
 * downwards, which acts as falling. The remaining methods test shifts, rotations, landing,
 * collisions and game over against column heights, and static helpers convert columns to and from
 * digit strings.
 */
package com.galmemex.qwarks.model;

import com.badlogic.gdx.math.GridPoint2;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Grid {
    /**
     * One list per column, GRID_SIZE_X of them; a puyo's y is its index in its column, index 0 is
     * the first puyo added and later adds stack above it, so a column's size is its height.
     */
    protected ArrayList<LinkedList<Puyo>> puyos;
    private float xOffset;
    private float yOffset;

    public Grid() {
        this.xOffset = Globals.gridXOffset;
        this.yOffset = Globals.gridYOffset;

        this.puyos = new ArrayList<LinkedList<Puyo>>();
        for (int i = 0; i < Globals.GRID_SIZE_X; ++i) {
            puyos.add(new LinkedList<Puyo>());
        }
    }

    public static void listFromString(LinkedList<Puyo> list, String s) {
        // Replaces the column's contents: each character becomes one Puyo through its digit value,
        // so "120" yields colors 1, 2, 0 from index 0 upward.
        list.clear();
        for (char i: s.toCharArray()) {
            list.add(new Puyo(i));
        }
    }

    /**
     * intListFromString and intListToString are inverses for single-digit colors: "31" gives [3,
     * 1] and [3, 1] gives back "31".
     */
    public static List<Integer> intListFromString(String s) {
        List<Integer> list = new ArrayList<Integer>();
        for (char i: s.toCharArray()) {
            list.add(Puyo.intFromChar(i));
        }
        return list;
    }

    public static String intListToString(List<Integer> list) {
        String str = "";
        for (Integer i: list) {
            str += Puyo.intToChar(i);
        }
        return str;
    }

    public static String listToStr(List<Puyo> list) {
        String result = new String();
        // Writes the column from index 0 upward as digit characters, the format listFromString
        // reads.
        for (Puyo p : list) {
            result += p.toChar();
        }
        return result;
    }

    //deep copy
    protected ArrayList<LinkedList<Puyo>> copyPuyos(ArrayList<LinkedList<Puyo>> source) {

        ArrayList<LinkedList<Puyo>> puyoCopy = new ArrayList<LinkedList<Puyo>>();
        // Builds new lists and copies each Puyo with its copy constructor, so changing the copy
        // never alters the source; source must hold at least GRID_SIZE_X columns.
        for (int i = 0; i < Globals.GRID_SIZE_X; ++i) {
            puyoCopy.add(new LinkedList<Puyo>());
            for (int j = 0; j < source.get(i).size(); ++j) {
                puyoCopy.get(i).add(new Puyo(source.get(i).get(j)));
            }
        }
        return puyoCopy;
    }
    /**
     * Drop a pair onto a PuyoField. First Puyo is dropped directly onto the table.
     *
     * @param pair that will be dropped on the grid
     */
    public void dropPair(Pair pair) {
        // Dir selects the layout: 0 puts puyo1 one column left of puyo0, 3 one column right, 1
        // stacks puyo1 on top of puyo0 and 2 stacks puyo0 on top of puyo1; any other dir drops
        // nothing. Each add lands on the current column top, so the pair sits at column height
        // whatever its own y.
        if (pair.getDir() == 0) {
            puyos.get((int) pair.getXpos()).add(pair.getPuyo0());   //the falling one
            puyos.get((int) pair.getXpos() - 1).add(pair.getPuyo1());  //the satellite
        } else if (pair.getDir() == 1) {
            puyos.get((int) pair.getXpos()).add(pair.getPuyo0());
            puyos.get((int) pair.getXpos()).add(pair.getPuyo1());
        } else if (pair.getDir() == 2) {
            puyos.get((int) pair.getXpos()).add(pair.getPuyo1());
            puyos.get((int) pair.getXpos()).add(pair.getPuyo0());
        } else if (pair.getDir() == 3) {
            puyos.get((int) pair.getXpos()).add(pair.getPuyo0());
            puyos.get((int) pair.getXpos() + 1).add(pair.getPuyo1());
        }
    }

    public void dropGarbage(LinkedList<Integer> garbagePos) {
        // A column index listed twice gets two garbage puyos stacked there.
        for (Integer i : garbagePos) {
            puyos.get(i).add(new Puyo(Globals.GARBAGE));
        }
    }

    /**
     * Checks the Pair for groups of same color puyos
     *
     * @return List of deleted GridPoints
     */
    public LinkedList<GridPoint2> popPuyos(Pair pair) {

        // Collects every removed position across all chain steps in the order found; each step's
        // coordinates are valid for the grid at that step, so later steps can repeat coordinates
        // of earlier ones.
        LinkedList<GridPoint2> pointsList = new LinkedList<GridPoint2>();
        LinkedList<GridPoint2> newGroups = this.checkPairGroups(pair);
        pointsList.addAll(newGroups);

        // Each pass deletes the current groups, then re-checks only columns where something was
        // removed, from the lowest removed height upward, since only puyos at or above that height
        // moved.
        while (newGroups.isEmpty() == false) {
            this.deletePuyo(newGroups);
            // getBottomPos shrinks newGroups in place, but pointsList already holds its own
            // references to those points.
            newGroups = this.checkLevelCurveGroups(getBottomPos(newGroups));
            pointsList.addAll(newGroups);
        }
        return pointsList;
    }

    /**
     * Checks the Field for groups of same color puyos
     *
     * @param gridPoint Point to the puyo who will be checked
     * @return List of deleted GridPoints
     */
    public LinkedList<GridPoint2> checkPuyoGroups(GridPoint2 gridPoint) {
        LinkedList<GridPoint2> positionList = new LinkedList<GridPoint2>();


        LinkedList<GridPoint2> garbagePositions = new LinkedList<GridPoint2>();
        // Any exception, such as a gridPoint outside the columns, is logged and the list built so
        // far is returned, which is empty when the start point itself fails.
        try {
            if (puyos.get(gridPoint.x).get(gridPoint.y).getColor() != Globals.GARBAGE)   //0 => garbage, forms no group
            {
                positionList.add(gridPoint);
                // Breadth-first flood fill: positionList doubles as the queue, growing while it is
                // walked by index, and contains() keeps each point once.
                for (int i = 0; i <= positionList.size() - 1; i++) {
                    for (int j = 0; j <= 3; ++j) //check all four directions
                    {
                        int xOffset = 0;
                        int yOffset = 0;
                        if (j == 0)    //up
                        {
                            yOffset = -1;
                        } else if (j == 1) //right
                        {
                            xOffset = 1;
                        } else if (j == 2) //left
                        {
                            xOffset = -1;
                        } else {
                            yOffset = 1;
                        }//down

                        int currentXpos = positionList.get(i).x + xOffset;
                        if (currentXpos == -1 || currentXpos == puyos.size())   //to check if field[currentXpos] will cause an exception
                        {
                            continue;
                        }
                        int currentYpos = positionList.get(i).y + yOffset;
                        if (currentYpos == -1 || currentYpos >= puyos.get(currentXpos).size()) //to check if field[currentXpos].get(currentYpos) will cause an exception
                        {
                            continue;
                        }

                        int curPuyoValue = puyos.get(positionList.get(i).x).get(positionList.get(i).y).getColor();
                        int neighborPuyoValue = puyos.get(currentXpos).get(currentYpos).getColor();
                        // A neighbour of the same color joins the group; otherwise a color 0
                        // neighbour is remembered once as garbage touching the group.
                        if (curPuyoValue == neighborPuyoValue && !positionList.contains(new GridPoint2(currentXpos, currentYpos))) {
                            positionList.add(new GridPoint2(currentXpos, currentYpos));
                        } else if (neighborPuyoValue == 0 && !garbagePositions.contains(new GridPoint2(currentXpos, currentYpos)))
                        {
                            garbagePositions.add(new GridPoint2(currentXpos, currentYpos));
                        }
                    }
                } // for positionList
                // Groups of three or fewer pop nothing: three connected reds give an empty list,
                // while four give those four points plus every adjacent garbage point.
                if (positionList.size() <= 3) {
                    positionList.clear();
                } else {
                    positionList.addAll(garbagePositions);
                }
            } // if puyo != 0

        } catch (Exception e) {
            Debugger.log("Exception at checkPuyoGroups " + Globals.stackTraceToString(e));
        }

        return positionList;
    }

    public LinkedList<GridPoint2> checkPairGroups(Pair pair) {

        LinkedList<GridPoint2> positionList = new LinkedList<GridPoint2>();
        // Relies on dropPair having just run: puyo0's column top is checked first, then puyo1 as
        // the top of the neighbouring column for dir 0 or 3, or as the second from the top of the
        // same column for the stacked layouts.
        positionList.addAll(this.checkPuyoGroups(new GridPoint2((int) pair.getXpos(), puyos.get((int) pair.getXpos()).size() - 1)));

        LinkedList<GridPoint2> positionList2 = new LinkedList<GridPoint2>();
        if (pair.getDir() == 0) {
            positionList2.addAll(this.checkPuyoGroups(new GridPoint2((int) pair.getXpos() - 1, puyos.get((int) pair.getXpos() - 1).size() - 1)));
        } else if (pair.getDir() == 3) {
            positionList2.addAll(this.checkPuyoGroups(new GridPoint2((int) pair.getXpos() + 1, puyos.get((int) pair.getXpos() + 1).size() - 1)));
        } else {
            positionList2.addAll(this.checkPuyoGroups(new GridPoint2((int) pair.getXpos(), puyos.get((int) pair.getXpos()).size() - 2)));
        }

        // Both puyos may belong to the same group, so the second result is merged without
        // duplicates.
        for (GridPoint2 p : positionList2) {
            if (!positionList.contains(p)) {
                positionList.add(p);
            }
        }

        // Sorting puts each column's points in descending y so deletePuyo can remove them by
        // index.
        positionList = this.sortPuyoPosList(positionList);
        return positionList;
    }

    private LinkedList<GridPoint2> checkColumnGroups(GridPoint2 gridPoint) {

        LinkedList<GridPoint2> newGroups = new LinkedList<GridPoint2>();
        // Checks every puyo from gridPoint.y to the column top; points of one group come back once
        // per starting puyo in it and are deduplicated by the caller.
        for (int i = gridPoint.y; i <= this.puyos.get(gridPoint.x).size() - 1; i++) {
            newGroups.addAll(checkPuyoGroups(new GridPoint2(gridPoint.x, i)));
        }

        return newGroups;
    }

    public LinkedList<GridPoint2> checkLevelCurveGroups(LinkedList<GridPoint2> bottomPosition) {

        LinkedList<GridPoint2> positionList = new LinkedList<GridPoint2>();
        LinkedList<GridPoint2> newGroups = new LinkedList<GridPoint2>();
        // Merges the column results of every bottom point without duplicates, then sorts so the
        // list is ready for deletePuyo.
        for (GridPoint2 p : bottomPosition) {
            positionList.addAll(checkColumnGroups(p));
            for (GridPoint2 pl : positionList) {
                if (newGroups.contains(pl) == false) {
                    newGroups.add(pl);
                }
            }
            positionList.clear();
        }

        newGroups = this.sortPuyoPosList(newGroups);
        return newGroups;
    }

    public LinkedList<GridPoint2> getBottomPos(LinkedList<GridPoint2> gridPoints) {
        // Reduces the list in place to one point per column, the one with the smallest y, and
        // returns the same list. With (2,5),(2,3),(4,1): at i=0 the point (2,3) replaces (2,5) and
        // is removed from j=1, leaving (2,3),(4,1).
        for (int i = 0; i <= gridPoints.size() - 1; i++) {
            for (int j = i + 1; j <= gridPoints.size() - 1; j++) {
                if (gridPoints.get(j).x == gridPoints.get(i).x) {
                    if (gridPoints.get(j).y < gridPoints.get(i).y) {
                        gridPoints.set(i, gridPoints.get(j));   //to keep bottom
                    }
                    gridPoints.remove(j);
                    j--;    //next element moved to position j
                }
            }
        }
        return gridPoints;
    }

    public LinkedList<GridPoint2> sortPuyoPosList(LinkedList<GridPoint2> puyoPos) {

        GridPoint2 tempPos;
        // Only points of the same column are swapped, so the slots each column occupies stay put;
        // after pass j, slot j holds the highest y of its column among slots j onward, giving
        // descending y per column.
        for (int j = 0; j <= puyoPos.size() - 1; j++) {
            for (int k = j + 1; k <= puyoPos.size() - 1; k++) {
                if (puyoPos.get(k).x == puyoPos.get(j).x) {
                    if (puyoPos.get(k).y > puyoPos.get(j).y) {
                        tempPos = puyoPos.get(j);
                        puyoPos.set(j, puyoPos.get(k));
                        puyoPos.set(k, tempPos);

                    }
                }
            }
        }
        return puyoPos;
    }

    /**
     * Removes the puyos at the given positions
     *
     * @param positions Contains the positions of the to be deleted Puyos
     */
    public void deletePuyo(LinkedList<GridPoint2> positions) {

        // remove(int) takes the index, so each column's positions must come in descending y;
        // removing a lower one first would shift the higher puyos and a later index would hit the
        // wrong puyo or run past the end.
        for (GridPoint2 p : positions) {
            puyos.get(p.x).remove(p.y);
        }

    }

    public boolean isShiftPossible(int xPos, int yPos, int rotation, int shiftDirection) {

        //check Shift Left
        if (shiftDirection == -1) {
            // The target column is left of the pair's leftmost column; the move is allowed when
            // that column's top index lies below the pair's lower puyo. A target height of 4 (top
            // index 3) and a lower puyo at y 5 give 3 < 5, so true.
            if (Math.min(xPos + Pair.getDx(rotation), xPos) - 1 >= 0) {
                if (puyos.get(Math.min(xPos + Pair.getDx(rotation), xPos) - 1).size() - 1 < Math.min(yPos + Pair.getDy(rotation), yPos)) {
                    return true;
                }
            }
        } else //check Shift Right
            if (shiftDirection == 1) {
                // The right side uses the rightmost column plus one against the fixed last index
                // 5; any shiftDirection other than -1 or 1 returns false.
                if (Math.max(xPos + Pair.getDx(rotation), xPos) + 1 <= 5) {
                    if (puyos.get(Math.max(xPos + Pair.getDx(rotation), xPos) + 1).size() - 1 < Math.min(yPos + Pair.getDy(rotation), yPos)) {
                        return true;
                    }
                }
            }
        return false;
    }

    public boolean isRotationPossible(int xPos, int yPos, int rotation) {
        // Rotations 1 and 2 call isShiftPossible with rotation 1's offsets, to the right and to
        // the left; rotation 3 fails once column xPos is taller than yPos - 1; any other value is
        // false.
        if (rotation == 0) {
            return true;
        }
        if (rotation == 1) {
            return isShiftPossible(xPos, yPos, 1, 1);
        }
        if (rotation == 2) {
            return isShiftPossible(xPos, yPos, 1, -1);
        }
        if (rotation == 3) {
            if (puyos.get(xPos).size() > yPos - 1) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int getPushBackState(int xPos, int yPos, int rotation) {
        // Returns 0 for rotation 1 or 1 for rotation 2 when the checked shift fits, and -1
        // otherwise, including for every other rotation.
        if (rotation == 1) {
            if (isShiftPossible(xPos, yPos, 1, -1)) {
                return 0;
            } else {
                return -1;
            }
        }

        if (rotation == 2) {
            if (isShiftPossible(xPos, yPos, 1, 1)) {
                return 1;
            } else {
                return -1;
            }
        }

        return -1;
    }

    public boolean checkCollision(int xPos, int rotation, int rotationRefX, int yPos) {
        int deltaX = Pair.getDx(rotation);
        int deltaY = Pair.getDy(rotation);

        // Scans every column from the leftmost to the rightmost of the pair's columns and
        // rotationRefX; a column collides when the pair's lower puyo is at or below its top index,
        // or when its height plus the upward offset reaches 14.
        for (int i = Math.min(xPos + Math.min(deltaX, 0), rotationRefX); i <= Math.max(xPos + Math.max(deltaX, 0), rotationRefX); ++i) {
            if (Math.min(deltaY, 0) + yPos <= puyos.get(i).size() - 1 || puyos.get(i).size() + Math.max(deltaY, 0) >= 14) {
                return true;
            }
        }

        // Rotation 2 also collides when neighbouring columns reach yPos: only one neighbour is
        // checked at edge columns 0 and 5, and both must reach it elsewhere.
        if (rotation == 2) {
            if (xPos == 0) { //rand links
                if (puyos.get(xPos + 1).size() >= yPos) {
                    return true;
                }
            } else if (xPos == 5) {  //rand rechts
                if (puyos.get(xPos - 1).size() >= yPos) {
                    return true;
                }
            } else {
                if (puyos.get(xPos - 1).size() >= yPos && puyos.get(xPos + 1).size() >= yPos) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isGameOverLevelBuilder() {
        for (LinkedList<Puyo> column: this.puyos) {
            // Any column with 13 or more puyos counts here, whereas isGameOver looks only at
            // column 3.
            if (column.size() >= 13) {
                return true;
            }
        }
        return false;
    }

    public boolean isGameOver() {
        if (puyos.get(3).size() >= 13) {
            return true;
        }
        return false;
    }

    public boolean isEmpty() {
        for (LinkedList<Puyo> column: this.puyos) {
            if (!column.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public boolean isEndOfFall(Pair pair) {
        // Landing test per dir: the pair stops once any column under it has a height of at least
        // its ypos; for dir 2 the threshold is ypos - 1, and other dir values never stop.
        if (pair.getDir() == 0) {
            if (puyos.get((int) pair.getXpos() - 1).size() >= pair.getYpos() || puyos.get((int) pair.getXpos()).size() >= pair.getYpos()) {
                return true;
            }
        } else if (pair.getDir() == 1) {
            if (puyos.get((int) pair.getXpos()).size() >= pair.getYpos()) {
                return true;
            }
        } else if (pair.getDir() == 2) {
            if (puyos.get((int) pair.getXpos()).size() >= pair.getYpos() - 1) {
                return true;
            }
        } else if (pair.getDir() == 3) {
            if (puyos.get((int) pair.getXpos() + 1).size() >= pair.getYpos() || puyos.get((int) pair.getXpos()).size() >= pair.getYpos()) {
                return true;
            }
        }

        return false;
    }

    public int getColumnHeight(int column) {
        return this.puyos.get(column).size();
    }

    /**
     * Returns the live column lists, so callers that modify them change this grid.
     */
    public ArrayList<LinkedList<Puyo>> getPuyos() {
        return puyos;
    }
}
