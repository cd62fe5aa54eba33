/*
 * Immutable value describing one component by vendor and product ids, serial, gearId, names, sku,
 * two Revision values and a hardware version. The constructor rejects null for every reference
 * field, so equals, hashCode and toString can call methods on those fields without null checks.
 * equals compares all ten fields through the other object's accessors, so it works against any
 * JQDevice.Component, and hashCode mixes the same ten fields, so equal objects get equal hashes.
 */
package com.google.android.ralvonia.device;

import com.google.android.ralvonia.model.Revision;

public final class AutoValue_JQDevice_Component extends JQDevice.Component {

  private final int vendorId;
  private final int productId;
  private final String serialNumber;
  private final String gearId;
  private final String vendorName;
  private final String modelName;
  private final String sku;
  private final Revision revision;
  private final int hardwareVersion;
  private final Revision bootLoaderRevision;

  public AutoValue_JQDevice_Component(
      int vendorId,
      int productId,
      String serialNumber,
      String gearId,
      String vendorName,
      String modelName,
      String sku,
      Revision revision,
      int hardwareVersion,
      Revision bootLoaderRevision) {
    this.vendorId = vendorId;
    this.productId = productId;
    // Reference arguments are checked in declaration order, so when several are null the exception
    // names the first one; for example, a null serialNumber is reported even if gearId is also
    // null. The int fields need no check.
    if (serialNumber == null) {
      throw new NullPointerException("Null serialNumber");
    }
    this.serialNumber = serialNumber;
    if (gearId == null) {
      throw new NullPointerException("Null gearId");
    }
    this.gearId = gearId;
    if (vendorName == null) {
      throw new NullPointerException("Null vendorName");
    }
    this.vendorName = vendorName;
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (sku == null) {
      throw new NullPointerException("Null sku");
    }
    this.sku = sku;
    if (revision == null) {
      throw new NullPointerException("Null revision");
    }
    this.revision = revision;
    this.hardwareVersion = hardwareVersion;
    if (bootLoaderRevision == null) {
      throw new NullPointerException("Null bootLoaderRevision");
    }
    this.bootLoaderRevision = bootLoaderRevision;
  }

  @Override
  public int vendorId() {
    return vendorId;
  }

  @Override
  public int productId() {
    return productId;
  }

  @Override
  public String serialNumber() {
    return serialNumber;
  }

  @Override
  public String gearId() {
    return gearId;
  }

  @Override
  public String vendorName() {
    return vendorName;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String sku() {
    return sku;
  }

  @Override
  public Revision revision() {
    return revision;
  }

  @Override
  public int hardwareVersion() {
    return hardwareVersion;
  }

  @Override
  public Revision bootLoaderRevision() {
    return bootLoaderRevision;
  }

  @Override
  public String toString() {
    // Strings and Revision values are joined by plain concatenation, so Revision's own toString
    // decides how the revisions read.
    return "Component{"
         + "vendorId=" + vendorId + ", "
         + "productId=" + productId + ", "
         + "serialNumber=" + serialNumber + ", "
         + "gearId=" + gearId + ", "
         + "vendorName=" + vendorName + ", "
         + "modelName=" + modelName + ", "
         + "sku=" + sku + ", "
         + "revision=" + revision + ", "
         + "hardwareVersion=" + hardwareVersion + ", "
         + "bootLoaderRevision=" + bootLoaderRevision
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is instanceof on the abstract type, not on this exact class, so another subclass
    // with the same accessor values compares equal; revision equality is whatever Revision.equals
    // defines.
    if (o instanceof JQDevice.Component) {
      JQDevice.Component that = (JQDevice.Component) o;
      return (this.vendorId == that.vendorId())
           && (this.productId == that.productId())
           && (this.serialNumber.equals(that.serialNumber()))
           && (this.gearId.equals(that.gearId()))
           && (this.vendorName.equals(that.vendorName()))
           && (this.modelName.equals(that.modelName()))
           && (this.sku.equals(that.sku()))
           && (this.revision.equals(that.revision()))
           && (this.hardwareVersion == that.hardwareVersion())
           && (this.bootLoaderRevision.equals(that.bootLoaderRevision()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
    // field order matters; int fields are XORed in directly, and any int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vendorId;
    h$ *= 1000003;
    h$ ^= productId;
    h$ *= 1000003;
    h$ ^= serialNumber.hashCode();
    h$ *= 1000003;
    h$ ^= gearId.hashCode();
    h$ *= 1000003;
    h$ ^= vendorName.hashCode();
    h$ *= 1000003;
    h$ ^= modelName.hashCode();
    h$ *= 1000003;
    h$ ^= sku.hashCode();
    h$ *= 1000003;
    h$ ^= revision.hashCode();
    h$ *= 1000003;
    h$ ^= hardwareVersion;
    h$ *= 1000003;
    h$ ^= bootLoaderRevision.hashCode();
    return h$;
  }

}
