/*
 * Implements ImageInfo as an immutable value whose nine properties are set once in the constructor
 * and returned unchanged by the overridden accessors. The constructor rejects null for every
 * reference property except mid, which lets equals and hashCode call methods on those fields
 * directly and treat only mid as optional. The class is abstract, and AutoValue_ImageInfo is the
 * concrete subclass that callers and the Gson adapter instantiate.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.android.ralvonia.model.Revision;

import java.net.URI;

public abstract class $AutoValue_ImageInfo extends ImageInfo {

  private final String dfuStatus;

  private final Revision minUjtRevision;

  private final Revision minMandatoryRevision;

  private final Revision version;

  private final URI imageLocation;

  private final String vid;

  private final String pid;

  /**
   * The only reference property allowed to be null; equals, hashCode and toString each handle its
   * null case.
   */
  private final String mid;

  private final boolean forceDowngrade;

  public $AutoValue_ImageInfo(
      String dfuStatus,
      Revision minUjtRevision,
      Revision minMandatoryRevision,
      Revision version,
      URI imageLocation,
      String vid,
      String pid,
      String mid,
      boolean forceDowngrade) {
    // Checks run in parameter order, so with several nulls the exception names the first: passing
    // null for both dfuStatus and vid throws "Null dfuStatus".
    if (dfuStatus == null) {
      throw new NullPointerException("Null dfuStatus");
    }
    this.dfuStatus = dfuStatus;
    if (minUjtRevision == null) {
      throw new NullPointerException("Null minUjtRevision");
    }
    this.minUjtRevision = minUjtRevision;
    if (minMandatoryRevision == null) {
      throw new NullPointerException("Null minMandatoryRevision");
    }
    this.minMandatoryRevision = minMandatoryRevision;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (imageLocation == null) {
      throw new NullPointerException("Null imageLocation");
    }
    this.imageLocation = imageLocation;
    if (vid == null) {
      throw new NullPointerException("Null vid");
    }
    this.vid = vid;
    if (pid == null) {
      throw new NullPointerException("Null pid");
    }
    this.pid = pid;
    // Stored without checks; forceDowngrade is primitive and cannot be null.
    this.mid = mid;
    this.forceDowngrade = forceDowngrade;
  }

  @Override
  public String dfuStatus() {
    return dfuStatus;
  }

  @Override
  public Revision minUjtRevision() {
    return minUjtRevision;
  }

  @Override
  public Revision minMandatoryRevision() {
    return minMandatoryRevision;
  }

  @Override
  public Revision version() {
    return version;
  }

  @Override
  public URI imageLocation() {
    return imageLocation;
  }

  @Override
  public String vid() {
    return vid;
  }

  @Override
  public String pid() {
    return pid;
  }

  @Override
  public String mid() {
    return mid;
  }

  @Override
  public boolean forceDowngrade() {
    return forceDowngrade;
  }

  @Override
  public String toString() {
    return "ImageInfo{"
        + "dfuStatus=" + dfuStatus + ", "
        + "minUjtRevision=" + minUjtRevision + ", "
        + "minMandatoryRevision=" + minMandatoryRevision + ", "
        + "version=" + version + ", "
        + "imageLocation=" + imageLocation + ", "
        + "vid=" + vid + ", "
        + "pid=" + pid + ", "
        + "mid=" + mid + ", "
        + "forceDowngrade=" + forceDowngrade
        + "}";
  }

  /**
   * Equality holds against any ImageInfo, not only this class, by comparing the other object's
   * accessor results field by field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageInfo) {
      ImageInfo that = (ImageInfo) o;
      // Only this side's fields are dereferenced, which the constructor's null checks allow; mid
      // matches when both are null or both hold equal strings.
      return (this.dfuStatus.equals(that.dfuStatus()))
           && (this.minUjtRevision.equals(that.minUjtRevision()))
           && (this.minMandatoryRevision.equals(that.minMandatoryRevision()))
           && (this.version.equals(that.version()))
           && (this.imageLocation.equals(that.imageLocation()))
           && (this.vid.equals(that.vid()))
           && (this.pid.equals(that.pid()))
           && ((this.mid == null) ? (that.mid() == null) : this.mid.equals(that.mid()))
           && (this.forceDowngrade == that.forceDowngrade());
    }
    return false;
  }

  /**
   * Folds the fields in the same order as equals: the running value is multiplied by 1000003 and
   * then XORed with each field's hash, so moving a value between fields usually changes the
   * result. Products wrap around silently in int arithmetic.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= dfuStatus.hashCode();
    h$ *= 1000003;
    h$ ^= minUjtRevision.hashCode();
    h$ *= 1000003;
    h$ ^= minMandatoryRevision.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    h$ *= 1000003;
    h$ ^= imageLocation.hashCode();
    h$ *= 1000003;
    h$ ^= vid.hashCode();
    h$ *= 1000003;
    h$ ^= pid.hashCode();
    h$ *= 1000003;
    // A null mid contributes 0, consistent with equals treating two null mids as equal.
    h$ ^= (mid == null) ? 0 : mid.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= forceDowngrade ? 1231 : 1237;
    return h$;
  }

}
