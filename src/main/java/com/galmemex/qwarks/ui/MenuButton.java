/*
 * A text button in the skin's "menu" style that uses the small label font instead; before the swap
 * it sets the scale of the style's original font to 6.
 */
package com.galmemex.qwarks.ui;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.galmemex.qwarks.utility.Assets;

public class MenuButton extends TextButton {

    public MenuButton() {
        super("", Assets.getSkin(), "menu");

        TextButtonStyle buttonStyle = getStyle();
        getStyle().font.getData().setScale(6);
        buttonStyle.font = Assets.getSmallLabelStyle().font;
        setStyle(buttonStyle);

    }
}
