package com.galmemex.qwarks.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.utility.Assets;

/**
 * A copy of the skin's "info" style with the small label font, shown at scale 6; the skin's style
 * and fonts, which other buttons share, stay as they are.
 */
public class StakeButton extends TextButton {

    public StakeButton() {
        super("", Assets.getSkin(), "info");

        TextButtonStyle buttonStyle = new TextButtonStyle(getStyle());
        buttonStyle.font = Assets.getSmallLabelStyle().font;
        setStyle(buttonStyle);
        getLabel().setFontScale(6);

    }
}
