/*
 * Draws and animates the falling pair: two puyo sprites plus a pulsing glow, clipped to the grid
 * area. Each movement request (fall, the shifts, rotate, pushBack) queues an Action that moves the
 * sprites frame by frame and reports to the GameActorListenerAdapter, which must be set before any
 * of them runs. The shared velocity, grown by slope in act, sets the fall speed. deg is the angle
 * RotateAction starts from, and it advances only after each rotation finishes.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.galmemex.qwarks.model.Pair;
import com.galmemex.qwarks.model.Puyo;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;
import com.galmemex.qwarks.renderer.RendererListenerAction;
import com.galmemex.qwarks.renderer.RendererListenerEvent;
import com.galmemex.qwarks.utility.Assets;
import com.galmemex.qwarks.utility.Debugger;
import com.galmemex.qwarks.utility.Globals;

public class PairActor extends Actor {

    private Sprite puyo0;
    private Sprite puyo1;

    private Sprite glow;

    private GameActorListenerAdapter gameActorListenerAdapter;

    /**
     * Fall speed in grid units per second; act raises it by slope until it reaches velocityMax.
     */
    private float velocity = 1;
    private float slope = 0.01f;

    private float velocityMax = 20;

    private float deg;

    private float xOffset = Globals.gridXOffset;
    private float yOffset = Globals.gridYOffset;

    private Rectangle scissors = new Rectangle();
    /**
     * Clip area in world units: it starts half a cell left of the grid offset and is 7 wide and 12
     * tall. Sprites outside it are not drawn.
     */
    private Rectangle clipBounds = new Rectangle(xOffset - 0.5f, yOffset, 7, 12);

    public void initPair(int color0, int color1) {
        puyo0 = Assets.getSprite("png/puyo/" + Puyo.getColorName(color0) + "/0000");
        puyo1 = Assets.getSprite("png/puyo/" + Puyo.getColorName(color1) + "/0000");
        glow = Assets.getSprite("png/puyo/glow");

        puyo0.setSize(1, 1);
        glow.setSize(1.2f, 1.2f);
        puyo1.setSize(1, 1);

        puyo0.setPosition(xOffset + Globals.INIT_X, yOffset + Globals.INIT_Y);
        glow.setPosition(xOffset + 2.915f, yOffset + 12.9f);
        puyo1.setPosition(xOffset + Globals.INIT_X, Pair.getDy(Globals.INIT_DIR) + Globals.INIT_Y + yOffset);

        puyo1.setOrigin(0.5f, -0.5f);

        deg = Pair.getDegree(Globals.INIT_DIR);

        addAction(new GlowAction());
    }

    /**
     * Rebuilds the sprites at the model pair's cell, with puyo1 offset by Pair.getDx and
     * Pair.getDy for its direction, and adopts the given velocity and slope.
     */
    public void initWithPair(Pair pair, float velocity, float slope) {

        puyo0 = Assets.getSprite("png/puyo/" + Puyo.getColorName(pair.getPuyo0().getColor()) + "/0000");
        puyo1 = Assets.getSprite("png/puyo/" + Puyo.getColorName(pair.getPuyo1().getColor()) + "/0000");
        glow = Assets.getSprite("png/puyo/glow");

        puyo0.setSize(1, 1);
        glow.setSize(1.2f, 1.2f);
        puyo0.setPosition(pair.getXpos(), pair.getYpos());
        glow.setPosition(pair.getXpos() - 0.085f, pair.getYpos() - 0.1f);
        puyo1.setSize(1, 1);
        puyo1.setPosition(pair.getXpos() + Pair.getDx(pair.getDir()), pair.getYpos() + Pair.getDy(pair.getDir()));

        this.velocity = velocity;
        this.slope = slope;
    }

    public float getYpos() {
        return puyo0.getY();
    }

    public void setGameActorListenerAdapter(GameActorListenerAdapter gameActorListenerAdapter) {
        this.gameActorListenerAdapter = gameActorListenerAdapter;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn when pushScissors rejects an empty area. The flush before the push
        // keeps sprites batched earlier out of the clip; the one before the pop makes the pair's
        // sprites respect it.
        ScissorStack.calculateScissors(getStage().getCamera(), batch.getTransformMatrix(), clipBounds, scissors);
        batch.flush();
        if (ScissorStack.pushScissors(scissors)) {
            glow.draw(batch);
            puyo0.draw(batch);
            puyo1.draw(batch);

            batch.flush();
            ScissorStack.popScissors();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // The delta clamp stops a long frame from adding a large jump. With slope 0.01, each call
        // adds at most 0.01 / 60, about 0.00017.
        velocity = Math.min(velocity + slope * Math.min(delta, 1.0f / 60.0f), velocityMax);
    }

    public void clearPairActions() {
        this.clearActions();
    }

    /**
     * GlowAction rewrites the glow alpha on every act, so the glow stays hidden only after
     * clearPairActions.
     */
    public void setPairInvisible() {
        puyo0.setAlpha(0);
        puyo1.setAlpha(0);
        glow.setAlpha(0);
    }

    public void rotate() {

        RendererListenerAction action = new RendererListenerAction(new RendererListenerEvent() {
            @Override
            public void execute() {
                deg -= (float) Math.PI / 2;

                gameActorListenerAdapter.rotateDone();
            }
        });

        // deg changes only in the trailing callback, because RotateAction measures its arc from
        // the current deg.
        this.addAction(new SequenceAction(new RotateAction(), action));
    }

    public void pushBack(int dir) {
        int shift = 0;

        // Direction 0 pushes the pair one cell left and 1 pushes it one cell right. Any other
        // value gives shift 0, and ShiftAction(0) ends on its first act.
        switch (dir) {
            case 0:
                shift = -1;
                break;
            case 1:
                shift = 1;
                break;
            default:
                break;
        }

        RendererListenerAction action = new RendererListenerAction(new RendererListenerEvent() {
            @Override
            public void execute() {
                deg -= (float) Math.PI / 2;
                gameActorListenerAdapter.rotateDone();
            }
        });

        this.addAction(new SequenceAction(new ParallelAction(new RotateAction(), new ShiftAction(shift)), action));
    }

    public void fall() {
        boolean isMoving = false;
        // Only one FallAction may run; otherwise each would move the sprites and the fall would
        // speed up.
        for (Action action : getActions()) {
            if (action instanceof FallAction) {
                isMoving = true;
            }
        }

        if (!isMoving) {
            this.addAction(new FallAction());
        }
    }

    public void shiftLeft() {
        RendererListenerAction action = new RendererListenerAction(new RendererListenerEvent() {
            @Override
            public void execute() {
                gameActorListenerAdapter.shiftLeftDone();
            }
        });

        this.addAction(new SequenceAction(new ShiftAction(-1), action));
    }

    public void shiftRight() {
        RendererListenerAction action = new RendererListenerAction(new RendererListenerEvent() {
            @Override
            public void execute() {
                gameActorListenerAdapter.shiftRightDone();
            }
        });

        this.addAction(new SequenceAction(new ShiftAction(1), action));
    }

    public float getVelocity() {
        return velocity;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public float getSlope() {
        return slope;
    }

    public void setSlope(float slope) {
        this.slope = slope;
    }

    private class ShiftAction extends Action {

        private float travelled;
        private float velocityFactor = 0;
        private float baseSpeed = 80;

        private float distance;

        public ShiftAction(float distance) {
            this.distance = distance;
        }

        @Override
        public boolean act(float delta) {

            if (travelled < Math.abs(distance)) {

                // With velocityFactor 0 the speed is a fixed 80 units per second. At 60 frames per
                // second that is 1.33 per frame, clamped to the 1 left, so a one-cell shift
                // finishes in a single frame.
                float dx = Math.min(travelled + ((velocityFactor * velocity) + baseSpeed) * delta, Math.abs(distance)) - travelled;

                // Multiplying by the signed distance turns the unsigned step into left or right
                // movement.
                puyo0.translateX(distance * dx);
                glow.translateX(distance * dx);
                puyo1.translateX(distance * dx);

                travelled += (baseSpeed + velocityFactor * velocity) * delta;

                return false;
            }

            return true;
        }
    }

    private class GlowAction extends Action {
        private float progress = 0;

        private float amplitude = 0.35f;
        private float period = 1;

        @Override
        public boolean act(float delta) {
            // Alpha swings between 0.3 and 1.0 once per second, and the action never completes.
            glow.setAlpha(1 - amplitude + (float) (amplitude * Math.sin(progress / period * 2 * Math.PI)));
            progress += delta;

            return false;
        }
    }

    private class FallAction extends Action {

        private int yPos = Globals.INIT_Y;

        private boolean fallEnded = false;

        @Override
        public boolean act(float delta) {

            // The step is capped just under one cell, so the row can drop by at most one per frame
            // and each row is reported separately. At velocity 1 and 60 frames per second, a step
            // is about 0.017.
            float dy = Math.max(-1 * velocity * delta, -0.999f);

            if(dy == -0.999f){
                Debugger.log("REACHED MAX VELOCITY");
            }

            // Stops when the next step would reach the grid bottom; the last, partial step is not
            // taken.
            if (puyo0.getY() + dy > yOffset) {


                puyo0.translateY(dy);
                glow.translateY(dy);
                puyo1.translateY(dy);

                dy -= yOffset;

                // Truncating the offset gives puyo0's row. If yPos is 12 and puyo0 sits 11.98
                // above yOffset, the row is 11, so yPos drops to 11 and one step is reported.
                if (yPos - (int) (puyo0.getY() - yOffset) == 1) {
                    yPos--;

                    gameActorListenerAdapter.fallOneStepDone();
                }

                return false;
            } else if (!fallEnded){
                // Reports the landing once, because returning true removes this action.
                gameActorListenerAdapter.fallOneStepDone();
            }

            return true;
        }
    }

    private class RotateAction extends Action {

        private float progress = 0;
        private float velocityFactor = 0;
        private float baseSpeed = 25;

        @Override
        public boolean act(float delta) {
            // progress runs from 0 to 1 at 25 per second. At 60 frames per second it reaches 0.42,
            // then 0.83, then the clamp to 1, so a quarter turn takes three frames.
            if (progress < 1) {

                // Moves puyo1 by the change in a unit-circle point at angle deg - progress * π/2.
                // Only puyo1 moves: it turns clockwise and lands exactly a quarter turn on.
                float dx = (float) (Math.cos(deg - Math.min((progress + ((baseSpeed + velocity * velocityFactor)) * delta), 1) * (Math.PI / 2)) - Math.cos(deg - progress * (Math.PI / 2)));
                float dy = (float) (Math.sin(deg - Math.min((progress + ((baseSpeed + velocity * velocityFactor)) * delta), 1) * (Math.PI / 2)) - Math.sin(deg - progress * (Math.PI / 2)));

                progress += (baseSpeed + velocity * velocityFactor) * delta;

                puyo1.translateY(dy);
                puyo1.translateX(dx);

                return false;
            }

            return true;
        }
    }
}
