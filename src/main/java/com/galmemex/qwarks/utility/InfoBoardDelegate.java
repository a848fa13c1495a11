/*
 * Callback contract with two hooks, onOkay and onCancel, one for each choice.
 */
package com.galmemex.qwarks.utility;

public interface InfoBoardDelegate {

    // okay
    public void onOkay();

    // cancel
    public void onCancel();
}
