package com.galmemex.qwarks.control;

import com.badlogic.gdx.InputProcessor;
import com.galmemex.qwarks.model.Game;

/**
 * A source of moves for one GameControl: a person, the AI or a stored puzzle solution.
 */
public abstract class Player {
  protected Game game;

  public void setGame(Game game) {
    this.game = game;
  }

  public void dispose() {

  }

  public abstract void setPlayerListener(PlayerListener playerListener);

  public abstract void act(float delta);

  public abstract void setIsActive(boolean isActive);

  public abstract InputProcessor getInputProcessor();

  public abstract void initPair();
}
