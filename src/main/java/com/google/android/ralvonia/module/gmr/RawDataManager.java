/*
 * Pulls each finished session's raw data off the device, stores it on disk and queues it for cloud
 * upload. process() picks sessions that are inactive, have raw data and are not already in
 * sourceSessionList, then records them there. getSessionRawData() enqueues an idle-priority
 * transport job that resumes from the byte length already saved under the raw directory. When the
 * transport reports COMPLETED, the file is moved into the upload directory, the UploadManager is
 * poked, the caller's callback runs, and finishSession() drops the session from the set.
 * startDiagnosticsUpload() starts or stops the uploader.
 */
package com.google.android.ralvonia.module.gmr;

import android.content.Context;

import app.gmr.subscribe.RawDataStarter;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.cloud.UploadManager;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/** Helper to coordinate raw session data */
public class RawDataManager {

  /**
   * Sessions with a transfer in flight. Membership uses SessionMetaData equality, which compares
   * only sessionId, so a newer snapshot of the same session counts as already present.
   */
  private final Set<SessionMetaData> sourceSessionList = new HashSet<>();
  public static final String TAG = "RawDataManager";
  private final DataTransporter transporter;

  private final UploadManager.DirectoryInfo directoryInfo;
  private static final String RAW_DIR = "/raw/";
  private static final String CLOUD_DIRECTORY = "GMRRaw";
  private static final String FILE_MIME_TYPE = "text/plain";

  private final UploadManager uploadManager;
  private final File filesDir;

  /** Callback to notify users when a session's raw data has been moved for upload. */
  public interface DeleteSessionCallback {
    Signal<Boolean> onDeleteCalled(SessionMetaData metaData);
  }

  public static final String UPLOAD_DIR = "/upload/";

  public RawDataManager(
      Context context, JQDevice device, HttpRequestHandler httpRequestHandler, boolean isMobile) {
    filesDir = context.getFilesDir();
    this.transporter = device.getDataTransporter();
    directoryInfo =
        UploadManager.DirectoryInfo.create(
            new File(filesDir, UPLOAD_DIR), CLOUD_DIRECTORY, FILE_MIME_TYPE, false);
    // Files placed in filesDir/upload/ are what this uploader sends to the cloud directory with
    // the given MIME type.
    uploadManager = new UploadManager(httpRequestHandler, isMobile, directoryInfo);
  }

  public void close() {}

  /**
   * The resume offset is the number of bytes already on disk; File.length() gives 0 when no file
   * exists yet, so a new session starts at offset 0.
   */
  public final long getSessionOffset(int sessionId) {
    File file = new File(filesDir + RAW_DIR + sessionId);
    return file.length();
  }

  private Signal<DataTransporter.TransportState> getSessionRawData(SessionMetaData m) {
    long receivedOffset = getSessionOffset(m.sessionId());
    // A session reporting zero raw bytes completes at once without a device request, so process()
    // still runs the move, poke and callback steps.
    if (m.rawDataCount() == 0) {
      JQLog.d(TAG, "Deleting the raw data with size 0.");
      return Signal.from(DataTransporter.TransportState.COMPLETED);
    }
    JQLog.d(TAG, "Current file size : " + receivedOffset);
    // Example: with rawDataCount 4096 and a 4096-byte file, no job is enqueued; with a 1024-byte
    // file, the job asks the device for data from offset 1024.
    if (receivedOffset >= m.rawDataCount()) {
      JQLog.d(TAG, "File already present for Session Id : " + m.sessionId());
      return Signal.from(DataTransporter.TransportState.COMPLETED);
    }
    return transporter.enqueue(
        new DataTransporter.TransportJob() {
          // Shared with RawDataStarter and seeded with the on-disk length, so each onStart
          // requests from the count reached so far.
          public final AtomicInteger received = new AtomicInteger((int) receivedOffset);

          @Override
          public Signal<?> onPause(DataTransporter.DeviceProxy proxy) {
            JQLog.d(TAG, "received length : " + received.get());
            JQLog.d(TAG, "rawData length : " + m.rawDataCount());
            // A stop request goes to the device only while the transfer is incomplete; a failed
            // stop is retried through the module's recovery function, applied twice.
            if (received.get() < m.rawDataCount()) {
              return proxy
                  .sendPluginRequest(GMRMessages.STOP_DATA, null)
                  .recoverWith(GmrModule.stopRecoverFn(proxy))
                  .recoverWith(GmrModule.stopRecoverFn(proxy));
            }
            return Signal.empty();
          }

          @Override
          public Signal<Fn<byte[], DataTransporter.TransportState>> onStart(
              DataTransporter.DeviceProxy proxy) {
            // Asks the device to stream this session's raw data from the current offset; the reply
            // is mapped to a function that turns incoming byte chunks into transport states.
            return proxy
                .sendPluginRequest(
                    GMRMessages.GET_DATA,
                    GmrFw.GMRGetDataRequest.newBuilder()
                        .setSessionId(m.sessionId())
                        .setDataType(GmrFw.GMRDataType.RAW_DATA)
                        .setDtm(GmrFw.GMRDataTransferMode.DTM_STREAMING)
                        .setOffset(received.get())
                        .build())
                .map(new RawDataStarter(RawDataManager.this, received, m, proxy));
          }
        },
        DataTransporter.TransportPriority.IDLE);
  }

