/*
 * Checked exception that carries only a message string to its caller.
 */
package com.google.android.ralvonia;

public class ApiKeyUnavailableException extends Exception {
  public ApiKeyUnavailableException(String message) {
    super(message);
  }
}
