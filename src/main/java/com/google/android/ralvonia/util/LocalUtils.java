package com.google.android.ralvonia.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** Locale helpers. */
public class LocalUtils {
  private LocalUtils() {}

  /**
   * Upper-case ISO country code: the SIM's country, else the network's, else the default locale's.
   */
  public static String fetchCountryCode(Context context) {
    TelephonyManager telephony =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String country = telephony == null ? null : telephony.getSimCountryIso();
    if (TextUtils.isEmpty(country) && telephony != null) {
      country = telephony.getNetworkCountryIso();
    }
    if (TextUtils.isEmpty(country)) {
      country = Locale.getDefault().getCountry();
    }
    return country.toUpperCase(Locale.US);
  }
}
