package com.galmemex.qwarks.model;

/**
 * Two puyos falling together. puyo0 is the one that falls, puyo1 its satellite; dir tells where
 * puyo1 sits: 0 left of puyo0, 1 above, 2 below, 3 right.
 */
public class Pair {
    private Puyo puyo0;
    private Puyo puyo1;
    private float xpos;
    private float ypos;
    private int dir;

    public Pair() {
        this(new Puyo(), new Puyo());
    }

    public Pair(Pair pair) {
        this(new Puyo(pair.puyo0), new Puyo(pair.puyo1));
        xpos = pair.xpos;
        ypos = pair.ypos;
        dir = pair.dir;
    }

    public Pair(Puyo puyo0, Puyo puyo1) {
        this.puyo0 = puyo0;
        this.puyo1 = puyo1;
        dir = 1;
    }

    /**
     * Turns puyo1 clockwise around puyo0: above, right, below, left.
     */
    public void rotateDirection() {
        switch (dir) {
            case 1: dir = 3; break;
            case 3: dir = 2; break;
            case 2: dir = 0; break;
            default: dir = 1; break;
        }
    }

    public static int getDx(int dir) {
        if (dir == 0) return -1;
        if (dir == 3) return 1;
        return 0;
    }

    public static int getDy(int dir) {
        if (dir == 1) return 1;
        if (dir == 2) return -1;
        return 0;
    }

    /**
     * The angle of puyo1 around puyo0, in radians.
     */
    public static float getDegree(int dir) {
        switch (dir) {
            case 0: return (float) -Math.PI;
            case 1: return (float) Math.PI / 2;
            case 2: return (float) -Math.PI / 2;
            default: return 0;
        }
    }

    public Puyo getPuyo0() { return puyo0; }

    public Puyo getPuyo1() { return puyo1; }

    public float getXpos() { return xpos; }

    public void setXpos(float xpos) { this.xpos = xpos; }

    public float getYpos() { return ypos; }

    public void setYpos(float ypos) { this.ypos = ypos; }

    public int getDir() { return dir; }

    public void setDir(int dir) { this.dir = dir; }
}