  /**
   * The source is deleted only after a successful copy. A failed copy leaves the raw file in
   * place, and its length still counts as received data on the next fetch.
   */
  private void moveRawDataToUploadDir(int sessionId) {
    File srcFile = new File(filesDir + RAW_DIR + sessionId);
    File destDir = directoryInfo.localDirectory();
    boolean isFileCopied = FileUtils.copy(srcFile, new File(destDir, String.valueOf(sessionId)));
    if (isFileCopied) {
      srcFile.delete();
    }
    JQLog.d(TAG, "File moved to upload directory # " + isFileCopied);
  }

  /**
   * Opens in append mode, so successive chunks build up one file per session; on an IOException
   * the chunk is only logged and is not stored.
   */
  public final void saveDataToFile(int sessionId, byte[] data) {
    File destDir = new File(filesDir + RAW_DIR);
    destDir.mkdirs();
    File file = new File(destDir, String.valueOf(sessionId));
    JQLog.w(
        TAG,
        new StringBuilder().append("Storing raw bytes to file : ").append(file.getName()).toString());
    try (FileOutputStream outputStream = new FileOutputStream(file.getPath(), true)) {
      outputStream.write(data);
    } catch (IOException oops) {
      JQLog.e(TAG, oops.getMessage(), oops);
    }
  }

  /**
   * Removing the session lets a later process() call fetch it again; the transport state is
   * returned unchanged.
   */
  public DataTransporter.TransportState finishSession(
      SessionMetaData metaData, DataTransporter.TransportState state, Boolean deleteDone) {
    sourceSessionList.remove(metaData);
    return state;
  }

  /**
   * Process sessions provided in the list and take action according to the properties of individual
   * session.
   *
   * @param allSessions list of sessions for processing
   * @param callback Callback to be called once a session's raw data has been moved for upload
   */
  public synchronized void process(
      List<SessionMetaData> allSessions, DeleteSessionCallback callback) {
    // The method is synchronized, so the contains check and the add below cannot interleave with
    // another process() call.
    for (SessionMetaData metaData : allSessions) {
      if (sourceSessionList.contains(metaData)) {
        JQLog.d(
            TAG,
            new StringBuilder()
                .append("Session ")
                .append(metaData.sessionId())
                .append(" already in process.")
                .toString());
      } else if (!metaData.isActive() && metaData.hasRawData()) {
        JQLog.d(
            TAG,
            new StringBuilder()
                .append("fetching raw data for session : ")
                .append(metaData.sessionId())
                .toString());
        // Added before the fetch starts, so a repeated process() call during the transfer skips
        // this session.
        sourceSessionList.add(metaData);
        getSessionRawData(metaData)
            .flatMap(
                state -> {
                  JQLog.d(TAG, "Current State : ".concat(String.valueOf(state)));
                  // Only COMPLETED triggers the move and callback. Any other state is passed
                  // through and leaves the session in sourceSessionList, so later calls keep
                  // skipping it.
                  if (state == DataTransporter.TransportState.COMPLETED) {
                    JQLog.d(TAG, "Delete raw data!!!");
                    moveRawDataToUploadDir(metaData.sessionId());
                    uploadManager.poke();
                    return callback
                        .onDeleteCalled(metaData)
                        .map(deleteDone -> finishSession(metaData, state, deleteDone));
                  }
                  return Signal.from(state);
                })
            .consume();
      } else {
        JQLog.d(
            TAG,
            new StringBuilder()
                .append("Session ")
                .append(metaData.sessionId())
                .append(" does not have raw data or is active.")
                .toString());
      }
    }
  }

  public void startDiagnosticsUpload(boolean isAwake) {
    if (isAwake) {
      uploadManager.start();
    } else {
      uploadManager.stop();
    }
  }
}
