/*
 * Scene2D stage that shows one player's board: a GridActor for settled pieces and a PairActor for
 * the falling pair, seen through an ExtendViewport whose camera is placed according to the control
 * type. Callers drive it with pass-through calls that move, rotate and push the pair, drop garbage
 * and pop chains on the grid. addActionListener wires the same adapter into both actors so they
 * report back through it. dropPair hands the falling pair over from the pair actor to the grid.
 */
package com.galmemex.qwarks.control;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.galmemex.qwarks.actor.GridActor;
import com.galmemex.qwarks.actor.PairActor;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.model.Puyo;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;
import com.galmemex.qwarks.utility.Globals;

import java.util.ArrayList;
import java.util.LinkedList;

public class GameStage extends ViewStage {

  private PairActor pair;
  private GridActor grid;

  // create actors here and add them to the stages
  public GameStage(int type, SpriteBatch spriteBatch) {

    super(new ExtendViewport(Globals.DEFAULT_WORLD_WIDTH, Globals.DEFAULT_WORLD_HEIGHT, new OrthographicCamera()),spriteBatch);
    // Only the single, puzzle, HI and AI types place the camera; any other type keeps the camera's
    // default position and zoom.
    if(type == Globals.CONTROL_SINGLE || type == Globals.CONTROL_PUZZLE)
      setupCamera(Globals.CAMERA_GRID_S_X,Globals.CAMERA_GRID_S_Y,Globals.CAMERA_GRID_S_ZOOM);
    else if(type == Globals.CONTROL_HI)
      setupCamera(Globals.CAMERA_GRID_HI_X,Globals.CAMERA_GRID_HI_Y,Globals.CAMERA_GRID_HI_ZOOM);
    else if(type == Globals.CONTROL_AI)
      setupCamera(Globals.CAMERA_GRID_AI_X,Globals.CAMERA_GRID_AI_Y,Globals.CAMERA_GRID_AI_ZOOM);

    // ---Create all Actors---
    grid = new GridActor();
    addActor(grid);
    // The pair is added after the grid, and a stage draws its children in order, so the pair is
    // drawn on top of the grid.
    pair = new PairActor();
    addActor(pair);

  }

  public void addActionListener(GameActorListenerAdapter gameActorListenerAdapter) {
    pair.setGameActorListenerAdapter(gameActorListenerAdapter);
    grid.setGameActorListenerAdapter(gameActorListenerAdapter);
  }

  public void initPair(int color0, int color1) {
    pair.initPair(color0,color1);
  }

  public void initPuyos(ArrayList<LinkedList<Puyo>> puyoArray) {
    grid.initPuyos(puyoArray);
  }

  public void shiftLeft() {
    pair.shiftLeft();
  }

  public void shiftRight() {
    pair.shiftRight();
  }

  public void rotate() {
    pair.rotate();
  }

  public void pushBack(int type) {
    pair.pushBack(type);
  }

  public void fallPair() {
    pair.fall();
  }

  public void dropGarbage(LinkedList<Integer> combo) {
    grid.dropGarbage(combo);
  }

  /**
   * The parameter shadows the field: pair is the model and this.pair is the actor. The actor is
   * hidden first. The grid then gets the model's colors, its column cast to int and its direction,
   * plus the actor's y minus Globals.gridYOffset, read after hiding.
   */
  public void dropPair(Pair pair) {
    removePair();
    grid.dropPair(pair.getPuyo0().getColor(),pair.getPuyo1().getColor(),
            this.pair.getYpos() - Globals.gridYOffset,(int)pair.getXpos(),pair.getDir());
  }

  public void popPuyos(LinkedList<LinkedList<GridPoint2>> popSequence) {
    grid.popPuyos(popSequence);
  }

  public void removePair() {
    // Actions are cleared before hiding so no pending move or fall keeps running on the hidden
    // actor.
    pair.clearPairActions();
    pair.setPairInvisible();
  }

  public PairActor getPair() {
    return pair;
  }

  public GridActor getGrid() {
    return grid;
  }

}
