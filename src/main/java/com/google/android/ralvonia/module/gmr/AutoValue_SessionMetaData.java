/*
 * Holds immutable session counters and flags: a session id, a record count, a raw data count,
 * whether raw data exists and whether the session is active. The constructor stores each value as
 * given and does not relate the flags to the counts, so hasRawData can be true while rawDataCount
 * is zero.
 */
package com.google.android.ralvonia.module.gmr;

public final class AutoValue_SessionMetaData extends SessionMetaData {

  private final int sessionId;
  private final int recordCount;
  private final int rawDataCount;
  private final boolean hasRawData;
  private final boolean isActive;

  public AutoValue_SessionMetaData(
      final int sessionId,
      final int recordCount,
      final int rawDataCount,
      final boolean hasRawData,
      final boolean isActive) {
    this.sessionId = sessionId;
    this.recordCount = recordCount;
    this.rawDataCount = rawDataCount;
    this.hasRawData = hasRawData;
    this.isActive = isActive;
  }

  @Override
  public boolean hasRawData() {
    return hasRawData;
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Override
  public int rawDataCount() {
    return rawDataCount;
  }

  @Override
  public int recordCount() {
    return recordCount;
  }

  @Override
  public int sessionId() {
    return sessionId;
  }

  /**
   * Lists the fields in constructor order, for example SessionMetaData{sessionId=3, recordCount=0,
   * rawDataCount=0, hasRawData=false, isActive=true}.
   */
  @Override
  public String toString() {
    return "SessionMetaData{"
        + "sessionId=" + sessionId
        + ", recordCount=" + recordCount
        + ", rawDataCount=" + rawDataCount
        + ", hasRawData=" + hasRawData
        + ", isActive=" + isActive
        + "}";
  }
}
