/*
 * Side-effect step in a Boolean chain. It reports the upload result for its file to the
 * UploadManager, then passes the same Boolean downstream, so later steps still see the outcome.
 */
package firmware.cloud.subscribe;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.firmware.cloud.UploadManager;
import com.google.android.ralvonia.rx.Fn;

import java.io.File;

/** Passes the upload result to the upload manager and returns it unchanged. */
public final class UploadResultHandler implements Fn<Boolean, Boolean> {

  public final UploadManager uploadManager;
  public final File file;

  public UploadResultHandler(UploadManager manager, @NonNull File file) {
    this.uploadManager = manager;
    this.file = file;
  }

  @Override
  public final Boolean apply(@NonNull Boolean result) {
    uploadManager.handleUploadResult(file, result);
    return result;
  }
}
