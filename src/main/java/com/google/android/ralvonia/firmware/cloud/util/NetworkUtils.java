/*
 * Maps the device's active connection to a CloudApiInfo.NetworkType for cloud call analytics. It
 * asks the platform ConnectivityManager for the active network and, for mobile links, sorts the
 * TelephonyManager subtype into a 2G, 3G or 4G group.
 */
package com.google.android.ralvonia.firmware.cloud.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.telemetry.CloudApiInfo;

/** Network helpers for the cloud call analytics. */
public class NetworkUtils {
  /**
   * The private constructor leaves only the static helper.
   */
  private NetworkUtils() {}

  /** Type of the active network; UNKNOWN when there is none, OTHER when it is not Wi-Fi or 2G-4G. */
  public static CloudApiInfo.NetworkType getNetworkType(Context context) {
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing connectivity service and no active network are handled the same way, as UNKNOWN.
    NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
    // A network that exists but is not connected yet also counts as UNKNOWN.
    if (info == null || !info.isConnected()) {
      return CloudApiInfo.NetworkType.UNKNOWN;
    }
    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
      return CloudApiInfo.NetworkType.WIFI;
    }
    // Any other transport, such as Ethernet or Bluetooth, becomes OTHER.
    if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
      return CloudApiInfo.NetworkType.OTHER;
    }
    // The subtype picks the generation. For example, NETWORK_TYPE_HSPA gives CARRIER_3G, and IWLAN
    // is grouped with LTE. Subtypes that are not listed, such as NR, fall to OTHER.
    switch (info.getSubtype()) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_IDEN:
      case TelephonyManager.NETWORK_TYPE_GSM:
        return CloudApiInfo.NetworkType.CARRIER_2G;
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
        return CloudApiInfo.NetworkType.CARRIER_3G;
      case TelephonyManager.NETWORK_TYPE_LTE:
      case TelephonyManager.NETWORK_TYPE_IWLAN:
        return CloudApiInfo.NetworkType.CARRIER_4G;
      default:
        return CloudApiInfo.NetworkType.OTHER;
    }
  }
}
