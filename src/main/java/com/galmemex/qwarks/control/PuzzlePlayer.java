/*
 * Plays a puzzle level automatically by replaying its stored solution through the same
 * PlayerListener commands a human sends. Each initPair takes the next solution entry as the target
 * placement. While active, act issues at most one command per reaction time, stepping, rotating or
 * dropping the current pair toward that target. It accepts no user input.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.InputProcessor;
import com.galmemex.qwarks.backend.qwarksApi.model.Level;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;

public class PuzzlePlayer extends Player {
  private PlayerListener playerListener;
  private LinkedList<Integer> solveSequence;
  private int state;
  private float timer = 0;
  private boolean isActive = false;

  public PuzzlePlayer(Level level) {
    solveSequence = new LinkedList<Integer>();
    for(Integer intS : level.getSolution())
      solveSequence.add(intS);
  }

  @Override
  public void setPlayerListener(PlayerListener _playerListener) {
    playerListener = _playerListener;
  }

  @Override
  public void dispose() {

  }

  @Override
  public void act(float delta) {
    // The timer keeps running while inactive, so the first command after activation can come at
    // once.
    timer += delta;
    if(isActive && timer >= Globals.PUZZLE_PLAYER_REACTION_TIME) {
      // target column and rotation encoded in the solution state
      int x = (state+1)/4;
      int dir = (state+1)%4;
      // Drop once both column and direction match. A sideways step is held back only when the pair
      // is one column short and its current and target directions match one of the listed
      // combinations; the pair then rotates first via tap.
      if(game.getPair().getXpos() == x && game.getPair().getDir() == dir)
        playerListener.swipeDown();
      else if(game.getPair().getXpos() < x &&
              (!(game.getPair().getDir() == 3 && dir != 3) &&
              !((game.getPair().getDir() == 1 || game.getPair().getDir() == 0) && (dir == 2 || dir == 3)) &&
              !(game.getPair().getDir() == 1 && dir == 0) || game.getPair().getXpos() != x-1))
        playerListener.swipeRight();
      else if(game.getPair().getXpos() > x &&
              (!(game.getPair().getDir() == 0 && dir != 0) &&
              !((game.getPair().getDir() == 2 || game.getPair().getDir() == 3) && (dir == 0 || dir == 1)) &&
              !(game.getPair().getDir() == 2 && dir == 3) || game.getPair().getXpos() != x+1))
        playerListener.swipeLeft();
      else if(game.getPair().getDir() != dir)
        playerListener.tap();
      timer = 0;
    }
  }

  @Override
  public InputProcessor getInputProcessor() {
    return null;
  }

  @Override
  public void setIsActive(boolean _isActive) {
    isActive = _isActive;
  }

  @Override
  public void initPair() {
    // Each call consumes one solution entry, so calls must not outnumber the entries in
    // level.getSolution().
    state = solveSequence.poll();
  }

}
