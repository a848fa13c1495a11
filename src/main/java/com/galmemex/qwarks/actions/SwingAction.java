/*
 * Rocks an actor's rotation as amplitude·sin(2π·direction·progress/period) plus offset, with
 * progress counted in seconds; act always returns false, so it runs until removed.
 */
package com.galmemex.qwarks.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class SwingAction extends Action{

    private float offset = 0f;
    private float amplitude;
    private int direction;
    private float progress;
    private float period;
    private float mod_period;
    private boolean isMod;

    public SwingAction(float amplitude, float period, float mod_period, int direction, float progress) {
        this.amplitude = amplitude;
        this.direction = direction;
        this.mod_period = mod_period;
        this.progress = progress;
        this.period = period;
        this.isMod = true;
    }

    public SwingAction(float amplitude, float period, int direction, float progress) {
        this.amplitude = amplitude;
        this.direction = direction;
        this.progress = progress;
        this.period = period;
        this.isMod = false;
    }

    public void setOffset(float offset){
        this.offset = offset;
    }

    @Override
    public boolean act (float delta) {
        float x;
        // For example, amplitude 10, period 2 and progress 0.5 give sin(π/2) = 1, so 10 degrees,
        // or −10 with direction −1.
        x = (float) (amplitude * Math.sin(direction*progress/period*2 * Math.PI));
        // The factor 1 + 0.5cos(...) ranges from 0.5 to 1.5 and repeats every mod_period seconds;
        // with mod_period 1, the 10 degrees above becomes 5.
        if(isMod){
            x = x*(float) (1 + 0.5*Math.cos(progress/mod_period*2 * Math.PI));
        }
        getActor().setRotation(x + offset);
        progress = progress + (delta);
        return false;
    }
}
