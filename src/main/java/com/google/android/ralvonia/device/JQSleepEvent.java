/*
 * Event telling whether the device disconnected; the no-argument constructor leaves the flag
 * false.
 */
package com.google.android.ralvonia.device;

public class JQSleepEvent implements JQEvent {
  private boolean isDeviceDisconnected;

  public JQSleepEvent(boolean isDeviceDisconnected) {
    this.isDeviceDisconnected = isDeviceDisconnected;
  }

  public boolean isDeviceDisconnected() {
    return isDeviceDisconnected;
  }

  public JQSleepEvent() {}
}
