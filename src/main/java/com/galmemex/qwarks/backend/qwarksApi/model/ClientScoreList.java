package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * Score table. name, pos and score are separate lists. Nothing here checks that they have equal
 * length, and nothing checks myIndex against their bounds.
 */
public final class ClientScoreList extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Integer myIndex;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<String> name;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> pos;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> score;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    @com.google.api.client.json.JsonString
    private Long timeStamp;

    /**
     * @return value or {@code null} for none
     */
    public Integer getMyIndex() {
        // Unboxing a null myIndex into an int throws NullPointerException, so check for null
        // first.
        return myIndex;
    }

    /**
     * @param myIndex myIndex or {@code null} for none
     */
    public ClientScoreList setMyIndex(Integer myIndex) {
        this.myIndex = myIndex;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<String> getName() {
        return name;
    }

    /**
     * @param name name or {@code null} for none
     */
    public ClientScoreList setName(java.util.List<String> name) {
        this.name = name;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getPos() {
        return pos;
    }

    /**
     * @param pos pos or {@code null} for none
     */
    public ClientScoreList setPos(java.util.List<Integer> pos) {
        this.pos = pos;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getScore() {
        return score;
    }

    /**
     * @param score score or {@code null} for none
     */
    public ClientScoreList setScore(java.util.List<Integer> score) {
        this.score = score;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeStamp() {
        // @JsonString makes this value travel as a quoted string: 1234 is written as "1234". This
        // lets 64-bit values survive JSON readers that hold numbers as doubles.
        return timeStamp;
    }

    /**
     * @param timeStamp timeStamp or {@code null} for none
     */
    public ClientScoreList setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public ClientScoreList set(String fieldName, Object value) {
        return (ClientScoreList) super.set(fieldName, value);
    }

    /**
     * The cast holds because clone keeps the runtime class.
     */
    @Override
    public ClientScoreList clone() {
        return (ClientScoreList) super.clone();
    }

}
