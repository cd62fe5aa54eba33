/*
 * Static file helpers for GMR session data: building a metadata text block, copying, recursive
 * deletion, appending bytes, writing per-session data files, and zipping a directory's entries.
 * Most of the I/O methods catch the exception, log it through the shared log helper, and return
 * normally. Only copy reports failure back, through its boolean result.
 */
package com.google.android.ralvonia.module.gmr;

import static com.google.android.ralvonia.JQLog.d;
import static com.google.android.ralvonia.JQLog.e;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A collection of utilities related to the file system. */
public class FileUtils {
  public static final String EXTENSION_RAW = ".raw";
  public static final String EXTENSION_INFERENCE = ".bin";
  private static final String TAG = FileUtils.class.getSimpleName();

  private FileUtils() {}

  /**
   * Builds "Key:value" lines joined by "\n", with no trailing newline. If the app version cannot
   * be read, StringBuilder.append writes the text "null" for it.
   */
  public static String collectMetaData(Context context) {
    return new StringBuilder("InstanceId:")
        .append(RalvoniaKit.getInstance().getInstanceId())
        .append("\n")
        .append("SDK Version:")
        .append("1.18.0")
        .append("\n")
        .append("Environment:")
        .append(RalvoniaKit.getInstance().getEnvironment())
        .append("\n")
        .append("AppVersion:")
        .append(getAppVersionName(context))
        .append("\n")
        .append("AppId:")
        .append(context.getPackageName())
        .append("\n")
        .append("Platform:")
        .append("Android")
        .toString();
  }

  /**
   * Copies the whole source, from position 0 for inputChannel.size() bytes, into a destination
   * stream opened without append, so any earlier destination content is replaced. Returns false
   * after logging an IOException.
   */
  public static boolean copy(File sourceFile, File destFile) {

    try (FileChannel inputChannel = new FileInputStream(sourceFile).getChannel();
        FileChannel outputChannel = new FileOutputStream(destFile).getChannel()) {
      outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
    } catch (IOException ex) {
      e(TAG, ex.getMessage(), ex);
      return false;
    }
    return true;
  }

  /**
   * Deletes depth-first: children go before their directory, because File.delete does not remove a
   * non-empty directory. Results of the delete calls are not checked.
   */
  public static void delete(File path) {
    if (path.isDirectory()) {
      File[] childFiles = path.listFiles();
      for (File childFile : childFiles) {
        delete(childFile);
      }
    }

    path.delete();
  }

  /**
   * Returns null when there is no PackageManager, the package info is null, or the package lookup
   * throws NameNotFoundException.
   */
  private static String getAppVersionName(Context context) {
    PackageManager packageManager = context.getPackageManager();
    String packageName = context.getPackageName();
    String versionName = null;
    if (packageManager != null) {
      try {
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        if (packageInfo != null) {
          versionName = packageInfo.versionName;
        }
      } catch (PackageManager.NameNotFoundException e) {
        e(TAG, "Could not find package", e);
      }
    }

    return versionName;
  }

  /**
   * The file name is the session id plus ".bin" for INFERENCE_DATA and ".raw" for any other type.
   * For example, session 42 with inference data writes "42.bin" under outputPath. The first packet
   * resets the file and later packets append to it.
   */
  public static void saveDataToFile(
      int sessionId,
      final byte[] gmrData,
      GmrFw.GMRDataType dataType,
      boolean firstPacket,
      String outputPath) {

    StringBuilder builder =
        new StringBuilder()
            .append(sessionId)
            .append(
                GmrFw.GMRDataType.INFERENCE_DATA.equals(dataType)
                    ? EXTENSION_INFERENCE
                    : EXTENSION_RAW);

    File file = new File(outputPath, builder.toString());

    try {
      if (firstPacket) {
        // delete this file if it exists and create a new empty file
        if (file.exists()) {
          file.delete();
        }
        file.createNewFile();
      }

      // Opens in append mode (true), so each packet lands after the bytes already written for this
      // session.
      try (FileOutputStream fileWriter = new FileOutputStream(file, true)) {
        fileWriter.write(gmrData);
      }
    } catch (Exception ex) {
      e(TAG, ex.getMessage(), ex);
    }
  }

  /** Appends the given bytes to the file. */
  public static void write(File outputFile, byte[] byteArray) {
    d(TAG, "Storing invalid records to file : " + outputFile.getName());
    try (FileOutputStream fos = new FileOutputStream(outputFile.getPath(), true)) {
      fos.write(byteArray);
    } catch (IOException ex) {
      e(TAG, ex.getMessage(), ex);
    }
  }

  /**
   * Writes one flat zip entry per entry listed in sourceDirectory, named by its file name only,
   * and streams each one through a 1024-byte buffer.
   */
  public static void zipFiles(File sourceDirectory, File zipFile) {
    byte[] buffer = new byte[1024];
    try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
      File[] files = sourceDirectory.listFiles();
      for (File file : files) {
        d(TAG, "Adding file: " + file.getName() + " to zip.");
        try (FileInputStream fis = new FileInputStream(file)) {
          zos.putNextEntry(new ZipEntry(file.getName()));
          int length;
          // FileInputStream.read returns -1 at end of stream, which ends the loop.
          while ((length = fis.read(buffer)) > 0) {
            zos.write(buffer, 0, length);
          }
          zos.closeEntry();
        }
      }
    } catch (IOException e) {
      e(TAG, e.getMessage(), e);
    }
  }
}
