package com.google.android.ralvonia;

/**
 * SDK-wide settings; also the body of the cloud's getSdkSettings reply. The minimum battery level
 * for a firmware update starts at 0 (no minimum).
 */
public class PlatformSettings {

  private int minimumBatteryDFU;

  public int getMinimumBatteryDFU() {
    return minimumBatteryDFU;
  }

  public void setMinimumBatteryDFU(int minimumBatteryDFU) {
    this.minimumBatteryDFU = minimumBatteryDFU;
  }
}
