package com.galmemex.qwarks.backend.qwarksApi.model;

/**
 * Model definition for Settings.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the qwarksApi.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Settings extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private ServerSettings settingServer;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private ClientSettings settingsClient;

  /**
   * @return value or {@code null} for none
   */
  public ServerSettings getSettingServer() {
    // JSON keys come from field names, and the two differ in form: settingServer versus
    // settingsClient. Renaming either field to match the other changes its key and breaks existing
    // payloads.
    return settingServer;
  }

  /**
   * @param settingServer settingServer or {@code null} for none
   */
  public Settings setSettingServer(ServerSettings settingServer) {
    this.settingServer = settingServer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public ClientSettings getSettingsClient() {
    return settingsClient;
  }

  /**
   * @param settingsClient settingsClient or {@code null} for none
   */
  public Settings setSettingsClient(ClientSettings settingsClient) {
    this.settingsClient = settingsClient;
    return this;
  }

  @Override
  public Settings set(String fieldName, Object value) {
    // Returns Settings so calls can chain.
    return (Settings) super.set(fieldName, value);
  }

  @Override
  public Settings clone() {
    return (Settings) super.clone();
  }

}
