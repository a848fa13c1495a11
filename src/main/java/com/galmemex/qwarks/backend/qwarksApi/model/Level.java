package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * One level: four Integer lists and a difficulty. The lists are independent. Nothing here checks
 * their lengths against each other or checks the range of their values.
 */
public final class Level extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> cuts;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer difficulty;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> pairs;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> puyos;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> solution;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getCuts() {
        // A missing key gives null and [] gives an empty list. Code that iterates must tell these
        // apart or treat both the same way.
        return cuts;
    }

    /**
     * @param cuts cuts or {@code null} for none
     */
    public Level setCuts(java.util.List<Integer> cuts) {
        this.cuts = cuts;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getDifficulty() {
        // Unboxing a null difficulty into an int throws NullPointerException.
        return difficulty;
    }

    /**
     * @param difficulty difficulty or {@code null} for none
     */
    public Level setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getPairs() {
        return pairs;
    }

    /**
     * @param pairs pairs or {@code null} for none
     */
    public Level setPairs(java.util.List<Integer> pairs) {
        this.pairs = pairs;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getPuyos() {
        return puyos;
    }

    /**
     * @param puyos puyos or {@code null} for none
     */
    public Level setPuyos(java.util.List<Integer> puyos) {
        this.puyos = puyos;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getSolution() {
        // A List, so order and duplicates are kept as received.
        return solution;
    }

    /**
     * @param solution solution or {@code null} for none
     */
    public Level setSolution(java.util.List<Integer> solution) {
        this.solution = solution;
        return this;
    }

    @Override
    public Level set(String fieldName, Object value) {
        return (Level) super.set(fieldName, value);
    }

    @Override
    public Level clone() {
        return (Level) super.clone();
    }

}
