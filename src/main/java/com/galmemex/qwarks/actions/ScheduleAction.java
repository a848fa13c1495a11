/*
 * Calls runTask with a rising counter up to numRun times per frame until runTask calls isDone(),
 * which skips the remaining calls; counter carries over between frames.
 */
package com.galmemex.qwarks.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class ScheduleAction extends Action{

    private int counter;
    private int numRun;
    boolean isDone;

    public ScheduleAction(int numRun){
        this.numRun = numRun;
        this.counter = 0;
        this.isDone = false;
    }

    @Override
    public boolean act (float delta) {
        if (!isDone){
            for (int i = 0; i < numRun; i++) {
                if (!isDone) {
                    runTask(counter);
                    counter++;
                }
            }
            // The frame on which isDone() is set still reports unfinished; the action ends on the
            // next act.
            return false;
        }
        return true;
    }

    public void isDone(){
        isDone = true;
    }

    public void runTask(int i){

    }
}
