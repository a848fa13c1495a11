package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for PuzzleProtocol.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class PuzzleProtocol extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Integer> level;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Integer> levelPack;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Integer> states;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> time;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> userIds;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Integer> getLevel() {
    // Each field is a nullable list whose JSON key is the field name, so renaming a field changes
    // the wire format.
    return level;
  }

  /**
   * @param level level or {@code null} for none
   */
  public PuzzleProtocol setLevel(java.util.List<Integer> level) {
    // The list reference is stored as given, so later changes to the caller's list are seen here;
    // returning this allows chained setters.
    this.level = level;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Integer> getLevelPack() {
    return levelPack;
  }

  /**
   * @param levelPack levelPack or {@code null} for none
   */
  public PuzzleProtocol setLevelPack(java.util.List<Integer> levelPack) {
    this.levelPack = levelPack;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Integer> getStates() {
    return states;
  }

  /**
   * @param states states or {@code null} for none
   */
  public PuzzleProtocol setStates(java.util.List<Integer> states) {
    this.states = states;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getTime() {
    return time;
  }

  /**
   * @param time time or {@code null} for none
   */
  public PuzzleProtocol setTime(java.util.List<String> time) {
    this.time = time;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getUserIds() {
    return userIds;
  }

  /**
   * @param userIds userIds or {@code null} for none
   */
  public PuzzleProtocol setUserIds(java.util.List<String> userIds) {
    this.userIds = userIds;
    return this;
  }

  @Override
  public PuzzleProtocol set(String fieldName, Object value) {
    // Narrows the GenericJson return type so set calls can chain; keys not declared as fields are
    // kept as unknown entries.
    return (PuzzleProtocol) super.set(fieldName, value);
  }

  @Override
  public PuzzleProtocol clone() {
    // Narrowed so callers get a PuzzleProtocol without a cast.
    return (PuzzleProtocol) super.clone();
  }

}
