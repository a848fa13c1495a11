/*
 * Callback that RendererListenerAction runs once, when the action first acts.
 */
package com.galmemex.qwarks.renderer;

public interface RendererListenerEvent {

    void execute();
}
