/*
 * Immutable value behind UpdateData. The constructor rejects a null upgrade type or revision but
 * accepts a null image info. Equals, hashCode and toString all derive from those three values, so
 * two instances match exactly when all three match.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.android.ralvonia.model.Revision;

public final class AutoValue_UpdateData extends UpdateData {

  private final String upgradeType;
  private final Revision revision;
  private final ImageInfo imageInfo;

  public AutoValue_UpdateData(
      String upgradeType,
      Revision revision,
      ImageInfo imageInfo) {
    // These checks let equals and hashCode call methods on upgradeType and revision without
    // testing them for null.
    if (upgradeType == null) {
      throw new NullPointerException("Null upgradeType");
    }
    this.upgradeType = upgradeType;
    if (revision == null) {
      throw new NullPointerException("Null revision");
    }
    this.revision = revision;
    this.imageInfo = imageInfo;
  }

  @Override
  public String upgradeType() {
    return upgradeType;
  }

  @Override
  public Revision revision() {
    return revision;
  }

  @Override
  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public String toString() {
    return "UpdateData{"
        + "upgradeType=" + upgradeType + ", "
        + "revision=" + revision + ", "
        + "imageInfo=" + imageInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateData) {
      UpdateData that = (UpdateData) o;
      // Comparison goes through the accessors of any UpdateData, and a null image info equals only
      // another null.
      return (this.upgradeType.equals(that.upgradeType()))
           && (this.revision.equals(that.revision()))
           && (this.imageInfo == null ? that.imageInfo() == null : this.imageInfo.equals(that.imageInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= upgradeType.hashCode();
    h$ *= 1000003;
    h$ ^= revision.hashCode();
    h$ *= 1000003;
    h$ ^= (imageInfo == null) ? 0 : imageInfo.hashCode();
    return h$;
  }

}
