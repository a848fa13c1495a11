/*
 * Builds a dialog board from a board image, a wrapped, centred label and one or two 180-unit
 * square buttons, with the group sized to match the image. The constructor has to size the group
 * first, because it places the label and the buttons at fractions of that size. The confirm button
 * calls setConfirm and the optional cancel button calls setCancel. Both of these lead to fadeOut
 * from BoardGroup.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.utility.Assets;

public class InfoBoard extends BoardGroup {

    private Label label;
    private Image boardActor = new Image(Assets.getSkin().getDrawable("png/actor/board"));

    public InfoBoard() {
        this(true);
    }

    public InfoBoard(boolean twoButtons) {

        // Every later placement reads getWidth and getHeight, so this call has to come before all
        // of them.
        this.setSize(boardActor.getWidth(), boardActor.getHeight());

        label = new Label("hallo", Assets.getSmallLabelStyle());
        label.setSize(this.getWidth() * 0.64f, this.getHeight() * 0.4f);
        label.setAlignment(Align.center, Align.center);
        // Align.topLeft anchors the label's top-left corner at 83% of the height, so a label 40%
        // tall spans down to 43%.
        label.setPosition(this.getWidth() * 0.18f, this.getHeight() * 0.83f, Align.topLeft);

        label.setWrap(true);

        Button buttonOk = new Button(Assets.getSkin(), "info_yes");
        buttonOk.setSize(180, 180);
        buttonOk.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                setConfirm();
            }
        });

        // Added first so the board is drawn beneath the label and the buttons.
        addActor(boardActor);
        addActor(label);
        addActor(buttonOk);

        if(twoButtons){
            buttonOk.setPosition(this.getWidth() / 3f, this.getHeight()/3f, Align.center);

            Button buttonCancel = new Button(Assets.getSkin(), "info_no");
            buttonCancel.setSize(180, 180);
            buttonCancel.setPosition(this.getWidth() * 2 / 3f, this.getHeight()/3f, Align.center);
            buttonCancel.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    setCancel();
                }
            });

            addActor(buttonCancel);
        }else {
            buttonOk.setPosition(this.getWidth()/2f, this.getHeight()/3f, Align.center);
        }

    }

    public void setText(String text) {
        label.setText(text);
    }

    public void setCancel() {
        fadeOut();

    }

    public void setConfirm() {
        fadeOut();

    }
}
