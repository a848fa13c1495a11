/*
 * Square image of the spinner drawable that turns clockwise forever about its centre, one full
 * turn every two seconds.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galmemex.qwarks.utility.Assets;

public class SpinnerActor extends Image {

    public SpinnerActor(float size) {
        super(Assets.getSkin().getDrawable("png/button/spinner"));
        setWidth(size);
        setHeight(size);
        setOrigin(size/2, size/2);
        addAction(Actions.forever(Actions.rotateBy(-360, 2f)));
    }
}
