package com.galmemex.qwarks.backend.qwarksApi.model;

import java.util.List;

/**
 * Wraps the list in an object, so the JSON is {"puyoList":[...]} rather than a bare array.
 */
public final class PuyoList extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private List<Integer> puyoList;

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Integer> getPuyoList() {
        // Null when the key is absent, and empty when the JSON holds [].
        return puyoList;
    }

    /**
     * @param puyoList puyoList or {@code null} for none
     */
    public PuyoList setPuyoList(java.util.List<Integer> puyoList) {
        this.puyoList = puyoList;
        return this;
    }

    @Override
    public PuyoList set(String fieldName, Object value) {
        return (PuyoList) super.set(fieldName, value);
    }

    @Override
    public PuyoList clone() {
        return (PuyoList) super.clone();
    }

}
