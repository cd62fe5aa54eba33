/*
 * Immutable value type for an analytics event with six string fields; create builds instances
 * through AutoValue_AnalyticsEvent, which supplies storage, equality and hashing.
 */
package com.google.android.ralvonia.model;

import com.google.auto.value.AutoValue;

/** Internal representation of an analytics event. */
@AutoValue
public abstract class AnalyticsEvent {
  public abstract String vendorId();

  public abstract String productId();

  public abstract String skuId();

  public abstract String category();

  public abstract String action();

  public abstract String value();

  /**
   * Arguments are stored as given, and null values are accepted.
   */
  public static AnalyticsEvent create(String vendorId, String productId, String skuId,
                                      String category, String action, String value) {
    return new AutoValue_AnalyticsEvent(vendorId, productId, skuId, category, action, value);
  }
}
