package platform.analytics;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.ralvonia.JQLog;
import com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging;

/**
 * A callback that will be used by Platform Analytics upon a log attempt succeeding or failing. We
 * never take action upon errors, but instead log the result.
 */
public final class AnalyticsLogCallback implements TransportScheduleCallback {

  /**
   * Kept so the result log can name the event type of the send attempt it reports on.
   */
  public final RalvoniaSdkLogging.RalvoniaSdkEvent event;

  public AnalyticsLogCallback(RalvoniaSdkLogging.RalvoniaSdkEvent event) {
    this.event = event;
  }

  @Override
  public final void onSchedule(Exception error) {
    StringBuilder log =
        new StringBuilder("Analytics for ").append(event.getEventType().name());
    // A non-null error means scheduling failed. Success and failure both produce only a verbose
    // log line; nothing is retried.
    if (error != null) {
      log.append(" failed with error: ").append(error.getMessage());
    } else {
      log.append(" fired successfully.");
    }
    JQLog.v(AnalyticsService.TAG, log.toString());
  }
}
