package platform.analytics;

/** Holds the log tag of the analytics event mapping. */
public final class AnalyticsEventMapper {
  public static final String TAG = "AnalyticsEventMapper";

  private AnalyticsEventMapper() {}
}
