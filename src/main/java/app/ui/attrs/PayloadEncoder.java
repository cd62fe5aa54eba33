package app.ui.attrs;

import app.telemetry.AnalyticsTypeAdapterFactory;
import app.telemetry.SdkAnalyticsEvent;

import com.google.android.ralvonia.BuildConfig;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import platform.analytics.AnalyticsPayload;

/** Formats values for the SDK analytics payloads. */
public final class PayloadEncoder {
  private static final Gson GSON =
      new GsonBuilder()
          .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
          .registerTypeAdapterFactory(new AnalyticsTypeAdapterFactory())
          .create();

  private PayloadEncoder() {}

  /** The URL path without host or query, e.g. ["getUploadUrl"] gives "getUploadUrl". */
  public static String joinPathSegments(List<String> pathSegments) {
    return String.join("/", pathSegments);
  }

  /** Milliseconds as int, capped at Integer.MAX_VALUE. */
  public static int durationToInt(long durationMs) {
    return (int) Math.min(durationMs, Integer.MAX_VALUE);
  }

  /**
   * The JSON event kept in the local analytics files. Each present section is embedded as its own
   * JSON string; absent sections stay null.
   */
  public static String encodeToJson(AnalyticsPayload payload, String clientId, String instanceId) {
    return GSON.toJson(
        new SdkAnalyticsEvent(
            "android",
            System.currentTimeMillis(),
            instanceId,
            clientId,
            payload.getEventType().name(),
            BuildConfig.VERSION_NAME,
            toJson(payload.getSdkInfo()),
            toJson(payload.getTagInfo()),
            toJson(payload.getGearInfo()),
            toJson(payload.getModuleInfo()),
            toJson(payload.getDfuInfo()),
            toJson(payload.getBatteryInfo()),
            toJson(payload.getGmrSessionInfo()),
            toJson(payload.getErrorInfo()),
            toJson(payload.getTagFaultInfo()),
            toJson(payload.getCloudApiInfo()),
            toJson(payload.getTagStatsInfo())));
  }

  private static String toJson(Object section) {
    return section == null ? null : GSON.toJson(section);
  }
}
