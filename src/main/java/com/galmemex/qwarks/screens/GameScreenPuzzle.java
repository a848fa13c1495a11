/*
 * Runs one puzzle level and its joker and in-app purchase flow. A human GameControl plays the
 * level; on a win the level is marked solved and a board offers the next unsolved level, and on a
 * loss a board offers a retry. The solve button spends a joker from the user's solver count, marks
 * the level solved and swaps in a PuzzlePlayer-driven GameControl that replays the solution. With
 * no jokers left, a shop board starts a purchase through Qwarks.purchaseManager, and the observer
 * callbacks credit jokers and unlock the screen. The isBoard flag, isSolved, isBuying and shopKey
 * are shared by the boards, listeners and purchase callbacks, and each result is sent as a
 * PuzzleProtocolTask on Async.executor.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.pay.Offer;
import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.pay.PurchaseManagerConfig;
import com.badlogic.gdx.pay.PurchaseObserver;
import com.badlogic.gdx.pay.Transaction;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.actor.InfoBoard;
import com.galmemex.qwarks.actor.PuzzleCounter;
import com.galmemex.qwarks.actor.ShopBoard;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPack;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPackInfo;
import com.galmemex.qwarks.backend.qwarksApi.model.ShopInfo;
import com.galmemex.qwarks.backend.qwarksApi.model.User;
import com.galmemex.qwarks.control.GameControl;
import com.galmemex.qwarks.control.GameListener;
import com.galmemex.qwarks.control.GameStage;
import com.galmemex.qwarks.control.HIPlayer;
import com.galmemex.qwarks.control.PuzzlePlayer;
import com.galmemex.qwarks.control.RampStage;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.factories.LevelFactory;
import com.galmemex.qwarks.model.GameplayPuzzle;
import com.galmemex.qwarks.tasks.PuzzleProtocolTask;
import com.galmemex.qwarks.tasks.UploadTask;
import com.galmemex.qwarks.ui.SolveButton;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Async;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.ExitBoardDelegate;
import com.galmemex.qwarks.utility.Globals;
import com.galmemex.qwarks.utility.InfoBoardDelegate;

import java.util.List;

public class GameScreenPuzzle extends GameScreen {

    /**
     * Zero-based index into the pack's levels; the title shows it plus one, and the next-level
     * search starts after it.
     */
    private int levelNum;
    private int packNum;

    private LevelPack levelPack;
    private Level level;
    /**
     * Once true, the solve button replays the solution without spending a joker, and later wins do
     * not record progress again.
     */
    private boolean isSolved;

    private Label title;

    private Image screenLocker;
    private PuzzleCounter puzzleCounter;
    private ShopBoard shopBoard;

    private InfoBoard gameOverBoardSolver;
    private InfoBoard levelContinueBoard;

    private InfoBoard tutBoard;

    /**
     * Index into the client settings' shop info list for the purchase in progress, or -1 before
     * any shop button is pressed; buy sets it and handlePuzzlePurchase reads it.
     */
    private int shopKey = -1;

    /**
     * Blocks a second purchase while one is pending; every purchase outcome clears it through
     * endBuying.
     */
    private boolean isBuying = false;
    private boolean isPurchaseSystem = false;
    private boolean isAIGame = false;

    /**
     * The constructor only stores the level; all actors and game controls are built later in init.
     */
    public GameScreenPuzzle(final LevelPack levelPack, final int packNum, final int levelNumber, final boolean solved) {
        this.levelPack = levelPack;
        this.packNum = packNum;
        this.levelNum = levelNumber;
        this.level = levelPack.getLevels().get(levelNum);
        isSolved = solved;
    }

    @Override
    public void init() {
        // Order matters: addSolveButton places its button relative to exitButton, scoreActorHi
        // must exist before setupPuzzleGame passes it to GameControl, and initPurchase runs last
        // because its callbacks call endBuying, which touches screenLocker and shopBoard.
        super.init();

        addLayerSingle0();
        addSaveExit(new ExitBoardDelegate() {
            @Override
            public void onExit() {
                Qwarks.screenDelegate.gotoScreen(new InterstitialScreen(new LevelScreen(levelPack, packNum)), false);
            }
        });

        addExitButton(new ExitBoardDelegate() {
            @Override
            public void onExit() {
                Qwarks.screenDelegate.gotoScreen(new InterstitialScreen(new LevelScreen(levelPack, packNum)), false);
            }
        }).setPosition(940, 2000);

        addLeafs();

        addPauseButton();
        addRetryButton();
        addSolveButton();

        addLayerSingle1();
        addGameOver();

        addLayerSingle1();
        addLevelContinueBoard();
        addGameOver();
        addGameOverSolver();

        // Shown only from closeShopBoard, the first time the shop is closed while the
        // "hasPlayedPuzzle" preference is unset.
        tutBoard = getInfoBoard("Connect the Qwarks wisely to make them disappear!", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                isBoard = false;
                setPlay();
            }

            @Override
            public void onCancel() {
                isBoard = false;
            }
        }, false);

        // The font scale is recomputed each frame from the actor scale, so the pulsing scale
        // action set in setSolve shows up as growing and shrinking text.
        title = new Label(getTitle(), Assets.getSmallLabelStyle()) {
            @Override
            public void act(float delta) {
                super.act(delta);
                setFontScale(1.0f / Globals.SCREEN_RATIO * getScaleX());
            }
        };
        title.setSize(Globals.DEFAULT_SCREEN_WIDTH, 50);
        title.setAlignment(Align.center, Align.center);
        title.setPosition(550f, 2300f, Align.center);
        title.setOrigin(title.getWidth() / 2f, title.getHeight() / 2f);
        uiStage.addActor(title);

        addScoreActorHi(0, 0, Assets.getMediumLabelStyle());
        // Puzzles show no score, but GameControl still needs a score actor.
        scoreActorHi.setVisible(false);

        setupPuzzleGame();

        // A semi-transparent black overlay, wider than the screen by the padding on both sides;
        // added after the other UI actors so it draws above them and covers the screen while a
        // purchase is pending.
        screenLocker = new Image(Assets.getDrawable("png/button/white"));
        screenLocker.setColor(0, 0, 0, 0.6f);
        screenLocker.setSize(Globals.DEFAULT_SCREEN_WIDTH + 2 * Globals.PAD_X, Globals.DEFAULT_SCREEN_HEIGHT);
        screenLocker.setPosition(562.5f, 1218f, Align.center);
        screenLocker.setVisible(false);
        uiStage.addActor(screenLocker);

        initPurchase();
    }

    /**
     * Builds the solution replay: a PuzzlePlayer drives the level under CONTROL_PUZZLE. Whatever
     * the result, gameOverBoardSolver then offers another replay (okay) or a human retry (cancel).
     */
    public void setupAIPuzzleGame() {
        isAIGame = true;
        PuzzlePlayer p1 = new PuzzlePlayer(level);
        GameStage gameS = new GameStage(Globals.CONTROL_PUZZLE, batch);
        RampStage rampS = new RampStage(Globals.CONTROL_PUZZLE, batch);
        GameplayPuzzle ruleP = new GameplayPuzzle(level);

        GameListener listener = new GameListener() {
            @Override
            public void gameOver(int i) {

                // log on server
                logServer(i, true);

                if (i == Globals.GAMEOVER_WON) {
                    gameOverBoardSolver.setText("Do you want to see the solution again?");
                } else if (i == Globals.GAMEOVER_LOST) {
                    gameOverBoardSolver.setText("There went something wrong \n Do you want to see the mess again?");
                }
                resetTitle();
                gameOverBoardSolver.fadeIn();
            }
        };

        setAiGameControl(new GameControl(p1, gameS, rampS, scoreActorHi, ruleP, Globals.CONTROL_PUZZLE, listener));
    }

    public void setupPuzzleGame() {
        isAIGame = false;
        HIPlayer p1 = new HIPlayer();
        GameStage gameS = new GameStage(Globals.CONTROL_PUZZLE, batch);
        RampStage rampS = new RampStage(Globals.CONTROL_PUZZLE, batch);
        GameplayPuzzle ruleP = new GameplayPuzzle(level);

        GameListener listener = new GameListener() {
            @Override
            public void gameOver(int i) {

                // log on server
                logServer(i, false);

                if (i == Globals.GAMEOVER_WON) {
                    // Only the first human win records progress, so the user's solved list and the
                    // upload are updated once.
                    if (!isSolved)
                        setLevelSolved();
                    levelContinueBoard.fadeIn();
                } else if (i == Globals.GAMEOVER_LOST) {
                    gameOverBoard.setText("Level not solved \n Do you want to retry?");
                    gameOverBoard.fadeIn();
                }
                // Keeps the solve button inert while a result board is showing.
                isBoard = true;

            }
        };
        setHiGameControl(new GameControl(p1, gameS, rampS, scoreActorHi, ruleP, Globals.CONTROL_SINGLE, listener));
    }

    // maps the game result (0 = solved, 1 = not solved) and who played to a protocol event id
    private void logServer(int i, final boolean isCOM) {

        // For a human player, isSolved is still false on the first win because setLevelSolved runs
        // after logServer, so that win logs PROTOCOL_SOLVE_UNSOLVED. A COM loss logs
        // PROTOCOL_JOKER_FAIL whatever isSolved is. The event stays -1 only for a human result
        // that is neither won nor lost.
        int event = -1;
        if (isCOM && i == Globals.GAMEOVER_LOST) {
            event = Globals.PROTOCOL_JOKER_FAIL;
        } else if (isCOM && !isSolved) {
            event = Globals.PROTOCOL_JOKER_UNSOLVED;
        } else if (isCOM && isSolved) {
            event = Globals.PROTOCOL_JOKER_SOLVED;
        } else if (!isSolved) {
            if (i == Globals.GAMEOVER_WON)
                event = Globals.PROTOCOL_SOLVE_UNSOLVED;
            else if (i == Globals.GAMEOVER_LOST)
                event = Globals.PROTOCOL_FAIL_UNSOLVED;
        } else if (isSolved) {
            if (i == Globals.GAMEOVER_WON)
                event = Globals.PROTOCOL_SOLVE_SOLVED;
            else if (i == Globals.GAMEOVER_LOST)
                event = Globals.PROTOCOL_FAIL_SOLVED;
        }
        Async.executor.submit(new PuzzleProtocolTask(event, packNum, levelNum));
    }

    private String getTitle() {
        // Example: levelNum 0 is shown as "Level 1".
        return "Level Pack " + Globals.getRomanNumerals(packNum) + " - Level " + (levelNum + 1);
    }

    @Override
    protected void setRetry(boolean sendProtocol) {
        // Only an AI replay is disposed here; setupPuzzleGame then installs a new human control
        // and sets isAIGame back to false.
        if (isAIGame)
            aiGameControl.dispose();

        if (sendProtocol)
            Async.executor.submit(new PuzzleProtocolTask(Globals.PROTOCOL_RETRY, packNum, levelNum));

        setupPuzzleGame();
        resetPauseButton();
        resetTitle();
    }

    private void resetTitle() {
        // Undoes setSolve's styling: this stops the endless pulse action, then restores the small
        // style, scale 1 and the level title.
        title.clearActions();
        title.setStyle(Assets.getSmallLabelStyle());
        title.setScale(1f);
        title.setText(getTitle());
    }

    @Override
    protected void setSolve() {
        Debugger.log("set solve");
        // The human control is disposed before the AI control replaces it.
        hiGameControl.dispose();
        setupAIPuzzleGame();
        resetPauseButton();

        title.setStyle(Assets.getBigLabelStyle());
        title.setText("COM");
        title.clearActions();
        title.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(0.8f, 0.8f, 1.5f, Interpolation.fade),
                Actions.scaleTo(1f, 1f, 1.5f, Interpolation.fade))));

    }

    private void setLevelSolved() {
        Debugger.log("set level sovled");
        isSolved = true;
        disablePuzzleCounter();
        Factory.user.addSolvedLevel(packNum, levelNum);
        Async.executor.submit(new UploadTask());
    }

    ///////////////////////////
    //
    // Shop, Buy, IAP
    //
    ///////////////////////////
    private void buy(int key) {
        // Button presses are ignored while a purchase is pending. With a purchase manager, the
        // store identifier is looked up by key and the result arrives later through the observer
        // set up in initPurchase. Without a manager, platform id 2 credits the pack at once, and
        // any other platform just unlocks.
        Debugger.log("SHOULD TRY TO BUY");
        if (isBuying)
            return;

        screenLocker.setVisible(true);
        isBuying = true;
        shopKey = key;
        Debugger.log("IAP buy key = " + key);
        if (Qwarks.purchaseManager != null) {
            Debugger.log("IAP has Manager");
            String identifier = Factory.data.readObject().getClientSettings().getShopInfo().get(key).getIdentifier();
            Debugger.log("" + identifier);
            Qwarks.purchaseManager.purchase(identifier);
        } else {
            if (Factory.platformId == 2) {
                handlePuzzlePurchase();
            } else {
                Debugger.error("IAP has no Manager");
                endBuying();
            }
        }
    }

    public void addSolveButton() {

        // The three shop buttons map to keys 0, 1 and 2, the same order in which initPurchase
        // registers its offers.
        shopBoard = new ShopBoard() {
            @Override
            public void setPack() {

            }

            @Override
            public void setPack1() {
                buy(0);
            }

            @Override
            public void setPack2() {
                buy(1);
            }

            @Override
            public void setPack3() {
                buy(2);
            }

            @Override
            public void setCancel() {
                super.setCancel();
                closeShopBoard();
            }
        };
        shopBoard.setPosition(562.5f, 1218f, Align.center);

        final InfoBoard infoBoard = new InfoBoard() {
            @Override
            public void setCancel() {
                super.setCancel();
                resetPauseButton();
                isBoard = false;
            }

            @Override
            public void setConfirm() {
                super.setConfirm();
                isBoard = false;
                // Spends one joker: for example, a counter of 3 becomes 2. The level is then
                // marked solved, the new count is stored on the user, and the replay starts.
                puzzleCounter.setNumber(puzzleCounter.getNumber() - 1);
                setLevelSolved();
                Factory.user.setSolver(puzzleCounter.getNumber());
                setSolve();
            }
        };
        infoBoard.setText("Do you want to use a joker to solve the level?");
        infoBoard.setPosition(562.5f, 1218f, Align.center);

        SolveButton solveButton = new SolveButton() {
            @Override
            public void clickedButton() {
                super.clickedButton();

                // Ignored while any board is open. For an unsolved level the button opens the shop
                // if no jokers are left and the joker confirmation otherwise; for a solved level
                // it replays the solution directly.
                if (!isBoard) {
                    Debugger.log("pressed shop " + isBoard);
                    pauseState *= -1;
                    isBoard = true;
                    setPause();
                    if (!isSolved) {
                        if (puzzleCounter.getNumber() == 0) {
                            shopBoard.fadeIn();
                        } else {
                            infoBoard.fadeIn();
                        }
                    } else {
                        isBoard = false;
                        setSolve();
                    }
                }
            }
        };
        solveButton.setPosition(exitButton.getX(), exitButton.getY() - exitButton.getHeight() * 3);

        uiStage.addActor(solveButton);

        // The counter exists only for levels opened unsolved; setLevelSolved, which removes it, is
        // reached only while isSolved is false.
        if (!isSolved) {
            puzzleCounter = new PuzzleCounter();
            puzzleCounter.setNumber(Factory.user.getSolver());
            puzzleCounter.setPosition(exitButton.getX() + 60, exitButton.getY() - exitButton.getHeight() * 3 - 20);
            puzzleCounter.setSize(120, 120);
            uiStage.addActor(puzzleCounter);
        }

        // Added after the button so the boards draw over it.
        uiStage.addActor(infoBoard);
        uiStage.addActor(shopBoard);
    }

    /**
     * Resumes play. The first time ever (preference unset), it pauses again instead, stores and
     * flushes the flag, and shows the tutorial.
     */
    public void closeShopBoard() {
        Debugger.log("close shop borad");
        isBoard = false;
        setPlay();
        resetPauseButton();

        if (!GameStateFactory.preferences.getBoolean("hasPlayedPuzzle")) {
            setPause();
            GameStateFactory.preferences.putBoolean("hasPlayedPuzzle", true);
            GameStateFactory.preferences.flush();

            isBoard = true;
            tutBoard.fadeIn();
        }
    }

    public void disablePuzzleCounter() {
        // Removal runs as an action, so the counter leaves the stage on its next act rather than
        // immediately.
        puzzleCounter.addAction(Actions.removeActor());
    }

    @Override
    public void addGameOver() {

        // On a loss, okay retries without sending a retry protocol, and cancel returns to the
        // level list of this pack.
        gameOverBoard = getInfoBoard("", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                setRetry(false);
                isBoard = false;
            }

            @Override
            public void onCancel() {
                Qwarks.screenDelegate.gotoScreen(new LevelScreen(levelPack, packNum), false);
            }
        });
    }

    public void addLevelContinueBoard() {

        // Okay searches the user's progress entry for this pack for the first index after levelNum
        // that is not solved. Example: levelNum 2 with level 3 solved opens index 4 if the pack
        // has it. The pack is reloaded from Factory.data, and the search stops at the first match.
        // If none is found, the level list opens; cancel opens the pack screen.
        levelContinueBoard = getInfoBoard("Do you want to play the next level?", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                User user = Factory.user.readObject();
                boolean found = false;
                LevelFactory factory = new LevelFactory();

                // Check if there are more levels in that pack
                if (levelNum < levelPack.getLevels().size()) {

                    // Look up the player's progress for that pack
                    for (LevelPackInfo levelPackInfo : user.getLevelPackInfos()) {
                        if (levelPackInfo.getPack() == packNum) {
                            // search in the level pack for the next unsolved level
                            for (int j = levelNum + 1; j < levelPack.getLevels().size(); j++) {
                                if (!levelPackInfo.getSolvedLevels().contains(j)) {
                                    found = true;

                                    factory.setName(packNum + "");
                                    Qwarks.screenDelegate.gotoScreen(new GameScreenPuzzle(Factory.data.readObject().getLevelContainer().getLevelPacks().get(packNum), packNum, j, false), false);
                                    break;
                                }
                            }
                        }
                    }
                }

                // If there is no level to continue, than go back to the level pack screen
                if (!found) {
                    Qwarks.screenDelegate.gotoScreen(new LevelScreen(levelPack, packNum), false);
                    factory.setName(((packNum + 1) % Globals.NUM_LEVEL_PACK) + "");
                }
            }

            @Override
            public void onCancel() {
                Qwarks.screenDelegate.gotoScreen(new PackScreen(packNum), false);
            }
        });
    }

    public void addGameOverSolver() {
        // Okay replays the solution again, and cancel restarts the level for the human player.
        gameOverBoardSolver = getInfoBoard("", new InfoBoardDelegate() {
            @Override
            public void onOkay() {
                setSolve();
                isBoard = false;
            }

            @Override
            public void onCancel() {
                setRetry(false);
            }
        });
    }

    /**
     * Does nothing without a purchase manager. It registers the first three shop infos as
     * consumable offers, so the list needs at least three entries. Platform id 1 adds the Android
     * store key from client settings, and any other id adds the iOS store parameter. Install
     * success or failure sets isPurchaseSystem and unlocks the screen; a purchase credits jokers,
     * and an error or cancel only unlocks.
     */
    private void initPurchase() {
        if (Qwarks.purchaseManager == null)
            return;

        PurchaseManagerConfig pmc = new PurchaseManagerConfig();

        final List<ShopInfo> shopInfos = Factory.data.readObject().getClientSettings().getShopInfo();

        pmc.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(shopInfos.get(0).getIdentifier()));
        pmc.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(shopInfos.get(1).getIdentifier()));
        pmc.addOffer(new Offer().setType(OfferType.CONSUMABLE).setIdentifier(shopInfos.get(2).getIdentifier()));

        if (Factory.platformId == 1) {
            pmc.addStoreParam(PurchaseManagerConfig.STORE_NAME_ANDROID_GOOGLE, Factory.data.readObject().getClientSettings().getAndroidStoreKey());
        } else {
            pmc.addStoreParam("AppleiOS", "iOS");
        }

        final PurchaseObserver o = new PurchaseObserver() {

            @Override
            public void handleInstall() {
                Debugger.log("handle install");
                Debugger.log("info 0 = " + Qwarks.purchaseManager.getInformation(shopInfos.get(0).getIdentifier()));
                isPurchaseSystem = true;
                endBuying();
            }

            @Override
            public void handleInstallError(Throwable e) {
                Debugger.log("handle error");
                isPurchaseSystem = false;
                endBuying();
            }

            @Override
            public void handleRestore(Transaction[] transactions) {

            }

            @Override
            public void handleRestoreError(Throwable e) {

            }

            @Override
            public void handlePurchase(Transaction transaction) {
                Debugger.log("IAP handlePurchase: " + transaction.toString());
                handlePuzzlePurchase();
            }

            @Override
            public void handlePurchaseError(Throwable e) {
                endBuying();
            }

            @Override
            public void handlePurchaseCanceled() {
                endBuying();
            }
        };
        Qwarks.purchaseManager.install(o, pmc, true);
    }

    private void buyPuzzleSolver(int i) {

    }

    private void handlePuzzlePurchase() {
        // Adds the bought pack's count to the user's solver total: for example, 0 plus a pack with
        // num 5 gives 5, which the counter then shows. When shopKey is still -1, nothing is
        // credited.
        closeShopBoard();

        if (shopKey == -1) {
            Debugger.log("IAP handlePurchase: shopKey == -1");
        } else {
            Factory.user.setSolver(Factory.user.getSolver() + Factory.data.readObject().getClientSettings().getShopInfo().get(shopKey).getNum());
            Debugger.log("user solver = " + Factory.user.getSolver());
            puzzleCounter.setNumber(Factory.user.getSolver());
        }
        endBuying();
    }

    private void submitPuzzleProtocol(int event, int packNum, int levelNum) {
    }

    private void endBuying() {
        // Clears the pending flag, hides the overlay and cancels the shop board, whose overridden
        // setCancel also runs closeShopBoard.
        isBuying = false;
        screenLocker.setVisible(false);
        shopBoard.setCancel();
    }
}
