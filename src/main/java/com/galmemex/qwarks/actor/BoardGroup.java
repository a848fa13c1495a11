/*
 * Fades a group in or out over 0.25 seconds, starting hidden, transparent and untouchable. Touch
 * is disabled at the start of fadeOut. It is enabled only by the last step of fadeIn's sequence,
 * after the fade has completed.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.galmemex.qwarks.actions.ExecuteAction;

public class BoardGroup extends Group {

    private final Actions actions;

    public BoardGroup() {
        super();
        actions = new Actions();
        // Alpha 0 makes a later fadeIn start from fully transparent rather than popping in at full
        // opacity.
        BoardGroup.this.addAction(actions.hide());
        BoardGroup.this.getColor().a = 0;
        BoardGroup.this.setTouchable(Touchable.disabled);
    }

    public void fadeOut() {
        // Disabled before the fade starts so no touch lands during the 0.25 s fade-out.
        BoardGroup.this.setTouchable(Touchable.disabled);
        AlphaAction fadeOut = actions.fadeOut(0.25f);
        VisibleAction hide = actions.hide();
        BoardGroup.this.addAction(new SequenceAction(fadeOut, hide));
    }

    public void fadeIn() {
        VisibleAction show = actions.show();
        AlphaAction fadeIn = actions.fadeIn(0.25f);
        // Placed after show and fadeIn in the sequence, so touch returns only once the group is
        // fully opaque.
        ExecuteAction enable = new ExecuteAction() {
            @Override
            public void execute() {
                BoardGroup.this.setTouchable(Touchable.enabled);
            }
        };
        BoardGroup.this.addAction(new SequenceAction(show, fadeIn, enable));
    }
}
