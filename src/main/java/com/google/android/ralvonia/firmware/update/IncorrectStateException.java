package com.google.android.ralvonia.firmware.update;

import com.google.android.ralvonia.firmware.model.UpdateStateV2;

/**
 * Thrown when the update process is in an incorrect state.
 */
public class IncorrectStateException extends Exception {
  /**
   * currentState is concatenated as-is, so null gives "Current State is :null".
   */
  public IncorrectStateException(UpdateStateV2.State currentState) {
    super("Current State is :" + currentState);
  }
}
