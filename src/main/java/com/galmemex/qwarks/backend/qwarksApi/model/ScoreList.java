package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for ScoreList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ScoreList extends com.google.api.client.json.GenericJson {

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
  private java.util.List<String> name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Integer> pos;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Integer> score;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long timeStamp;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> userId;

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    // JsonString makes id travel as a JSON string such as "9007199254740993", because a plain JSON
    // number that large can lose precision in readers that parse numbers as doubles.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public ScoreList setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getName() {
    // name, pos, score and userId are separate nullable lists; nothing here ties their lengths
    // together, so readers must check each list before indexing.
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public ScoreList setName(java.util.List<String> name) {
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
  public ScoreList setPos(java.util.List<Integer> pos) {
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
  public ScoreList setScore(java.util.List<Integer> score) {
    this.score = score;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimeStamp() {
    // timeStamp uses the same string encoding as id.
    return timeStamp;
  }

  /**
   * @param timeStamp timeStamp or {@code null} for none
   */
  public ScoreList setTimeStamp(Long timeStamp) {
    this.timeStamp = timeStamp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public ScoreList setUserId(java.util.List<String> userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public ScoreList set(String fieldName, Object value) {
    // The covariant return keeps chained calls typed as ScoreList.
    return (ScoreList) super.set(fieldName, value);
  }

  @Override
  public ScoreList clone() {
    return (ScoreList) super.clone();
  }

}
