/*
 * Declares two callbacks, onOK and onCancel, for implementers to receive.
 */
package com.galmemex.qwarks.actor;

public interface InfoBoardDelegate {
    void onOK();

    void onCancel();
}
