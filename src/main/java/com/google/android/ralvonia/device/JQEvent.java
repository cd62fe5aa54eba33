package com.google.android.ralvonia.device;

/**
 * An event reported by a Ralvonia device.
 */
public interface JQEvent {

  /** Placeholder for an unrecognized event. */
  static final JQEvent UNKNOWN = new JQEvent() {};
}
