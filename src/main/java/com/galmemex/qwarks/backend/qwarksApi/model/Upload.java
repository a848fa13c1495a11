package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for Upload.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP
 * when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Upload extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long timeStampClientSettings;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long timeStampLevelContainer;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long timeStampMultiScore;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long timeStampPuzzleScore;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long timeStampSingleScore;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private User user;

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStampClientSettings() {
        // All five timestamps are Long values sent as JSON strings, keeping 64-bit values exact
        // for readers that parse numbers as doubles. Each one may be null on its own.
        return timeStampClientSettings;
    }

    /**
     * @param timeStampClientSettings timeStampClientSettings or {@code null} for none
     */
    public Upload setTimeStampClientSettings(Long timeStampClientSettings) {
        this.timeStampClientSettings = timeStampClientSettings;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStampLevelContainer() {
        return timeStampLevelContainer;
    }

    /**
     * @param timeStampLevelContainer timeStampLevelContainer or {@code null} for none
     */
    public Upload setTimeStampLevelContainer(Long timeStampLevelContainer) {
        this.timeStampLevelContainer = timeStampLevelContainer;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStampMultiScore() {
        return timeStampMultiScore;
    }

    /**
     * @param timeStampMultiScore timeStampMultiScore or {@code null} for none
     */
    public Upload setTimeStampMultiScore(Long timeStampMultiScore) {
        this.timeStampMultiScore = timeStampMultiScore;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStampPuzzleScore() {
        return timeStampPuzzleScore;
    }

    /**
     * @param timeStampPuzzleScore timeStampPuzzleScore or {@code null} for none
     */
    public Upload setTimeStampPuzzleScore(Long timeStampPuzzleScore) {
        this.timeStampPuzzleScore = timeStampPuzzleScore;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStampSingleScore() {
        return timeStampSingleScore;
    }

    /**
     * @param timeStampSingleScore timeStampSingleScore or {@code null} for none
     */
    public Upload setTimeStampSingleScore(Long timeStampSingleScore) {
        this.timeStampSingleScore = timeStampSingleScore;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public User getUser() {
        // user is a nested User object serialized inline under the key "user".
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public Upload setUser(User user) {
        this.user = user;
        return this;
    }

    @Override
    public Upload set(String fieldName, Object value) {
        // Returns Upload so setter and set calls can be chained in one expression.
        return (Upload) super.set(fieldName, value);
    }

    @Override
    public Upload clone() {
        // Narrowed clone; the copy is an Upload and needs no cast.
        return (Upload) super.clone();
    }

}
