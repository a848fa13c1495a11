package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Groups the three score lists, the settings and the level container. Download carries these same
 * five fields directly and also holds a Data under "data". They are separate fields, and nothing
 * here keeps them in step.
 */
public final class Data extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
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
    private LevelContainer levelContainer;

    /**
     * @return value or {@code null} for none
     */
    public ClientScoreList getClientScoreListMulti() {
        // Each of the three lists may be null on its own, for example when the JSON holds only
        // clientScoreListSingle.
        return clientScoreListMulti;
    }

    /**
     * @param clientScoreListMulti clientScoreListMulti or {@code null} for none
     */
    public Data setClientScoreListMulti(ClientScoreList clientScoreListMulti) {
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
    public Data setClientScoreListPuzzle(ClientScoreList clientScoreListPuzzle) {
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
    public Data setClientScoreListSingle(ClientScoreList clientScoreListSingle) {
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
    public Data setClientSettings(ClientSettings clientSettings) {
        this.clientSettings = clientSettings;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public LevelContainer getLevelContainer() {
        // Null when the key is absent. Reading nested fields without a null check throws
        // NullPointerException.
        return levelContainer;
    }

    /**
     * @param levelContainer levelContainer or {@code null} for none
     */
    public Data setLevelContainer(LevelContainer levelContainer) {
        this.levelContainer = levelContainer;
        return this;
    }

    /**
     * Returns this Data so that calls can be chained. An unknown fieldName is stored as an extra
     * JSON key.
     */
    @Override
    public Data set(String fieldName, Object value) {
        return (Data) super.set(fieldName, value);
    }

    @Override
    public Data clone() {
        return (Data) super.clone();
    }

}
