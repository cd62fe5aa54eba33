package com.google.android.ralvonia.module.gmr.model;

import com.google.protobuf.ByteString;

import com.google.auto.value.AutoValue;

/** Model class for model data record. */
public interface SessionDebugRecord {
  /**
   * Calling a method keeps TAG from being a compile-time constant, so other classes read it at run
   * time instead of copying the literal.
   */
  String TAG = buildTag();

  static String buildTag() {
    return "SessionDebugRecord";
  }

  /** Size of a raw data record in bytes. */
  int RAW_RECORD_SIZE = 17;

  /** Parent class. */
  @AutoValue
  abstract class DebugRecord implements SessionDebugRecord {
    // Empty to allow only child records.
  }

  /** Stats record, instantiated with its data members. */
  @AutoValue
  abstract class MLStatsRecord implements SessionDebugRecord {
    /** Creates a stats record. */
    public static MLStatsRecord create(
        int recordNumber,
        int type,
        ByteString data,
        int statsWindowDurationMs,
        short numMotionEventsDetected,
        short numKickDetectorTriggers,
        short numErrorsDetected,
        int errorType) {
      // The generated constructor throws NullPointerException when data is null.
      return new AutoValue_SessionDebugRecord_MLStatsRecord(
          recordNumber,
          type,
          data,
          statsWindowDurationMs,
          numMotionEventsDetected,
          numKickDetectorTriggers,
          numErrorsDetected,
          errorType);
    }

    public abstract int statsWindowDurationMs();

    public abstract short numMotionEventsDetected();

    public abstract short numKickDetectorTriggers();

    public abstract short numErrorsDetected();

    public abstract int errorType();
  }

  /** Cheating event record, instantiated with its data members. */
  @AutoValue
  abstract class MLCheatingEvent implements SessionDebugRecord {

    /** Creates a cheating event record. */
    public static MLCheatingEvent create(
        int recordNumber,
        int type,
        ByteString data,
        int cheatingType,
        int confidence,
        boolean kickEventFiltered,
        boolean playerMotionEventFiltered) {
      // A null data argument throws NullPointerException from the generated constructor.
      return new AutoValue_SessionDebugRecord_MLCheatingEvent(
          recordNumber,
          type,
          data,
          cheatingType,
          confidence,
          kickEventFiltered,
          playerMotionEventFiltered);
    }

    public abstract int cheatingType();

    public abstract int confidence();

    public abstract boolean kickEventFiltered();

    public abstract boolean playerMotionEventFiltered();
  }

  /**
   * Every record kind carries recordNumber, type and data, and these take part in equals and
   * hashCode.
   */
  int recordNumber();

  int type();

  ByteString data();
}
