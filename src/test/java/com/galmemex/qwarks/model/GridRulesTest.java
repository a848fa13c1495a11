/*
 * Checks the grid rules of a GameplayMulti seeded with 7: where a dropped pair's two puyos land,
 * how groups pop and chains take garbage, when shifts and turns are refused or pushed back, when
 * the pair stops falling and when the game is over. Each test sets columns from strings, one
 * character per puyo from the bottom up, places a pair directly and calls the model.
 */
package com.galmemex.qwarks.model;

import com.badlogic.gdx.math.GridPoint2;
import com.galmemex.qwarks.Headless;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.LinkedList;

import static org.junit.Assert.*;

public class GridRulesTest {
    private GameplayMulti game;

    @Before
    public void setUp() throws Exception {
        Headless.start();
        // initPair runs before each test so the game has a pair before setPair replaces it.
        game = new GameplayMulti(7);
        game.initPair();
    }

    /**
     * Fills columns from the left; columns not named keep their content.
     */
    private void columns(String... columns) {
        for (int i = 0; i < columns.length; i++) {
            Grid.listFromString(game.getPuyos().get(i), columns[i]);
        }
    }

    private String column(int i) {
        return Grid.listToStr(game.getPuyos().get(i));
    }

    /**
     * Builds a pair with puyo0 of color0 at column x, row y and the satellite of color1 in
     * direction dir, and makes it the game's pair.
     */
    private void pair(int color0, int color1, int x, int y, int dir) {
        Pair pair = new Pair(new Puyo(color0), new Puyo(color1));
        pair.setXpos(x);
        pair.setYpos(y);
        pair.setDir(dir);
        game.setPair(pair);
    }

    @Test
    public void dropPutsTheSatelliteWhereItsDirectionPoints() {
        // Direction 0 puts the satellite, colour 2, in column 1, left of puyo0 in column 2.
        pair(1, 2, 2, 13, 0);
        game.dropPair();
        assertEquals("2", column(1));
        assertEquals("1", column(2));

        pair(3, 4, 2, 13, 1);
        game.dropPair();
        assertEquals("134", column(2));

        // With direction 2 the satellite is below and lands first, so column 2 grows from 134 by 4
        // and then 3.
        pair(3, 4, 2, 13, 2);
        game.dropPair();
        assertEquals("13443", column(2));

        // Direction 3 splits the pair into columns 4 and 5.
        pair(5, 1, 4, 13, 3);
        game.dropPair();
        assertEquals("5", column(4));
        assertEquals("1", column(5));
    }

    @Test
    public void groupOfFourPopsAndTheChainTakesGarbageWithIt() {
        columns("1", "12", "12", "", "2");
        // One garbage puyo, written as 0, goes into column 5.
        game.dropGarbage(new LinkedList<>(Arrays.asList(5)));
        assertEquals("0", column(5));
        pair(1, 2, 3, 13, 1);
        game.dropPair();

        // The first step pops the four 1s of row 0; the 2s of columns 1 to 3 then fall to row 0
        // beside column 4's 2, and those four pop with the adjacent garbage, five cells, leaving
        // the grid empty.
        LinkedList<LinkedList<GridPoint2>> chain = game.popPuyos();

        assertEquals(2, chain.size());
        assertEquals(4, chain.get(0).size());
        assertEquals(5, chain.get(1).size());
        assertTrue(game.isEmpty());
    }

    @Test
    public void threeOfAColourStay() {
        columns("11", "2");
        // The pair stacks 1 then 2 on column 1's 2, so the 1s at column 0 rows 0 and 1 and column
        // 1 row 1 touch but stay three.
        pair(1, 2, 1, 13, 1);
        game.dropPair();
        assertTrue(game.popPuyos().isEmpty());
        assertEquals("11", column(0));
    }

    @Test
    public void shiftAndRotationStopAtWallsAndStacks() {
        // Column 0 is the left wall; with direction 0 at column 1 the satellite already takes
        // column 0.
        pair(1, 2, 0, 13, 1);
        assertFalse(game.isShiftLeftPossible());
        assertTrue(game.isShiftRightPossible());

        pair(1, 2, 1, 13, 0);
        assertFalse(game.isShiftLeftPossible());

        // A column of twelve fills rows 0 to 11, so a pair at row 11 is blocked to its left and
        // one at row 12 is not.
        columns("", "", "111111111111");
        pair(1, 2, 3, 11, 1);
        assertFalse(game.isShiftLeftPossible());
        pair(1, 2, 3, 12, 1);
        assertTrue(game.isShiftLeftPossible());

        // Turning right from above is refused at the right wall; push-back turns and steps left.
        pair(1, 2, 5, 13, 1);
        assertFalse(game.isShiftRightPossible());
        assertFalse(game.isRotationPossible());
        // pushBack with state 0 then sets direction 3 and moves puyo0 from column 5 to 4, so the
        // satellite takes column 5.
        assertEquals(0, game.getPushBackState());
        game.pushBack(game.getPushBackState());
        assertEquals(3, game.getPair().getDir());
        assertEquals(4, (int) game.getPair().getXpos());

        // Turning below is refused on a stack, turning left from below at the left wall pushes right.
        columns("", "", "", "", "11");
        // From direction 3 the next turn is direction 2, below, where column 4's two puyos fill
        // row 1.
        pair(1, 2, 4, 2, 3);
        assertFalse(game.isRotationPossible());
        pair(1, 2, 0, 13, 2);
        assertFalse(game.isRotationPossible());
        // pushBack(1) gives direction 0 and moves puyo0 to column 1, so the satellite sits in
        // column 0.
        assertEquals(1, game.getPushBackState());
        game.pushBack(1);
        assertEquals(0, game.getPair().getDir());
        assertEquals(1, (int) game.getPair().getXpos());

        // A full turn comes back to the start.
        pair(1, 2, 2, 13, 1);
        // Four turns go through directions 1, 3, 2, 0 and back to 1.
        for (int i = 0; i < 4; i++) {
            assertTrue(game.isRotationPossible());
            game.rotate();
        }
        assertEquals(1, game.getPair().getDir());
    }

    @Test
    public void fallEndsOnTheStackAndCollisionAndGameOverFollowHeight() {
        columns("", "", "", "111");
        // Column 3 fills rows 0 to 2: puyo0 at row 4 may fall once to row 3 and then rests.
        pair(1, 2, 3, 4, 1);
        assertTrue(game.isFallOneStepPossible());
        game.fallOneStep();
        assertFalse(game.isFallOneStepPossible());
        // With direction 2 the satellite is at row 3 already, right above the stack.
        pair(1, 2, 3, 4, 2);
        assertFalse(game.isFallOneStepPossible());

        // The scan reaches from the pair's columns to the reference column.
        assertFalse(game.checkCollision(0, 3, 0, 2));
        // Position 0 with direction 3 covers columns 0 and 1; only with reference column 3 does
        // the scan meet column 3's puyos, which fill row 2.
        assertTrue(game.checkCollision(0, 3, 3, 2));

        assertFalse(game.isGameOver());
        // Thirteen puyos in column 3 end the game where three did not.
        columns("", "", "", "1111111111111");
        assertTrue(game.isGameOver());
    }
}
