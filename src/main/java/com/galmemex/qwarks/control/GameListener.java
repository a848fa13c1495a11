/*
 * Callback the game invokes when it ends, passing an int type.
 */
package com.galmemex.qwarks.control;

public interface GameListener {
  void gameOver(int type);
}
