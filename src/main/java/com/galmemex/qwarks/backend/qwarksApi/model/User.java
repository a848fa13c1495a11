package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for User.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP
 * when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class User extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer aiCoins;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer coins;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer highScoreMulti;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer highScorePuzzle;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer highScoreSingle;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String id;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long lastAICoinUpdate;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<LevelPackInfo> levelPackInfos;

    static {
        // registers the null object for LevelPackInfo so list entries may be null
        com.google.api.client.util.Data.nullOf(LevelPackInfo.class);
    }

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String name;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numSolver;

    /**
     * @return value or {@code null} for none
     */
    public Integer getAiCoins() {
        // The coin and score counters are Integer fields sent as plain JSON numbers. Any of them
        // is null when the JSON omits the key, so unboxing without a check throws
        // NullPointerException.
        return aiCoins;
    }

    /**
     * @param aiCoins aiCoins or {@code null} for none
     */
    public User setAiCoins(Integer aiCoins) {
        this.aiCoins = aiCoins;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getCoins() {
        return coins;
    }

    /**
     * @param coins coins or {@code null} for none
     */
    public User setCoins(Integer coins) {
        this.coins = coins;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getHighScoreMulti() {
        return highScoreMulti;
    }

    /**
     * @param highScoreMulti highScoreMulti or {@code null} for none
     */
    public User setHighScoreMulti(Integer highScoreMulti) {
        this.highScoreMulti = highScoreMulti;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getHighScorePuzzle() {
        return highScorePuzzle;
    }

    /**
     * @param highScorePuzzle highScorePuzzle or {@code null} for none
     */
    public User setHighScorePuzzle(Integer highScorePuzzle) {
        this.highScorePuzzle = highScorePuzzle;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getHighScoreSingle() {
        return highScoreSingle;
    }

    /**
     * @param highScoreSingle highScoreSingle or {@code null} for none
     */
    public User setHighScoreSingle(Integer highScoreSingle) {
        this.highScoreSingle = highScoreSingle;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getId() {
        // id is a String here, while ScoreList and TestPack use Long ids sent as strings; the JSON
        // types differ.
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public User setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getLastAICoinUpdate() {
        // lastAICoinUpdate is the only Long in User and the only field sent as a JSON string.
        return lastAICoinUpdate;
    }

    /**
     * @param lastAICoinUpdate lastAICoinUpdate or {@code null} for none
     */
    public User setLastAICoinUpdate(Long lastAICoinUpdate) {
        this.lastAICoinUpdate = lastAICoinUpdate;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<LevelPackInfo> getLevelPackInfos() {
        // The list is returned by reference, so edits by the caller change this User directly.
        return levelPackInfos;
    }

    /**
     * @param levelPackInfos levelPackInfos or {@code null} for none
     */
    public User setLevelPackInfos(java.util.List<LevelPackInfo> levelPackInfos) {
        this.levelPackInfos = levelPackInfos;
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
    public User setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getNumSolver() {
        return numSolver;
    }

    /**
     * @param numSolver numSolver or {@code null} for none
     */
    public User setNumSolver(Integer numSolver) {
        this.numSolver = numSolver;
        return this;
    }

    @Override
    public User set(String fieldName, Object value) {
        // Returns User so calls can chain.
        return (User) super.set(fieldName, value);
    }

    @Override
    public User clone() {
        return (User) super.clone();
    }

}
