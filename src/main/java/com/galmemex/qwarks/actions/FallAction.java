/*
 * Moves an actor's Y along a decaying sine, amplitude·sin(t)/t^power plus dy, advancing t by 2π
 * every period seconds and finishing once t passes t_max.
 */
package com.galmemex.qwarks.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;

public class FallAction extends Action {
    private float amplitude;
    private float period;
    private float t;
    private float t_max;
    private float power;
    private float dy;

    public FallAction(float power, float amplitude, float period){
        this.t = 0;
        this.dy = 0;
        // At t_max the decay 1/t^power has fallen to 1/4000; with power 2 that is t of about 63.2,
        // roughly ten swings.
        this.t_max = (float) Math.pow(1000.0*4, 1.0f/power);
        this.power = power;
        this.amplitude = amplitude;
        this.period = period;
    }

    public FallAction(float power, float amplitude, float period, float dy, float t){
        this(power, amplitude, period);
        this.dy = dy;
        this.t = t;
    }

    @Override
    public boolean act (float delta) {
        if (t_max > t) {
            float x;
            // At t = 0 the formula would give sin(0)/0 = NaN, so the first frame uses a fixed
            // value instead.
            if (t == 0) {
                x = 243600f;
            } else {
                x = (float) (amplitude * (Math.sin(t) / Math.pow(t, power)));
            }
            getActor().setY(x + dy);
            t = (float) (t + (delta / period*2) * Math.PI);
            return false;
        }
        Gdx.app.log("Fall", "return true");
        return true;
    }
}
