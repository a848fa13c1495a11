package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * Top of the level tree: a LevelContainer holds LevelPacks, and each LevelPack holds Levels. The
 * container and each pack have their own timeStamp.
 */
public final class LevelContainer extends com.google.api.client.json.GenericJson {

    static {
        // keeps a direct reference to LevelPack from this class
        com.google.api.client.util.Data.nullOf(LevelPack.class);
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<LevelPack> levelPacks;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    @com.google.api.client.json.JsonString
    private Long timeStamp;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<LevelPack> getLevelPacks() {
        return levelPacks;
    }

    /**
     * @param levelPacks levelPacks or {@code null} for none
     */
    public LevelContainer setLevelPacks(java.util.List<LevelPack> levelPacks) {
        this.levelPacks = levelPacks;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStamp() {
        // Encoded as a quoted string, for example "1234". Nothing here ties it to the timeStamp of
        // any LevelPack.
        return timeStamp;
    }

    /**
     * @param timeStamp timeStamp or {@code null} for none
     */
    public LevelContainer setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public LevelContainer set(String fieldName, Object value) {
        return (LevelContainer) super.set(fieldName, value);
    }

    @Override
    public LevelContainer clone() {
        return (LevelContainer) super.clone();
    }

}
