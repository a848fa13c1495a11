/*
 * Plays puzzle levels, pack unlocking and the solver shop on the headless game, with level data
 * read from Factory.data after Headless.installed(). The open helper builds and shows a
 * GameScreenPuzzle for a level of pack 0. Play then drives either the human or the AI control.
 * Progress is checked through Factory.user, labels on the stage and the states collected by the
 * server's puzzle protocol. Qwarks.purchaseManager is a shared static, so tearDown resets it to
 * null after each test.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.pay.PurchaseManager;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Information;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.pay.android.googlebilling.PurchaseManagerGoogleBilling;
import com.galmemex.qwarks.Headless;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actor.InfoBoard;
import com.galmemex.qwarks.actor.ShopBoard;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.model.GameplayPuzzle;
import com.galmemex.qwarks.ui.SolveButton;

import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class PuzzleGameTest {

    /**
     * Always opens pack 0, the first pack of the stored level container.
     */
    private GameScreenPuzzle open(int level) throws Exception {
        LevelPack pack = Factory.data.readObject().getLevelContainer().getLevelPacks().get(0);
        GameScreenPuzzle screen = new GameScreenPuzzle(pack, 0, level, false);
        screen.init();
        screen.show();
        return screen;
    }

    /**
     * Count of the states the server has recorded so far; this test reads the last three, which
     * its own run adds.
     */
    private int protocolEvents() {
        return Headless.server.getProtocol().getStates().size();
    }

    @After
    public void tearDown() {
        Qwarks.purchaseManager = null;
    }

    @Test
    public void aWrongMoveLeavesTheLevelUnsolvedAndTheStoredSolutionSolvesItAfterRetry() throws Exception {
        Headless.installed();
        GameScreenPuzzle screen = open(0);
        Level level = Factory.data.readObject().getLevelContainer().getLevelPacks().get(0).getLevels().get(0);
        int state = level.getSolution().get(0);
        // The first solution step packs the column and the direction into one number: x = (state +
        // 1) / 4 and dir = (state + 1) % 4. For example, state 9 gives 10, which is column 2 and
        // direction 2.
        int x = (state + 1) / 4, dir = (state + 1) % 4;

        Play play = new Play(screen.hiGameControl);
        // Drops in column 2, or in column 3 when the solution column is 2, so the first try is
        // never the solution's column.
        assertTrue(play.place(screen, x == 2 ? 3 : 2, dir));
        assertTrue(Headless.renderUntil(screen, 20, () -> Play.shows(screen.uiStage.getRoot(), "Level not solved \n Do you want to retry?")));
        assertTrue(Factory.user.getSolvedLevels(0).isEmpty());

        screen.setRetry(true);
        // Play copies the control's game when it is built, so a new Play is taken after the retry
        // to read the game the control holds now.
        Play again = new Play(screen.hiGameControl);
        assertTrue(again.place(screen, x, dir));
        assertTrue(Headless.renderUntil(screen, 20, () -> !Factory.user.getSolvedLevels(0).isEmpty()));
        assertTrue(((GameplayPuzzle) again.game).isLevelSolved());
        assertEquals(0, (int) Factory.user.getSolvedLevels(0).get(0));

        // Not solved, retried, solved for the first time; sent at once, so in any order.
        assertTrue(Headless.renderUntil(screen, 10, () -> protocolEvents() >= 3));
        // A copy of the tail is sorted, which leaves the server's own list untouched.
        List<Integer> states = new ArrayList<>(Headless.server.getProtocol().getStates().subList(protocolEvents() - 3, protocolEvents()));
        Collections.sort(states);
        assertEquals("[0, 2, 6]", states.toString());
    }

    @Test
    public void aPackOpensOnlyWithEnoughSolvedLevelsOfThePackBefore() throws Exception {
        Headless.installed();
        // Solving one level fewer than numMustSolvedLevels in pack 0 must leave 9 packs closed;
        // solving the last one opens exactly one more.
        int needed = Factory.data.readObject().getClientSettings().getNumMustSolvedLevels();
        for (int i = 0; i < needed - 1; i++) Factory.user.addSolvedLevel(0, i);
        assertEquals(9, closedPacks());
        Factory.user.addSolvedLevel(0, needed - 1);
        assertEquals(8, closedPacks());
    }

    /**
     * Builds a PackScreen and reads its private scrollPaneStage by reflection, because the pack
     * buttons are searched for there. A button whose touch is disabled counts as closed. Each one
     * found is removed, so the next search finds another, until none is left.
     */
    private int closedPacks() throws Exception {
        PackScreen screen = new PackScreen(0);
        screen.init();
        Field field = PackScreen.class.getDeclaredField("scrollPaneStage");
        field.setAccessible(true);
        Stage packs = (Stage) field.get(screen);
        int closed = 0;
        Button button;
        while ((button = Play.find(packs.getRoot(), Button.class, b -> b.getTouchable() == Touchable.disabled)) != null) {
            button.remove();
            closed++;
        }
        return closed;
    }

    @Test
    public void theJokerCostsOneSolverAndTheAiReplaysTheSolution() throws Exception {
        Headless.installed();
        // One solver in stock, so confirming the joker must bring the count to zero.
        Factory.user.setSolver(1);
        GameScreenPuzzle screen = open(5);
        Play.click(Play.find(screen.uiStage.getRoot(), SolveButton.class, b -> true));
        // The board is picked by its question text, and setConfirm() answers it as the player
        // would.
        Play.find(screen.uiStage.getRoot(), InfoBoard.class,
                board -> Play.shows(board, "Do you want to use a joker to solve the level?")).setConfirm();

        assertEquals(0, Factory.user.getSolver());
        assertTrue(Factory.user.getSolvedLevels(0).contains(5));
        // The AI control is the one that replays the solution; 60 frames give it room to place
        // every pair.
        Play ai = new Play(screen.aiGameControl);
        assertTrue(Headless.renderUntil(screen, 60, () -> Play.shows(screen.uiStage.getRoot(), "Do you want to see the solution again?")));
        assertTrue(((GameplayPuzzle) ai.game).isLevelSolved());
    }

    @Test
    public void withoutSolversTheShopSellsThemOnlyWhenTheStoreIsPaid() throws Exception {
        Headless.installed();
        Qwarks.purchaseManager = new PurchaseManagerGoogleBilling(null);
        // Levels 1 and 2 are opened separately, so each purchase attempt runs on a fresh screen.
        buyFirstOffer(open(1));
        assertEquals(0, Factory.user.getSolver());

        Qwarks.purchaseManager = new PaidStore();
        buyFirstOffer(open(2));
        // The expected count is the quantity of the first shop entry, the offer that setPack1()
        // picks.
        assertEquals((int) Factory.data.readObject().getClientSettings().getShopInfo().get(0).getNum(),
                Factory.user.getSolver());
    }

    /**
     * Clicking the solve button brings up the ShopBoard, and setPack1() then picks its first
     * offer.
     */
    private void buyFirstOffer(GameScreenPuzzle screen) {
        Play.click(Play.find(screen.uiStage.getRoot(), SolveButton.class, b -> true));
        Play.find(screen.uiStage.getRoot(), ShopBoard.class, b -> true).setPack1();
    }

    /** A store that takes every payment: the one place where a purchase goes through. */
    private static class PaidStore implements PurchaseManager {
        /**
         * Kept from install so that purchase can report back; installed() is true only after
         * install has run.
         */
        private PurchaseObserver observer;

        public String storeName() { return "paid"; }
        public void install(PurchaseObserver observer, PurchaseManagerConfig config, boolean autoFetchInformation) {
            this.observer = observer;
            // Reports the install at once, with no round trip to a store.
            observer.handleInstall();
        }
        public boolean installed() { return observer != null; }
        public void dispose() { }
        /**
         * Every identifier is accepted: a Transaction carrying it goes straight to the observer,
         * with no price and no check.
         */
        public void purchase(String identifier) {
            Transaction transaction = new Transaction();
            transaction.setIdentifier(identifier);
            observer.handlePurchase(transaction);
        }
        public void purchaseRestore() { }
        /**
         * UNAVAILABLE for every identifier, so no price or description is offered.
         */
        public Information getInformation(String identifier) { return Information.UNAVAILABLE; }
    }
}
