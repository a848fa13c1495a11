/*
 * Shows high-score lists for the single, multi and puzzle modes inside a scroll pane that only
 * scrolls vertically, with one tab button each for single and puzzle. loadScoreTable builds each
 * list into a ScoreTable from the cached score data, highlights the user's row and records its
 * index in the table. clickScoreButton swaps the shown table, copies that index into the shared
 * myIndex field and scrolls to row index times row height. The overridden scrollY reads the same
 * myIndex to show or hide two jump buttons, one for the top of the list and one for the user's own
 * row.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.backend.qwarksApi.model.ClientScoreList;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

public class ScoreScreen extends UIScreen {

    private Button puzzleButton;
    private Button singleButton;

    private Button firstPosButton;
    private Button myPosButton;

    private Actor taskActor;
    private ScrollPane scrollPane;

    /**
     * Row of the user's own entry in the list now shown, or -1 when there is none; loadScoreTable
     * overwrites it while it builds a list, so clickScoreButton reads it back from the chosen
     * table.
     */
    private int myIndex;

    private ScoreTable singleTable;
    private ScoreTable multiTable;
    private ScoreTable puzzleTable;


    /**
     * Height in pixels of every score row; scroll offsets are row index times this value, so it
     * must match the cell height set in addScoreElement.
     */
    private float height = 242f;


    public ScoreScreen() {
        addBackgroundGreen();
        addExitButtonHome(Globals.DEFAULT_SCREEN_WIDTH, 2200f, Align.topRight);

        addRope("png/actor/puzz_menurope");

        taskActor = new Actor();
        Table buttonTable = new Table();
        buttonTable.align(Align.bottomRight);
        buttonTable.setPosition(Globals.DEFAULT_SCREEN_WIDTH, 0f, Align.bottomRight);

        myPosButton = new Button(Assets.getSkin(), "me");
        // Programmatic change events stay on for the jump buttons, so a setChecked call from code
        // also fires their listeners.
        myPosButton.setProgrammaticChangeEvents(true);

        firstPosButton = new Button(Assets.getSkin(), "first");
        firstPosButton.setProgrammaticChangeEvents(true);

        buttonTable.add(firstPosButton).size(170f).padBottom(10f);
        buttonTable.row();
        buttonTable.add(myPosButton).size(170f).padBottom(10f);

        myIndex = -1;
        firstPosButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Debugger.log("clicked on first button");
                // Scroll offset 0 is the top of the list, where the first-ranked row sits.
                scrollPane.setScrollY(0);
            }
        });
        myPosButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                Debugger.log("clicked on mypos button my index = " + myIndex);
                initScroll();
            }
        });

        Table table0 = new Table();

        scrollPane = new ScrollPane(table0) {
            // Runs on each change of scroll position, after the base class has moved the view.
            protected void scrollY(float pixelsY) {
                super.scrollY(pixelsY);
                // show the jump buttons only when far away from the top or from the own entry
                if (!firstPosButton.isVisible() && getScrollY() > height * 10f) {
                    // With height 242 the top button appears beyond 2420 pixels, ten rows down; at
                    // exactly 2420 neither branch runs, so the button keeps its current state.
                    firstPosButton.setVisible(true);
                } else if (firstPosButton.isVisible() && getScrollY() < height * 10f) {
                    firstPosButton.setVisible(false);
                }
                // For myIndex 3 the own row starts at 726, and the button shows once the view is
                // more than 1210 pixels, five rows, away from it, for example at a scroll of 2000.
                if (!myPosButton.isVisible() && Math.abs(getScrollY() - (myIndex * height)) > height * 5f) {
                    myPosButton.setVisible(true);
                } else if (myPosButton.isVisible() && Math.abs(getScrollY() - (myIndex * height)) < height * 5f) {
                    myPosButton.setVisible(false);
                }
            }
        };
        scrollPane.setScrollingDisabled(true, false);

        Table layoutTable = new Table();
        layoutTable.setSize(Globals.DEFAULT_SCREEN_WIDTH, Globals.DEFAULT_SCREEN_HEIGHT);
        layoutTable.align(Align.top);
        layoutTable.padTop(512f);

        Table table = new Table();

        singleButton = new Button(Assets.getSkin(), "score_single");
        // Tab buttons fire no change events when checked from code, so the setChecked calls in
        // clickScoreButton do not re-enter it through these listeners.
        singleButton.setProgrammaticChangeEvents(false);
        puzzleButton = new Button(Assets.getSkin(), "score_puzzle");
        puzzleButton.setProgrammaticChangeEvents(false);
        singleButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                clickScoreButton(Globals.LIST_ID_SINGLE);
            }
        });
        puzzleButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                clickScoreButton(Globals.LIST_ID_PUZZLE);
            }
        });

        // Each tab is its base size of 256 by 110 scaled by 1.2, which gives 307.2 by 132.
        table.add(singleButton).width(256 * 1.2f).height(110 * 1.2f).padTop(0f);
        table.add(puzzleButton).width(256 * 1.2f).height(110 * 1.2f).padTop(0f);

        layoutTable.add(table).width(Globals.DEFAULT_SCREEN_WIDTH).padTop(0f);
        layoutTable.row();
        layoutTable.add(scrollPane).width(Globals.DEFAULT_SCREEN_WIDTH);

        singleTable = loadScoreTable(Globals.LIST_ID_SINGLE);
        scrollPane.setWidget(singleTable);
        singleButton.setChecked(true);

        uiStage.addActor(layoutTable);
        uiStage.addActor(buttonTable);
        uiStage.addActor(taskActor);

        Gdx.input.setInputProcessor(super.getInputProcessor());

        singleTable = loadScoreTable(Globals.LIST_ID_SINGLE);
        multiTable = loadScoreTable(Globals.LIST_ID_MULTI);
        // Each load leaves myIndex at the value for the list it just built; the call below sets it
        // for the list that is shown.
        puzzleTable = loadScoreTable(Globals.LIST_ID_PUZZLE);

        clickScoreButton(Globals.LIST_ID_SINGLE);
    }

    /**
     * Shows the table for gameMode, copies its own-row index into myIndex, syncs the tab check
     * states and scrolls to that row; an unknown mode changes nothing except that it still
     * scrolls.
     */
    private void clickScoreButton(int gameMode) {

        if (gameMode == Globals.LIST_ID_SINGLE) {
            scrollPane.setWidget(singleTable);
            myIndex = singleTable.getMyIndex();
            singleButton.setChecked(true);
            puzzleButton.setChecked(false);
        } else if (gameMode == Globals.LIST_ID_MULTI) {
            scrollPane.setWidget(multiTable);
            myIndex = multiTable.getMyIndex();
            // No tab button stands for the multi list, so both tabs are unchecked.
            singleButton.setChecked(false);
            puzzleButton.setChecked(false);
        } else if (gameMode == Globals.LIST_ID_PUZZLE) {
            scrollPane.setWidget(puzzleTable);
            myIndex = puzzleTable.getMyIndex();
            singleButton.setChecked(false);
            puzzleButton.setChecked(true);
        }

        Debugger.log("myindex = " + myIndex);

        initScroll();

        // Moves the drawn position straight to the target instead of letting it glide there.
        scrollPane.updateVisualScroll();
    }

    private void initScroll() {
        // Row index times row height is the top of that row, so index 4 scrolls to 968.
        scrollPane.setScrollY((myIndex) * height);
        Debugger.log("scroll to = " + (myIndex) * height);
    }

    /**
     * Builds a hidden table for gameMode from cached score data; with no data it returns the table
     * empty, hidden and with an own index of -1.
     */
    private ScoreTable loadScoreTable(int gameMode) {
        ScoreTable scoreTable = new ScoreTable();
        scoreTable.align(Align.top);
        scoreTable.setVisible(false);
        myIndex = -1;


        ClientScoreList clientScoreList = Factory.data.getClientScoreList(gameMode);

        if (clientScoreList != null) {
            // Ranks shown are list order plus one; the name and score lists are read by the same
            // index, so the score list must be at least as long as the name list.
            for (int i = 0; i < clientScoreList.getName().size(); i++) {
                addScoreElement(scoreTable, (i + 1) + ".", clientScoreList.getName().get(i), clientScoreList.getScore().get(i),
                        clientScoreList.getMyIndex() == i);
            }

            Debugger.log("myindex = " + clientScoreList.getMyIndex());
            scoreTable.setVisible(true);
            scrollPane.layout();

            if (clientScoreList.getMyIndex() == -1) {
                // the user is not in the list, append the own entry at the end
                addScoreElement(scoreTable,
                        ">" + (clientScoreList.getName().isEmpty() ? 0 : clientScoreList.getPos().get(clientScoreList.getName().size() - 1)) + ".",
                        Factory.user.readObject().getName(), Factory.user.getScore(gameMode), true);

                // The appended row sits right after the list, so its index equals the list size,
                // 50 in that example.
                myIndex = clientScoreList.getName().size();
            } else {
                myIndex = clientScoreList.getMyIndex();
            }
            scoreTable.setMyIndex(myIndex);
        }

        return scoreTable;
    }

    /**
     * Adds one row to table: a rank cell and a name-and-score cell, on a background that marks the
     * user's own entry.
     */
    private void addScoreElement(Table table, String pos, String name, int score, boolean my) {

        TextButton button0 = new TextButton(pos, Assets.getSkin(), "score0");
        // The style taken from the button gets the small font with linear filtering, so scaled
        // text is drawn smoothly.
        TextButton.TextButtonStyle style = button0.getStyle();
        style.font = Assets.getFont("small.ttf");
        style.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        button0.setStyle(style);

        TextButton button1 = new TextButton(name + "\n" + score, Assets.getSkin(), "score1");
        style = button1.getStyle();
        style.font = Assets.getFont("small.ttf");
        style.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        button1.setStyle(style);

        Table table1 = new Table();
        if (!my) {
            table1.setBackground(new SpriteDrawable(Assets.getSprite("png/actor/board_small")));
        } else {
            table1.setBackground(new SpriteDrawable(Assets.getSprite("png/actor/board_small_mine")));
        }

        // Both cells take the row height, which keeps every row aligned with the scroll offsets.
        table1.add(button0).size(197f, height).padLeft(50f);
        table1.add(button1).size(827f, height);
        table.add(table1);

        table.row();
    }

    /**
     * Table that also keeps the own-row index of its list, so switching tabs can restore it.
     */
    private class ScoreTable extends Table {

        private int myIndex = -1;

        public int getMyIndex() {
            return myIndex;
        }

        public void setMyIndex(int myIndex) {
            this.myIndex = myIndex;
        }
    }
}
