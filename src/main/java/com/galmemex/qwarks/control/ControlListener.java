/*
 * Callbacks that pass garbage columns and bonus points to a receiving board.
 */
package com.galmemex.qwarks.control;

import java.util.LinkedList;

public interface ControlListener {

    void sendGarbage(LinkedList<Integer> garbage);

    void sendBonus(int bonus);

}
