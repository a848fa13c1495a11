package com.galmemex.qwarks.screens;

import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.backend.qwarksApi.model.ClientScoreList;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.model.Pair;

import org.junit.Test;

import static org.junit.Assert.*;

public class SingleGameTest {

    @Test
    public void swipesAndTapsMovePairsGroupsPopAndGameOverStoresAndUploadsTheHighScore() throws Exception {
        Headless.installed();
        GameScreenSingle screen = new GameScreenSingle();
        screen.init();
        screen.show();
        // The first game starts paused behind the tutorial board.
        screen.setPlay();
        Play play = new Play(screen.hiGameControl);

        // Turn the pair to lie flat, move it one column left and drop it: two reds in columns 2 and 3.
        Pair first = play.colour(1, 1);
        assertTrue(Headless.renderUntil(screen, 5, () -> {
            if (first.getDir() == 1) play.tap();
            return first.getDir() == 3;
        }));
        play.swipe(-160, 0);
        assertTrue(Headless.renderUntil(screen, 5, () -> first.getXpos() == 2));
        play.swipe(0, 250);
        assertEquals(1, play.game.getColumnHeight(2));

        // The next two reds go on top of them, and the four pop.
        assertTrue(Headless.renderUntil(screen, 10, () -> play.game.getPair() != first));
        play.colour(1, 1);
        assertTrue(play.place(screen, 2, 3));
        assertTrue(Headless.renderUntil(screen, 10, () -> screen.scoreActorHi.getScore() > 0));
        assertTrue(play.game.isEmpty());

        // Pairs that never match stack up in the middle until the game is over.
        int[] colours = {2, 3, 4, 5};
        assertTrue(Headless.renderUntil(screen, 60, () -> {
            if (play.game.isGameOver()) return true;
            int n = play.game.getColumnHeight(3);
            play.colour(colours[n % 4], colours[(n + 1) % 4]);
            play.swipe(0, 250);
            return false;
        }));
        int score = screen.scoreActorHi.getScore();
        assertTrue(Headless.renderUntil(screen, 10, () -> Factory.user.readObject().getHighScoreSingle() == score));
        assertTrue(Headless.renderUntil(screen, 10, () -> {
            ClientScoreList list = Factory.data.readObject().getClientScoreListSingle();
            return list.getScore().get(list.getMyIndex()) == score;
        }));
    }
}
