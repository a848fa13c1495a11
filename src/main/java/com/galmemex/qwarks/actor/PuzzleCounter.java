package com.galmemex.qwarks.actor;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.utility.Assets;

/**
 * Shows how many jokers (solvers) are left, on the solve button.
 */
public class PuzzleCounter extends TextButton {
    private int number;

    public PuzzleCounter() {
        super("", Assets.getPuzzleCounterStyle());
        // Only a display: touches go through to the solve button below.
        setTouchable(Touchable.disabled);
    }

    public void setNumber(int number) {
        this.number = number;
        setText("" + number);
    }

    public int getNumber() {
        return number;
    }
}
