/*
 * Wraps a RendererListenerEvent as a scene2d Action so that a callback runs at its place in an
 * action sequence.
 */
package com.galmemex.qwarks.renderer;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.galmemex.qwarks.screens.ScreenDelegate;

public class RendererListenerAction extends Action {

    boolean isDone = false;
    RendererListenerEvent rendererListenerEvent;
    private ScreenDelegate screenDelegate;

    public RendererListenerAction(RendererListenerEvent rendererListenerEvent) {
        this.rendererListenerEvent = rendererListenerEvent;
    }

    @Override
    public boolean act(float delta) {
        // isDone limits the event to one execution; returning true marks the action finished after
        // its first act.
        if (!isDone) {
            rendererListenerEvent.execute();
            isDone = true;
        }
        return true;
    }
}
