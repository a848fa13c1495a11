package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * Every field is boxed, so a key missing from the JSON leaves its field null rather than 0 or
 * false.
 */
public final class ClientSettings extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String androidStoreKey;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer numMustSolvedLevels;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<ShopInfo> shopInfo;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    @com.google.api.client.json.JsonString
    private Long timeStamp;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Float uploadTime;

    /**
     * @return value or {@code null} for none
     */
    public String getAndroidStoreKey() {
        return androidStoreKey;
    }

    /**
     * @param androidStoreKey androidStoreKey or {@code null} for none
     */
    public ClientSettings setAndroidStoreKey(String androidStoreKey) {
        this.androidStoreKey = androidStoreKey;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getNumMustSolvedLevels() {
        // Unboxing a null value into an int throws NullPointerException.
        return numMustSolvedLevels;
    }

    /**
     * @param numMustSolvedLevels numMustSolvedLevels or {@code null} for none
     */
    public ClientSettings setNumMustSolvedLevels(Integer numMustSolvedLevels) {
        this.numMustSolvedLevels = numMustSolvedLevels;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<ShopInfo> getShopInfo() {
        // Null when the key is absent, and an empty list when the JSON holds [], so callers must
        // handle both cases.
        return shopInfo;
    }

    /**
     * @param shopInfo shopInfo or {@code null} for none
     */
    public ClientSettings setShopInfo(java.util.List<ShopInfo> shopInfo) {
        this.shopInfo = shopInfo;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStamp() {
        // Uses the same string encoding as ClientScoreList.timeStamp: 1234 is sent as "1234".
        return timeStamp;
    }

    /**
     * @param timeStamp timeStamp or {@code null} for none
     */
    public ClientSettings setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Float getUploadTime() {
        // A JSON number read into a 32-bit float, so values such as 0.1 are not held exactly.
        return uploadTime;
    }

    /**
     * @param uploadTime uploadTime or {@code null} for none
     */
    public ClientSettings setUploadTime(Float uploadTime) {
        this.uploadTime = uploadTime;
        return this;
    }

    @Override
    public ClientSettings set(String fieldName, Object value) {
        return (ClientSettings) super.set(fieldName, value);
    }

    @Override
    public ClientSettings clone() {
        return (ClientSettings) super.clone();
    }

}
