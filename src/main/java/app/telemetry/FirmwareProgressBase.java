/*
 * Holds one firmware update's progress in public final fields and answers FirmwareUpdate's getters
 * from them. The constructor rejects a null device type or firmware version, which lets equals
 * call equals on those two fields directly; the other four values are primitives. The nested
 * Builder gathers values through setters named after the transfer (start and end percent, bytes,
 * transfer time) and passes them to FirmwareProgressRecord's constructor in a fixed order.
 */
package app.telemetry;

import java.util.Objects;

/**
 * Immutable FirmwareUpdate held in public final fields; FirmwareProgressRecord adds the Gson
 * adapter. Device type and new firmware version are required.
 */
public abstract class FirmwareProgressBase extends FirmwareUpdate {
  public final FirmwareUpdate.DeviceType deviceType;
  public final String newFirmwareVersion;
  public final int startPercentage;
  public final int endPercentage;
  public final int durationMs;
  public final long noOfBytes;

  public FirmwareProgressBase(FirmwareUpdate.DeviceType deviceType,
      String newFirmwareVersion,
      int startPercentage,
      int endPercentage,
      int durationMs,
      long noOfBytes) {
    // Each required field is checked before it is stored; a failed check throws, so no object is
    // returned, and the message names the missing field.
    if (deviceType == null) {
      throw new NullPointerException("Null deviceType");
    }
    this.deviceType = deviceType;
    if (newFirmwareVersion == null) {
      throw new NullPointerException("Null newFirmwareVersion");
    }
    this.newFirmwareVersion = newFirmwareVersion;
    this.startPercentage = startPercentage;
    this.endPercentage = endPercentage;
    this.durationMs = durationMs;
    this.noOfBytes = noOfBytes;
  }

  @Override
  public FirmwareUpdate.DeviceType getDeviceType() {
    return deviceType;
  }

  @Override
  public String getNewFirmwareVersion() {
    return newFirmwareVersion;
  }

  @Override
  public int getStartPercentage() {
    return startPercentage;
  }

  @Override
  public int getEndPercentage() {
    return endPercentage;
  }

  @Override
  public int getDurationMs() {
    return durationMs;
  }

  @Override
  public long getNoOfBytes() {
    return noOfBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FirmwareUpdate) {
      FirmwareUpdate that = (FirmwareUpdate) o;
      // deviceType and newFirmwareVersion cannot be null here because of the constructor's checks;
      // a null from the other object's getters just makes equals return false.
      return deviceType.equals(that.getDeviceType())
          && newFirmwareVersion.equals(that.getNewFirmwareVersion())
          && startPercentage == that.getStartPercentage()
          && endPercentage == that.getEndPercentage()
          && durationMs == that.getDurationMs()
          && noOfBytes == that.getNoOfBytes();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // noOfBytes is a long and is boxed as a Long, so hashCode follows the same six values that
    // equals compares.
    return Objects.hash(deviceType, newFirmwareVersion, startPercentage, endPercentage,
        durationMs, noOfBytes);
  }

  @Override
  public String toString() {
    return "JQDFUInfo{"
        + "deviceType=" + deviceType
        + ", newFirmwareVersion=" + newFirmwareVersion
        + ", startPercentage=" + startPercentage
        + ", endPercentage=" + endPercentage
        + ", durationMs=" + durationMs
        + ", noOfBytes=" + noOfBytes
        + "}";
  }

  /** Builder of FirmwareUpdate; builds a FirmwareProgressRecord. */
  public static class Builder extends FirmwareUpdate.Builder {
    /**
     * Required fields start null; calling build without setDeviceType or setNewFirmwareVersion
     * reaches the constructor's check and throws NullPointerException.
     */
    public FirmwareUpdate.DeviceType deviceType;
    public String newFirmwareVersion;
    public int startPercentage;
    public int endPercentage;
    public int duration;
    public long noOfBytes;

    public Builder setDeviceType(FirmwareUpdate.DeviceType deviceType) {
      this.deviceType = deviceType;
      return this;
    }

    public Builder setNewFirmwareVersion(String newFirmwareVersion) {
      this.newFirmwareVersion = newFirmwareVersion;
      return this;
    }

    public Builder setDfuStartPercent(int startPercentage) {
      this.startPercentage = startPercentage;
      return this;
    }

    public Builder setDfuEndPercent(int endPercentage) {
      this.endPercentage = endPercentage;
      return this;
    }

    public Builder setNumBytesTranferred(long noOfBytes) {
      this.noOfBytes = noOfBytes;
      return this;
    }

    /**
     * The transfer time is stored in duration, which build passes on as the record's durationMs.
     */
    public Builder setDfuTransferTimeMs(int duration) {
      this.duration = duration;
      return this;
    }

    public FirmwareUpdate build() {
      // The arguments are positional: startPercentage, then endPercentage, then duration, then
      // noOfBytes, matching the constructor; swapping two of the ints still compiles.
      return new FirmwareProgressRecord(deviceType, newFirmwareVersion, startPercentage,
          endPercentage, duration, noOfBytes);
    }
  }
}
