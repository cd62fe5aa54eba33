/*
 * Stores per-session error data under filesDir/GMRDataErrors/<sessionId>/ and hands failed
 * sessions to an UploadManager started in the constructor. During a session, callers write raw
 * packets, JSON for invalid records, and an InvalidDataFile stream into that folder.
 * processInvalidData then decides the folder's fate. On error, it adds metadata and the current
 * log, zips the folder to GMRDataErrors/<id>.zip, copies the zip into GMRDataErrorsUpload/ and
 * pokes the uploader. Otherwise it deletes the folder.
 */
package com.google.android.ralvonia.module.gmr;

import static com.google.android.ralvonia.JQLog.d;
import static com.google.android.ralvonia.JQLog.e;
import static com.google.android.ralvonia.JQLog.v;

import android.content.Context;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.cloud.UploadManager;
import com.google.gson.Gson;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Used to handle invalid sessions by copying logs to the expected upload directory. */
public final class InvalidDataManager {
  private static final String FILE_MIME_TYPE = "text/plain";
  private static final String TAG = InvalidDataManager.class.getSimpleName();
  private static final String CLOUD_DIRECTORY = "gmrdataerrors";
  private static final String UPLOAD_DIR = "/GMRDataErrorsUpload/";
  private static final String GMR_ERROR_DATA_DIR = "/GMRDataErrors/";
  private static final String ASCII_FILE = "invalid-data.txt";
  private static final String META_FILE = "Metadata.info";
  private final UploadManager uploadManager;

  private final File filesDir;
  private final UploadManager.DirectoryInfo directoryInfo;

  public InvalidDataManager(Context context, HttpRequestHandler request,
      boolean ingestBetaServer) {
    this.filesDir = context.getFilesDir();
    // Maps the local GMRDataErrorsUpload folder to the cloud directory "gmrdataerrors" with MIME
    // type text/plain.
    this.directoryInfo =
        UploadManager.DirectoryInfo.create(
            new File(this.filesDir, UPLOAD_DIR), CLOUD_DIRECTORY, FILE_MIME_TYPE, false);
    this.uploadManager = new UploadManager(request, ingestBetaServer, directoryInfo);
    this.uploadManager.start();
  }

  /**
   * Writes the metadata only if the target folder has none yet, so repeated calls keep the first
   * copy.
   */
  private static void createMetaFile(Context context, File target) {
    File metaFile = new File(target, META_FILE);
    if (!metaFile.exists()) {
      FileUtils.write(metaFile, FileUtils.collectMetaData(context).getBytes());
    }
  }

  private void deleteDataFile(int sessionId) {
    // The path is built by string concatenation; for example, session 7 gives
    // <filesDir>/GMRDataErrors/7.
    final File sessionFile = new File(filesDir + GMR_ERROR_DATA_DIR + sessionId);
    if (sessionFile.exists()) {
      FileUtils.delete(sessionFile);
    }
  }

  /**
   * Copies the current log in as "<session>.log", then deletes the source log whether or not the
   * copy succeeded.
   */
  private static void generateLogFile(Context context, File target, int session) {
    File logFile = JQLog.getLogFile(context);
    FileUtils.copy(
        logFile, new File(target, new StringBuilder().append(session).append(".log").toString()));
    logFile.delete();
  }

  /**
   * Order matters here. Metadata and log must be in the folder before zipping, and the folder is
   * deleted only after zipFiles has run. For session 7, GMRDataErrors/7/ becomes
   * GMRDataErrors/7.zip, which is copied to GMRDataErrorsUpload/7.zip. The local zip is removed
   * only when the copy succeeds; otherwise it stays in GMRDataErrors.
   */
  private void moveErrorDataToUploadDir(Context context, int sessionID) {
    File tempDirectory = new File(filesDir + GMR_ERROR_DATA_DIR + sessionID + File.separator);
    File errorZipOutputDirectory = new File(filesDir + GMR_ERROR_DATA_DIR);

    createMetaFile(context, tempDirectory);
    generateLogFile(context, tempDirectory, sessionID);

    StringBuilder zipFileOutputName = new StringBuilder().append(sessionID).append(".zip");

    File zipFile = new File(errorZipOutputDirectory, zipFileOutputName.toString());
    try {
      zipFile.createNewFile();

      FileUtils.zipFiles(tempDirectory, zipFile);
      FileUtils.delete(tempDirectory);

      File moveTo = new File(this.directoryInfo.localDirectory(), zipFile.getName());
      boolean moveFile = FileUtils.copy(zipFile, moveTo);

      if (moveFile) {
        zipFile.delete();
      }
      d(TAG, "File moved to upload directory # " + moveFile);
    } catch (IOException ex) {
      e(TAG, "Error creating zip file.");
    }
  }

