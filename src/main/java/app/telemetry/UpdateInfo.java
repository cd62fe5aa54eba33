/*
 * Abstract value type for one update: vendor and product ids, firmware and hardware versions, an
 * int duration in milliseconds, whether it was negotiated, and an UpdateReason. getReason has no
 * @SerializedName.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class UpdateInfo {
  @SerializedName("vendor_id")
  public abstract String getVendorId();
  @SerializedName("obfuscated_id")
  public abstract String getObfuscatedId();
  @SerializedName("product_id")
  public abstract String getProductId();
  @SerializedName("firmware_version")
  public abstract String getFirmwareVersion();
  @SerializedName("hardware_version")
  public abstract String getHardwareVersion();
  @SerializedName("duration_ms")
  public abstract int getDurationMs();
  public abstract UpdateReason getReason();
  @SerializedName("negotiated")
  public abstract boolean isNegotiated();

  public enum UpdateReason {
    UNKNOWN(0),
    USER(1),
    RENAME(2),
    TAG(3),
    SLEEP(4),
    UNPAIRED(5),
    UNEXPECTED(6);

    /**
     * Set for each constant, 0 for UNKNOWN through 6 for UNEXPECTED, independent of declaration
     * order.
     */
    public final int code;
    UpdateReason(int code) {
      this.code = code;
    }
  }
}
