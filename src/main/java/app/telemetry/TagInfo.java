/*
 * Stores a tag's identity and connection outcome, namely five identity strings, a duration in
 * milliseconds, a negotiated flag and an UpdateInfo.UpdateReason, and serves them through the
 * UpdateInfo getters. The five strings must be non-null, while reason may be null, so equals and
 * hashCode null-check only reason. Equality and hashing cover all eight fields in the same order,
 * keeping equal objects at equal hash codes.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

public class TagInfo extends UpdateInfo {
  public final String obfuscatedId;
  public final String vendorId;
  public final String productId;
  public final String hardwareVersion;
  public final String firmwareVersion;
  public final int durationMs;
  public final boolean negotiated;
  public final UpdateInfo.UpdateReason reason;

  public TagInfo(String obfuscatedId,
          String vendorId,
          String productId,
          String hardwareVersion,
          String firmwareVersion,
          int durationMs,
          boolean negotiated,
          UpdateInfo.UpdateReason reason) {
    // Strings are checked in parameter order and the first null throws, so with hardwareVersion
    // and firmwareVersion both null the message is Null hardwareVersion.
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
    if (hardwareVersion == null) {
      throw new NullPointerException("Null hardwareVersion");
    }
    this.hardwareVersion = hardwareVersion;
    if (firmwareVersion == null) {
      throw new NullPointerException("Null firmwareVersion");
    }
    this.firmwareVersion = firmwareVersion;
    this.durationMs = durationMs;
    this.negotiated = negotiated;
    // reason is stored without a check and may be null; durationMs and negotiated are primitives
    // and are kept as given.
    this.reason = reason;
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
  @SerializedName("negotiated")
  public boolean isNegotiated() {
    return negotiated;
  }

  @Override
  public UpdateInfo.UpdateReason getReason() {
    return reason;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateInfo) {
      UpdateInfo that = (UpdateInfo) o;
      // Any UpdateInfo implementation can match; the other side's getters are compared against
      // this object's fields, and reason counts as equal when both are null or reason.equals
      // holds.
      return (this.obfuscatedId.equals(that.getObfuscatedId()))
          && (this.vendorId.equals(that.getVendorId()))
          && (this.productId.equals(that.getProductId()))
          && (this.hardwareVersion.equals(that.getHardwareVersion()))
          && (this.firmwareVersion.equals(that.getFirmwareVersion()))
          && (this.durationMs == that.getDurationMs())
          && (this.negotiated == that.isNegotiated())
          && ((this.reason == null) ? (that.getReason() == null) : this.reason.equals(that.getReason()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= obfuscatedId.hashCode();
    h$ *= 1000003;
    h$ ^= vendorId.hashCode();
    h$ *= 1000003;
    h$ ^= productId.hashCode();
    h$ *= 1000003;
    h$ ^= hardwareVersion.hashCode();
    h$ *= 1000003;
    h$ ^= firmwareVersion.hashCode();
    h$ *= 1000003;
    h$ ^= durationMs;
    h$ *= 1000003;
    // negotiated contributes 1231 when true and 1237 when false, the values Boolean.hashCode uses.
    h$ ^= negotiated ? 1231 : 1237;
    h$ *= 1000003;
    // A null reason contributes 0, consistent with equals treating two null reasons as equal.
    h$ ^= (reason == null) ? 0 : reason.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // negotiated is labelled isNegotiated and reason is labelled reasonForDisconnect, so the log
    // text differs from the field names.
    return "JQTagInfo{"
        + "obfuscatedId=" + obfuscatedId
        + ", vendorId=" + vendorId
        + ", productId=" + productId
        + ", hardwareVersion=" + hardwareVersion
        + ", firmwareVersion=" + firmwareVersion
        + ", durationMs=" + durationMs
        + ", isNegotiated=" + negotiated
        + ", reasonForDisconnect=" + reason
        + "}";
  }
}
