/*
 * A button in the skin's "solve" style that forwards every click to clickedButton, an empty hook,
 * and draws with transforms enabled so it can be scaled or rotated.
 */
package com.galmemex.qwarks.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galmemex.qwarks.utility.Assets;

public class SolveButton extends Button {

    public void clickedButton(){

    }

    public SolveButton() {
        super(Assets.getSkin(), "solve");

        addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                clickedButton();
            }
        });

        setTransform(true);
    }
}
