/*
 * Declares one no-argument callback, onExit, for implementers to receive an exit event.
 */
package com.galmemex.qwarks.utility;

public interface ExitBoardDelegate {

    public void onExit();
}
