/*
 * Stores SDK consent flags, an instance id, a sync timestamp and the platform settings in one
 * private SharedPreferences file, and keeps the last platform settings in a static field.
 * cachePlatformSettings sets that field, writes the settings as a Gson JSON string and copies the
 * slow BLE advertising interval into SharedPrefsHelper. getPlatformSettings returns the field, or
 * parses the stored JSON when the field is null, and the firmware, SDK-settings and refresh-token
 * lookups all go through it. Every write uses commit(), so it is written to disk before the setter
 * returns.
 */
package com.google.android.ralvonia.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.prefs.SharedPrefsHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import java.util.HashMap;
import java.util.List;

/**
 * Caches the platform settings in Shared Preferences Manager
 */
public class SettingsManagerCache {
  private static final String TAG = SettingsManagerCache.class.getSimpleName();

  // Sdk Cached Settings.
  private static final String KEY_INSTANCE_ID = "instance_id";
  /**
   * Stored as a long; getTimeStamp reads 0 when no sync has been recorded.
   */
  private static final String KEY_PLATFORM_SETTINGS_TIMESTAMP = "platform_settings_timestamp";
  private static final String KEY_GMR_DIGNOSTICS_CONSENT = "gmr_dignostics_consent";
  private static final String KEY_SDK_DIGNOSTICS_CONSENT = "sdk_dignostics_consent";
  private static final String KEY_RAWDATA_UPLOAD_CONSENT = "raw_data_upload_consent";

  private static final String KEY_BLE_SLOW_INTERVAL_ADV = "ble_config_slow_advertising_interval";

  /**
   * In-memory copy shared by all callers; once non-null it is returned without reading preferences
   * again.
   */
  private static PlatformSettingsInfo settingsInfo = null;

  /**
   * Not instantiable; every member is static.
   */
  private SettingsManagerCache() {}

  /**
   * Every accessor opens the same named file in private mode, so all keys share one store.
   */
  private static SharedPreferences sharedPreferences(Context context) {
    return context.getSharedPreferences("platform-settings-cache", Context.MODE_PRIVATE);
  }

  /**
   * A new editor per call, so each setter commits exactly one value.
   */
  private static SharedPreferences.Editor editor(Context context) {
    return sharedPreferences(context).edit();
  }

  public static String getInstanceId(Context context){
    SharedPreferences sharedPreferences = sharedPreferences(context);
    // Null when no instance id has been stored yet.
    return sharedPreferences.getString(KEY_INSTANCE_ID,null);
  }

  public static void setInstanceId(Context context, String value){
    editor(context).putString(KEY_INSTANCE_ID,value).commit();
  }

  public static boolean getGmrDignosticsConsent(Context context){
      SharedPreferences sharedPreferences = sharedPreferences(context);
      // Each consent reads as false until it has been set.
      return sharedPreferences.getBoolean(KEY_GMR_DIGNOSTICS_CONSENT, false);
  }

  public static void setGmrDignosticsConsent(Context context, boolean value){
    editor(context).putBoolean(KEY_GMR_DIGNOSTICS_CONSENT, value).commit();
  }

  public static boolean getSDKDignosticsConsent(Context context){
    SharedPreferences sharedPreferences = sharedPreferences(context);
    return sharedPreferences.getBoolean(KEY_SDK_DIGNOSTICS_CONSENT, false);
  }

  public static void setSDKDignosticsConsent(Context context, boolean value){
    editor(context).putBoolean(KEY_SDK_DIGNOSTICS_CONSENT, value).commit();
  }

  public static boolean getRawdataUploadConsent(Context context){
    SharedPreferences sharedPreferences = sharedPreferences(context);
    return sharedPreferences.getBoolean(KEY_RAWDATA_UPLOAD_CONSENT, false);
  }

  public static void setRawdataUploadConsent(Context context, boolean value){
    editor(context).putBoolean(KEY_RAWDATA_UPLOAD_CONSENT, value).commit();
  }

  /**
   * Passes the three stored consents to create in this order: raw data upload, GMR diagnostics,
   * SDK diagnostics.
   */
  public static PlatformSettingsRequestInfo.LocalSettings getLocalSettings(Context context){
    return PlatformSettingsRequestInfo.LocalSettings.create(getRawdataUploadConsent(context),
    getGmrDignosticsConsent(context),
    getSDKDignosticsConsent(context));
  }

