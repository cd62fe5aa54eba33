/*
 * Holds one cheating-detection result as four immutable public fields and exposes them through the
 * CheatingRecord getters. equals and hashCode cover the same four fields, so equal objects share a
 * hash code, and toString prints them for logs.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

public abstract class CheatingInfo extends CheatingRecord {
  public final int cheatingType;
  public final int confidence;
  public final boolean kickEventFiltered;
  public final boolean playerMotionEventFiltered;

  /**
   * Nothing is validated here; every field is primitive, so no null check is needed and any values
   * are stored as given.
   */
  public CheatingInfo(int cheatingType,
               int confidence,
               boolean kickEventFiltered,
               boolean playerMotionEventFiltered) {
    this.cheatingType = cheatingType;
    this.confidence = confidence;
    this.kickEventFiltered = kickEventFiltered;
    this.playerMotionEventFiltered = playerMotionEventFiltered;
  }

  @Override
  @SerializedName("cheating_type")
  public int getCheatingType() {
    return cheatingType;
  }

  @Override
  public int getConfidence() {
    return confidence;
  }

  @Override
  @SerializedName("kick_event_filtered")
  public boolean getKickEventFiltered() {
    return kickEventFiltered;
  }

  @Override
  @SerializedName("player_motion_event_filtered")
  public boolean getPlayerMotionEventFiltered() {
    return playerMotionEventFiltered;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CheatingRecord through its getters, not only another CheatingInfo.
    if (o instanceof CheatingRecord) {
      CheatingRecord that = (CheatingRecord) o;
      return (this.cheatingType == that.getCheatingType())
          && (this.confidence == that.getConfidence())
          && (this.kickEventFiltered == that.getKickEventFiltered())
          && (this.playerMotionEventFiltered == that.getPlayerMotionEventFiltered());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs the field in, with int
    // overflow wrapping silently; for cheatingType 0 the first step leaves 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= cheatingType;
    h$ *= 1000003;
    h$ ^= confidence;
    h$ *= 1000003;
    // true mixes in as 1231 and false as 1237, the values Boolean.hashCode uses.
    h$ ^= kickEventFiltered ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= playerMotionEventFiltered ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "JQMLCheating{"
        + "cheatingType=" + cheatingType
        + ", confidence=" + confidence
        + ", kickEventFiltered=" + kickEventFiltered
        + ", playerMotionEventFiltered=" + playerMotionEventFiltered
        + "}";
  }
}
