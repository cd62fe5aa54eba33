/*
 * Immutable description of one device module: vendor and product ids, module id, Revision, active
 * flag and name. revision and moduleName must be non-null; the three ints and the boolean are
 * stored as given, with no range check. equals compares all six fields through the other object's
 * accessors, and hashCode folds the same six in the same order, so equal modules hash equally.
 */
package com.google.android.ralvonia.device;

import com.google.android.ralvonia.model.Revision;

public final class AutoValue_JQDevice_Module extends JQDevice.Module {

  private final int vendorId;
  private final int productId;
  private final int moduleId;
  private final Revision revision;
  private final boolean isActive;
  private final String moduleName;

  public AutoValue_JQDevice_Module(
      int vendorId,
      int productId,
      int moduleId,
      Revision revision,
      boolean isActive,
      String moduleName) {
    this.vendorId = vendorId;
    this.productId = productId;
    this.moduleId = moduleId;
    if (revision == null) {
      throw new NullPointerException("Null revision");
    }
    this.revision = revision;
    this.isActive = isActive;
    if (moduleName == null) {
      throw new NullPointerException("Null moduleName");
    }
    this.moduleName = moduleName;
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
  public int moduleId() {
    return moduleId;
  }

  @Override
  public Revision revision() {
    return revision;
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Override
  public String moduleName() {
    return moduleName;
  }

  @Override
  public String toString() {
    return "Module{"
         + "vendorId=" + vendorId + ", "
         + "productId=" + productId + ", "
         + "moduleId=" + moduleId + ", "
         + "revision=" + revision + ", "
         + "isActive=" + isActive + ", "
         + "moduleName=" + moduleName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof JQDevice.Module) {
      JQDevice.Module that = (JQDevice.Module) o;
      // Any JQDevice.Module subclass with the same values compares equal, and because isActive
      // takes part, an active and an inactive module with otherwise identical fields are different
      // values.
      return (this.vendorId == that.vendorId())
           && (this.productId == that.productId())
           && (this.moduleId == that.moduleId())
           && (this.revision.equals(that.revision()))
           && (this.isActive == that.isActive())
           && (this.moduleName.equals(that.moduleName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vendorId;
    h$ *= 1000003;
    h$ ^= productId;
    h$ *= 1000003;
    h$ ^= moduleId;
    h$ *= 1000003;
    h$ ^= revision.hashCode();
    h$ *= 1000003;
    // The flag contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses, so flipping it changes the hash.
    h$ ^= isActive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= moduleName.hashCode();
    return h$;
  }

}
