package platform.analytics;

import android.content.Context;
import android.util.Base64;

import com.google.android.ralvonia.JQLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

import org.joda.time.Instant;

/**
 * Handles writing analytics files to the project's {@link
 * Context#getCacheDir() cache directory}.
 */
public class AnalyticsFileWriter {
  public static final Object LOCK = new Object();
  public static final String TAG = "d";

  public File file;
  public final Context context;
  public static AnalyticsFileWriter instance;
  public OutputStream stream;

  public AnalyticsFileWriter(Context context) {
    this.context = context;
  }

  /**
   * Opens a new JSON file in the analytics cache directory. File IO errors are reported to the
   * {@link JQLog}.
   *
   * @param appTag identifier that is encoded into the file name
   */
  public final void openFile(String appTag) {
    // mkdirs returns false when the directory already exists, which is expected on every file
    // after the first.
    File directory = new File(context.getCacheDir(), "/Analytics/");
    directory.mkdirs();
    // The millisecond timestamp gives each rollover its own name. NO_WRAP keeps the Base64 tag on
    // a single line.
    String filename =
        String.format(
            "analytics_events_%1$s_%2$s.json",
            Base64.encodeToString(appTag.getBytes(), Base64.NO_WRAP),
            new SimpleDateFormat("yyyyMMddHHmmss.SSS").format(Instant.now().getMillis()));
    try {
      file = new File(directory.getPath(), filename);
      // FileOutputStream truncates any existing file with the same name. On failure, file may be
      // set while stream stays unchanged.
      stream = new FileOutputStream(file);
    } catch (IOException e) {
      JQLog.e(TAG, "IO Error", e);
    }
  }
}
