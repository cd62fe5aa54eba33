/*
 * Checked exception carrying only a caller-supplied message, with no extra fields.
 */
package com.google.android.ralvonia.device.exception;

public class ModuleDeletedException extends Exception {

  public ModuleDeletedException(String message) {
    super(message);
  }
}
