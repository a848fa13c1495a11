package com.galmemex.qwarks.backend.qwarksApi.model;

public final class PuzzleAnalysisData extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("fail_solved")
    private Integer failSolved;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("fail_unsolved")
    private Integer failUnsolved;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("joker_fail")
    private Integer jokerFail;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("joker_solved")
    private Integer jokerSolved;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("joker_unsolved")
    private Integer jokerUnsolved;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer levelNum;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numPlays;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer packNum;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer retry;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("solve_solved")
    private Integer solveSolved;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("solve_unsolved")
    private Integer solveUnsolved;

    /**
     * @return value or {@code null} for none
     */
    public Integer getFailSolved() {
        return failSolved;
    }

    /**
     * @param failSolved failSolved or {@code null} for none
     */
    public PuzzleAnalysisData setFailSolved(Integer failSolved) {
        this.failSolved = failSolved;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getFailUnsolved() {
        return failUnsolved;
    }

    /**
     * @param failUnsolved failUnsolved or {@code null} for none
     */
    public PuzzleAnalysisData setFailUnsolved(Integer failUnsolved) {
        this.failUnsolved = failUnsolved;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getJokerFail() {
        return jokerFail;
    }

    /**
     * @param jokerFail jokerFail or {@code null} for none
     */
    public PuzzleAnalysisData setJokerFail(Integer jokerFail) {
        this.jokerFail = jokerFail;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getJokerSolved() {
        return jokerSolved;
    }

    /**
     * @param jokerSolved jokerSolved or {@code null} for none
     */
    public PuzzleAnalysisData setJokerSolved(Integer jokerSolved) {
        this.jokerSolved = jokerSolved;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getJokerUnsolved() {
        return jokerUnsolved;
    }

    /**
     * @param jokerUnsolved jokerUnsolved or {@code null} for none
     */
    public PuzzleAnalysisData setJokerUnsolved(Integer jokerUnsolved) {
        this.jokerUnsolved = jokerUnsolved;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getLevelNum() {
        // levelNum and packNum have no explicit @Key value, so their JSON keys are the field names
        // themselves.
        return levelNum;
    }

    /**
     * @param levelNum levelNum or {@code null} for none
     */
    public PuzzleAnalysisData setLevelNum(Integer levelNum) {
        this.levelNum = levelNum;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getNumPlays() {
        return numPlays;
    }

    /**
     * @param numPlays numPlays or {@code null} for none
     */
    public PuzzleAnalysisData setNumPlays(Integer numPlays) {
        this.numPlays = numPlays;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getPackNum() {
        return packNum;
    }

    /**
     * @param packNum packNum or {@code null} for none
     */
    public PuzzleAnalysisData setPackNum(Integer packNum) {
        this.packNum = packNum;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getRetry() {
        // Nothing here relates the counters to each other or to numPlays, and nothing checks them
        // for negative values.
        return retry;
    }

    /**
     * @param retry retry or {@code null} for none
     */
    public PuzzleAnalysisData setRetry(Integer retry) {
        this.retry = retry;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getSolveSolved() {
        return solveSolved;
    }

    /**
     * @param solveSolved solveSolved or {@code null} for none
     */
    public PuzzleAnalysisData setSolveSolved(Integer solveSolved) {
        this.solveSolved = solveSolved;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getSolveUnsolved() {
        return solveUnsolved;
    }

    /**
     * @param solveUnsolved solveUnsolved or {@code null} for none
     */
    public PuzzleAnalysisData setSolveUnsolved(Integer solveUnsolved) {
        this.solveUnsolved = solveUnsolved;
        return this;
    }

    /**
     * fieldName is the JSON key. set("fail_solved", 3) sets failSolved. set("failSolved", 3) is
     * stored as an extra entry and leaves the field unchanged.
     */
    @Override
    public PuzzleAnalysisData set(String fieldName, Object value) {
        return (PuzzleAnalysisData) super.set(fieldName, value);
    }

    @Override
    public PuzzleAnalysisData clone() {
        return (PuzzleAnalysisData) super.clone();
    }

}
