/*
 * Immutable value holder for UploadManager.DirectoryInfo that pairs a local directory with a cloud
 * directory name, a MIME type and a flag. The constructor rejects null for the three object
 * fields. toString, equals and hashCode are built from all four fields, so two instances with
 * equal fields are equal and hash alike.
 */
package com.google.android.ralvonia.firmware.cloud;

import com.google.android.ralvonia.firmware.cloud.UploadManager.DirectoryInfo;

import java.io.File;

public final class AutoValue_UploadManager_DirectoryInfo extends DirectoryInfo {

  private final File localDirectory;

  private final String cloudDirectoryName;

  private final String mimeType;

  private final boolean useFileNameOnCloud;

  public AutoValue_UploadManager_DirectoryInfo(
      File localDirectory,
      String cloudDirectoryName,
      String mimeType,
      boolean useFileNameOnCloud) {
    if (localDirectory == null) {
      throw new NullPointerException("Null localDirectory");
    }
    this.localDirectory = localDirectory;
    if (cloudDirectoryName == null) {
      throw new NullPointerException("Null cloudDirectoryName");
    }
    this.cloudDirectoryName = cloudDirectoryName;
    if (mimeType == null) {
      throw new NullPointerException("Null mimeType");
    }
    this.mimeType = mimeType;
    // The flag is a primitive boolean, so it has no null check and defaults to nothing.
    this.useFileNameOnCloud = useFileNameOnCloud;
  }

  @Override
  public File localDirectory() {
    return localDirectory;
  }

  @Override
  public String cloudDirectoryName() {
    return cloudDirectoryName;
  }

  @Override
  public String mimeType() {
    return mimeType;
  }

  @Override
  public boolean useFileNameOnCloud() {
    return useFileNameOnCloud;
  }

  @Override
  public String toString() {
    // Only the File goes through String.valueOf; the two strings are non-null after the
    // constructor, so their lengths can be read directly below.
    String localDirectory = String.valueOf(this.localDirectory);
    String cloudDirectoryName = this.cloudDirectoryName;
    String mimeType = this.mimeType;
    boolean useFileNameOnCloud = this.useFileNameOnCloud;
    // 88 is the fixed text, 29 + 21 + 11 + 21 + 1 = 83 characters, plus 5 for the longest boolean
    // text "false".
    return new StringBuilder(88 + localDirectory.length() + cloudDirectoryName.length() + mimeType.length())
        .append("DirectoryInfo{localDirectory=")
        .append(localDirectory)
        .append(", cloudDirectoryName=")
        .append(cloudDirectoryName)
        .append(", mimeType=")
        .append(mimeType)
        .append(", useFileNameOnCloud=")
        .append(useFileNameOnCloud)
        .append("}")
        .toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DirectoryInfo) {
      DirectoryInfo that = (DirectoryInfo) o;
      return (this.localDirectory.equals(that.localDirectory()))
           && (this.cloudDirectoryName.equals(that.cloudDirectoryName()))
           && (this.mimeType.equals(that.mimeType()))
           && (this.useFileNameOnCloud == that.useFileNameOnCloud());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.localDirectory.hashCode();
    h *= 1000003;
    h ^= this.cloudDirectoryName.hashCode();
    h *= 1000003;
    h ^= this.mimeType.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
    h ^= this.useFileNameOnCloud ? 1231 : 1237;
    return h;
  }
}
