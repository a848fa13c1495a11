/*
 * Commands a player sends to the game: step left or right, drop, tap.
 */
package com.galmemex.qwarks.control;

public interface PlayerListener {
  void swipeLeft();
  void swipeRight();
  void swipeDown();
  void tap();
}
