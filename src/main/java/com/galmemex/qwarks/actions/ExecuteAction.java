/*
 * Runs the subclass's execute() on the first act call only and reports itself finished on that
 * same frame, so a sequence moves straight on.
 */
package com.galmemex.qwarks.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public abstract class ExecuteAction extends Action {
    private boolean isDone = false;

    public ExecuteAction() {
    }

    public boolean act (float delta) {
        if (!isDone) {
            execute();
            isDone = true;
        }
        return true;
    }

    public abstract void execute();
}
