/*
 * Gives empty implementations of every renderer callback, from finished moves and drops to pop
 * counts and score, so a subclass overrides only the events it handles.
 */
package com.galmemex.qwarks.renderer;

public class GameActorListenerAdapter {

    public void fallOneStepDone () {
    }

    public void shiftLeftDone () {
    }

    public void shiftRightDone () {
    }

    public void rotateDone () {
    }

    public void scoreDone (int score) {
    }

    public void popPuyosDone() {
    }

    public void dropGarbageDone() {
    }

    public void dropPairDone() {
    }

    public void puyoPopped(int puyoCount) {
    }

    public void chainPopped(int chainLength) {
    }

    public void loadingAnimationDone() {
    }
}
