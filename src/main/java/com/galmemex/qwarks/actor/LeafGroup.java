/*
 * Assembles five small leaf images at fixed offsets in one group. Each leaf gets its own
 * SwingAction with its own speed, offset, maximum and direction, so the leaves sway independently.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galmemex.qwarks.actions.SwingAction;
import com.galmemex.qwarks.utility.Assets;

public class LeafGroup extends Group {

    public LeafGroup() {
        LeafActor leaf0 = new LeafActor("png/actor/leaf0", -8f, 2f, 12);
        LeafActor leaf1 = new LeafActor("png/actor/leaf1", -9f, 0f, 20);
        LeafActor leaf2 = new LeafActor("png/actor/leaf2", -4f, 2f, 12);
        LeafActor leaf3 = new LeafActor("png/actor/leaf2", 1.2f, 3.5f, 12);
        LeafActor leaf4 = new LeafActor("png/actor/leaf3", -0.5f, 9.3f, 12);

        addActor(leaf0);
        addActor(leaf1);
        addActor(leaf2);
        addActor(leaf3);
        addActor(leaf4);

        leaf0.addSwingAction(10, -70, 5, 1);
        leaf1.addSwingAction(10, 0, 6, -1);
        leaf2.addSwingAction(10, -90, 8, 1);
        leaf3.addSwingAction(8, 175, 6, -1);
        leaf4.addSwingAction(10, -70, 7, 1);

        setPosition(0, 0);
    }

    private class LeafActor extends Image {

        public LeafActor(String drawableName, float x, float y, int length) {
            super(Assets.getSkin().getDrawable(drawableName));

            setPosition(x, y);
            setSize(3, 3);
            // The length argument matters only here: 20 moves the rotation origin to the
            // bottom-right corner, and any other value keeps the default origin.
            if (length == 20) {
                setOrigin(getWidth(), 0);
            }
        }

        /**
         * The arguments reach SwingAction as speed, maximum, rotation and a fixed 0, and the
         * offset is applied separately afterwards.
         */
        public void addSwingAction(float speed, float offset, float maximum, int rotation) {
            SwingAction swingAction = new SwingAction(speed, maximum, rotation, 0);
            swingAction.setOffset(offset);
            addAction(swingAction);
        }
    }

}
