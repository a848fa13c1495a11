/*
 * Wraps one libGDX Sprite for a single puyo cell, loaded from Assets by color name and join-state
 * key, and draws it clipped to a 6 by 12 rectangle at the board offset. Callers place it in board
 * coordinates with setPosition, which adds the offset, and swap its texture with updateJointState
 * or reset while keeping its position.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Globals;

public class PuyoSprite {
    private Sprite puyo;
    private Rectangle scissors = new Rectangle();
    private Stage stage;
    private String colorString;
    private int color;
    private float xOffset;
    private float yOffset;
    private Rectangle clipBounds;
    private String joinState;

    /**
     * Garbage constructor: loads the transparent sprite and leaves joinState null, so a later
     * updateJointState call with any string reloads the sprite under the garbage color's folder.
     */
    public PuyoSprite(Stage stage, float xOffset, float yOffset) {
        this.stage = stage;
        this.colorString = Globals.getColorName(Globals.GARBAGE);
        this.color = Globals.GARBAGE;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.clipBounds = new Rectangle(xOffset, yOffset, 6f, 12f);
        initSprite();
    }

    public PuyoSprite(Stage stage, int color, String joinState, float xOffset, float yOffset) {
        this.stage = stage;
        this.colorString = Globals.getColorName(color);
        this.color = color;
        this.joinState = joinState;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.clipBounds = new Rectangle(xOffset, yOffset, 6f, 12f);
        initSprite(joinState);
    }

    public void setPosition(float x, float y) {
        puyo.setPosition(x + xOffset, y + yOffset);
    }

    public void draw(Batch batch) {
        // The first flush sends sprites batched before the scissor is pushed so they are not
        // clipped; the second flush below draws this sprite while the scissor is still active,
        // before it is popped.
        ScissorStack.calculateScissors(stage.getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
        batch.flush();
        if (ScissorStack.pushScissors(scissors)) {
            if (puyo != null) {
                puyo.draw(batch);
                batch.flush();
                ScissorStack.popScissors();
            }
        }
    }

    public Sprite getSprite() {
        return puyo;
    }

    public float getY() {
        return puyo.getY();
    }

    public float getX() {
        return puyo.getX();
    }

    public int getColor() {
        return color;
    }

    /**
     * Reloads only when the key differs; the fresh sprite from Assets carries its own position, so
     * the current x and y are saved first and reapplied.
     */
    public void updateJointState(String joinState) {
        if (!joinState.equals(this.joinState)) {
            float x = puyo.getX();
            float y = puyo.getY();
            initSprite(joinState);
            puyo.setPosition(x, y);
            this.joinState = joinState;
        }
    }

    private void initSprite(String joinState) {
        puyo = Assets.getSprite("png/puyo/" + colorString + "/" + joinState);
        // One world unit square, so a board cell is 1 by 1, and any rotation or scaling pivots on
        // the cell centre.
        puyo.setSize(1, 1);
        puyo.setOrigin(0.5f, 0.5f);
    }

    private void initSprite() {
        puyo = Assets.getSprite("png/puyo/transparent");
        puyo.setSize(1, 1);
        puyo.setOrigin(0.5f, 0.5f);
    }

    public void reset(){
        if(color != 0) {
            updateJointState("0000");
        }
    }
}
