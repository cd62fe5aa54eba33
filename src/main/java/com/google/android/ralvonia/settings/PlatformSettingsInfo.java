/*
 * Models the platform settings response as nested immutable values, each with a factory for its
 * Gson TypeAdapter. The top level holds refreshToken, a long refreshInterval, a free-form
 * sdkSettings map and a list of FirmwareSettings. Each FirmwareSettings holds pid, vid and a list
 * of FirmwareCommon entries of key, type and value strings. Each @SerializedName gives the JSON
 * key for its accessor.
 */
package com.google.android.ralvonia.settings;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

@AutoValue
public abstract class PlatformSettingsInfo {
  /**
   * Returns a new adapter on each call, bound to the given Gson.
   */
  public static TypeAdapter<PlatformSettingsInfo> typeAdapter(Gson gson) {
    return new AutoValue_PlatformSettingsInfo.GsonTypeAdapter(gson);
  }

  public static PlatformSettingsInfo create(
      String refreshToken,
      long refreshInterval,
      HashMap<String, Object> sdkSettings,
      List<FirmwareSettings> firmwareSettings) {
    return new AutoValue_PlatformSettingsInfo(refreshToken, refreshInterval, sdkSettings, firmwareSettings);
  }

  @SerializedName("refreshToken")
  public abstract String refreshToken();

  /**
   * refreshInterval is a primitive long, so it can never be null and defaults to 0 where no value
   * is supplied.
   */
  @SerializedName("refreshInterval")
  public abstract long refreshInterval();

  @SerializedName("sdkSettings")
  public abstract HashMap<String, Object> sdkSettings();

  @SerializedName("firmwareSettings")
  public abstract List<FirmwareSettings> firmwareSettings();

  /**
   * pid and vid are Strings here, unlike the int pair held by SettingsManager.VidPid.
   */
  @AutoValue
  public abstract static class FirmwareSettings {
    public static TypeAdapter<FirmwareSettings> typeAdapter(Gson gson) {
      return new AutoValue_PlatformSettingsInfo_FirmwareSettings.GsonTypeAdapter(gson);
    }

    public static FirmwareSettings create(String pid, String vid, List<FirmwareCommon> common) {
      return new AutoValue_PlatformSettingsInfo_FirmwareSettings(pid, vid, common);
    }

    @SerializedName("pid")
    public abstract String pid();

    @SerializedName("vid")
    public abstract String vid();

    @SerializedName("common")
    public abstract List<FirmwareCommon> common();

    @AutoValue
    public abstract static class FirmwareCommon {
      public static TypeAdapter<FirmwareCommon> typeAdapter(Gson gson) {
        return new AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon.GsonTypeAdapter(gson);
      }

      /**
       * Passes the three strings unchanged to the value class's constructor.
       */
      public static FirmwareCommon create(String key, String type, String value) {
        return new AutoValue_PlatformSettingsInfo_FirmwareSettings_FirmwareCommon(key, type, value);
      }

      @SerializedName("key")
      public abstract String key();

      @SerializedName("type")
      public abstract String type();

      @SerializedName("value")
      public abstract String value();
    }
  }
}
