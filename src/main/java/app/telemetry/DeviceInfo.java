/*
 * Abstract value type for one device module: vendor, product and module ids, firmware version and
 * an int duration in milliseconds. Under AnalyticsTypeAdapterFactory, Gson handles it and its
 * subclasses with ModuleInfoEvent.Adapter.
 */
package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class DeviceInfo {
  @SerializedName("vendor_id")
  public abstract String getVendorId();
  @SerializedName("obfuscated_id")
  public abstract String getObfuscatedId();
  @SerializedName("product_id")
  public abstract String getProductId();
  @SerializedName("module_id")
  public abstract String getModuleId();
  @SerializedName("firmware_version")
  public abstract String getFirmwareVersion();
  @SerializedName("duration_ms")
  public abstract int getDurationMs();
}
