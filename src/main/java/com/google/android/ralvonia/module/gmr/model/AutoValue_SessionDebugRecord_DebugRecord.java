/*
 * Immutable value type for a debug record holding a record number, a type code and a ByteString
 * payload. The constructor rejects a null payload, and equals, hashCode and toString all read the
 * same three fields in the same order. Because equals matches any SessionDebugRecord.DebugRecord
 * through its accessors, two instances with equal fields are interchangeable as map keys or set
 * members.
 */
package com.google.android.ralvonia.module.gmr.model;

import com.google.protobuf.ByteString;

public final class AutoValue_SessionDebugRecord_DebugRecord extends SessionDebugRecord.DebugRecord {

  private final int recordNumber;
  private final int type;
  private final ByteString data;

  public AutoValue_SessionDebugRecord_DebugRecord(int recordNumber, int type, ByteString data) {
    this.recordNumber = recordNumber;
    this.type = type;
    // The payload is the only reference field, so refusing null here lets equals and hashCode call
    // data.equals and data.hashCode without null guards.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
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
  public String toString() {
    return "DebugRecord{"
        + "recordNumber=" + recordNumber + ", "
        + "type=" + type + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any DebugRecord implementation through its accessor methods, not only this
    // concrete class; any other type, including null, falls through to false.
    if (o instanceof SessionDebugRecord.DebugRecord) {
      SessionDebugRecord.DebugRecord that = (SessionDebugRecord.DebugRecord) o;
      return (this.recordNumber == that.recordNumber())
          && (this.type == that.type())
          && (this.data.equals(that.data()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs the field in, letting int
    // overflow wrap; for example recordNumber 2 gives 1 * 1000003 = 1000003, then 1000003 ^ 2 =
    // 1000001 before the next multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.recordNumber;
    h$ *= 1000003;
    h$ ^= this.type;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }

}
