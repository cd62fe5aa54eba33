/*
 * Immutable value holder for PlatformSettingsInfo: the constructor stores a refresh token, a
 * refresh interval, a map of SDK settings and a list of FirmwareSettings, and the accessors return
 * those same references. Equality and hashing are by value over all four fields, so two instances
 * built from equal inputs compare equal and hash alike. The Gson @SerializedName tags fix the JSON
 * key for each accessor. Unlike the firmware value classes, nothing here rejects null, so each
 * reference field may be null.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public abstract class $AutoValue_PlatformSettingsInfo extends PlatformSettingsInfo {

  private final String refreshToken;

  private final long refreshInterval;

  private final HashMap<String, Object> sdkSettings;

  private final List<FirmwareSettings> firmwareSettings;

  /**
   * Stores the arguments as given; the map and list are kept by reference, so later changes to
   * them show through the accessors.
   */
  public $AutoValue_PlatformSettingsInfo(
      String refreshToken,
      long refreshInterval,
      HashMap<String, Object> sdkSettings,
      List<FirmwareSettings> firmwareSettings) {
    this.refreshToken = refreshToken;
    this.refreshInterval = refreshInterval;
    this.sdkSettings = sdkSettings;
    this.firmwareSettings = firmwareSettings;
  }

  @SerializedName("refreshToken")
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @SerializedName("refreshInterval")
  @Override
  public long refreshInterval() {
    return refreshInterval;
  }

  @SerializedName("sdkSettings")
  @Override
  public HashMap<String, Object> sdkSettings() {
    return sdkSettings;
  }

  @SerializedName("firmwareSettings")
  @Override
  public List<FirmwareSettings> firmwareSettings() {
    return firmwareSettings;
  }

  @Override
  public String toString() {
    return "PlatformSettingsInfo{"
        + "refreshToken=" + refreshToken + ", "
        + "refreshInterval=" + refreshInterval + ", "
        + "sdkSettings=" + sdkSettings + ", "
        + "firmwareSettings=" + firmwareSettings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlatformSettingsInfo) {
      PlatformSettingsInfo that = (PlatformSettingsInfo) o;
      // Compares through the other object's accessors, so any PlatformSettingsInfo with equal
      // fields matches, with a null-safe check on each reference field.
      return (this.refreshToken == null ? that.refreshToken() == null : this.refreshToken.equals(that.refreshToken()))
           && (this.refreshInterval == that.refreshInterval())
           && (this.sdkSettings == null ? that.sdkSettings() == null : this.sdkSettings.equals(that.sdkSettings()))
           && (this.firmwareSettings == null ? that.firmwareSettings() == null : this.firmwareSettings.equals(that.firmwareSettings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
    // with null counting as 0; e.g. a null refreshToken leaves h$ at 1000003 after the first
    // field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit interval into 32 bits by XORing its high half into its low half; for 60000
    // the high half is 0, so 60000 itself is mixed in.
    h$ ^= (int) ((refreshInterval >>> 32) ^ refreshInterval);
    h$ *= 1000003;
    h$ ^= (sdkSettings == null) ? 0 : sdkSettings.hashCode();
    h$ *= 1000003;
    h$ ^= (firmwareSettings == null) ? 0 : firmwareSettings.hashCode();
    return h$;
  }

}
