package com.google.android.ralvonia.device;

import com.google.auto.value.AutoValue;

/**
 * Status of a data transfer
 */
@AutoValue
public abstract class TransferState {

  /**
   * The amount transferred so far
   */
  public abstract long progress();

  /**
   * The total amount the transfer will transfer
   */
  public abstract long total();

  /**
   * {@code true} if the transfer has finished, {@code false} if it is ongoing
   */
  public abstract boolean done();

  /**
   * Starting state is 0 of 0 and not done, so a caller computing a fraction must handle a zero
   * total.
   */
  public static TransferState empty() {
    return create(0, 0, false);
  }

  public static TransferState create(long progress, long total, boolean done) {
    return new AutoValue_TransferState(progress, total, done);
  }
}
