/*
 * Pairs an input stream with a long total size as an immutable value, and create passes both
 * straight to the implementation.
 */
package com.google.android.ralvonia.firmware.model;

import com.google.auto.value.AutoValue;

import java.io.InputStream;

@AutoValue
public abstract class DownloadDescriptor {

  public abstract InputStream inputStream();

  public abstract long totalSize();

  public static DownloadDescriptor create(InputStream inputStream, long totalSize) {
    return new AutoValue_DownloadDescriptor(inputStream, totalSize);
  }
}
