/*
 * Reads sixteen counters from a tag device, turns each into its increase since the last stored
 * reading, and reports them as one analytics event. collectStats is the entry point: it checks the
 * cloud setting and the firmware revision, waits one minute, and goes on only if the configured
 * interval has passed since the last upload. getStatsFromDevice asks for every key and, once the
 * responses are in, hands the map to processStats, which loads the stored raw readings for
 * processDuplicateStats to subtract before sendStatsToAnalytics reports them. The stored readings
 * and the upload time share one private SharedPreferences file, and clearStats resets the readings
 * so the next report carries raw values.
 */
package com.google.android.ralvonia.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import platform.analytics.PlatformAnalyticsApi;
import platform.analytics.EventPayload;
import platform.analytics.AnalyticsEventType;
import app.telemetry.TagStatsInfo;
import app.telemetry.UpdateInfo;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.rx.Signal;
import com.google.android.ralvonia.settings.SdkSettingsManager;
import com.google.android.ralvonia.util.JsonUtils;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class UjtStatsCollector {
  private static final String TAG = UjtStatsCollector.class.getSimpleName();
  /**
   * Name of the private preferences file; STATS_MAP holds the last raw readings as JSON, and
   * STATS_UPLOAD_TIMESTAMP holds the wall-clock time of the last send.
   */
  private static final String SHARED_PREFS_TAG = "ujt-stats-cache";
  private static final String STATS_MAP = "stats_map_json";
  private static final String STATS_UPLOAD_TIMESTAMP = "stats_upload_timestamp";
  private static final String KEY_UJT_STATS_INTERVAL = "ujt_stats_collection_interval";
  private static final String KEY_UJT_STATS_ENABLED = "enable_ujt_stats_collection";
  private static final int ONE_MINUTE_IN_MS = 60 * 1000;
  /**
   * Fallback interval of 14,400,000 ms, used when the cloud gives no interval setting.
   */
  private static final int FOUR_HOURS_IN_MS = 240 * 60 * 1000;

  /**
   * Config keys requested from the device; processing starts only after this many responses
   * arrive, so adding a key here also needs a matching read in sendStatsToAnalytics.
   */
  private final String[] statsKeyArr =
      new String[] {
        "ujt:stats:ble_retries",
        "ujt:stats:ble_errs",
        "ujt:stats:gear_retries",
        "ujt:stats:gear_errs",
        "ujt:stats:gear_attach_events",
        "ujt:stats:gear_detach_events",
        "ujt:stats:pm_pairing_keys",
        "ujt:stats:pm_errs",
        "ujt:stats:imu_errs",
        "ujt:stats:storage_spi_crc_errs",
        "ujt:stats:storage_erase_errs",
        "ujt:stats:storage_program_errs",
        "ujt:stats:storage_bad_blocks",
        "ujt:stats:wom_motion_events",
        "ujt:stats:wom_no_motion_events",
        "ujt:stats:batt_faults"
      };

  private final JQDevice device;
  private final Context context;

  public UjtStatsCollector(Context context, JQDevice device) {
    this.device = device;
    this.context = context;
  }

  /**
   * Sends one config request per key; each response arrives through its own callback, so the map
   * and counter are filled as responses come in.
   */
  private void getStatsFromDevice() {
    // The counter is shared by all callbacks; if any request never answers, it never reaches the
    // key count and nothing is processed or sent.
    AtomicInteger responseCount = new AtomicInteger(0);
    Map<String, Object> statsMap = new HashMap<>();

    for (String key : statsKeyArr) {
      // The request is addressed by the tag component's vendor id and product id together with the
      // stat key.
      JQDevice.DeviceConfigElement deviceConfigElement =
          JQDevice.DeviceConfigElement.create(
              device.getTagComponent().vendorId(), device.getTagComponent().productId(), key);
      JQLog.d(TAG, "Collecting stats for : " + key);
      device
          .getConfigForStats(deviceConfigElement)
          .onNext(
              response -> {
                responseCount.incrementAndGet();
                RalvoniaProtocol.ConfigElement config = response.getConfig();
                // The map is keyed by the key echoed in the response, not by the loop variable,
                // and holds the unsigned 32-bit value.
                statsMap.put(config.getKey(), config.getUint32Val());
                // Compares the number of responses, not distinct keys, with the key count.
                if (responseCount.get() == statsKeyArr.length) {
                  processStats(statsMap);
                }
              });
    }
  }

  /**
   * Returns the minimum gap between uploads in milliseconds; for example, a setting of 3600
   * seconds gives 3,600,000 ms.
   */
  private double getUjtStatsInterval() {
    Double ujtStatsInterval =
        (Double) SdkSettingsManager.getSDKSettings(context, KEY_UJT_STATS_INTERVAL);
    // time here is in seconds, hence we convert it to milliseconds.
    return ujtStatsInterval == null ? FOUR_HOURS_IN_MS : ujtStatsInterval * 1000;
  }

  private boolean isUjtStatsEnabled() {
    Boolean ujtStatsEnabled =
        (Boolean) SdkSettingsManager.getSDKSettings(context, KEY_UJT_STATS_ENABLED);
    // A missing setting counts as enabled; only an explicit false turns collection off.
    return ujtStatsEnabled == null || ujtStatsEnabled;
  }

  /**
   * Supported only on non-legacy tags whose component revision is 1.69.0 or later; a null
   * component also means unsupported.
   */
  private boolean isUjtStatsSupported() {
    return !device.isLegacyLeviSnapTag()
        && device.getTagComponent() != null
        && device
                .getTagComponent()
                .revision()
                .compareTo(Revision.create(/*major=*/ 1, /*minor=*/ 69, /*dot=*/ 0))
            >= 0;
  }

  // Replaces each growing counter with its increase since the stored values, then stores the
  // latest raw values.
  private void processDuplicateStats(
      Map<String, Object> tagStatsMap, Map<String, Object> sharedPrefsStatsMap) {
    JQLog.d(TAG, "Checking old/duplicate stats data.");
    for (Map.Entry<String, Object> entry : tagStatsMap.entrySet()) {
      Integer newVal = (Integer) tagStatsMap.get(entry.getKey());
      Integer oldVal = (Integer) sharedPrefsStatsMap.get(entry.getKey());

      // Example: stored 5, new 8 gives 3. A value not above the stored one (a device reset, say
      // stored 5 and new 2) is sent raw, and a key with no stored value is sent raw too.
      if (sharedPrefsStatsMap.containsKey(entry.getKey()) && (newVal > oldVal)) {
        JQLog.d(TAG, "setting new data for key : " + entry.getKey());
        // Changing the value through the entry updates the map in place without changing its keys,
        // so the iteration stays valid.
        entry.setValue(newVal - oldVal);
      }

      // The raw reading, not the delta, is kept, so the next run subtracts from the latest device
      // value.
      sharedPrefsStatsMap.put(entry.getKey(), newVal);
    }
    storeIntoSharedPrefs(sharedPrefsStatsMap);
    sendStatsToAnalytics(tagStatsMap);
  }

  private void processStats(Map<String, Object> statsMap) {
    JQLog.d(TAG, "Processing stats retrieved from ujt");
    Map<String, Object> resultMap = new HashMap<>();
    // Null after a first install or after clearStats.
    String previousData = sharedPreferences(context).getString(STATS_MAP, null);

    if (TextUtils.isEmpty(previousData)) {
      JQLog.d(TAG, "Stats Data absent in local storage.");
      // With no history, the fresh readings become the baseline, and each value equals its copy in
      // resultMap, so all are sent raw.
      storeIntoSharedPrefs(statsMap);
      resultMap = new HashMap<>(statsMap);
    } else {
      try {
        resultMap = JsonUtils.toMap(new JSONObject(previousData));
        JQLog.d(TAG, "Converting local stats data to Map");
      } catch (JSONException e) {
        JQLog.w(TAG, "json exception occurred: " + e);
      }
    }

    processDuplicateStats(statsMap, resultMap);
  }

  /**
   * Builds one TagStatsInfo from all sixteen counters and sends it as TAG_STATS_RETRIEVED. A
   * key missing from the map throws before anything is sent.
   */
  private void sendStatsToAnalytics(Map<String, Object> statsMap) {
    Integer bleErrs = ((Integer) statsMap.get("ujt:stats:ble_errs")).intValue();
    Integer bleRetries = ((Integer) statsMap.get("ujt:stats:ble_retries")).intValue();
    Integer gearErrs = ((Integer) statsMap.get("ujt:stats:gear_errs")).intValue();
    Integer gearRetries = ((Integer) statsMap.get("ujt:stats:gear_retries")).intValue();
    Integer gearAttachEvents = ((Integer) statsMap.get("ujt:stats:gear_attach_events")).intValue();
    Integer gearDetachEvents = ((Integer) statsMap.get("ujt:stats:gear_detach_events")).intValue();
    Integer storageSpiCrcErrs =
        ((Integer) statsMap.get("ujt:stats:storage_spi_crc_errs")).intValue();
    Integer storageProgramErrs =
        ((Integer) statsMap.get("ujt:stats:storage_program_errs")).intValue();
    Integer storageEraseErrs = ((Integer) statsMap.get("ujt:stats:storage_erase_errs")).intValue();
    Integer storageBadBlocks = ((Integer) statsMap.get("ujt:stats:storage_bad_blocks")).intValue();
    Integer womMotionEvents = ((Integer) statsMap.get("ujt:stats:wom_motion_events")).intValue();
    Integer womNoMotionEvents =
        ((Integer) statsMap.get("ujt:stats:wom_no_motion_events")).intValue();
    Integer pmErrs = ((Integer) statsMap.get("ujt:stats:pm_errs")).intValue();
    Integer pmPairingKeys = ((Integer) statsMap.get("ujt:stats:pm_pairing_keys")).intValue();
    Integer battFaults = ((Integer) statsMap.get("ujt:stats:batt_faults")).intValue();
    Integer imuErrs = ((Integer) statsMap.get("ujt:stats:imu_errs")).intValue();

    String missing = "";
    if (bleRetries == null) {
      missing += " bleRetries";
    }
    if (bleErrs == null) {
      missing += " bleErrs";
    }
    if (gearRetries == null) {
      missing += " gearRetries";
    }
    if (gearErrs == null) {
      missing += " gearErrs";
    }
    if (gearAttachEvents == null) {
      missing += " gearAttachEvents";
    }
    if (gearDetachEvents == null) {
      missing += " gearDetachEvents";
    }
    if (pmPairingKeys == null) {
      missing += " pmPairingKeys";
    }
    if (pmErrs == null) {
      missing += " pmErrs";
    }
    if (imuErrs == null) {
      missing += " imuErrs";
    }
    if (storageSpiCrcErrs == null) {
      missing += " storageSpiCrcErrs";
    }
    if (storageEraseErrs == null) {
      missing += " storageEraseErrs";
    }
    if (storageProgramErrs == null) {
      missing += " storageProgramErrs";
    }
    if (storageBadBlocks == null) {
      missing += " storageBadBlocks";
    }
    if (womMotionEvents == null) {
      missing += " womMotionEvents";
    }
    if (womNoMotionEvents == null) {
      missing += " womNoMotionEvents";
    }
    if (battFaults == null) {
      missing += " battFaults";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }

    TagStatsInfo statsData =
        new TagStatsInfo(
            bleRetries,
            bleErrs,
            gearRetries,
            gearErrs,
            gearAttachEvents,
            gearDetachEvents,
            pmPairingKeys,
            pmErrs,
            imuErrs,
            storageSpiCrcErrs,
            storageEraseErrs,
            storageProgramErrs,
            storageBadBlocks,
            womMotionEvents,
            womNoMotionEvents,
            battFaults);

    // The event carries only the tag info and the stats payload; the other payload fields are
    // passed as null.
    PlatformAnalyticsApi analyticsApi = PlatformAnalyticsApi.INSTANCE;
    AnalyticsEventType eventType = AnalyticsEventType.TAG_STATS_RETRIEVED;
    Objects.requireNonNull(eventType, "Null eventType");
    UpdateInfo tagInfo = device.getTagInfo(eventType);
    analyticsApi.sendAnalyticsEvent(
        new EventPayload(
            eventType, null, null, tagInfo, null, null, null, null, null, null, null, statsData));

    JQLog.d(TAG, "UJT Stats data sent to firelog analytics.");
    // The timestamp is written only after a send, so a run that stops earlier leaves the interval
    // check unchanged and the next call can try again.
    sharedPreferences(context)
        .edit()
        .putLong(STATS_UPLOAD_TIMESTAMP, System.currentTimeMillis())
        .commit();
  }

  private static SharedPreferences sharedPreferences(Context context) {
    return context.getSharedPreferences(SHARED_PREFS_TAG, Context.MODE_PRIVATE);
  }

  /**
   * Serialises the whole map with Gson and replaces the stored JSON, using a synchronous commit so
   * the next read sees it.
   */
  private void storeIntoSharedPrefs(Map<String, Object> sharedPrefsStatsMap) {
    JQLog.d(TAG, "Storing stats data into local storage.");
    Gson gson = new Gson();
    String jsonString = gson.toJson(sharedPrefsStatsMap);
    sharedPreferences(context).edit().putString(STATS_MAP, jsonString).commit();
  }

  public void clearStats() {
    if (isUjtStatsSupported()) {
      // Storing null removes the readings, so the next collection treats its values as a new
      // baseline.
      sharedPreferences(context).edit().putString(STATS_MAP, null).commit();
    } else {
      JQLog.d(TAG, "Ujt Stats not supported for fw.");
    }
  }

  public void collectStats() {
    if (!isUjtStatsEnabled()) {
      JQLog.d(TAG, "Ujt Stats is disabled from cloud.");
      return;
    }

    if (isUjtStatsSupported()) {
      // The single true value only triggers the check, which runs after a one-minute delay.
      Signal.from(true)
          .delay(ONE_MINUTE_IN_MS)
          .tap(
              trigger -> {
                // Defaults to 0 when no upload has been recorded, so the first eligible run always
                // passes the interval check.
                long lastUploadTime =
                    sharedPreferences(context).getLong(STATS_UPLOAD_TIMESTAMP, 0);
                // Elapsed time is measured with the wall clock, so if the clock is set back a run
                // can be skipped until the interval passes again.
                if (System.currentTimeMillis() - lastUploadTime >= getUjtStatsInterval()) {
                  JQLog.d(TAG, "Stats Collection started!");
                  getStatsFromDevice();
                } else {
                  JQLog.d(TAG, "Stats collection triggered before predefined time.");
                }
              })
          .consume();
    } else {
      JQLog.d(TAG, "Ujt Stats not supported for fw.");
    }
  }
}
