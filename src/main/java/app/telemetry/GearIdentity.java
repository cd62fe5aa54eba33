/*
 * Declares the read-only identity of a piece of gear: six string identifiers and versions, plus a
 * duration in milliseconds and an int inference event, each with its JSON name. GearInfo
 * implements it.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class GearIdentity {

  @SerializedName("obfuscated_id")
  public abstract String getObfuscatedId();

  @SerializedName("vendor_id")
  public abstract String getVendorId();

  @SerializedName("product_id")
  public abstract String getProductId();

  @SerializedName("sku_id")
  public abstract String getSkuId();

  @SerializedName("hardware_version")
  public abstract String getHardwareVersion();

  @SerializedName("firmware_version")
  public abstract String getFirmwareVersion();

  @SerializedName("duration_ms")
  public abstract int getDurationMs();

  @SerializedName("inference_event")
  public abstract int getInferenceEvent();
}