  public void processInvalidData(Context context, boolean error, SessionMetaData metaData) {
    if (error) {
      this.moveErrorDataToUploadDir(context, metaData.sessionId());
      this.uploadManager.poke();
    } else {
      this.deleteDataFile(metaData.sessionId());
    }
  }

  /**
   * Valid records are ignored. Each invalid record is serialized by Gson and appended to
   * invalid-data.txt with no separator between records.
   */
  public void saveInvalidDataToFile(int sessionId, SessionDataRecord record) {
    File logLocation = new File(filesDir + GMR_ERROR_DATA_DIR + sessionId + File.separator);

    boolean invalid = record.isInvalid();
    if (invalid) {
      final String recordJson = new Gson().toJson(record);
      logLocation.mkdirs();
      FileUtils.write(new File(logLocation, ASCII_FILE), recordJson.getBytes());
    }
  }

  /** Saves the session data to a file in the error data directory. */
  public void saveSessionDataToFile(int sessionId, final byte[] gmrData, boolean firstPacket) {
    // Uses INFERENCE_DATA, so the file is <sessionId>.bin, the same path that startLogging's
    // InvalidDataFile uses.
    File saveLocation = new File(filesDir + GMR_ERROR_DATA_DIR + sessionId + File.separator);
    saveLocation.mkdirs();
    FileUtils.saveDataToFile(
        sessionId, gmrData, GmrFw.GMRDataType.INFERENCE_DATA, firstPacket, saveLocation.getPath());
  }

  public InvalidDataFile startLogging(int sessionId) {
    String folderLocation = filesDir + GMR_ERROR_DATA_DIR + sessionId;
    String fileName = String.format("%d.bin", sessionId);
    return new InvalidDataFile(folderLocation, fileName);
  }

  /** Writes the raw bytes of an invalid session to a log file. */
  public static final class InvalidDataFile {
    private final File logFile;
    private FileOutputStream fos;

    /**
     * mkdirs on the full path creates the session folder plus a directory named fileName. The
     * exists/delete step then removes that empty directory, or a file left from before, and
     * createNewFile makes an empty file in its place.
     */
    public InvalidDataFile(String filePath, String fileName) {
      File location = new File(filePath, fileName);
      location.mkdirs();

      this.logFile = new File(filePath, fileName);
      if (logFile.exists()) {
        logFile.delete();
      }
      try {
        logFile.createNewFile();
        // Opened without append, so writes start at offset 0. If opening fails, fos stays null,
        // and log and pause do nothing.
        fos = new FileOutputStream(logFile);
      } catch (IOException ex) {
        e(TAG, ex.getMessage(), ex);
      }

      d(TAG, "Invalid Data File # " + logFile.getAbsolutePath());
    }

    /**
     * A file that ended up empty is deleted, so only sessions that logged bytes leave a .bin
     * behind.
     */
    public void close() {
      try {
        if (fos != null) {
          fos.close();
        }

        if (logFile.length() == 0) {
          logFile.delete();
        } else {
          v(TAG, String.format(
                  "Invalid data Log file generated # %s. Length = %d",
                  logFile.getAbsolutePath(), logFile.length()));
        }

      } catch (IOException ex) {
        e(TAG, ex.getMessage(), ex);
      }
    }

    /**
     * Discards the file even when it holds data.
     */
    public void error() {
      close();
      logFile.delete();
    }

    /**
     * Trims a trailing partial packet: for example, size 1030 with packetSize 512 leaves remainder
     * 6 and truncates to 1024. FileChannel.truncate pulls the stream position back to the new
     * size, so the next log call continues there. A packetSize of 0 throws ArithmeticException
     * from the modulo, and the IOException handler does not catch it.
     */
    public void pause(int packetSize) {
      if (fos == null) {
        return;
      }
      try {
        long fileSize = fos.getChannel().size();
        long remainder = fileSize % packetSize;
        long newSize = fileSize - remainder;

        fos.getChannel().truncate(newSize);
      } catch (IOException ex) {
        e(TAG, "Error while pausing invalid session bin file", ex);
      }
    }

    /**
     * Write failures are logged and the bytes are dropped. Nothing happens if the stream never
     * opened.
     */
    public void log(byte[] data) {
      if (fos == null) {
        return;
      }
      try {
        fos.write(data);
      } catch (IOException ex) {
        e(TAG, ex.getMessage(), ex);
      }
    }
  }
}
