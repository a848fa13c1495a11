/*
 * Exposes the current pair's moves and the grid checks that guard them, passing the pair's
 * position truncated to int and its direction to the inherited checks.
 */
package com.galmemex.qwarks.model;

public abstract class RendererGame extends Game {

    /**
     * Moves the pair down one row without any bounds check; isFallOneStepPossible reports whether
     * the pair has reached the end of its fall.
     */
    public void fallOneStep () {
        pair.setYpos(pair.getYpos()-1);
    }

    public boolean isShiftLeftPossible () {
        return isShiftPossible((int)pair.getXpos(), (int)pair.getYpos(), pair.getDir(), -1);
    }

    public boolean isShiftRightPossible () {
        return isShiftPossible((int)pair.getXpos(), (int)pair.getYpos(), pair.getDir(), 1);
    }

    public boolean isRotationPossible () {
        return isRotationPossible((int)pair.getXpos(), (int)pair.getYpos(), pair.getDir());
    }

    public int getPushBackState () {
        return getPushBackState((int)pair.getXpos(), (int)pair.getYpos(), pair.getDir());
    }

    public void rotate () {
        pair.rotateDirection();
    }

    /**
     * Rotates, then shifts left for 0 or right for 1; any other value leaves the pair unchanged.
     */
    public void pushBack (int dir) {
        if (dir == 0) {
            pair.rotateDirection();
            shiftLeft();
        }
        else if (dir == 1) {
            pair.rotateDirection();
            shiftRight();
        }
    }

    public void shiftLeft () {
        pair.setXpos(pair.getXpos()-1);
    }

    public void shiftRight () {
        pair.setXpos(pair.getXpos()+1);
    }

    public boolean isFallOneStepPossible() {
        return !isEndOfFall(pair);
    }
}
