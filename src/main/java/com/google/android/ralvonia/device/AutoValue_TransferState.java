/*
 * Immutable snapshot of a transfer, with progress and total as longs and a done flag. No relation
 * among the three is checked, so progress above total, or done with progress below total, is
 * accepted as given. equals compares all three fields.
 */
package com.google.android.ralvonia.device;

public final class AutoValue_TransferState extends TransferState {

  private final long progress;
  private final long total;
  private final boolean done;

  public AutoValue_TransferState(
      long progress,
      long total,
      boolean done) {
    this.progress = progress;
    this.total = total;
    this.done = done;
  }

  @Override
  public long progress() {
    return progress;
  }

  @Override
  public long total() {
    return total;
  }

  @Override
  public boolean done() {
    return done;
  }

  @Override
  public String toString() {
    return "TransferState{"
         + "progress=" + progress + ", "
         + "total=" + total + ", "
         + "done=" + done
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TransferState) {
      TransferState that = (TransferState) o;
      return (this.progress == that.progress())
           && (this.total == that.total())
           && (this.done == that.done());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded into an int by XORing its high and low 32 bits, as Long.hashCode does;
    // for a progress of 2^32 + 7, the result is 1 ^ (2^32 + 7), which truncates to 6.
    h$ ^= (int) ((progress >>> 32) ^ progress);
    h$ *= 1000003;
    h$ ^= (int) ((total >>> 32) ^ total);
    h$ *= 1000003;
    h$ ^= done ? 1231 : 1237;
    return h$;
  }

}
