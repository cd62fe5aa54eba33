/*
 * Immutable pair of an int vid and an int pid, compared by value. equals and hashCode both use the
 * two fields, so equal pairs always hash equally.
 */
package com.google.android.ralvonia.settings;

public final class AutoValue_SettingsManager_VidPid extends SettingsManager.VidPid {

  private final int vid;

  private final int pid;

  public AutoValue_SettingsManager_VidPid(
      int vid,
      int pid) {
    this.vid = vid;
    this.pid = pid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SettingsManager.VidPid) {
      SettingsManager.VidPid that = (SettingsManager.VidPid) o;
      return (this.vid == that.vid())
           && (this.pid == that.pid());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each int in turn, with overflow wrapping. vid is folded
    // first, so the hash depends on which value is vid and which is pid.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= vid;
    h$ *= 1000003;
    h$ ^= pid;
    return h$;
  }

  @Override
  public int pid() {
    return pid;
  }

  @Override
  public String toString() {
    return "VidPid{"
        + "vid=" + vid + ", "
        + "pid=" + pid
        + "}";
  }

  @Override
  public int vid() {
    return vid;
  }

}
