/*
 * Reads single SDK settings out of the platform settings JSON cached in private shared
 * preferences, and derives the firmware update fetch interval from them with a fallback of 12
 * hours.
 */
package com.google.android.ralvonia.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ralvonia.JQLog;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkSettingsManager {

    public static final String SHARED_PREFS_TAG = "platform-settings-cache";
    private static final String TAG = SdkSettingsManager.class.getSimpleName();
    public static final String KEY_PLATFORM_SETTINGS = "platform_settings";
    public static final String DFU_FETCH_INTERVAL_HRS_KEY = "dfuFetchIntervalHrs";
    private static final String SDK_SETTINGS_KEY = "sdkSettings";
    private static final int DEFAULT_DFU_FETCH_INTERVAL_HRS = 12;

    private SdkSettingsManager() { }

    /**
     * A cached value is read through its text form: 6 gives 6, while "6h" or 6.5 fail to parse
     * and, like a missing key, give the default of 12.
     */
    public static int getDfuFetchIntervalHrs(Context context) {
        Object intervalInHrs = getSDKSettings(context, DFU_FETCH_INTERVAL_HRS_KEY);
        try {
            return intervalInHrs != null
                    ? Integer.parseInt(intervalInHrs.toString())
                    : DEFAULT_DFU_FETCH_INTERVAL_HRS;
        } catch (NumberFormatException e) {
            return DEFAULT_DFU_FETCH_INTERVAL_HRS;
        }
    }

    public static Object getSDKSettings(Context mContext, String key) {

        SharedPreferences sp = mContext.getSharedPreferences(SHARED_PREFS_TAG, Context.MODE_PRIVATE);
        // The empty default makes the JSONObject constructor throw, so a missing cache, or one
        // without an sdkSettings object, returns null after logging.
        String response = sp.getString(KEY_PLATFORM_SETTINGS, "");
        try {
            JSONObject jObject = new JSONObject(response).getJSONObject(SDK_SETTINGS_KEY);
            if (jObject.has(key)){
                return jObject.get(key);
            } else {
                return null;
            }

        } catch (JSONException e) {
            JQLog.d(TAG, "Json Exception occurred : " + e);
            return null;
        }

    }
}
