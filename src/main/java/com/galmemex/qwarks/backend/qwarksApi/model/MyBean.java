package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for MyBean.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the QwarksApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MyBean extends com.google.api.client.json.GenericJson {

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String data;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String myData2;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private String myData3;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.String getData() {
        // data is declared as java.lang.String, the same type as String in the other two fields.
        // All three are plain strings, and nothing here parses them.
        return data;
    }

    /**
     * @param data data or {@code null} for none
     */
    public MyBean setData(java.lang.String data) {
        this.data = data;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getMyData2() {
        return myData2;
    }

    /**
     * @param myData2 myData2 or {@code null} for none
     */
    public MyBean setMyData2(String myData2) {
        this.myData2 = myData2;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getMyData3() {
        return myData3;
    }

    /**
     * @param myData3 myData3 or {@code null} for none
     */
    public MyBean setMyData3(String myData3) {
        this.myData3 = myData3;
        return this;
    }

    /**
     * fieldName must be the JSON key, for example "myData2". Any other name is stored as an extra
     * entry instead of setting a field.
     */
    @Override
    public MyBean set(String fieldName, Object value) {
        return (MyBean) super.set(fieldName, value);
    }

    @Override
    public MyBean clone() {
        return (MyBean) super.clone();
    }

}