  public static long getTimeStamp(Context context){
    SharedPreferences sharedPreferences = sharedPreferences(context);
    return sharedPreferences.getLong(KEY_PLATFORM_SETTINGS_TIMESTAMP,0);
  }

  public static void setTimeStampForSync(Context context, long value){
    editor(context).putLong(KEY_PLATFORM_SETTINGS_TIMESTAMP, value).commit();
  }

  /**
   * Supplies the generated adapter factory that getPlatformSettings registers for reading; writing
   * in cachePlatformSettings uses a plain Gson.
   */
  public abstract static class AutoValueGsonFactory implements TypeAdapterFactory {
    public static TypeAdapterFactory create() {
      return new AutoValueGson_SettingsManagerCache_AutoValueGsonFactory();
    }
  }

  public static void cachePlatformSettings(Context context, PlatformSettingsInfo platformSettingsInfo){
    // Set first, so later getPlatformSettings calls return this object directly. The argument must
    // be non-null, since sdkSettings() is called on it below.
    settingsInfo = platformSettingsInfo;
    String result = new Gson().toJson(platformSettingsInfo);
    editor(context).putString("platform_settings",result).commit();
    cacheAdvIntervalToCommon(context, platformSettingsInfo.sdkSettings());
  }

  public static PlatformSettingsInfo getPlatformSettings(Context context){
    if(settingsInfo!=null) return settingsInfo;

      SharedPreferences sharedPreferences = sharedPreferences(context);
      // The empty default means nothing has been cached; the field then stays null and is returned
      // as such.
      String pSettings = sharedPreferences.getString("platform_settings","");
      if(!TextUtils.isEmpty(pSettings)) {
          Gson gson =
                  new GsonBuilder().registerTypeAdapterFactory(AutoValueGsonFactory.create()).create();
          // Stored in the field, so a successful parse happens only once per process.
          settingsInfo = gson.fromJson(pSettings, PlatformSettingsInfo.class);
      }
      return settingsInfo;
  }

  /**
   * A null map only logs a warning. The value is converted with toString then parseFloat, so a
   * number or a numeric string both work, for example "160" gives 160.0f; a non-numeric value
   * throws NumberFormatException.
   */
  private static void cacheAdvIntervalToCommon(Context context, HashMap<String, Object> settings){
    if(null == settings) {
        JQLog.w(TAG, "sdk settings unavailable.");
        return;
    }
    String key = KEY_BLE_SLOW_INTERVAL_ADV;
      if (settings.containsKey(key)) {
          float slow_interval = Float.parseFloat(settings.get(key).toString());
          SharedPrefsHelper helper = new SharedPrefsHelper(context);
          helper.setSlowAdvInterval(slow_interval);
      } else {
          JQLog.d(TAG, "sdk setting absent: " + key);
      }
  }

  /**
   * Returns the first entry whose vid and pid both match, or null when nothing is cached or
   * nothing matches. TextUtils.equals treats two nulls as equal, so a null vid matches entries
   * with a null vid.
   */
  public static PlatformSettingsInfo.FirmwareSettings getFirmwareSettings(Context context, String vid, String pid){
    PlatformSettingsInfo settingsInfo =  getPlatformSettings(context);
    if(null != settingsInfo && null != settingsInfo.firmwareSettings()){
      List<PlatformSettingsInfo.FirmwareSettings> settingsList = settingsInfo.firmwareSettings();
      if(settingsList != null){
        for(PlatformSettingsInfo.FirmwareSettings s : settingsList){
          if(TextUtils.equals(s.vid(), vid) && TextUtils.equals(s.pid(), pid)) return s;
        }
      }
    }
    return null;
  }

  public static HashMap<String, Object> getSDKSettings(Context context){
      PlatformSettingsInfo settingsInfo =  getPlatformSettings(context);
      if(null != settingsInfo){
          return settingsInfo.sdkSettings();
      }
      return null;
  }

  /**
   * Empty string when nothing is cached, otherwise whatever refreshToken() holds.
   */
  public static String getRefreshToken(Context context){
    PlatformSettingsInfo settingsInfo =  getPlatformSettings(context);
    if(settingsInfo != null){
      return settingsInfo.refreshToken();
    }
    return "";
  }
}
