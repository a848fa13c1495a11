package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Top-level download payload. The five shared fields appear both here and inside data, so a value
 * may turn up at either level. Nothing here copies one level into the other.
 */
public final class Download extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer aiCoins;

    /**
     * Null when the JSON has no clientScoreListMulti key, the same as for the other fields.
     */
    @com.google.api.client.util.Key
    private ClientScoreList clientScoreListMulti;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private ClientScoreList clientScoreListPuzzle;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private ClientScoreList clientScoreListSingle;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private ClientSettings clientSettings;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Data data;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private LevelContainer levelContainer;

    /**
     * @return value or {@code null} for none
     */
    public Integer getAiCoins() {
        // Unboxing a null aiCoins into an int throws NullPointerException.
        return aiCoins;
    }

    /**
     * @param aiCoins aiCoins or {@code null} for none
     */
    public Download setAiCoins(Integer aiCoins) {
        this.aiCoins = aiCoins;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public ClientScoreList getClientScoreListMulti() {
        return clientScoreListMulti;
    }

    /**
     * @param clientScoreListMulti clientScoreListMulti or {@code null} for none
     */
    public Download setClientScoreListMulti(ClientScoreList clientScoreListMulti) {
        this.clientScoreListMulti = clientScoreListMulti;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public ClientScoreList getClientScoreListPuzzle() {
        return clientScoreListPuzzle;
    }

    /**
     * @param clientScoreListPuzzle clientScoreListPuzzle or {@code null} for none
     */
    public Download setClientScoreListPuzzle(ClientScoreList clientScoreListPuzzle) {
        this.clientScoreListPuzzle = clientScoreListPuzzle;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public ClientScoreList getClientScoreListSingle() {
        return clientScoreListSingle;
    }

    /**
     * @param clientScoreListSingle clientScoreListSingle or {@code null} for none
     */
    public Download setClientScoreListSingle(ClientScoreList clientScoreListSingle) {
        this.clientScoreListSingle = clientScoreListSingle;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public ClientSettings getClientSettings() {
        return clientSettings;
    }

    /**
     * @param clientSettings clientSettings or {@code null} for none
     */
    public Download setClientSettings(ClientSettings clientSettings) {
        this.clientSettings = clientSettings;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Data getData() {
        // Nested copy of the shared fields. It may be null while the top-level fields are set, or
        // the reverse.
        return data;
    }

    /**
     * @param data data or {@code null} for none
     */
    public Download setData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public LevelContainer getLevelContainer() {
        return levelContainer;
    }

    /**
     * @param levelContainer levelContainer or {@code null} for none
     */
    public Download setLevelContainer(LevelContainer levelContainer) {
        this.levelContainer = levelContainer;
        return this;
    }

    /**
     * Returns this Download so that calls can be chained. An unknown fieldName is stored as an
     * extra JSON key rather than rejected.
     */
    @Override
    public Download set(String fieldName, Object value) {
        return (Download) super.set(fieldName, value);
    }

    /**
     * The cast holds because clone keeps the runtime class.
     */
    @Override
    public Download clone() {
        return (Download) super.clone();
    }

}
