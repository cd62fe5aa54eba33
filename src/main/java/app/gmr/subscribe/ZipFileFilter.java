/*
 * Accepts file names ending in .zip; the match is case-sensitive, so .ZIP is rejected.
 */
package app.gmr.subscribe;

import java.io.File;
import java.io.FilenameFilter;

public final class ZipFileFilter implements FilenameFilter {
  public static final ZipFileFilter INSTANCE = new ZipFileFilter();

  @Override
  public boolean accept(File dir, String name) {
    return name.endsWith(".zip");
  }
}
