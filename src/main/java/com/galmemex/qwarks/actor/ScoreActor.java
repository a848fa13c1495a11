/*
 * Group holding a centred label that shows the running score and animates changes with scale
 * pulses built from scene2d action sequences. Per-puyo points from animatePuyoScore accumulate in
 * puyoScore as well as score; animateChainScore then multiplies that chain's puyo points by the
 * chain bonus, reports the total through the listener adapter and clears puyoScore. Text changes
 * happen inside ExecuteAction callbacks, so values are read when each step runs, not when the
 * action is queued.
 */
package com.galmemex.qwarks.actor;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.galmemex.qwarks.actions.ExecuteAction;
import com.galmemex.qwarks.renderer.GameActorListenerAdapter;

public class ScoreActor extends Group {
    private Label label;
    private int puyoScore;
    private int score;
    private float deltaScore = 0.2f;
    private GameActorListenerAdapter gameActorListenerAdapter;

    public ScoreActor(Label.LabelStyle labelStyle) {
        this.label = new Label("", labelStyle);
        label.setSize(500, 50);
        label.setAlignment(Align.center, Align.center);
        setSize(label.getWidth(), label.getHeight());
        // Origin at the centre so scale actions grow the label around its middle instead of from
        // the lower-left corner.
        setOrigin(getWidth() / 2, getHeight() / 2);
        addActor(label);
    }

    public void reset() {
        score = 0;
        label.setText("0");
    }

    @Override
    public void setPosition(float x, float y, int alignment) {

        super.setPosition(x, y, alignment);
    }

    public void setGameActorListenerAdapter(GameActorListenerAdapter gameActorListenerAdapter) {
        this.gameActorListenerAdapter = gameActorListenerAdapter;
    }

    /**
     * score is raised immediately, while the label first shows "+bonus" during the scale-up and
     * shows the new score only after the scale-down; getScore therefore already includes the bonus
     * while the animation plays.
     */
    public void addBonusAction(final int bonus) {
        Action showBonus;
        Action showScore;
        ScaleToAction scaleUp = Actions.scaleTo(2, 2, 0.3f, Interpolation.swingOut);
        ScaleToAction scaleDown = Actions.scaleTo(1, 1, 0.1f);
        showBonus = new ExecuteAction() {
            @Override
            public void execute() {
                label.setText("+" + bonus);
            }
        };
        showScore = new ExecuteAction() {
            @Override
            public void execute() {
                label.setText("" + score);
            }
        };
        score += bonus;
        addAction(new SequenceAction(new ParallelAction(showBonus, scaleUp), scaleDown, showScore));
    }

    public void animatePuyoScore(final int chainLength) {
        Action addScore;
        ScaleToAction scaleUp = Actions.scaleTo(1.5f, 1.5f, deltaScore, Interpolation.swingOut);
        addScore = new ExecuteAction() {
            @Override
            public void execute() {
                // calcPuyoScore returns chainLength, so each call adds chainLength to both totals;
                // for chain 3 the score rises by 3.
                puyoScore += calcPuyoScore(chainLength);
                score += calcPuyoScore(chainLength);
                label.setText("" + score);
            }
        };
        ScaleToAction scaleDown = Actions.scaleTo(1, 1, deltaScore);
        addAction(new SequenceAction(new ParallelAction(addScore, scaleUp), scaleDown));
    }

    public void animateChainScore(final int chainLength) {
        SequenceAction sequenceAction = new SequenceAction();
        Action showChainBonus;
        Action addChainScore;
        // Chains of length 1 skip the display and multiplier steps entirely and go straight to the
        // final report.
        if (chainLength > 1) {
            showChainBonus = new ExecuteAction() {
                @Override
                public void execute() {
                    label.setText("x " + chainLength);
                }
            };
            addChainScore = new ExecuteAction() {
                @Override
                public void execute() {
                    // Removes the unmultiplied puyo points and adds them back multiplied, e.g.
                    // score 10 with puyoScore 6 and chain 3 gives 10 - 6 + 18 = 22.
                    score = score - puyoScore + puyoScore * calcChainBonus(chainLength);
                    label.setText("" + score);
                }
            };
            DelayAction delay1 = Actions.delay(deltaScore * 3);
            ScaleToAction scaleUpChain = Actions.scaleTo(1.95f, 1.95f, deltaScore * 1.5f, Interpolation.swingOut);
            ScaleToAction scaleDownChain = Actions.scaleTo(1, 1, deltaScore * 1.5f);
            DelayAction delay2 = Actions.delay(deltaScore * 3);
            ScaleToAction scaleUp = Actions.scaleTo(1.5f, 1.5f, deltaScore, Interpolation.swingOut);
            ScaleToAction scaleDown = Actions.scaleTo(1, 1, deltaScore);


            sequenceAction.addAction(delay1);
            sequenceAction.addAction(new ParallelAction(scaleUpChain, showChainBonus));
            sequenceAction.addAction(scaleDownChain);
            sequenceAction.addAction(delay2);
            sequenceAction.addAction(new ParallelAction(addChainScore, scaleUp));
            sequenceAction.addAction(scaleDown);
        }

        sequenceAction.addAction(new ExecuteAction() {
            @Override
            public void execute() {
                // Runs last in the sequence, so gameActorListenerAdapter must be set by then;
                // reports puyoScore times the chain bonus (18 in the example above) and clears
                // puyoScore for the next chain.
                gameActorListenerAdapter.scoreDone(puyoScore * calcChainBonus(chainLength));
                puyoScore = 0;
            }
        });

        addAction(sequenceAction);
    }

    public int getScore() {
        return score;
    }

    public int calcChainBonus(int chainLength) {
        return chainLength;
    }

    public int calcPuyoScore(int chainLength) {
        return chainLength;
    }

}
