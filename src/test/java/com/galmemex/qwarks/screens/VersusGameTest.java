package com.galmemex.qwarks.screens;

import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.model.Puyo;

import org.junit.Test;

import java.util.LinkedList;

import static org.junit.Assert.*;

public class VersusGameTest {

    private static int count(Play play, int color) {
        int n = 0;
        for (LinkedList<Puyo> column : play.game.getPuyos()) {
            for (Puyo puyo : column) {
                if (color < 0 || puyo.getColor() == color) n++;
            }
        }
        return n;
    }

    @Test
    public void theAiPlaysOnItsOwnAndAPopSendsGarbageToIt() throws Exception {
        Headless.installed();
        Headless.hostCalls.setLength(0);
        GameScreenMulti screen = new GameScreenMulti();
        screen.init();
        screen.show();
        assertTrue(Headless.hostCalls.toString().contains("showBanner"));
        // Frames here come far faster than on a device: the AI's search thread gets the head
        // start a real first frame would give it.
        Thread.sleep(500);
        Play human = new Play(screen.hiGameControl);
        Play ai = new Play(screen.aiGameControl);

        // The AI moves and drops its pairs by itself, onto the board, while the human waits.
        assertTrue(Headless.renderUntil(screen, 60, () -> count(ai, -1) >= 6));
        for (LinkedList<Puyo> column : ai.game.getPuyos()) {
            assertTrue(column.size() < 13);
        }

        // Four reds popped by the human come down on the AI as garbage.
        for (int i = 0; i < 2; i++) {
            Pair pair = human.colour(1, 1);
            assertTrue(Headless.renderUntil(screen, 20, () -> {
                human.swipe(0, 250);
                return human.game.getPair() != pair;
            }));
        }
        assertTrue(Headless.renderUntil(screen, 20, () -> screen.scoreActorHi.getScore() > 0));
        assertTrue(Headless.renderUntil(screen, 60, () -> count(ai, 0) > 0));

        screen.hide();
        assertTrue(Headless.hostCalls.toString().endsWith("hideBanner;"));
    }
}
