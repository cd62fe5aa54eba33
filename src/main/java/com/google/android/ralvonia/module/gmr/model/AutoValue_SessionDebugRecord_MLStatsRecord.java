/*
 * Immutable value type for a statistics record: the shared record number, type and ByteString
 * payload, plus a window duration in milliseconds, three short counters and an error type. The
 * constructor copies each argument and throws only when the payload is null. equals, hashCode and
 * toString cover all eight fields in declaration order, so any field added later must be added to
 * all three to keep equal objects hashing alike. Instances are built through
 * SessionDebugRecord.MLStatsRecord.create, which forwards its arguments unchanged.
 */
package com.google.android.ralvonia.module.gmr.model;

import com.google.protobuf.ByteString;

public final class AutoValue_SessionDebugRecord_MLStatsRecord extends SessionDebugRecord.MLStatsRecord {

  private final int recordNumber;
  private final int type;
  private final ByteString data;
  private final int statsWindowDurationMs;
  /**
   * The three counters are shorts, so each holds values from -32768 to 32767; callers must narrow
   * larger counts before constructing the record.
   */
  private final short numMotionEventsDetected;
  private final short numKickDetectorTriggers;
  private final short numErrorsDetected;
  private final int errorType;

  public AutoValue_SessionDebugRecord_MLStatsRecord(
      int recordNumber,
      int type,
      ByteString data,
      int statsWindowDurationMs,
      short numMotionEventsDetected,
      short numKickDetectorTriggers,
      short numErrorsDetected,
      int errorType) {
    this.recordNumber = recordNumber;
    this.type = type;
    // Without this check a null payload would be accepted here and only fail later, when equals or
    // hashCode dereference data.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.statsWindowDurationMs = statsWindowDurationMs;
    this.numMotionEventsDetected = numMotionEventsDetected;
    this.numKickDetectorTriggers = numKickDetectorTriggers;
    this.numErrorsDetected = numErrorsDetected;
    this.errorType = errorType;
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
  public int statsWindowDurationMs() {
    return statsWindowDurationMs;
  }

  @Override
  public short numMotionEventsDetected() {
    return numMotionEventsDetected;
  }

  @Override
  public short numKickDetectorTriggers() {
    return numKickDetectorTriggers;
  }

  @Override
  public short numErrorsDetected() {
    return numErrorsDetected;
  }

  @Override
  public int errorType() {
    return errorType;
  }

  @Override
  public String toString() {
    // The payload is printed through ByteString.toString, so the output shows the ByteString's own
    // summary rather than the raw bytes.
    return "MLStatsRecord{"
        + "recordNumber=" + recordNumber + ", "
        + "type=" + type + ", "
        + "data=" + data + ", "
        + "statsWindowDurationMs=" + statsWindowDurationMs + ", "
        + "numMotionEventsDetected=" + numMotionEventsDetected + ", "
        + "numKickDetectorTriggers=" + numKickDetectorTriggers + ", "
        + "numErrorsDetected=" + numErrorsDetected + ", "
        + "errorType=" + errorType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MLStatsRecord implementation; shorts are compared after widening to int, so -1
    // equals -1 and a value never differs from itself by sign.
    if (o instanceof SessionDebugRecord.MLStatsRecord) {
      SessionDebugRecord.MLStatsRecord that = (SessionDebugRecord.MLStatsRecord) o;
      return (this.recordNumber == that.recordNumber())
          && (this.type == that.type())
          && (this.data.equals(that.data()))
          && (this.statsWindowDurationMs == that.statsWindowDurationMs())
          && (this.numMotionEventsDetected == that.numMotionEventsDetected())
          && (this.numKickDetectorTriggers == that.numKickDetectorTriggers())
          && (this.numErrorsDetected == that.numErrorsDetected())
          && (this.errorType == that.errorType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the other records, with int overflow wrapping
    // silently rather than failing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.recordNumber;
    h$ *= 1000003;
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= this.statsWindowDurationMs;
    h$ *= 1000003;
    // Each short widens to int with sign extension before the XOR, so a count of -1 flips all 32
    // bits while a count of 1 flips only the lowest bit.
    h$ ^= this.numMotionEventsDetected;
    h$ *= 1000003;
    h$ ^= this.numKickDetectorTriggers;
    h$ *= 1000003;
    h$ ^= this.numErrorsDetected;
    h$ *= 1000003;
    h$ ^= this.errorType;
    return h$;
  }

}
