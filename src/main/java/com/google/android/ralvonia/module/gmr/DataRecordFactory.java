package com.google.android.ralvonia.module.gmr;

import com.google.common.collect.ImmutableMap;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.RalvoniaKit;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Factory for creating different types of SessionDataRecords from raw packets.
 */
public final class DataRecordFactory {

  /**
   * Log lines from this factory appear under the SessionDataRecord name.
   */
  private static final String TAG = SessionDataRecord.class.getSimpleName();
  private static final String GMR_VALIDATION_REGEX_KEY = "gmr_data_validation_regex";

  /**
   * Type codes come from the last byte of each raw record. Only these two produce a record.
   */
  private static final int KICK = 1;
  private static final int PLAYER_MOTION = 2;

  // Size of one raw record in bytes.
  public static final int RAW_RECORD_SIZE = 17;

  /**
   * Checks for invalid records. A record is considered invalid if some of the fields do not accept
   * a valid value. If the record is invalid, a new invalid record is created with the same fields
   * as before but the {@link SessionDataRecord#isInvalid()} field set.
   *
   * @param wasInvalid set to {@code true} if the record is found invalid
   * @param recordNumber value passed on to the timestamp check
   * @param dataRecord {@link SessionDataRecord} to be validated
   */
  public static SessionDataRecord checkForInvalidRecord(
      final AtomicBoolean wasInvalid, final int recordNumber, final SessionDataRecord dataRecord) {
    // When present, the setting must be a Map of field name to regex. Any other type fails the
    // cast.
    Object setting = RalvoniaKit.getInstance().getSetting(GMR_VALIDATION_REGEX_KEY);
    ImmutableMap<String, String> validationRegexValues =
        setting == null ? ImmutableMap.<String, String>of() : ImmutableMap.copyOf((Map) setting);
    boolean dataError = DataUtils.checkForInvalidData(validationRegexValues, recordNumber, dataRecord);
    SessionDataRecord resultRecord = dataRecord;
    if (dataError) {
      resultRecord = createFrom(true, dataRecord);
      wasInvalid.set(true);
    }
    // createFrom returns null for types other than kick and player motion. The original record is
    // then returned unchanged, yet wasInvalid has still been set.
    return resultRecord != null ? resultRecord : dataRecord;
  }

  /**
   * Parses one raw record from a byte array into a {@link SessionDataRecord}.
   * @param isInvalid if the data in the packet is invalid.
   * @param recordNumber the id of the data record.
   * @param payload byte array of packets
   * @param offset start of the record in the payload
   * @return a SessionDataRecord, null if the data cannot be parsed.
   */
  private static SessionDataRecord createFrom(boolean isInvalid, int recordNumber, byte[] payload, final int offset) {
    // A raw record is 17 little-endian bytes: three floats (12 bytes), a 4-byte timestamp, then
    // one type byte. wrap throws IndexOutOfBoundsException if fewer than 17 bytes remain after
    // offset.
    ByteBuffer buff = ByteBuffer.wrap(payload, offset, RAW_RECORD_SIZE);
    buff.order(ByteOrder.LITTLE_ENDIAN);

    float value1 = buff.getFloat();
    float value2 = buff.getFloat();
    float value3 = buff.getFloat();
    int timeStamp = buff.getInt();
    byte recordType = buff.get();
    switch (recordType) {
      case KICK:
        // A kick uses only the first two floats, confidence and ball speed. The third is ignored.
        return new AutoValue_KickValue(isInvalid, recordNumber, timeStamp, value1, value2);
      case PLAYER_MOTION:
        return new AutoValue_PlayerMotionValue(
            isInvalid, recordNumber, timeStamp, value1, value2, value3);
      // Other types are logged and dropped by returning null, including the codes named in
      // getRecordType.
      default:
        JQLog.v(
            TAG,
            String.format(
                "Record %d received as %s, record type : %d",
                recordNumber, getRecordType(recordType & 0xFF), (int) recordType));
    }
    return null;
  }

  public static ArrayList<SessionDataRecord> createFrom(boolean isInvalid,
      AtomicInteger rollingRecordId, final byte[] payload, final int contentLength) {
    // Trailing bytes short of a full record are ignored. For example, contentLength 40 gives 2
    // records and leaves 6 bytes unread.
    int nbPackets = contentLength / RAW_RECORD_SIZE;
    ArrayList<SessionDataRecord> recordValues = new ArrayList<>(nbPackets);

    for (int i = 0; i < nbPackets; i++) {
      // The id is taken before parsing, so dropped records still consume a number and leave gaps
      // in the sequence.
      SessionDataRecord dataRecord = createFrom(isInvalid, rollingRecordId.incrementAndGet(), payload,
          i * RAW_RECORD_SIZE);
      if (dataRecord != null) {
        recordValues.add(dataRecord);
      }
    }
    return recordValues;
  }

  /**
   * Creates a fresh {@link SessionDataRecord} from another one.
   * @param record SessionDataRecord to be copied.
   * @return a fresh SessionDataRecord if the record's type is supported, otherwise null.
   */
  private static SessionDataRecord createFrom(boolean isInvalid, SessionDataRecord record) {
    // Copies the fields with a new invalid flag. Only kick and player-motion records can be
    // copied.
    if (record.isKick()) {
      return new AutoValue_KickValue(
          isInvalid,
          record.recordNumber(),
          record.timestamp(),
          record.asKick().confidence(),
          record.asKick().ballSpeedKmh());
    } else if (record.isPlayerMotion()) {
      return new AutoValue_PlayerMotionValue(
          isInvalid,
          record.recordNumber(),
          record.timestamp(),
          record.asPlayerMotion().peakSpeedMs(),
          record.asPlayerMotion().avgSpeedMs(),
          record.asPlayerMotion().absDistanceM());
    } else {
      return null;
    }
  }

  /**
   * These names are used for logging only. A code with several bits set, such as 3, matches no
   * case and is reported as UNKNOWN.
   */
  private static String getRecordType(int type) {
    switch (type) {
      case KICK:
        return "KICK";
      case PLAYER_MOTION:
        return "PLAYER_MOTION";
      case 4:
        return "KICK_DETECTED_BUT_NOT_CLASSIFIED";
      case 8:
        return "STATS";
      case 16:
        return "KICK_DETECTED_BUT_TOO_SHORT";
      case 32:
        return "CHEATING";
      case 128:
        return "UJT_EVENT";
      default:
        return "UNKNOWN";
    }
  }

}
