/*
 * Holds one puyo as a plain int color, where 0 is garbage. A puyo can be created at random,
 * copied, read from a digit character or given an int. Equality compares color only, and static
 * helpers map colors to digit characters and names.
 */
package com.galmemex.qwarks.model;

import com.galmemex.qwarks.utility.Globals;

import java.util.Random;

public class Puyo {
    private int color;

    public Puyo() {
        Random rand = new Random();
        // The range is 1 to NUM_COLORS, so a random puyo is never garbage.
        color = rand.nextInt(Globals.NUM_COLORS) + 1;
    }

    public Puyo(Puyo puyo) {
        color = puyo.getColor();
    }

    public Puyo(char i) {
        fromChar(i);
    }

    public Puyo(int color) {
        this.color = color;
    }

    public int getColor() { return color; }

    public char toChar() {
        return intToChar(this.getColor());
    }

    public void fromChar(char i) {
        // The digit '3' becomes color 3; characters outside '0' to '9' give values outside that
        // range, unchecked.
        color = i - '0';
    }

    @Override
    public boolean equals(Object anObject) {
        if (anObject == null) return false;

        if (anObject instanceof Puyo) {
            Puyo anPuyo = (Puyo) anObject;
            return this.color == anPuyo.color;
        } else {
            return false;
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public static final String getColorName(int color) {
        switch (color) {
            case 1:
                return "red";
            case 2:
                return "green";
            case 3:
                return "blue";
            case 4:
                return "yellow";
            case 5:
                return "purple";
            case 0:
                return "garbage";
            default:
                // Any value without a name, negative or above 5, yields "fail".
                return "fail";
        }
    }

    public static int intFromChar(char ch) {
        return ch - '0';
    }

    public static char intToChar(int i) {
        return (char) (i + '0');
    }

}
