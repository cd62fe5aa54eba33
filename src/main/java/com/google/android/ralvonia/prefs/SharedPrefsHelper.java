package com.google.android.ralvonia.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** A helper class used to access SharedPreferences from the Ralvonia package. */
public final class SharedPrefsHelper {

  private static final String SHARED_PREF_TAG = "RalvoniaSharedPrefs";

  private static final String DFU_CLOUD_CHECK_UPDATES_TIME = "dfuCheckForUpdateTime";
  private static final String DFU_CACHED_INFO = "dfuCachedInfo";
  private static final String SLOW_ADV_INTERVAL = "slowAdvInterval";
  /**
   * This value is returned while no interval has been stored.
   */
  private static final float DEFAULT_SLOW_ADV_INTERVAL = 417.50f;
  private final SharedPreferences sharedPreferences;

  public SharedPrefsHelper(Context context) {
    // MODE_PRIVATE limits the file to this app. Every instance reads and writes the same file
    // name.
    sharedPreferences = context.getSharedPreferences(SHARED_PREF_TAG, Context.MODE_PRIVATE);
  }

  /**
   * Sets the last time that the Dfu information for this tag and version was retrieved.
   *
   * @param timestamp The timestamp to store in the preferences.
   * @param hardwareRevision The hardware revision of this tag.
   */
  public void setDFUCheckTime(
      long timestamp,
      String vendorId,
      String productId,
      String hardwareRevision,
      String softwareRevision) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    // The key is the prefix followed directly by the four ids with no separator. The getter must
    // build it from the same four values, and a null id appears as the text "null".
    editor.putLong(
        DFU_CLOUD_CHECK_UPDATES_TIME + vendorId + productId + hardwareRevision + softwareRevision,
        timestamp);
    // apply() updates the in-memory values at once and writes to disk in the background, so a
    // later get in this process already sees the new value.
    editor.apply();
  }

  /**
   * Gets the last stored Dfu check timestamp, or 0 if none was stored.
   *
   * @param vendorId The vendor id of the tag.
   * @param productId The product id of the tag.
   * @param hardwareRevision The hardware revision of this tag.
   */
  public Long getLastDfuCheckTime(
      String vendorId, String productId, String hardwareRevision, String softwareRevision) {
    // A key that was never written yields 0, boxed, so the result is never null.
    return sharedPreferences.getLong(
        DFU_CLOUD_CHECK_UPDATES_TIME + vendorId + productId + hardwareRevision + softwareRevision,
        0);
  }

  /**
   * Stores DFU information for the given tag and version.
   *
   * @param json The DFU information to store.
   * @param vendorId The vendor id for the current tag.
   * @param productId The product id for the current tag.
   * @param hardwareRevision The hardware revision of this tag.
   */
  public void setCachedDfuInfo(
      String json,
      String vendorId,
      String productId,
      String hardwareRevision,
      String softwareRevision) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    // The cached info uses its own prefix, so it lives under a key separate from the check time
    // for the same ids.
    editor.putString(
        DFU_CACHED_INFO + vendorId + productId + hardwareRevision + softwareRevision, json);
    editor.apply();
  }

  /**
   * Returns any cached DFU information, or null if none was stored.
   *
   * @param vendorId The vendor id for the current tag.
   * @param productId The product id for the current tag.
   * @param hardwareRevision The hardware revision of this tag.
   */
  public String getCachedDfuInfo(
      String vendorId, String productId, String hardwareRevision, String softwareRevision) {
    // The result is null when nothing was cached for this exact combination of ids.
    return sharedPreferences.getString(
        DFU_CACHED_INFO + vendorId + productId + hardwareRevision + softwareRevision, null);
  }

  public float getSlowAdvInterval() {
    return sharedPreferences.getFloat(SLOW_ADV_INTERVAL, DEFAULT_SLOW_ADV_INTERVAL);
  }

  public void setSlowAdvInterval(float advInterval) {
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putFloat(SLOW_ADV_INTERVAL, advInterval);
    editor.apply();
  }
}
