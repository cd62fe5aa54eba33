/*
 * Reports update progress as a next flag, an integer progress value and one of four phases. Create
 * throws NullPointerException for a null phase.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UpdateStateV2 {

  public enum State {
    IDLE,
    UPLOAD,
    WAITING_FOR_EXECUTE,
    EXECUTING,
  }

  public static UpdateStateV2 create(boolean next, int progress, State state) {
    return new AutoValue_UpdateStateV2(next, progress, state);
  }

  public abstract boolean next();
  public abstract int progress();
  public abstract State state();
}
