package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * Solved state for one pack. pack is a plain Integer and is not checked against any
 * LevelContainer.
 */
public final class LevelPackInfo extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer pack;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> solvedLevels;

    /**
     * @return value or {@code null} for none
     */
    public Integer getPack() {
        return pack;
    }

    /**
     * @param pack pack or {@code null} for none
     */
    public LevelPackInfo setPack(Integer pack) {
        this.pack = pack;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getSolvedLevels() {
        // A List, so duplicates are kept and nothing sorts it. A null list and an empty list mean
        // different JSON.
        return solvedLevels;
    }

    /**
     * @param solvedLevels solvedLevels or {@code null} for none
     */
    public LevelPackInfo setSolvedLevels(java.util.List<Integer> solvedLevels) {
        this.solvedLevels = solvedLevels;
        return this;
    }

    @Override
    public LevelPackInfo set(String fieldName, Object value) {
        return (LevelPackInfo) super.set(fieldName, value);
    }

    @Override
    public LevelPackInfo clone() {
        return (LevelPackInfo) super.clone();
    }

}
