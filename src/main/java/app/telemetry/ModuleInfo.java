/*
 * Stores a module's identity in six fields, covering identifiers, the module id, the firmware
 * version and a duration in milliseconds, and serves them through the DeviceInfo getters. The
 * constructor refuses null for all five strings, which lets equals and hashCode dereference them
 * freely. Equality and hashing use the same six fields, so two equal objects share a hash code.
 */
package app.telemetry;

import com.google.gson.annotations.SerializedName;

public class ModuleInfo extends DeviceInfo {
  public final String obfuscatedId;
  public final String vendorId;
  public final String productId;
  public final String moduleId;
  public final String firmwareVersion;
  public final int durationMs;

  public ModuleInfo(String obfuscatedId,
             String vendorId,
             String productId,
             String moduleId,
             String firmwareVersion,
             int durationMs) {
    // Checks run in parameter order, so with both productId and moduleId null the message is Null
    // productId; durationMs is stored unchecked.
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
    if (moduleId == null) {
      throw new NullPointerException("Null moduleId");
    }
    this.moduleId = moduleId;
    if (firmwareVersion == null) {
      throw new NullPointerException("Null firmwareVersion");
    }
    this.firmwareVersion = firmwareVersion;
    this.durationMs = durationMs;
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
  @SerializedName("module_id")
  public String getModuleId() {
    return moduleId;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceInfo compares equal when all six getters match; a null from the other side's
    // getters yields false rather than an exception, because String.equals(null) is false.
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      return (this.obfuscatedId.equals(that.getObfuscatedId()))
          && (this.vendorId.equals(that.getVendorId()))
          && (this.productId.equals(that.getProductId()))
          && (this.moduleId.equals(that.getModuleId()))
          && (this.firmwareVersion.equals(that.getFirmwareVersion()))
          && (this.durationMs == that.getDurationMs());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 before XORing in its hash, so
    // swapping two field values usually changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= obfuscatedId.hashCode();
    h$ *= 1000003;
    h$ ^= vendorId.hashCode();
    h$ *= 1000003;
    h$ ^= productId.hashCode();
    h$ *= 1000003;
    h$ ^= moduleId.hashCode();
    h$ *= 1000003;
    h$ ^= firmwareVersion.hashCode();
    h$ *= 1000003;
    h$ ^= durationMs;
    return h$;
  }

  @Override
  public String toString() {
    // Prints every field by name, including the identifier strings in full.
    return "JQModuleInfo{"
        + "obfuscatedId=" + obfuscatedId
        + ", vendorId=" + vendorId
        + ", productId=" + productId
        + ", moduleId=" + moduleId
        + ", firmwareVersion=" + firmwareVersion
        + ", durationMs=" + durationMs
        + "}";
  }
}
