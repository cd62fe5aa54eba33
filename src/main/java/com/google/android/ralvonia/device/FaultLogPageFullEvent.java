/*
 * Stateless marker event; the private constructor makes every caller share the one instance
 * returned by getInstance.
 */
package com.google.android.ralvonia.device;

public class FaultLogPageFullEvent implements JQEvent {
  private static final FaultLogPageFullEvent instance = new FaultLogPageFullEvent();

  private FaultLogPageFullEvent() {
    // no-op private constructor
  }

  public static FaultLogPageFullEvent getInstance() {
    return instance;
  }
}
