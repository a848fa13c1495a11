package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * Summary counts plus per-entry data and a per-user list. uniqueUser is a separate number and is
 * not checked against user.size(). numPlays is not checked against the entries in data.
 */
public final class PuzzleAnalysis extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<PuzzleAnalysisData> data;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer jokerFails;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numPlays;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer uniqueUser;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<PuzzleAnalysisUser> user;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<PuzzleAnalysisData> getData() {
        // Null when the key is absent. Each element is a PuzzleAnalysisData with its own counters.
        return data;
    }

    /**
     * @param data data or {@code null} for none
     */
    public PuzzleAnalysis setData(java.util.List<PuzzleAnalysisData> data) {
        this.data = data;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getJokerFails() {
        // Unboxing any null Integer counter here into an int throws NullPointerException.
        return jokerFails;
    }

    /**
     * @param jokerFails jokerFails or {@code null} for none
     */
    public PuzzleAnalysis setJokerFails(Integer jokerFails) {
        this.jokerFails = jokerFails;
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
    public PuzzleAnalysis setNumPlays(Integer numPlays) {
        this.numPlays = numPlays;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getUniqueUser() {
        return uniqueUser;
    }

    /**
     * @param uniqueUser uniqueUser or {@code null} for none
     */
    public PuzzleAnalysis setUniqueUser(Integer uniqueUser) {
        this.uniqueUser = uniqueUser;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<PuzzleAnalysisUser> getUser() {
        // Order follows the JSON array. Nothing here sorts the list or removes duplicate ids.
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public PuzzleAnalysis setUser(java.util.List<PuzzleAnalysisUser> user) {
        this.user = user;
        return this;
    }

    @Override
    public PuzzleAnalysis set(String fieldName, Object value) {
        return (PuzzleAnalysis) super.set(fieldName, value);
    }

    @Override
    public PuzzleAnalysis clone() {
        return (PuzzleAnalysis) super.clone();
    }

}
