/*
 * Immutable triple of local flags (autoUpload, gmrDiagnosticData and sdkDiagnosticData) that a
 * PlatformSettingsRequestInfo must carry. They are primitives, so none can be null, and equals and
 * hashCode use them directly.
 */
package com.google.android.ralvonia.settings;

public final class AutoValue_PlatformSettingsRequestInfo_LocalSettings extends PlatformSettingsRequestInfo.LocalSettings {

  private final boolean autoUpload;

  private final boolean gmrDiagnosticData;

  private final boolean sdkDiagnosticData;

  public AutoValue_PlatformSettingsRequestInfo_LocalSettings(
      boolean autoUpload,
      boolean gmrDiagnosticData,
      boolean sdkDiagnosticData) {
    this.autoUpload = autoUpload;
    this.gmrDiagnosticData = gmrDiagnosticData;
    this.sdkDiagnosticData = sdkDiagnosticData;
  }

  @Override
  public boolean autoUpload() {
    return autoUpload;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlatformSettingsRequestInfo.LocalSettings) {
      PlatformSettingsRequestInfo.LocalSettings that = (PlatformSettingsRequestInfo.LocalSettings) o;
      // Accepts any LocalSettings implementation and compares all three flags through its
      // accessors.
      return (this.autoUpload == that.autoUpload())
           && (this.gmrDiagnosticData == that.gmrDiagnosticData())
           && (this.sdkDiagnosticData == that.sdkDiagnosticData());
    }
    return false;
  }

  @Override
  public boolean gmrDiagnosticData() {
    return gmrDiagnosticData;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode returns for true and false, so each flag hashes as
    // its boxed Boolean would. The three flags are folded with the same
    // multiply-by-1000003-then-XOR step in field order.
    h$ ^= autoUpload ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= gmrDiagnosticData ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= sdkDiagnosticData ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean sdkDiagnosticData() {
    return sdkDiagnosticData;
  }

  @Override
  public String toString() {
    return "LocalSettings{"
        + "autoUpload=" + autoUpload + ", "
        + "gmrDiagnosticData=" + gmrDiagnosticData + ", "
        + "sdkDiagnosticData=" + sdkDiagnosticData
        + "}";
  }

}
