/*
 * Stores a gear identity as eight immutable public fields and serves them through the GearIdentity
 * getters. Construction rejects null strings, so equals and hashCode can call methods on the
 * string fields directly without null checks. equals and hashCode read the same eight fields, so
 * equal objects hash equally, and toString lists them all for logging.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

public class GearInfo extends GearIdentity {
  public final String obfuscatedId;
  public final String vendorId;
  public final String productId;
  public final String skuId;
  public final String hardwareVersion;
  public final String firmwareVersion;
  public final int durationMs;
  public final int inferenceEvent;

  public GearInfo(String obfuscatedId,
           String vendorId,
           String productId,
           String skuId,
           String hardwareVersion,
           String firmwareVersion,
           int durationMs,
           int inferenceEvent) {
    // Each string is checked in parameter order before it is stored, so the NullPointerException
    // names the first null argument; for example, a null vendorId yields the message Null vendorId
    // even when later strings are also null.
    if (obfuscatedId == null) {
      throw new NullPointerException("Null obfuscatedId");
    }
    this.obfuscatedId = obfuscatedId;
    if (vendorId == null) {
      throw new NullPointerException("Null vendorId");
    }
    this.vendorId = vendorId;
    if (productId == null) {
      throw new NullPointerException("Null productId");
    }
    this.productId = productId;
    if (skuId == null) {
      throw new NullPointerException("Null skuId");
    }
    this.skuId = skuId;
    if (hardwareVersion == null) {
      throw new NullPointerException("Null hardwareVersion");
    }
    this.hardwareVersion = hardwareVersion;
    if (firmwareVersion == null) {
      throw new NullPointerException("Null firmwareVersion");
    }
    this.firmwareVersion = firmwareVersion;
    // The two int fields need no check; any value, including zero or a negative, is kept as given.
    this.durationMs = durationMs;
    this.inferenceEvent = inferenceEvent;
  }

  @Override
  @SerializedName("obfuscated_id")
  public String getObfuscatedId() {
    return obfuscatedId;
  }

  @Override
  @SerializedName("vendor_id")
  public String getVendorId() {
    return vendorId;
  }

  @Override
  @SerializedName("product_id")
  public String getProductId() {
    return productId;
  }

  @Override
  @SerializedName("sku_id")
  public String getSkuId() {
    return skuId;
  }

  @Override
  @SerializedName("hardware_version")
  public String getHardwareVersion() {
    return hardwareVersion;
  }

  @Override
  @SerializedName("firmware_version")
  public String getFirmwareVersion() {
    return firmwareVersion;
  }

  @Override
  @SerializedName("duration_ms")
  public int getDurationMs() {
    return durationMs;
  }

  @Override
  @SerializedName("inference_event")
  public int getInferenceEvent() {
    return inferenceEvent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GearIdentity and reads the other side only through its getters. This object's
    // strings are never null, and a null returned by the other side's getter makes equals return
    // false rather than throw, since String.equals(null) is false.
    if (o instanceof GearIdentity) {
      GearIdentity that = (GearIdentity) o;
      return (this.obfuscatedId.equals(that.getObfuscatedId()))
          && (this.vendorId.equals(that.getVendorId()))
          && (this.productId.equals(that.getProductId()))
          && (this.skuId.equals(that.getSkuId()))
          && (this.hardwareVersion.equals(that.getHardwareVersion()))
          && (this.firmwareVersion.equals(that.getFirmwareVersion()))
          && (this.durationMs == that.getDurationMs())
          && (this.inferenceEvent == that.getInferenceEvent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order that equals compares them: multiply by 1000003, then XOR
    // in the field's hash. Ints are XORed directly, and overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= obfuscatedId.hashCode();
    h$ *= 1000003;
    h$ ^= vendorId.hashCode();
    h$ *= 1000003;
    h$ ^= productId.hashCode();
    h$ *= 1000003;
    h$ ^= skuId.hashCode();
    h$ *= 1000003;
    h$ ^= hardwareVersion.hashCode();
    h$ *= 1000003;
    h$ ^= firmwareVersion.hashCode();
    h$ *= 1000003;
    h$ ^= durationMs;
    h$ *= 1000003;
    h$ ^= inferenceEvent;
    return h$;
  }

  @Override
  public String toString() {
    return "JQGearInfo{"
        + "obfuscatedId=" + obfuscatedId
        + ", vendorId=" + vendorId
        + ", productId=" + productId
        + ", skuId=" + skuId
        + ", hardwareVersion=" + hardwareVersion
        + ", firmwareVersion=" + firmwareVersion
        + ", durationMs=" + durationMs
        + ", inferenceEvent=" + inferenceEvent
        + "}";
  }
}
