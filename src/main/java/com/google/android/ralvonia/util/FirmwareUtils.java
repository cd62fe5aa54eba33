package com.google.android.ralvonia.util;

import com.google.android.ralvonia.model.Revision;

/** Utility methods for working with Ralvonia firmware. */
public class FirmwareUtils {
  private FirmwareUtils() {}

  /** Returns true if the firmware revision is the shipped version (1.0.6). */
  public static boolean isFactoryFw(Revision revision) {
    // Only an exact match counts. Any newer or older revision returns false, and a null revision
    // throws.
    return revision.compareTo(Revision.create(1, 0, 6)) == 0;
  }
}
