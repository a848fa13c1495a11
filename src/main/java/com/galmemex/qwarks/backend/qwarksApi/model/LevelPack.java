package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * levels keeps the order of the JSON array. The static block runs once when this class is
 * initialized, and the value that nullOf returns is discarded.
 */
public final class LevelPack extends com.google.api.client.json.GenericJson {

    static {
        // keeps a direct reference to Level from this class
        com.google.api.client.util.Data.nullOf(Level.class);
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Level> levels;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    @com.google.api.client.json.JsonString
    private Long timeStamp;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Level> getLevels() {
        return levels;
    }

    /**
     * @param levels levels or {@code null} for none
     */
    public LevelPack setLevels(java.util.List<Level> levels) {
        this.levels = levels;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStamp() {
        // Sent as a quoted string, so 1234 becomes "1234". A null value is left out of the JSON.
        return timeStamp;
    }

    /**
     * @param timeStamp timeStamp or {@code null} for none
     */
    public LevelPack setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public LevelPack set(String fieldName, Object value) {
        return (LevelPack) super.set(fieldName, value);
    }

    @Override
    public LevelPack clone() {
        return (LevelPack) super.clone();
    }

}
