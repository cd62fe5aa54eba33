/*
 * Immutable value type for a cheating-event record: the shared record number, type and ByteString
 * payload, plus a cheating type, a confidence value and two filter flags. The constructor stores
 * every argument as given and rejects only a null payload. equals, hashCode and toString walk all
 * seven fields in the same fixed order, so two events are equal exactly when every field matches.
 * Instances are built through SessionDebugRecord.MLCheatingEvent.create, which passes its
 * arguments straight to this constructor.
 */
package com.google.android.ralvonia.module.gmr.model;

import com.google.protobuf.ByteString;

public final class AutoValue_SessionDebugRecord_MLCheatingEvent extends SessionDebugRecord.MLCheatingEvent {

  private final int recordNumber;
  private final int type;
  private final ByteString data;
  /**
   * Stored exactly as passed; no range is checked for either the cheating type or the confidence.
   */
  private final int cheatingType;
  private final int confidence;
  private final boolean kickEventFiltered;
  private final boolean playerMotionEventFiltered;

  public AutoValue_SessionDebugRecord_MLCheatingEvent(
      int recordNumber,
      int type,
      ByteString data,
      int cheatingType,
      int confidence,
      boolean kickEventFiltered,
      boolean playerMotionEventFiltered) {
    this.recordNumber = recordNumber;
    this.type = type;
    // Only the payload is checked here; the int and boolean fields cannot be null, and equals and
    // hashCode depend on data being non-null.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.cheatingType = cheatingType;
    this.confidence = confidence;
    this.kickEventFiltered = kickEventFiltered;
    this.playerMotionEventFiltered = playerMotionEventFiltered;
  }

  @Override
  public int recordNumber() {
    return recordNumber;
  }

  @Override
  public int type() {
    return type;
  }

  @Override
  public ByteString data() {
    return data;
  }

  @Override
  public int cheatingType() {
    return cheatingType;
  }

  @Override
  public int confidence() {
    return confidence;
  }

  @Override
  public boolean kickEventFiltered() {
    return kickEventFiltered;
  }

  @Override
  public boolean playerMotionEventFiltered() {
    return playerMotionEventFiltered;
  }

  @Override
  public String toString() {
    return "MLCheatingEvent{"
        + "recordNumber=" + recordNumber + ", "
        + "type=" + type + ", "
        + "data=" + data + ", "
        + "cheatingType=" + cheatingType + ", "
        + "confidence=" + confidence + ", "
        + "kickEventFiltered=" + kickEventFiltered + ", "
        + "playerMotionEventFiltered=" + playerMotionEventFiltered
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MLCheatingEvent implementation by reading its accessors, so the comparison works
    // across implementations that report the same values.
    if (o instanceof SessionDebugRecord.MLCheatingEvent) {
      SessionDebugRecord.MLCheatingEvent that = (SessionDebugRecord.MLCheatingEvent) o;
      return (this.recordNumber == that.recordNumber())
          && (this.type == that.type())
          && (this.data.equals(that.data()))
          && (this.cheatingType == that.cheatingType())
          && (this.confidence == that.confidence())
          && (this.kickEventFiltered == that.kickEventFiltered())
          && (this.playerMotionEventFiltered == that.playerMotionEventFiltered());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by 1000003 and XORs in the next field, so changing the
    // field order changes the hash even when the values stay the same.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.recordNumber;
    h$ *= 1000003;
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= this.cheatingType;
    h$ *= 1000003;
    h$ ^= this.confidence;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h$ ^= kickEventFiltered ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= playerMotionEventFiltered ? 1231 : 1237;
    return h$;
  }

}
