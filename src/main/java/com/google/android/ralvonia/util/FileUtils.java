package com.google.android.ralvonia.util;

import com.google.android.ralvonia.JQLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/** Utility methods for working with files. */
public class FileUtils {
  private static final String TAG = FileUtils.class.getSimpleName();
  private static final Object m_lock = new Object();

  /**
   * Copy a file from input to output
   *
   * @param input : input file
   * @param output : output file
   * @return true(success) / false(failed)
   */
  public static boolean copy(File input, File output) {
    // Both channels close through try-with-resources. Any IOException, including a missing input
    // file, is logged and reported as false.
    try (FileChannel inputChannel = new FileInputStream(input).getChannel();
        FileChannel outputChannel = new FileOutputStream(output).getChannel()) {
      outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
      return true;
    } catch (IOException e) {
      JQLog.e(TAG, e.getMessage(), e);
    }
    return false;
  }

  /**
   * Read the ByteArray List from the file
   *
   * @param file : file to read Byte Array List
   * @param fileDir : directory where file is saved
   * @return List<byte[]> : List of Byte Array
   */
  public static List<byte[]> getByteArrayListFromFile(String file, String fileDir) {
    List<byte[]> byteArrayList = new ArrayList<byte[]>();
    // The shared lock makes creating and reading the file one step for all callers of this method.
    synchronized (m_lock) {
      try {
        File f = new File(fileDir, file);
        // An existing file holds a serialized list; a newly created one is empty.
        if (!f.createNewFile()) {
          try (FileInputStream fis = new FileInputStream(f);
              ObjectInputStream oos = new ObjectInputStream(fis)) {
            List<byte[]> cloudRequest = (List<byte[]>) oos.readObject();
            byteArrayList.addAll(cloudRequest);
          }
        }
      } catch (IOException ioe) {
        JQLog.d(TAG, "IO Error: " + ioe.getMessage());
      } catch (ClassNotFoundException cnfe) {
        JQLog.e(TAG, "ClassNotFound Error:" + cnfe.getMessage());
      }
    }
    // Never null: a new file, an IO error or an unknown class all give an empty list, since addAll
    // runs only after a full read.
    return byteArrayList;
  }
}
