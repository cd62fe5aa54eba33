/*
 * Describes progress through a multi-step transfer as a step, a total step count, a next flag and
 * a transfer state. Create throws NullPointerException for a null transfer state.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.android.ralvonia.device.TransferState;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UpdateState {
  public abstract int step();

  public abstract int totalSteps();

  public abstract boolean next();

  public abstract TransferState transferState();

  public static UpdateState create(int step, int totalSteps, boolean next, TransferState
      transferState) {
    return new AutoValue_UpdateState(step, totalSteps, next, transferState);
  }
}
