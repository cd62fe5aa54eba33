package com.google.android.ralvonia.device.exception;

/**
 * Exception thrown when the UJT battery level is below the level required to proceed.
 */
public class InsufficientBatteryException extends Exception {

  private final int batteryLevel;
  private final int thresholdLevel;

  /**
   * Both values are percentages and appear in the message. For example, 10 and 20 give "UJT has
   * 10% battery. Minimum 20% battery is required to proceed."
   */
  public InsufficientBatteryException(int batteryLevel, int thresholdLevel) {
    super("UJT has "
        + batteryLevel
        + "% battery."
        + " Minimum "
        + thresholdLevel
        + "% battery is required to proceed.");
    this.batteryLevel = batteryLevel;
    this.thresholdLevel = thresholdLevel;
  }

  public int getBatteryLevel() {
    return batteryLevel;
  }

  public int getThresholdLevel() {
    return thresholdLevel;
  }
}
