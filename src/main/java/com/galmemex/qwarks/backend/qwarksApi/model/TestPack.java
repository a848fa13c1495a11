package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for TestPack.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP
 * when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class TestPack extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private Long id;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<Level> levels;

    static {
        // registers the null object for Level so list entries may be null
        com.google.api.client.util.Data.nullOf(Level.class);
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getId() {
        // id is a Long sent as a JSON string, while levels holds nested Level objects.
        return id;
    }

    /**
     * @param id id or {@code null} for none
     */
    public TestPack setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Level> getLevels() {
        return levels;
    }

    /**
     * @param levels levels or {@code null} for none
     */
    public TestPack setLevels(java.util.List<Level> levels) {
        // The list is stored by reference, so changes the caller makes afterwards are seen when
        // serializing.
        this.levels = levels;
        return this;
    }

    @Override
    public TestPack set(String fieldName, Object value) {
        return (TestPack) super.set(fieldName, value);
    }

    @Override
    public TestPack clone() {
        return (TestPack) super.clone();
    }

}
