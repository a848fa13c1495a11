package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for ShopInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ShopInfo extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String identifier;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer num;

  /**
   * @return value or {@code null} for none
   */
  public String getIdentifier() {
    // identifier is a plain string and num a plain JSON number, unlike the Long fields elsewhere
    // that are sent as strings.
    return identifier;
  }

  /**
   * @param identifier identifier or {@code null} for none
   */
  public ShopInfo setIdentifier(String identifier) {
    this.identifier = identifier;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNum() {
    return num;
  }

  /**
   * @param num num or {@code null} for none
   */
  public ShopInfo setNum(Integer num) {
    // Passing null clears num; an unset Integer is null, never zero.
    this.num = num;
    return this;
  }

  @Override
  public ShopInfo set(String fieldName, Object value) {
    return (ShopInfo) super.set(fieldName, value);
  }

  @Override
  public ShopInfo clone() {
    return (ShopInfo) super.clone();
  }

}
