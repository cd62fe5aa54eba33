/*
 * Sorts files by modification time, newest first, by comparing f2 against f1; a file whose time
 * reads 0 therefore sorts last.
 */
package app.gmr.subscribe;

import java.io.File;
import java.util.Comparator;

public final class NewestFirstComparator implements Comparator<File> {
  public static final NewestFirstComparator INSTANCE = new NewestFirstComparator();

  @Override
  public int compare(File f1, File f2) {
    return Long.compare(f2.lastModified(), f1.lastModified());
  }
}
