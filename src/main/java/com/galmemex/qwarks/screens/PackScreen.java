/*
 * Shows the level packs as a row of boxes in a horizontal scroll pane, each opening its
 * LevelScreen when unlocked. The pane lives on its own stage, which shares the base batch, is
 * drawn after the base UI in renderUI, and receives input after the base processor. The first
 * layout scrolls so that the box for packNum sits in the middle of the view.
 */
package com.galmemex.qwarks.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.galmemex.qwarks.Qwarks;
import com.galmemex.qwarks.backend.qwarksApi.model.LevelPackInfo;
import com.galmemex.qwarks.factories.Factory;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

public class PackScreen extends UIScreen {

    private int packNum;

    private Table table;
    private Stage scrollPaneStage;
    /**
     * Set after the first layout, so the initial centring is done once and later layouts keep the
     * user's scroll position.
     */
    private boolean isLayoutScrollPane = false;

    public PackScreen(int packNum) {
        this.packNum = packNum;
    }

    @Override
    public void init() {
        super.init();

        addBackgroundGreen();
        addExitButtonHome(Globals.DEFAULT_SCREEN_WIDTH, 2000f, Align.topRight);
        addRope("png/actor/sign_selectpackage");

        table = new Table();
        // Leading padding
        table.add(new Actor()).width(258f);

        // The packs are only built once data is loaded; readObject also supplies the unlock
        // threshold and the packs themselves.
        if (Factory.data.readObject() != null) {

            for (int i = 0; i < Globals.NUM_LEVEL_PACK; i++) {
                final Button button = getLoadButton(i);

                Table buttonSet = new Table();
                Debugger.log("rom = " + Globals.getRomanNumerals(i));
                Label packNameLabel = new Label("Level Pack " + Globals.getRomanNumerals(i), Assets.getSmallLabelStyle());
                buttonSet.add(button).size(609f).row();
                buttonSet.add(packNameLabel);

                table.add(buttonSet);
            }

            // Trailing padding
            table.add(new Actor()).width(258f);

            ScrollPane pane = new ScrollPane(table) {

                @Override
                public void layout() {
                    super.layout();

                    if (!isLayoutScrollPane) {
                        // Initial scroll to center the Table on the current pack.
                        // Buttons in each set are already centered by a surrounding Table.
                        float offsetX = 258f + packNum * 2436f / 4f;
                        float centerCurrentLoadedSet = offsetX - (Globals.DEFAULT_SCREEN_WIDTH + 2 * Globals.PAD_X) / 2;
                        centerCurrentLoadedSet += 304.5f; // half a button width

                        setScrollX(centerCurrentLoadedSet);

                        isLayoutScrollPane = true;
                    }
                }
            };

            pane.setScrollingDisabled(false, true); // disable Y scroll

            Table tmpTable = new Table();
            tmpTable.setFillParent(true);
            tmpTable.add(pane);

            scrollPaneStage = new Stage(new ExtendViewport(Globals.DEFAULT_SCREEN_WIDTH, Globals.DEFAULT_SCREEN_HEIGHT, new OrthographicCamera()), batch);
            scrollPaneStage.addActor(tmpTable);
        }

        Gdx.input.setInputProcessor(new InputMultiplexer(super.getInputProcessor(), scrollPaneStage));
    }

    @Override
    public void renderUI(float delta) {
        super.renderUI(delta);
        // Its viewport differs from the base stage's, so it is applied before the pane is acted on
        // and drawn.
        scrollPaneStage.getViewport().apply();
        scrollPaneStage.act(delta);
        scrollPaneStage.draw();
    }

    @Override
    public void dispose() {
        super.dispose();
        scrollPaneStage.dispose();
    }

    private Button getLoadButton(final int index) {

        LevelPackInfo levelPackInfo = null;
        // Pack 0 has no predecessor and is always open; every other pack checks the progress in
        // the pack before it.
        if (index != 0) {
            levelPackInfo = Factory.user.getLevelPackInfo(index - 1);
        }

        Button button;
        // Locked when the previous pack has no info, no solved list, or fewer solved levels than
        // the required count; e.g. with 5 required and 4 solved in pack 0, pack 1 stays closed.
        // Disabling touch stops the closed box from reacting.
        if (index != 0 && (levelPackInfo == null || levelPackInfo.getSolvedLevels() == null
                || levelPackInfo.getSolvedLevels().size() < Factory.data.readObject().getClientSettings().getNumMustSolvedLevels())) {
            button = new Button(Assets.getButtonStyle("png/button/puzzlebox_closed"));
            button.setTouchable(Touchable.disabled);
        } else {
            button = new Button(Assets.getButtonStyle("png/button/puzzlebox_open"));
            button.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Qwarks.screenDelegate.gotoScreen(
                            new LevelScreen(
                                    Factory.data.readObject().getLevelContainer().getLevelPacks().get(index),
                                    index
                            ),
                            false
                    );
                }
            });
        }
        return button;
    }
}
