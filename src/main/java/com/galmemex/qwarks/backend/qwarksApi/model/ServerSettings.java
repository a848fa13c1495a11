package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for ServerSettings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ServerSettings extends com.google.api.client.json.GenericJson {

  @Override
  public ServerSettings set(String fieldName, Object value) {
    // No fields are declared, so every JSON key is held as an unknown entry and reached through
    // set or get by name.
    return (ServerSettings) super.set(fieldName, value);
  }

  @Override
  public ServerSettings clone() {
    return (ServerSettings) super.clone();
  }

}
