/*
 * Immutable AutoValue snapshot of one firmware data-set entry, copying its session id, inference
 * count as recordCount, raw byte size, whether that size field is present as hasRawData, and the
 * active flag.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.auto.value.AutoValue;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.Serializable;

/**
 * A convenience wrapper for {@link com.google.protos.google.gmr.protocol.GmrFw.GMRDataSet} message.
 */
@AutoValue
public abstract class SessionMetaData implements Serializable {

  public static SessionMetaData createFrom(GmrFw.GMRDataSet gmrDataSet) {
    return new AutoValue_SessionMetaData(
        gmrDataSet.getSessionId(),
        gmrDataSet.getNumberOfInferences(),
        gmrDataSet.getRawDataSizeBytes(),
        gmrDataSet.hasRawDataSizeBytes(),
        gmrDataSet.getIsActive());
  }

  public abstract int sessionId();

  public abstract int recordCount();

  public abstract int rawDataCount();

  public abstract boolean hasRawData();

  public abstract boolean isActive();

  /**
   * Identity is the session id alone, so two snapshots of one session with different counts or
   * flags are equal and share a hash bucket.
   */
  @Override
  public final boolean equals(Object o) {
    if (o instanceof SessionMetaData) {
      SessionMetaData other = (SessionMetaData) o;
      return this.sessionId() == other.sessionId();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return sessionId();
  }
}
