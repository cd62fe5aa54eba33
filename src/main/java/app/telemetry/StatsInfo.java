/*
 * Stores one stats window as five immutable public fields and exposes them through the StatsRecord
 * getters. equals accepts any StatsRecord and compares the five values through its getters, and
 * hashCode mixes the same five, so equal records hash equally. toString lists every field for
 * logs.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

public abstract class StatsInfo extends StatsRecord {
  public final int statsWindowDurationMs;
  /**
   * The three counters are shorts, so each holds at most 32767; the constructor stores whatever it
   * receives without range checks.
   */
  public final short numMotionEventsDetected;
  public final short numKickDetectorTriggers;
  public final short numErrorsDetected;
  public final int errorType;

  public StatsInfo(int statsWindowDurationMs,
            short numMotionEventsDetected,
            short numKickDetectorTriggers,
            short numErrorsDetected,
            int errorType) {
    this.statsWindowDurationMs = statsWindowDurationMs;
    this.numMotionEventsDetected = numMotionEventsDetected;
    this.numKickDetectorTriggers = numKickDetectorTriggers;
    this.numErrorsDetected = numErrorsDetected;
    this.errorType = errorType;
  }

  @Override
  @SerializedName("stats_window_duration_ms")
  public int getStatsWindowDurationMs() {
    return statsWindowDurationMs;
  }

  @Override
  @SerializedName("num_motion_events_detected")
  public short getNumMotionEventsDetected() {
    return numMotionEventsDetected;
  }

  @Override
  @SerializedName("num_kick_detector_triggers")
  public short getNumKickDetectorTriggers() {
    return numKickDetectorTriggers;
  }

  @Override
  @SerializedName("num_errors_detected")
  public short getNumErrorsDetected() {
    return numErrorsDetected;
  }

  @Override
  @SerializedName("error_type")
  public int getErrorType() {
    return errorType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StatsRecord) {
      StatsRecord that = (StatsRecord) o;
      // All five values are primitives compared with ==, so two records match only when every
      // number is identical.
      return (this.statsWindowDurationMs == that.getStatsWindowDurationMs())
          && (this.numMotionEventsDetected == that.getNumMotionEventsDetected())
          && (this.numKickDetectorTriggers == that.getNumKickDetectorTriggers())
          && (this.numErrorsDetected == that.getNumErrorsDetected())
          && (this.errorType == that.getErrorType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= statsWindowDurationMs;
    h$ *= 1000003;
    // Each short widens to int with its sign before the XOR, so a count of -1 becomes all one bits
    // and flips every bit of the running hash.
    h$ ^= numMotionEventsDetected;
    h$ *= 1000003;
    h$ ^= numKickDetectorTriggers;
    h$ *= 1000003;
    h$ ^= numErrorsDetected;
    h$ *= 1000003;
    h$ ^= errorType;
    return h$;
  }

  @Override
  public String toString() {
    return "JQMLStats{"
        + "statsWindowDurationMs=" + statsWindowDurationMs
        + ", numMotionEventsDetected=" + numMotionEventsDetected
        + ", numKickDetectorTriggers=" + numKickDetectorTriggers
        + ", numErrorsDetected=" + numErrorsDetected
        + ", errorType=" + errorType
        + "}";
  }
}
