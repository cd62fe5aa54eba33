package com.google.android.ralvonia.firmware.update;

/**
 * Thrown when an update is interrupted.
 */
public class UpdateInterruptedException extends Exception {

  /**
   * The message is passed unchanged to Exception and returned by getMessage().
   */
  public UpdateInterruptedException(String message) {
    super(message);
  }
}
