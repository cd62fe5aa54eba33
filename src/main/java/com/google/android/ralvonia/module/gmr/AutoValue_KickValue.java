/*
 * Holds one immutable kick record made of an invalid flag, a record number, an integer timestamp,
 * a confidence and a ball speed. The constructor stores each argument unchanged, and equals,
 * hashCode and toString walk the same five fields in the same order.
 */
package com.google.android.ralvonia.module.gmr;

public final class AutoValue_KickValue extends KickValue {

  private final boolean isInvalid;
  private final int recordNumber;
  private final int timestamp;
  private final float confidence;
  private final float ballSpeedKmh;

  public AutoValue_KickValue(
      final boolean isInvalid,
      final int recordNumber,
      final int timestamp,
      final float confidence,
      final float ballSpeedKmh) {
    this.isInvalid = isInvalid;
    this.recordNumber = recordNumber;
    this.timestamp = timestamp;
    this.confidence = confidence;
    this.ballSpeedKmh = ballSpeedKmh;
  }

  @Override
  public float ballSpeedKmh() {
    return ballSpeedKmh;
  }

  @Override
  public float confidence() {
    return confidence;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any KickValue and reads it through its accessors. Floats compare by bit pattern, so
    // NaN matches NaN while 0.0f and -0.0f do not match.
    if (o instanceof KickValue) {
      KickValue that = (KickValue) o;
      return isInvalid == that.isInvalid()
          && recordNumber == that.recordNumber()
          && timestamp == that.timestamp()
          && Float.floatToIntBits(confidence) == Float.floatToIntBits(that.confidence())
          && Float.floatToIntBits(ballSpeedKmh) == Float.floatToIntBits(that.ballSpeedKmh());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as the other record values, over five
    // fields. Reordering the steps keeps the hash consistent with equals but changes every
    // computed hash value.
    int h = 1;
    h *= 1000003;
    h ^= isInvalid ? 1231 : 1237;
    h *= 1000003;
    h ^= recordNumber;
    h *= 1000003;
    h ^= timestamp;
    h *= 1000003;
    h ^= Float.floatToIntBits(confidence);
    h *= 1000003;
    h ^= Float.floatToIntBits(ballSpeedKmh);
    return h;
  }

  @Override
  public boolean isInvalid() {
    return isInvalid;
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
    return "KickValue{"
        + "isInvalid=" + isInvalid
        + ", recordNumber=" + recordNumber
        + ", timestamp=" + timestamp
        + ", confidence=" + confidence
        + ", ballSpeedKmh=" + ballSpeedKmh
        + "}";
  }
}
