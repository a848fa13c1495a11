/*
 * Drives the scene2d side of play, with the headless application and loaded assets: the grid and
 * pair actors of a GameStage, and the touch handling of the human player.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.control.GameStage;
import com.galmemex.qwarks.control.HIPlayer;
import com.galmemex.qwarks.control.PlayerListener;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedList;

import static org.junit.Assert.*;

public class GameActorsTest {

    @Test
    public void aResetGridTakesDropsFromTheBottomAgainAndAPairSetFromAModelPairDraws() throws Exception {
        Headless.start();
        Headless.loadAssets();
        GameStage stage = new GameStage(0, new SpriteBatch());
        // The stage's first actor is the grid; the second is swapped for a fresh PairActor further
        // down.
        GridActor grid = (GridActor) stage.getActors().get(0);
        grid.setGameActorListenerAdapter(new GameActorListenerAdapter());
        // The private per-column sprite lists are read by reflection, since the test checks where
        // sprites end up.
        Field field = GridActor.class.getDeclaredField("puyos");
        field.setAccessible(true);
        ArrayList<LinkedList<PuyoSprite>> puyos = (ArrayList<LinkedList<PuyoSprite>>) field.get(grid);

        grid.dropPair(1, 2, 13, 2, 1);
        // The reset between two identical drops is what is tested: the second pair must land as it
        // would on an empty grid.
        grid.resetActor();
        grid.dropPair(1, 2, 13, 2, 1);
        // 120 steps of 1/60 s give the falling sprites two seconds to settle.
        for (int i = 0; i < 120; i++) stage.act(1 / 60f);
        // Still one list per column, six in all, and column 2 holds only the two sprites of the
        // second drop.
        assertEquals(6, puyos.size());
        assertEquals(2, puyos.get(2).size());
        assertEquals(grid.yOffset + 1, puyos.get(2).getLast().getY(), 0.01f);

        PairActor pair = new PairActor();
        stage.getActors().get(1).remove();
        stage.addActor(pair);
        // A default Pair has direction 1, satellite above; drawing it checks that the actor takes
        // its sprites from the model pair.
        pair.initWithPair(new Pair(), 1, 0.01f);
        stage.draw();
    }

    @Test
    public void oneDownwardDragOfTheStepLengthDropsOnePair() throws Exception {
        Headless.start();
        // An array, so the listener's anonymous class can count into it.
        int[] downs = {0};
        HIPlayer player = new HIPlayer();
        player.setPlayerListener(new PlayerListener() {
            public void swipeLeft() {}
            public void swipeRight() {}
            public void swipeDown() { downs[0]++; }
            public void tap() {}
        });
        player.setIsActive(true);
        // The gesture starts at y 1000; screen y grows downwards, so positive pan deltas drag
        // down.
        player.touchDown(500, 1000, 0, 0);
        // A 150-pixel drag gives one swipe down, 10 more give none, and 100 more (260 in all) give
        // the second.
        player.pan(500, 1150, 0, 150);
        player.pan(500, 1160, 0, 10);
        assertEquals(1, downs[0]);
        player.pan(500, 1260, 0, 100);
        assertEquals(2, downs[0]);
    }
}
