/*
 * Base stage that shares the caller's SpriteBatch and lets subclasses place the camera.
 * setupCamera casts the viewport's camera to OrthographicCamera, so the viewport must use one.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ViewStage extends Stage {

  public ViewStage(Viewport viewport, SpriteBatch spriteBatch) {
    super(viewport, spriteBatch);
  }

  public void setupCamera(float x, float y, float zoom) {
    ((OrthographicCamera) getViewport().getCamera()).position.set(x, y, 0);
    ((OrthographicCamera) getViewport().getCamera()).zoom = zoom;
  }
}
