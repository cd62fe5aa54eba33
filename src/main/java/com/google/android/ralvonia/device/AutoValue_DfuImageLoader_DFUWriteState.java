/*
 * Immutable record of one step of a DFU image write: whether it is done, a crc value, the current
 * offset and the total. All four parts are primitives, so there are no null checks and equals
 * compares each with ==.
 */
package com.google.android.ralvonia.device;

// @formatter:off
@SuppressWarnings("all")
public final class AutoValue_DfuImageLoader_DFUWriteState extends DfuImageLoader.DFUWriteState {

  private final boolean done;
  private final int crc;
  private final int offset;
  private final int total;

  public AutoValue_DfuImageLoader_DFUWriteState(
      boolean done,
      int crc,
      int offset,
      int total) {
    this.done = done;
    this.crc = crc;
    this.offset = offset;
    this.total = total;
  }

  @Override
  public boolean done() {
    return done;
  }

  @Override
  public int crc() {
    return crc;
  }

  @Override
  public int offset() {
    return offset;
  }

  @Override
  public int total() {
    return total;
  }

  @Override
  public String toString() {
    return "DFUWriteState{"
        + "done=" + done + ", "
        + "crc=" + crc + ", "
        + "offset=" + offset + ", "
        + "total=" + total
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DfuImageLoader.DFUWriteState) {
      DfuImageLoader.DFUWriteState that = (DfuImageLoader.DFUWriteState) o;
      return this.done == that.done()
          && this.crc == that.crc()
          && this.offset == that.offset()
          && this.total == that.total();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Booleans fold in as 1231 for true and 1237 for false, the values Boolean.hashCode uses; the
    // int fields are XORed in directly after each multiply step.
    h$ ^= done ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= crc;
    h$ *= 1000003;
    h$ ^= offset;
    h$ *= 1000003;
    h$ ^= total;
    return h$;
  }

}
