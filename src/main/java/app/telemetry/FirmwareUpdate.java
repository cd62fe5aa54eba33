/*
 * Describes one firmware transfer: the new version string, the byte count, the elapsed
 * milliseconds, the start and end percentages, and the kind of device that was updated.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FirmwareUpdate {

  @SerializedName("new_firmware_version")
  public abstract String getNewFirmwareVersion();

  @SerializedName("no_of_bytes")
  public abstract long getNoOfBytes();

  @SerializedName("duration_ms")
  public abstract int getDurationMs();

  @SerializedName("start_percentage")
  public abstract int getStartPercentage();

  @SerializedName("end_percentage")
  public abstract int getEndPercentage();

  public abstract DeviceType getDeviceType();

  /**
   * Each constant carries a fixed int code, 0 through 3, in the code field, so the number stays
   * the same even if the constants are reordered.
   */
  public enum DeviceType {
    UNKNOWN(0),
    TAG(1),
    GEAR(2),
    MODULE(3);

    public final int code;

    DeviceType(int code) {
      this.code = code;
    }
  }

  @AutoValue.Builder
  public abstract static class Builder {

  }
}
