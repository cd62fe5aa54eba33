/*
 * Immutable value of four required properties: the fwVersion, vid and pid strings and a list of id
 * strings. These are the entries of the ujts, interposers and modules lists of
 * PlatformSettingsRequestInfo. Every property is non-null once constructed, so equals and hashCode
 * use them without null checks.
 */
package com.google.android.ralvonia.settings;

import java.util.List;

public final class AutoValue_PlatformSettingsRequestInfo_Info extends PlatformSettingsRequestInfo.Info {

  private final String fwVersion;

  private final String vid;

  private final String pid;

  private final List<String> ids;

  public AutoValue_PlatformSettingsRequestInfo_Info(
      String fwVersion,
      String vid,
      String pid,
      List<String> ids) {
    // The checks run in field order, so with several nulls the message names the first. For
    // example, a null vid and a null pid give "Null vid".
    if (fwVersion == null) {
      throw new NullPointerException("Null fwVersion");
    }
    this.fwVersion = fwVersion;
    if (vid == null) {
      throw new NullPointerException("Null vid");
    }
    this.vid = vid;
    if (pid == null) {
      throw new NullPointerException("Null pid");
    }
    this.pid = pid;
    if (ids == null) {
      throw new NullPointerException("Null ids");
    }
    // ids is kept by reference, so the caller's later changes to the list change this value's
    // equals and hashCode.
    this.ids = ids;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlatformSettingsRequestInfo.Info) {
      PlatformSettingsRequestInfo.Info that = (PlatformSettingsRequestInfo.Info) o;
      // ids is compared with List.equals, which is order-sensitive, so the same ids in another
      // order are not equal.
      return (this.fwVersion.equals(that.fwVersion()))
           && (this.vid.equals(that.vid()))
           && (this.pid.equals(that.pid()))
           && (this.ids.equals(that.ids()));
    }
    return false;
  }

  @Override
  public String fwVersion() {
    return fwVersion;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.fwVersion.hashCode();
    h$ *= 1000003;
    h$ ^= this.vid.hashCode();
    h$ *= 1000003;
    h$ ^= this.pid.hashCode();
    h$ *= 1000003;
    h$ ^= this.ids.hashCode();
    return h$;
  }

  @Override
  public List<String> ids() {
    return ids;
  }

  @Override
  public String pid() {
    return pid;
  }

  @Override
  public String toString() {
    return "Info{"
        + "fwVersion=" + fwVersion + ", "
        + "vid=" + vid + ", "
        + "pid=" + pid + ", "
        + "ids=" + ids
        + "}";
  }

  @Override
  public String vid() {
    return vid;
  }

}
