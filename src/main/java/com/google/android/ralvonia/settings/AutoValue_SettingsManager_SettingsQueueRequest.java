/*
 * Pairs a JQDevice with a forceUpdate flag as one settings queue request; the device is stored
 * without a null check.
 */
package com.google.android.ralvonia.settings;

import com.google.android.ralvonia.device.JQDevice;

public final class AutoValue_SettingsManager_SettingsQueueRequest extends SettingsManager.SettingsQueueRequest {

  private final JQDevice device;

  private final boolean forceUpdate;

  public AutoValue_SettingsManager_SettingsQueueRequest(
      JQDevice device,
      boolean forceUpdate) {
    this.device = device;
    this.forceUpdate = forceUpdate;
  }

  @Override
  public JQDevice device() {
    return device;
  }

  @Override
  public boolean forceUpdate() {
    return forceUpdate;
  }

  @Override
  public String toString() {
    // Prints the device through the device's own toString; a null device prints as "null".
    return "SettingsQueueRequest{"
        + "device=" + device + ", "
        + "forceUpdate=" + forceUpdate
        + "}";
  }

}
