/*
 * Pairs an InputStream with a long size as an immutable value, rejecting a null stream and
 * comparing and hashing both fields.
 */
package com.google.android.ralvonia.firmware.model;

import java.io.InputStream;

public final class AutoValue_DownloadDescriptor extends DownloadDescriptor {

  private final InputStream inputStream;

  private final long totalSize;

  public AutoValue_DownloadDescriptor(
      InputStream inputStream,
      long totalSize) {
    if (inputStream == null) {
      throw new NullPointerException("Null inputStream");
    }
    this.inputStream = inputStream;
    this.totalSize = totalSize;
  }

  @Override
  public InputStream inputStream() {
    return inputStream;
  }

  @Override
  public long totalSize() {
    return totalSize;
  }

  @Override
  public String toString() {
    return "DownloadDescriptor{"
        + "inputStream=" + inputStream + ", "
        + "totalSize=" + totalSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DownloadDescriptor) {
      DownloadDescriptor that = (DownloadDescriptor) o;
      // Uses the stream's own equals, which for java.io.InputStream is identity unless a subclass
      // overrides it.
      return (this.inputStream.equals(that.inputStream()))
           && (this.totalSize == that.totalSize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= inputStream.hashCode();
    h$ *= 1000003;
    // Folds the long to 32 bits as Long.hashCode does: totalSize 4294967297 gives 1 ^ 4294967297 =
    // 4294967296, whose low 32 bits are 0.
    h$ ^= (totalSize >>> 32) ^ totalSize;
    return h$;
  }

}
