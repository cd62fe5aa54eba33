/*
 * Immutable progress snapshot behind UpdateState, holding a step counter, a total step count, a
 * next flag and a non-null transfer state. The integers are stored as given with no range check,
 * so step may be negative or exceed totalSteps. Equals compares all four values through the
 * accessors of any UpdateState.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.android.ralvonia.device.TransferState;

public final class AutoValue_UpdateState extends UpdateState {

  private final int step;
  private final int totalSteps;
  private final boolean next;
  private final TransferState transferState;

  public AutoValue_UpdateState(
      int step,
      int totalSteps,
      boolean next,
      TransferState transferState) {
    this.step = step;
    this.totalSteps = totalSteps;
    this.next = next;
    // Only transferState is checked, because equals and hashCode dereference it without a null
    // test.
    if (transferState == null) {
      throw new NullPointerException("Null transferState");
    }
    this.transferState = transferState;
  }

  @Override
  public int step() {
    return step;
  }

  @Override
  public int totalSteps() {
    return totalSteps;
  }

  @Override
  public boolean next() {
    return next;
  }

  @Override
  public TransferState transferState() {
    return transferState;
  }

  @Override
  public String toString() {
    return "UpdateState{"
        + "step=" + step + ", "
        + "totalSteps=" + totalSteps + ", "
        + "next=" + next + ", "
        + "transferState=" + transferState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateState) {
      UpdateState that = (UpdateState) o;
      return (this.step == that.step())
           && (this.totalSteps == that.totalSteps())
           && (this.next == that.next())
           && (this.transferState.equals(that.transferState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= step;
    h$ *= 1000003;
    h$ ^= totalSteps;
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same constants Boolean.hashCode uses.
    // The first multiply turns the starting 1 into 1000003 before step is XORed in.
    h$ ^= next ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= transferState.hashCode();
    return h$;
  }

}
