package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * One user's play count. id is kept as a String. Nothing here parses it or checks that it is
 * unique within a list.
 */
public final class PuzzleAnalysisUser extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String id;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String name;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numPlays;

    /**
     * @return value or {@code null} for none
     */
    public String getId() {
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public PuzzleAnalysisUser setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getName() {
        return name;
    }

    /**
     * @param name name or {@code null} for none
     */
    public PuzzleAnalysisUser setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getNumPlays() {
        // Unboxing a null numPlays into an int throws NullPointerException.
        return numPlays;
    }

    /**
     * @param numPlays numPlays or {@code null} for none
     */
    public PuzzleAnalysisUser setNumPlays(Integer numPlays) {
        this.numPlays = numPlays;
        return this;
    }

    @Override
    public PuzzleAnalysisUser set(String fieldName, Object value) {
        return (PuzzleAnalysisUser) super.set(fieldName, value);
    }

    @Override
    public PuzzleAnalysisUser clone() {
        return (PuzzleAnalysisUser) super.clone();
    }

}
