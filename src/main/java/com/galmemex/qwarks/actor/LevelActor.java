/*
 * Drops sixteen level buttons into a four-column stack with a bouncing fall, keeping each column's
 * buttons in puyoGrid. fall starts a sequencer that adds one drop action per column in turn. Each
 * drop action builds its button, styles it as solved or unsolved from solvedLevels and routes
 * clicks to levelButtonPressed.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;

import java.util.LinkedList;

public abstract class LevelActor extends Group {

    private float dr = 281.25f;

    private LinkedList<LinkedList<TextButton>> puyoGrid;

    private LinkedList<Integer> solvedLevels;

    public LevelActor(LinkedList<Integer> solvedLevels) {

        this.solvedLevels = solvedLevels;

        puyoGrid = new LinkedList<LinkedList<TextButton>>();
        for (int i = 0; i < 4; ++i) {
            puyoGrid.add(new LinkedList<TextButton>());
        }

        this.setSize(dr * 4, 4);
    }

    /**
     * Empty here; each button's click listener passes its zero-based level number.
     */
    public void levelButtonPressed(int levelNumber) {

    }

    public void fall(){
        Gdx.app.log("Fall", "get exe");
        this.addAction(new SequenceFallAction());
    }

    private class SequenceFallAction extends Action{

        private float progress = 0.0f;
        private int count = 0;
        private float deltaSequence = 0.025f;

        @Override
        public boolean act(float delta) {

            // Columns are taken in the order 0, 1, 2, 3, 0 and so on, which gives four buttons per
            // column. Resetting progress to 0 lets at most one drop start per act call.
            if (count != 16) {
                progress += delta;

                if (progress > deltaSequence) {
                    this.getActor().addAction(new FallAction(count % 4));

                    count++;
                    progress = 0;
                }
                return false;
            }

            return true;
        }
    }

    private class FallAction extends Action{

        private float popFall = 0.1f;//Multiply with cy to get time

        private int cy;

        private float progress;

        private TextButton puyo;

        private Interpolation interpolation;

        public FallAction(int column) {
            // Read before this button joins its column, so cy is the number of rows it falls: 10
            // for the first button and 7 for the fourth.
            cy = 10 - puyoGrid.get(column).size();

            progress = 0;

            // Fills rows top-down in reading order. Column 0 with an empty column gives 12, column
            // 3 gives 15, and column 0 with three buttons below gives 0; the label shows the
            // number plus one.
            int levelNumber = 16 - (4 - column + puyoGrid.get(column).size() * 4);

            TextButton.TextButtonStyle textButtonStyle = new TextButton.TextButtonStyle();
            textButtonStyle.font = Assets.getFont("small.ttf");
            textButtonStyle.down = Assets.getSkin().getDrawable("png/button/puzz_solved");
            if(solvedLevels.contains(levelNumber)) {
                textButtonStyle.up = Assets.getSkin().getDrawable("png/button/puzz_solved");
            }else {
                textButtonStyle.up = Assets.getSkin().getDrawable("png/button/puzz_unsolved");
            }
            puyo = new TextButton((levelNumber + 1) + "", textButtonStyle);
            puyo.getLabel().setAlignment(Align.top, Align.left);
            puyo.setSize(dr, dr);
            puyo.setPosition(column * dr, dr * 10);
            puyo.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    Debugger.log("PRESSED = " + levelNumber);
                    levelButtonPressed(levelNumber);
                }
            });

            addActor(puyo);

            // Added during construction, so the next drop into this column already sees the larger
            // size.
            puyoGrid.get(column).add(puyo);

            interpolation = Interpolation.bounceOut;
        }

        @Override
        public boolean act(float delta) {

            if (progress < cy * popFall) {

                progress += delta;

                // Moves from row 10 to row 10 - cy over cy * 0.1 seconds. The clamp to 1 makes the
                // last frame land exactly on that row.
                float y = 10 - interpolation.apply(Math.min(progress / (cy * popFall), 1)) * cy;
                puyo.setY(y * dr);

                return false;
            }
            return true;
        }
    }
}
