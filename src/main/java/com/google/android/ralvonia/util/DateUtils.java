package com.google.android.ralvonia.util;

import java.util.concurrent.TimeUnit;

/** Utility methods for working with dates and times. */
public class DateUtils {
  private DateUtils() {}

  /**
   * Return the difference between now and then in hours.
   *
   * @param then_mills time to calculate diff.
   * @return time peroiod in hours
   */
  public static long getHoursAgo(long then_mills) {
    long now_millis = System.currentTimeMillis();
    // Times of zero or less count as unset and give 0; a future time gives a negative count.
    if (then_mills <= 0) {
      return 0;
    }
    long diffInMillis = now_millis - then_mills;
    // Truncates toward zero, so 90 minutes ago gives 1.
    return TimeUnit.MILLISECONDS.toHours(diffInMillis);
  }
}
