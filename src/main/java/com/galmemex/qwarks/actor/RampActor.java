/*
 * Actor that shows an upcoming pair of puyos stacked vertically and slides them with scene2d move
 * actions. act copies the actor's position into both sprites each frame, with the second one unit
 * above the first, and draw clips them to a 15 by 11 area starting 13 units left of the x offset.
 * Animations only move the actor; the sprites follow on the next act.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.galmemex.qwarks.model.Puyo;
import com.galmemex.qwarks.renderer.RendererListenerAction;
import com.galmemex.qwarks.utility.Assets;

public class RampActor extends Actor {
    private Actions actions = new Actions();
    private float dy = Gdx.app.getGraphics().getHeight() * 0.49f;
    private Sprite puyo0;
    private Sprite puyo1;
    private float xOffset;
    private float yOffset;
    private Rectangle scissors = new Rectangle();
    private Rectangle clipBounds;
    private int type;

    public RampActor(int nextColor1, int nextColor2, int x, int type, float xOffset, float yOffset) {
        puyo0 = Assets.getSprite("png/puyo/" + Puyo.getColorName(nextColor1) + "/0000");
        puyo1 = Assets.getSprite("png/puyo/" + Puyo.getColorName(nextColor2) + "/0000");
        puyo0.setSize(1, 1);
        puyo1.setSize(1, 1);
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        clipBounds = new Rectangle(-13f + xOffset, yOffset, 15f, 11f);
        // These y values are overwritten by the first act call, which resyncs both sprites to the
        // actor.
        puyo0.setY(0);
        puyo1.setY(1);
        this.type = type;
        setX(x + xOffset);
        setY(yOffset);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        puyo0.setX(getX());
        puyo1.setX(getX());
        puyo0.setY(getY());
        puyo1.setY(getY() + 1);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Only draw the pair inside the clip area
        ScissorStack.calculateScissors(getStage().getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
        batch.flush();
        if (ScissorStack.pushScissors(scissors)) {
            puyo0.draw(batch, parentAlpha);
            puyo1.draw(batch, parentAlpha);
            batch.flush();
            ScissorStack.popScissors();
        }

    }

    public void startAnimationX(int x) {
        // Slides horizontally to board column x over one second, resetting y to the offset row.
        addAction(actions.moveTo(x + xOffset, yOffset, 1f));
    }

    public void startAnimationY(RendererListenerAction onEnd) {
        // Uses puyo0's x, which act keeps equal to the actor's x, so the pair rises straight up to
        // 20 units above the offset, past the 11-unit clip height; onEnd runs only after the move
        // finishes.
        MoveToAction moveToAction = actions.moveTo(puyo0.getX(), 20f + yOffset, 1f);
        addAction(new SequenceAction(moveToAction, onEnd));
    }

    public void translateOne() {
        // Shifts one unit right over half a second, relative to wherever the actor currently is.
        addAction(actions.moveBy(1f, 0, 0.5f));
    }
}
