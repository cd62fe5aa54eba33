/*
 * Writes update images to disk and derives their on-disk names and sizes. getFileName builds the
 * name from an ImageInfo, and getFileSize looks that name up under a directory, so both must agree
 * for a stored image to be found. The two write helpers copy either an in-memory buffer or a
 * stream into a file, replacing any previous contents.
 */
package com.google.android.ralvonia.firmware.util;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.firmware.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Objects;

/**
 * Utility methods for handling files used by the update process.
 */
public final class FileUtils {

  private static final String TAG = FileUtils.class.getSimpleName();

  private static final String SEPARATOR = "_";

  private FileUtils() {
  }

  /**
   * Copies the whole buffer of out into fileName, truncating any existing file. The stream is
   * closed even if writing fails.
   */
  public static void fileToOutputStream(String fileName, ByteArrayOutputStream out)
      throws IOException {
    try (OutputStream outputStream = new FileOutputStream(fileName)) {
      out.writeTo(outputStream);
    }
  }

  public static long getFileSize(String path, ImageInfo imageInfo) {
    File fileTarget = new File(path, getFileName(imageInfo));
    // 返回文件的大小
    if (fileTarget.exists()) {
      return fileTarget.length();
    } else {
      JQLog.d(TAG, "File not found: " + imageInfo);
    }
    // A missing file and an empty file both yield 0.
    return 0L;
  }

  public static String getFileName(ImageInfo imageInfo) {
    // 文件名由 vid、pid、mid（非空时）和版本号以分隔符连接而成
    ImmutableList.Builder<String> parts = new ImmutableList.Builder<>();
    parts.add(imageInfo.vid());
    parts.add(imageInfo.pid());
    if (!TextUtils.isEmpty(imageInfo.mid())) {
      parts.add(imageInfo.mid());
    }
    parts.add(imageInfo.version().toString());
    // Joins the parts with underscores. For example, vid "a", pid "b", an empty mid and a version
    // printing as "3" give "a_b_3". A null vid or pid makes the Guava builder throw
    // NullPointerException.
    Iterator<?> iterator = parts.build().iterator();
    StringBuilder builder = new StringBuilder();
    if (iterator.hasNext()) {
      builder.append(Objects.requireNonNull(iterator.next()));
      while (iterator.hasNext()) {
        builder.append(SEPARATOR);
        builder.append(Objects.requireNonNull(iterator.next()));
      }
    }
    return builder.toString();
  }

  /**
   * 将输入流复制到指定的文件中
   *
   * @param inputStream 需读取内容源
   * @param file        目标文件
   * @throws IOException 文件写入失败的错误信息
   */
  public static void inputStreamToFile(InputStream inputStream, File file)
      throws IOException {
    // 文件不存在或为空时新建文件
    if (!file.exists() || file.length() == 0) {
      boolean createNewFile = file.createNewFile();
      JQLog.d(TAG, "file " + file.getAbsolutePath() + " created : " + createNewFile);
    }
    // 将输入流写到文件里面去
    try (OutputStream outputStream = new FileOutputStream(file)) {
      int read;
      byte[] bytes = new byte[4096];
      // Copies in 4096-byte chunks until read returns -1. The input stream is left open for the
      // caller to close.
      while ((read = inputStream.read(bytes)) != -1) {
        outputStream.write(bytes, 0, read);
      }
      outputStream.flush();
    }
  }

}
