/*
 * Immutable value holder for one FirmwareSettings entry, made of vid and pid strings and a list of
 * FirmwareCommon entries. The constructor rejects null for each of the three fields, which lets
 * equals and hashCode use the fields directly without null checks. Equality is by value against
 * any FirmwareSettings, read through its accessors.
 */
package com.google.android.ralvonia.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class $AutoValue_PlatformSettingsInfo_FirmwareSettings extends PlatformSettingsInfo.FirmwareSettings {

  private final String vid;

  private final String pid;

  private final List<FirmwareCommon> common;

  public $AutoValue_PlatformSettingsInfo_FirmwareSettings(
      String vid,
      String pid,
      List<FirmwareCommon> common) {
    // Checks vid, then pid, then common, and throws NullPointerException naming the first null
    // one; this is why JSON that lacks vid or pid fails when it is read.
    if (vid == null) {
      throw new NullPointerException("Null vid");
    }
    this.vid = vid;
    if (pid == null) {
      throw new NullPointerException("Null pid");
    }
    this.pid = pid;
    if (common == null) {
      throw new NullPointerException("Null common");
    }
    this.common = common;
  }

  @SerializedName("vid")
  @Override
  public String vid() {
    return vid;
  }

  @SerializedName("pid")
  @Override
  public String pid() {
    return pid;
  }

  @SerializedName("common")
  @Override
  public List<FirmwareCommon> common() {
    return common;
  }

  @Override
  public String toString() {
    return "FirmwareSettings{"
        + "vid=" + vid + ", "
        + "pid=" + pid + ", "
        + "common=" + common
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlatformSettingsInfo.FirmwareSettings) {
      PlatformSettingsInfo.FirmwareSettings that = (PlatformSettingsInfo.FirmwareSettings) o;
      return this.vid.equals(that.vid())
           && this.pid.equals(that.pid())
           && this.common.equals(that.common());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vid.hashCode();
    h$ *= 1000003;
    h$ ^= pid.hashCode();
    h$ *= 1000003;
    h$ ^= common.hashCode();
    return h$;
  }

}
