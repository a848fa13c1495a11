package com.galmemex.qwarks.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.utility.Assets;

/**
 * The scale of 6 is applied to the skin's "info" font, which other buttons share, not to the small
 * label font set after it.
 */
public class StakeButton extends TextButton {

    public StakeButton() {
        super("", Assets.getSkin(), "info");

        TextButtonStyle buttonStyle = getStyle();
        getStyle().font.getData().setScale(6);
        buttonStyle.font = Assets.getSmallLabelStyle().font;
        setStyle(buttonStyle);

    }
}
