/*
 * Holds one immutable player motion record made of an invalid flag, a record number, an integer
 * timestamp, and peak speed, average speed and absolute distance as floats. Values are stored as
 * passed, with no range checks here. DataUtils checks those three floats against its patterns by
 * reading them through the accessors.
 */
package com.google.android.ralvonia.module.gmr;

public final class AutoValue_PlayerMotionValue extends PlayerMotionValue {

  private final boolean isInvalid;
  private final int recordNumber;
  private final int timestamp;
  private final float peakSpeedMs;
  private final float avgSpeedMs;
  private final float absDistanceM;

  /**
   * The three floats come in the order peak speed, average speed, absolute distance, and
   * positional callers must keep that order.
   */
  public AutoValue_PlayerMotionValue(
      final boolean isInvalid,
      final int recordNumber,
      final int timestamp,
      final float peakSpeedMs,
      final float avgSpeedMs,
      final float absDistanceM) {
    this.isInvalid = isInvalid;
    this.recordNumber = recordNumber;
    this.timestamp = timestamp;
    this.peakSpeedMs = peakSpeedMs;
    this.avgSpeedMs = avgSpeedMs;
    this.absDistanceM = absDistanceM;
  }

  @Override
  public float absDistanceM() {
    return absDistanceM;
  }

  @Override
  public float avgSpeedMs() {
    return avgSpeedMs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PlayerMotionValue and reads it through its accessors; floats compare by bit
    // pattern, so NaN equals NaN and 0.0f differs from -0.0f.
    if (o instanceof PlayerMotionValue) {
      PlayerMotionValue that = (PlayerMotionValue) o;
      return isInvalid == that.isInvalid()
          && recordNumber == that.recordNumber()
          && timestamp == that.timestamp()
          && Float.floatToIntBits(peakSpeedMs) == Float.floatToIntBits(that.peakSpeedMs())
          && Float.floatToIntBits(avgSpeedMs) == Float.floatToIntBits(that.avgSpeedMs())
          && Float.floatToIntBits(absDistanceM) == Float.floatToIntBits(that.absDistanceM());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each of the six fields, multiplies by 1000003 and XORs the field in,
    // wrapping on overflow.
    int h = 1;
    h *= 1000003;
    h ^= isInvalid ? 1231 : 1237;
    h *= 1000003;
    h ^= recordNumber;
    h *= 1000003;
    h ^= timestamp;
    h *= 1000003;
    h ^= Float.floatToIntBits(peakSpeedMs);
    h *= 1000003;
    h ^= Float.floatToIntBits(avgSpeedMs);
    h *= 1000003;
    h ^= Float.floatToIntBits(absDistanceM);
    return h;
  }

  @Override
  public boolean isInvalid() {
    return isInvalid;
  }

  @Override
  public float peakSpeedMs() {
    return peakSpeedMs;
  }

  @Override
  public int recordNumber() {
    return recordNumber;
  }

  @Override
  public int timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    // Floats print through String.valueOf, so 3.25f appears as 3.25.
    return "PlayerMotionValue{"
        + "isInvalid=" + isInvalid
        + ", recordNumber=" + recordNumber
        + ", timestamp=" + timestamp
        + ", peakSpeedMs=" + peakSpeedMs
        + ", avgSpeedMs=" + avgSpeedMs
        + ", absDistanceM=" + absDistanceM
        + "}";
  }
}
