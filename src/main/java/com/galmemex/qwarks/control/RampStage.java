/*
 * Shows the queue of upcoming pairs on a ramp, drawn between a background image and a foreground
 * image with a leaf layer on top. Each initPairs call appends a RampActor one slot further back.
 * loadAnimation advances the queue: the front actor animates out and every queued actor shifts one
 * slot. When the front's animation finishes it is removed and the adapter is told, so
 * setGameActorListenerAdapter must be called first. The overridden addActor keeps the foreground
 * and leaves above each newly added actor.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.galmemex.qwarks.actor.LeafGroup;
import com.galmemex.qwarks.actor.RampActor;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;
import com.galmemex.qwarks.renderer.RendererListenerAction;
import com.galmemex.qwarks.renderer.RendererListenerEvent;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

import java.util.LinkedList;
import java.util.Queue;

public class RampStage extends ViewStage {
  private Queue<RampActor> rampActors;
  private GameActorListenerAdapter gameActorListenerAdapter;
  private float xOffset, yOffset;
  private int type;
  private float rampScale;
  private Image rampbg, rampfg;
  private LeafGroup leafGroup;

  public RampStage(int _type, SpriteBatch spriteBatch) {
    super(new ExtendViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()),spriteBatch);
    // Only the single, puzzle and HI types place the camera; other types keep its default.
    if(_type == Globals.CONTROL_SINGLE || _type == Globals.CONTROL_PUZZLE)
      setupCamera(Globals.CAMERA_RAMP_S_X,Globals.CAMERA_RAMP_S_Y,Globals.CAMERA_RAMP_S_ZOOM);
    else if(_type == Globals.CONTROL_HI)
      setupCamera(Globals.CAMERA_RAMP_M_X,Globals.CAMERA_RAMP_M_Y,Globals.CAMERA_RAMP_M_ZOOM);

    xOffset = Globals.rampXOffset;
    yOffset = Globals.rampYOffset;
    rampScale = 15;
    type = _type;
    rampActors = new LinkedList<RampActor>();

    rampbg = new Image();
    rampbg.setDrawable(Assets.getDrawable("png/layer/ramp_background"));
    // rampScale sets the width of both ramp images, and their height is 0.906 times that width.
    rampbg.setSize(rampScale, 0.906f*rampScale);
    // Both images use the same offset from the ramp origin, so the foreground lies over the
    // background.
    rampbg.setPosition(xOffset + -12.5f, yOffset + -0.9f);
    rampbg.setVisible(true);
    rampbg.setZIndex(0);

    rampfg = new Image();
    rampfg.setDrawable(Assets.getDrawable("png/layer/ramp_foreground"));
    rampfg.setSize(rampScale, 0.906f*rampScale);
    rampfg.setPosition(xOffset + -12.5f, yOffset + -0.9f);
    rampfg.setVisible(true);

    leafGroup = new LeafGroup();
    leafGroup.setPosition(xOffset,yOffset);
    leafGroup.setVisible(true);

    addActor(rampbg);
    addActor(rampfg);
    addActor(leafGroup);
  }

  public void setGameActorListenerAdapter(GameActorListenerAdapter _gameActorListenerAdapter) {
    gameActorListenerAdapter = _gameActorListenerAdapter;
  }

  public void initPairs(int color0, int color1) {
    Debugger.log("INIT PAIRS");
    // The slot index is minus the current queue length, so the first pair gets 0, the next -1,
    // then -2.
    RampActor rampActor = new RampActor(color0,color1,-rampActors.size(),type,xOffset,yOffset);
    addActor(rampActor);
    rampActors.add(rampActor);
  }

  public void loadAnimation() {
    Gdx.app.log("RampStage","load animation get size = " + rampActors.size());
    // peek needs a non-empty queue. The front stays queued until its animation callback removes
    // it, so the loop below also translates it.
    final RampActor frontActor = rampActors.peek();

    frontActor.startAnimationY(new RendererListenerAction(new RendererListenerEvent(){
      @Override
      public void execute() {
        rampActors.remove(frontActor);
        frontActor.remove();
        gameActorListenerAdapter.loadingAnimationDone();
      }
    }));

    for(RampActor rampActor : rampActors) {
      rampActor.translateOne();
    }
  }

  @Override
  public void addActor(Actor actor) {
    super.addActor(actor);
    // Raising rampfg to the top and then leafGroup leaves the order: other actors, rampfg,
    // leafGroup. New ramp pieces therefore draw under the foreground.
    if(getActors().size >= 2) {
      rampfg.setZIndex(getActors().size - 1);
      leafGroup.setZIndex(getActors().size - 1);
    }
  }

  public void loadAnimation(int color0, int color1) {
    Debugger.log("ADD LOADING ANIMATION");
    loadAnimation();
    // The front is still queued here. With 3 queued actors the new one starts at slot -23; once it
    // is added the queue holds 4, and it animates to -4 + 2 = -2.
    RampActor rampActor = new RampActor(color0,color1,-rampActors.size()-20,type,xOffset,yOffset);
    addActor(rampActor);
    rampActors.add(rampActor);
    rampActor.startAnimationX(-rampActors.size()+2);
  }

  @Override
  public void draw() {
    super.draw();
  }
}
