/*
 * Declares the five read-only values of a stats window, each with its JSON name: a duration in
 * milliseconds, three short counters and an int error type. StatsInfo supplies the values.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class StatsRecord {

  @SerializedName("stats_window_duration_ms")
  public abstract int getStatsWindowDurationMs();

  @SerializedName("num_motion_events_detected")
  public abstract short getNumMotionEventsDetected();

  @SerializedName("num_kick_detector_triggers")
  public abstract short getNumKickDetectorTriggers();

  @SerializedName("num_errors_detected")
  public abstract short getNumErrorsDetected();

  @SerializedName("error_type")
  public abstract int getErrorType();
}
