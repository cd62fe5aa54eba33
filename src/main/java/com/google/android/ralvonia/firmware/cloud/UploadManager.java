package com.google.android.ralvonia.firmware.cloud;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.rx.Signal;
import com.google.auto.value.AutoValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** UploadManager helps to upload the files to the cloud.
 *
 * <p>It handles the errors that occur during the process and informs the registered listeners.
 */
public class UploadManager {
  /**
   * Listeners are notified in registration order, and registerUploadListener keeps out duplicates
   * by equals().
   */
  private static final String TAG = "UploadManager";

  private final List<UploadListener> uploadListenerList = new ArrayList<>();
  private final HttpRequestHandler requestHandler;
  private final GmrQueueRunner gmrQueueRunner;
  private final DirectoryInfo directoryInfo;

  /** The primary object to make uploads to the cloud possible. */
  public UploadManager(
      HttpRequestHandler requestHandler,
      boolean autoUpload,
      DirectoryInfo directoryInfo) {
    this.requestHandler = requestHandler;
    gmrQueueRunner = new GmrQueueRunner();
    this.directoryInfo = directoryInfo;
    // The runner is started or stopped here, before checkForPendingFiles queues the files already
    // on disk.
    checkForAutoUpload(autoUpload);
    checkForPendingFiles();
  }

  /**
   * Emits true only when the handler reports success. Any error is logged, listeners are told
   * false, and the signal completes with false instead of failing. When useFileName is false the
   * handler gets a null name and picks its own.
   */
  public Signal<Boolean> uploadFileToCloud(File file, boolean useFileName) {
    return requestHandler
        .uploadFile(
            directoryInfo.cloudDirectoryName(),
            /* Filename to use when uploading */
            useFileName ? file.getName() : null,
            directoryInfo.mimeType(),
            file)
          .map(result -> handleUploadResult(file, result))
          .recoverWith(
            throwable -> {
              JQLog.w(TAG, "Error Occurred while uploading: " + throwable);
              informListeners(file, false);
              return Signal.from(Boolean.FALSE);
            });
  }

  /**
   * Creates the local directory on first use. The mkdirs result is ignored because it is also
   * false when the directory already exists.
   */
  private File getUploadDirectory() {
    File targetDirectory = directoryInfo.localDirectory();
    targetDirectory.mkdirs();
    return targetDirectory;
  }

  /** Starts or stops the upload queue depending on autoUpload. */
  private void checkForAutoUpload(boolean autoUpload) {
    if (autoUpload) {
      start();
    } else {
      stop();
    }
  }

  /** Check for pending uploads */
  private void checkForPendingFiles() {
    JQLog.d(TAG, "checkForPendingFiles # ");
    // Every file in the local directory is queued, each using the naming choice from
    // DirectoryInfo.
    for (File filesToUpload : getUploadDirectory().listFiles()) {
      JQLog.d(TAG, "checkForPendingFiles # adding to queue : " + filesToUpload.getName());
      process(filesToUpload.getName(), directoryInfo.useFileNameOnCloud());
    }
  }

  /**
   * Starts the upload queue manager
   */
  public void start() {
    gmrQueueRunner.start();
  }

  public void stop() {
    gmrQueueRunner.stop();
  }

  /** Poke to restart uploads of pending files. */
  public void poke() {
    checkForPendingFiles();
  }

  private void informListeners(File file, boolean isSuccessfullyUploaded) {
    for (UploadListener uploadListener : uploadListenerList) {
      uploadListener.onUploadComplete(file.getName(), isSuccessfullyUploaded);
    }
  }

  /**
   * Registers the listener to upload to the queue
   *
   * @param uploadListener which needs to register
   */
  public void registerUploadListener(UploadListener uploadListener) {
    if (!uploadListenerList.contains(uploadListener)) {
      uploadListenerList.add(uploadListener);
    } else {
      JQLog.d(TAG, "listener already registered.");
    }
  }

  /**
   * Unregisters the listener already added to the uploadlistener queue
   */
  public void unregisterUploadListener(UploadListener uploadListener) {
    boolean removed = uploadListenerList.remove(uploadListener);
    if (!removed) {
      JQLog.d(TAG, "listener not registered.");
    }
  }

  public interface UploadListener {

    /**
     * Called once file upload completed
     */
    void onUploadComplete(String filename, boolean isSuccessfullyUploaded);
  }

  /**
   * On success the local file is deleted so a later scan does not upload it again. Listeners
   * receive the same status either way.
   */
  public Boolean handleUploadResult(File file, Boolean statusCode) {
    if (statusCode) {
      JQLog.d(
          TAG,
          "File Uploaded to # "
              + directoryInfo.cloudDirectoryName()
              + "/"
              + file.getName());
      // A failed delete is only logged. The file stays on disk and is picked up again by the next
      // scan or poke.
      boolean fileDeleted = file.delete();
      JQLog.d(TAG, "File Deleted: " + fileDeleted);
    }
    informListeners(file, statusCode);
    return statusCode;
  }

  /**
   * Synchronized so the contains check and the enqueue act as one step; the bare filename is the
   * queue key.
   */
  private synchronized void process(String filename, boolean useFileOnDisk) {
    JQLog.d(TAG, "process # " + filename);
    File file = new File(getUploadDirectory(), filename);
    if (!gmrQueueRunner.contains(filename)) {
      gmrQueueRunner.enqueue(() -> uploadFileToCloud(file, useFileOnDisk), filename).consume();
    } else {
      JQLog.d(TAG, "Skipping File : " + filename + ", as already present in queue.");
    }
  }

  /** DirectoryInfo tells UploadManager where it should get files. */
  @AutoValue
  public abstract static class DirectoryInfo {
    /**
     * Arguments map in order to localDirectory, cloudDirectoryName, mimeType and
     * useFileNameOnCloud.
     */
    public static DirectoryInfo create(
        File directory, String targetDirectory, String mimeType, boolean useFileNameOnCloud) {
      return new AutoValue_UploadManager_DirectoryInfo(
          directory, targetDirectory, mimeType, useFileNameOnCloud);
    }

    /**
     * Local File Directory. All the files to be uploaded to the cloud should exists in this
     * directory.
     */
    public abstract File localDirectory();

    /**
     * Cloud Directory Name.
     */
    public abstract String cloudDirectoryName();

    /**
     * MimeType of the file which needs to be uploaded to the server.
     *
     * @return mimetype
     */
    public abstract String mimeType();

    /**
     * Using FileName on cloud as given by Uploader.
     *
     * <p>Uploader will give some filename. While uploading you have an option to use this name or
     * let the HttpRequestHandler use it's default filename.
     */
    public abstract boolean useFileNameOnCloud();
  }
}
