/*
 * Turns touch gestures, and optionally keyboard keys, into step, drop and tap commands sent to a
 * PlayerListener. getInputProcessor wraps the player in a GestureDetector. Its touchDown, tap and
 * pan callbacks share the start and last-position fields, and pan measures drag distance against
 * pixel thresholds, sending one command each time a threshold is crossed. Gestures only act while
 * setIsActive(true) is in effect. Every gesture callback returns false, so no event is marked
 * handled.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.galmemex.qwarks.factories.GameStateFactory;
import com.galmemex.qwarks.utility.Debugger;

public class HIPlayer extends Player implements GestureDetector.GestureListener {
  PlayerListener playerListener;
  private boolean enableKeyboard;
  private float timeDiff;
  private float startX,startY;
  private float oldX;
  private float refX,refY;
  private float min,max;
  private boolean isActive;
  private int panDir;

  public HIPlayer() {
    min = 10;
    max = 80;
    // The horizontal step distance in pixels falls linearly as sensitivity rises. With min 10 and
    // max 80 it is 90 - 7*sens, so sens 5 gives 55 and sens 10 gives 20.
    refX = max - (max-min)*GameStateFactory.getSens()/10.f + min;
    // A downward drag of more than 100 pixels triggers a drop.
    refY = 100;
    enableKeyboard = false;
    timeDiff = 0;
    isActive = false;
    panDir = 1;
    oldX = 0;
    startX = 0;
    startY = 0;
  }

  @Override
  public void setPlayerListener(PlayerListener _playerListener) {
    playerListener = _playerListener;
  }

  @Override
  public void initPair() {

  }

  @Override
  public void act(float delta) {
    // With the keyboard enabled, Enter or Space taps and S or Down drops once per press. A held
    // A/Left or D/Right steps every 0.1 seconds, and left wins when both are held. The timer
    // resets every 0.1 s even when no key is held, so a fresh press can wait up to 0.1 s.
    if(enableKeyboard) {
      timeDiff += delta;
      if (Gdx.input.isKeyJustPressed(Input.Keys.ENTER) || Gdx.input.isKeyJustPressed(Input.Keys.SPACE))
        playerListener.tap();
      if (Gdx.input.isKeyJustPressed(Input.Keys.S) || Gdx.input.isKeyJustPressed(Input.Keys.DOWN))
        playerListener.swipeDown();
      if (timeDiff >= 0.1f) {
        timeDiff = 0;
        if (Gdx.input.isKeyPressed(Input.Keys.A) || Gdx.input.isKeyPressed(Input.Keys.LEFT))
          playerListener.swipeLeft();
        else if (Gdx.input.isKeyPressed(Input.Keys.D) || Gdx.input.isKeyPressed(Input.Keys.RIGHT))
          playerListener.swipeRight();
      }
    }
  }

  /**
   * Each call returns a fresh detector with its own gesture state, all reporting to this player.
   */
  @Override
  public InputProcessor getInputProcessor() { return new GestureDetector(this); }



  @Override
  public boolean touchDown(float x, float y, int pointer, int button) {
    // Records where the touch began; pan measures later movement from these points.
    oldX = x;
    startX = x;
    startY = y;
    return false;
  }

  @Override
  public boolean tap(float x, float y, int count, int button) {
    if(isActive)
      playerListener.tap();
    return false;
  }

  @Override
  public void setIsActive(boolean _isActive) {
    isActive = _isActive;
  }

  @Override
  public boolean longPress(float x, float y) {
    return false;
  }

  @Override
  public boolean fling(float velocityX, float velocityY, int button) {
    Debugger.log("fling");
    return false;
  }


  @Override
  public boolean pan(float x, float y, float deltaX, float deltaY) {
    if(isActive) {
      // Mostly horizontal movement steps sideways. Reversing direction restarts the measurement at
      // the turning point, and each step moves startX to the current x. Example with refX 55:
      // start at 100, x reaches 160, 60/55 > 1, so one right step fires and startX becomes 160.
      if (Math.abs(deltaX) > Math.abs(deltaY)) {
        startY = y; // We only want to swipe the x axis
        if (panDir == 1 && oldX > x) {
          panDir = -1;
          startX = x;
        } else if (panDir == -1 && x > oldX) {
          panDir = 1;
          startX = x;
        }
        oldX = x;
        float res = Math.abs(x - startX) / refX;
        if (res > 1) {
          startX = x;
          if (panDir == 1)
            playerListener.swipeRight();
          else
            playerListener.swipeLeft();
        }
      } else {
        // Screen y grows downward, so a downward drag makes startY - y negative. Below -1 means
        // more than refY pixels down.
        float res = (startY - y) / refY;
        if (res < -1) {
          // As sideways, the start resets after the step, so one drag of refY pixels drops once.
          startY = y;
          playerListener.swipeDown();
        }
      }
    }
    Debugger.log("starty = " + startY + ", y = " + y + ", delta = " + (startY-y) + ", res = " + (startY - y) / refY);
    return false;
  }

  @Override
  public boolean panStop(float x, float y, int pointer, int button) {
    return false;
  }

  @Override
  public boolean zoom(float initialDistance, float distance) {
    return false;
  }

  @Override
  public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
    return false;
  }

  @Override
  public void pinchStop() {

  }
}
