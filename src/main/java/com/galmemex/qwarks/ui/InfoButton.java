/*
 * A text button in the skin's "info" style, labelled "3", whose style font is replaced by the
 * info.ttf font from the assets.
 */
package com.galmemex.qwarks.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.utility.Assets;

public class InfoButton extends TextButton {

    public InfoButton() {
        super("3", Assets.getSkin(), "info");

        TextButtonStyle buttonStyle = getStyle();
        buttonStyle.font = Assets.getFont("info.ttf");
        setStyle(buttonStyle);
    }
}
