package com.google.android.ralvonia.module.gmr.exception;

/** The exception raised when running out of memory. */
public class LowMemoryException extends RuntimeException {

  /**
   * Shared single instance: its stack trace is filled in when the class loads, not where it is
   * thrown.
   */
  public static final LowMemoryException INSTANCE = new LowMemoryException();

  private LowMemoryException() {
    super("Low memory! Can not proceed.");
  }
}
