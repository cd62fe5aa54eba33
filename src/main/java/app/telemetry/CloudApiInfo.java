package app.telemetry;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

/** Timing of one cloud call: function (URL path), duration, bytes and network type. */
@AutoValue
public abstract class CloudApiInfo {

  @SerializedName("function_name")
  public abstract String getFunctionName();

  @SerializedName("duration_ms")
  public abstract int getDurationMs();

  @SerializedName("no_of_bytes")
  public abstract int getNoOfBytes();

  @SerializedName("network_type")
  public abstract NetworkType getNetworkType();

  /** Each code is explicit and must not change for values already recorded. */
  public enum NetworkType {
    UNKNOWN(0),
    WIFI(1),
    CARRIER_2G(2),
    CARRIER_3G(3),
    CARRIER_4G(4),
    OTHER(5);

    public final int code;

    NetworkType(int code) {
      this.code = code;
    }
  }
}
