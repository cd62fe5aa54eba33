/*
 * Holds one immutable record that carries both kick readings and player motion readings. The kick
 * readings are confidence and ball speed; the player motion readings are peak speed, average speed
 * and absolute distance. The record also has an invalid flag, a record number and an integer
 * timestamp. The constructor stores every argument as given, with no range checks, and each
 * accessor returns its field unchanged. equals, hashCode and toString read the same eight fields
 * in the same order, so two instances that compare equal also hash alike.
 */
package com.google.android.ralvonia.module.gmr;

public final class AutoValue_KickAndPlayerMotionValue extends KickAndPlayerMotionValue {

  private final boolean isInvalid;
  private final int recordNumber;
  private final int timestamp;
  private final float confidence;
  private final float ballSpeedKmh;
  private final float peakSpeedMs;
  private final float avgSpeedMs;
  private final float absDistanceM;

  /**
   * Takes the eight values in field order; five of them are floats, so passing two of those in
   * swapped positions still compiles.
   */
  public AutoValue_KickAndPlayerMotionValue(
      final boolean isInvalid,
      final int recordNumber,
      final int timestamp,
      final float confidence,
      final float ballSpeedKmh,
      final float peakSpeedMs,
      final float avgSpeedMs,
      final float absDistanceM) {
    this.isInvalid = isInvalid;
    this.recordNumber = recordNumber;
    this.timestamp = timestamp;
    this.confidence = confidence;
    this.ballSpeedKmh = ballSpeedKmh;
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
    // Compares through the accessors of any KickAndPlayerMotionValue, not only this class, so
    // another subclass holding the same eight values compares equal. Floats are compared by bit
    // pattern: NaN equals NaN, but 0.0f and -0.0f differ.
    if (o instanceof KickAndPlayerMotionValue) {
      KickAndPlayerMotionValue that = (KickAndPlayerMotionValue) o;
      return isInvalid == that.isInvalid()
          && recordNumber == that.recordNumber()
          && timestamp == that.timestamp()
          && Float.floatToIntBits(confidence) == Float.floatToIntBits(that.confidence())
          && Float.floatToIntBits(ballSpeedKmh) == Float.floatToIntBits(that.ballSpeedKmh())
          && Float.floatToIntBits(peakSpeedMs) == Float.floatToIntBits(that.peakSpeedMs())
          && Float.floatToIntBits(avgSpeedMs) == Float.floatToIntBits(that.avgSpeedMs())
          && Float.floatToIntBits(absDistanceM) == Float.floatToIntBits(that.absDistanceM());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order by multiplying by 1000003 and then XORing the next
    // field, letting int overflow wrap. The boolean contributes 1231 or 1237, as Boolean.hashCode
    // does; with isInvalid true the first step gives 1 × 1000003 ^ 1231 = 1001100.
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
    return "KickAndPlayerMotionValue{"
        + "isInvalid=" + isInvalid
        + ", recordNumber=" + recordNumber
        + ", timestamp=" + timestamp
        + ", confidence=" + confidence
        + ", ballSpeedKmh=" + ballSpeedKmh
        + ", peakSpeedMs=" + peakSpeedMs
        + ", avgSpeedMs=" + avgSpeedMs
        + ", absDistanceM=" + absDistanceM
        + "}";
  }
}
