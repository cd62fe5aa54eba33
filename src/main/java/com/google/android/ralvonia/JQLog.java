/*
 * Process-wide logger whose static methods forward to one instance built by initialize and do
 * nothing until then. A message first passes the whitelist for the chosen LogLevel and is scrubbed
 * of emails and phone-like numbers when stripPII is set. Then, under m_lock, it is echoed to
 * logcat and appended with a timestamp to ralvonia.log, which was rotated to numbered files when
 * the instance was created. Warnings and errors also become events for an optional analytics
 * logger. getLogFile flushes and stitches the live and rotated logs into one file capped at 10MB,
 * and a crash-reporting flag is kept in shared preferences.
 */
package com.google.android.ralvonia;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Patterns;

import com.google.android.ralvonia.model.AnalyticsEvent;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class JQLog {

  /**
   * VERBOSE through ERROR are the android.util.Log priorities, so they pass to Log.println
   * unchanged.
   */
  public static final int VERBOSE = Log.VERBOSE;

  public static final int DEBUG = Log.DEBUG;
  public static final int INFO = Log.INFO;
  public static final int WARN = Log.WARN;
  public static final int ERROR = Log.ERROR;
  public static final String LOG_FILE_NAME = "ralvonia.log";
  private static final String PII_REPLACEMENT_PATTERN = "[redacted]";
  private static final String _KEY_IS_CRASH_REPORTING_ENABLED = "isCrashReportingEnabled";
  /**
   * Caps only the file built by assembleLogFile, at 10 * 1024 * 1024 = 10485760 bytes; writes to
   * the live log never check its size.
   */
  private static final long LOG_FILE_MAX_SIZE = 10 * 1024 * 1024; // 10mb
  private static final String TAG = "JQLog";
  /**
   * Maps each LogLevel to the Log priorities that writeToLog lets through; it stays empty until
   * populateLogLevels runs inside initialize.
   */
  private static final Map<Enum<?>, List<Integer>> whiteListedLevels = new HashMap<>();
  /**
   * Static lock that serializes every use of logWriter: writes, flushes and close.
   */
  private static final Object m_lock = new Object();
  /**
   * A match needs a digit, then three or more digits or separators, then a digit, so at least five
   * characters. "call 555-1234" becomes "call [redacted]", while a bare "1234" is left alone.
   */
  private static final Pattern PHONE_REGEX =
      Pattern.compile("\\b(\\+[0-9]+[\\- \\.]*)?" // +<digits><sep>
          + "(\\([0-9]+\\)[\\- \\.]*)?" // (<digits>)<sep>
          + "([0-9][0-9\\- \\.]{3,}[0-9])\\b"); // <digit><digit|sep> * <digit>
  /**
   * Null until initialize, and never set back to null, so only the first initialize call has any
   * effect.
   */
  private static JQLog instance;
  /**
   * Selects the whitelist entry; only the first initialize call changes it from DEBUG.
   */
  private static LogLevel logLevel = LogLevel.DEBUG;
  /**
   * Fixed per instance; when true, writeToLog scrubs each message before it is written.
   */
  private final boolean stripPII;
  /**
   * Null when opening failed or after flushAndClose; every write and flush checks for null while
   * holding m_lock.
   */
  private BufferedWriter logWriter;
  /**
   * May stay null, in which case warnings and errors send no events.
   */
  private IAnalyticsLogger analyticsLogger;

  /**
   * Runs only from initialize. If opening the writer throws, the error goes to logcat and
   * logWriter stays null, so the instance exists but writes nothing.
   */
  private JQLog(Context context, boolean stripPII) {
    this.stripPII = stripPII;
    try {
      // Rotation must run before the writer opens, because append=false truncates ralvonia.log.
      // Each new instance therefore starts an empty log.
      rotateLog(context, 0);
      File logFile = new File(context.getExternalFilesDir(null), LOG_FILE_NAME);
      logWriter = new BufferedWriter(new FileWriter(logFile, false));
    } catch (IOException e) {
      Log.e(TAG, "failed to init JQLog", e);
    }
  }

  /**
   * Assemble a file out of multiple possible logs (this works across rotated logs).
   *
   * @param fileLength the number of bytes from other files
   */
  private File assembleLogFile(Context context, long fileLength, int index) {
    // Index 0 is the live log and index n is ralvonia.log.n, matching the names rotateLog
    // produces.
    File sourceLog = new File(context.getExternalFilesDir(null),
        index == 0 ? LOG_FILE_NAME
            : "ralvonia.log." + index);

    // A file is taken whole only when it fits beside the fileLength bytes of newer files. The
    // recursive call builds the older part first and this file is appended after it, so the result
    // runs from oldest to newest.
    if (sourceLog.isFile() && sourceLog.length() + fileLength <= LOG_FILE_MAX_SIZE) {
      File combined = assembleLogFile(context, fileLength + sourceLog.length(), index + 1);

      // Append mode keeps what the deeper calls already wrote.
      try (FileChannel ifChannel = new FileInputStream(sourceLog).getChannel();
           FileChannel combinedChannel = new FileOutputStream(combined, true).getChannel()) {
        ifChannel.transferTo(0, sourceLog.length(), combinedChannel);
      } catch (IOException e) {
        Log.e(TAG, "Failed to assemble log", e);
      }
      return combined;
    } else {
      // This is the deepest call. It truncates the combined file and writes only the newest tail
      // of the first file that does not fit. Example: ralvonia.log is 4MB, .1 is 5MB and .2 is
      // 3MB. Then 1MB remains, so the last 1MB of .2 is copied, followed by all of .1 and then
      // ralvonia.log, for 10MB in total.
      File combined =
          new File(context.getExternalFilesDir(null), LOG_FILE_NAME + ".combined");
      // Every level shares the path ralvonia.log.combined, so clearing it here drops any earlier
      // assembly before the appends begin. When ralvonia.log itself is missing, nothing is written
      // and the returned File does not exist.
      combined.delete();
      if (sourceLog.isFile() && sourceLog.length() > 0) {
        try (FileChannel ifChannel = new FileInputStream(sourceLog).getChannel();
             FileChannel combinedChannel = new FileOutputStream(combined, false).getChannel()) {
          // If newer files already total exactly 10MB, this is 0 and nothing is copied.
          long remainingFileLength = LOG_FILE_MAX_SIZE - fileLength;
          ifChannel.transferTo(Math.max(0L, sourceLog.length() - remainingFileLength),
              Math.min(sourceLog.length(), remainingFileLength),
              combinedChannel);
        } catch (IOException e) {
          Log.e(TAG, "Failed to assemble log", e);
        }
      }

      return combined;
    }
  }

  /**
   * Each short-named method logs at its level through the singleton and is a no-op before
   * initialize.
   */
  public static void d(String tag, String msg) {
    if (instance != null) {
      instance.writeToLog(DEBUG, tag, msg);
    }
  }

  public static void e(String tag, String msg) {
    if (instance != null) {
      instance.writeToLog(ERROR, tag, msg);
    }
  }

  /**
   * Pushes buffered lines to disk without closing; a no-op before initialize or after
   * flushAndClose.
   */
  public static void flush() {
    if (instance != null) {
      instance.instanceFlush();
    }
  }

  /**
   * Clearing logWriter before flushing, all under m_lock, makes any later write see null and be
   * dropped. Since initialize never builds a second instance, file logging stays off after this
   * call.
   */
  public static void flushAndClose() throws IOException {
    synchronized (m_lock) {
      if (instance != null && instance.logWriter != null) {
        BufferedWriter logWriter = instance.logWriter;
        instance.logWriter = null;
        logWriter.flush();
        logWriter.close();
      }
    }
  }

  /**
   * Reads the flag that setIsCrashReportingEnabled stores in the preferences file named by TAG;
   * returns false when it was never set.
   */
  public static boolean getIsCrashReportingEnabled(Context context) {
    SharedPreferences prefs =
        context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    return prefs.getBoolean(_KEY_IS_CRASH_REPORTING_ENABLED, false);
  }

  /**
   * Flushes first so buffered lines are on disk before they are copied; returns null before
   * initialize.
   */
  public static File getLogFile(Context context) {
    if (instance != null) {
      instance.instanceFlush();
      return instance.assembleLogFile(context, 0, 0);
    } else {
      return null;
    }
  }

  /**
   * True only when an instance exists and was created with stripPII false, so the log may hold
   * unscrubbed text.
   */
  public static boolean hasPII() {
    return instance != null && !instance.stripPII;
  }

  public static void i(String tag, String msg) {
    if (instance != null) {
      instance.writeToLog(INFO, tag, msg);
    }
  }

  /**
   * Always selects LogLevel.DEBUG, whose whitelist admits all five priorities.
   */
  @Deprecated
  public static void initialize(Context context, boolean stripPII) {
    initialize(context, stripPII, LogLevel.DEBUG);
  }

  /**
   * Relies on populateLogLevels having filled the map for the current logLevel, which initialize
   * does right after creating the instance.
   */
  private static boolean isWhiteListed(int logLevel) {
    return whiteListedLevels.get(JQLog.logLevel).contains(logLevel);
  }

  /**
   * Goes straight to writeToLogPrescrubbed, skipping both the whitelist and PII scrubbing, so the
   * caller must scrub the message itself.
   */
  public static void logPrescrubbed(int priority, String tag, String msg) {
    if (instance != null) {
      instance.writeToLogPrescrubbed(priority, tag, msg);
    }
  }

  /**
   * Same as i: logs at INFO.
   */
  public static void n(String tag, String msg) {
    if (instance != null) {
      instance.writeToLog(INFO, tag, msg);
    }
  }

  private static void populateLogLevels() {
    whiteListedLevels.clear();

    List<Integer> debug =
        Arrays.asList(VERBOSE, DEBUG, INFO, WARN, ERROR);
    // PROD drops DEBUG and INFO but keeps VERBOSE, WARN and ERROR.
    List<Integer> prod = Arrays.asList(VERBOSE, WARN, ERROR);

    whiteListedLevels.put(LogLevel.DEBUG, new ArrayList<>(debug));
    whiteListedLevels.put(LogLevel.PROD, new ArrayList<>(prod));
  }

  /**
   * Shifts each file up one index, so ralvonia.log becomes .1 and .9 becomes .10. Recursing first
   * moves the higher file out of the way before it would be overwritten. At most ten rotated files
   * are kept, and the old .10 is deleted.
   */
  private void rotateLog(Context context, int logIndex) {
    File logFile = new File(context.getExternalFilesDir(null),
        logIndex == 0 ? LOG_FILE_NAME : "ralvonia.log." + logIndex);

    // Recursion stops at index 10 or at the first missing file, so files past a gap are not
    // shifted. With .1 absent, ralvonia.log moves to .1 and .2 onward stay where they are.
    if (logIndex <= 9 && logFile.isFile()) {
      rotateLog(context, logIndex + 1);
      File rotatedFile = new File(context.getExternalFilesDir(null),
          "ralvonia.log." + (logIndex + 1));
      // By this point the target still exists only at index 9, because the recursive call never
      // moves .10.
      rotatedFile.delete();
      logFile.renameTo(rotatedFile);
    }
  }

  /**
   * Email addresses are replaced first, then phone-like numbers; null comes back as null.
   */
  public static String scrubPIIFromString(String msg) {
    String scrubbedMsg = msg;
    if (scrubbedMsg != null) {
      scrubbedMsg =
          android.util.Patterns.EMAIL_ADDRESS.matcher(scrubbedMsg).replaceAll(PII_REPLACEMENT_PATTERN);
      scrubbedMsg = PHONE_REGEX.matcher(scrubbedMsg).replaceAll(PII_REPLACEMENT_PATTERN);
    }

    return scrubbedMsg;
  }

  /**
   * Ignored before initialize, because there is no instance to hold the logger.
   */
  public static void setAnalyticsLogger(IAnalyticsLogger analyticsLogger) {
    if (instance != null) {
      instance.analyticsLogger = analyticsLogger;
    }
  }

  public static void setIsCrashReportingEnabled(Context context, boolean isEnabled) {
    SharedPreferences prefs =
        context.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    editor.putBoolean(_KEY_IS_CRASH_REPORTING_ENABLED, isEnabled);
    // commit() writes synchronously, and its success result is not checked.
    editor.commit();
  }

  public static void v(String tag, String msg) {
    if (instance != null) {
      instance.writeToLog(VERBOSE, tag, msg);
    }
  }

  public static void w(String tag, String msg) {
    if (instance != null) {
      instance.writeToLog(WARN, tag, msg);
    }
  }

  public void instanceFlush() {
    synchronized (m_lock) {
      if (logWriter == null) {
        return;
      }

      try {
        logWriter.flush();
      } catch (IOException e) {
        // Flush failures are reported through java.util.logging, not thrown to the caller.
        Logger.getLogger(JQLog.class.getName()).logp(Level.INFO, JQLog.class.getName(), "instanceFlush",
            "something has gone terribly wrong", e);
      }
    }
  }

  public void writeToLog(int priority, String tag, String msg) {
    // The whitelist check comes first, so filtered messages are never scrubbed.
    if (isWhiteListed(priority)) {
      writeToLogPrescrubbed(priority, tag,
          stripPII ? scrubPIIFromString(msg) : msg);
    }
  }

  public void writeToLogPrescrubbed(int priority, String tag, String msg) {
    synchronized (m_lock) {
      if (logWriter == null) { // Log is closed or was never opened.
        return;
      }

      // Logcat gets the line only while the writer is open, because the null check above returns
      // first; that return also skips analytics.
      Log.println(priority, tag, msg);
      final String datetime =
          DateFormat.format("yyyy-MM-dd hh:mm:ss", System.currentTimeMillis()).toString();
      try {
        String line = String.format("%s %s: %s\n", datetime, tag, msg);
        logWriter.write(line);
      } catch (IOException e) {
        Logger.getLogger(JQLog.class.getName()).logp(Level.INFO, JQLog.class.getName(), "writeToLogPrescrubbed",
            "something has gone terribly wrong", e);
      }
    }

    boolean isWarn = priority == Log.WARN;
    boolean isError = priority == Log.ERROR;
    // Analytics forwarding runs outside the lock and receives the message as written, scrubbed or
    // not.
    if (isWarn || isError) {
      String correctedTag = tag;
      // A tag shaped like Object.toString output, with a dot before an @, is cut down. For
      // example, "com.example.Foo@1a2b" splits on dots to "Foo@1a2b" and then on @ to "Foo".
      if (tag.matches("(.*)\\.(.*)@(.*)")) {
        String[] tagArray = tag.split(Pattern.quote("."));
        correctedTag = tagArray[tagArray.length - 1];
        tagArray = correctedTag.split(Pattern.quote("@"));
        correctedTag = tagArray[0];
      }
      if (isError) {
        // Errors tagged UNCAUGHTEXCEPTION, in any case, send no event. For other errors, a message
        // containing "Exception" becomes EXCEPTION_<tag>. The Throwable overloads append the stack
        // trace, so e(tag, msg, new IOException()) matches through "java.io.IOException".
        if (!correctedTag.equalsIgnoreCase("UNCAUGHTEXCEPTION")) {
          if (msg.contains("Exception")) {

            if (analyticsLogger != null) {
              analyticsLogger.sendEvent(
                  AnalyticsEvent.create("", "", "", "EXCEPTION_" + correctedTag,
                      "caught exception", msg));
            }
          } else {
            if (analyticsLogger != null) {
              analyticsLogger.sendEvent(
                  AnalyticsEvent.create("", "", "", "ERROR_" + correctedTag, "JQLog error", msg));
            }
          }
        }
      } else if (isWarn) {
        if (analyticsLogger != null) {
          analyticsLogger.sendEvent(
              AnalyticsEvent.create("", "", "", "WARNING_" + correctedTag, "JQLog warning", msg));
        }
      }
    }
  }

  public static void initialize(Context context, boolean stripPII, LogLevel logLevel) {
    // Later calls keep the original stripPII and level. The level and whitelist are set only after
    // instance is assigned.
    if (instance == null) {
      instance = new JQLog(context, stripPII);
      JQLog.logLevel = logLevel;
      populateLogLevels();
    }
  }

  /**
   * Appending Log.getStackTraceString(tr) puts the trace through the same whitelist and scrubbing
   * as the message.
   */
  public static void d(String tag, String msg, Throwable tr) {
    if (instance != null) {
      instance.writeToLog(DEBUG, tag, msg + Log.getStackTraceString(tr));
    }
  }

  public static void e(String tag, String msg, Throwable tr) {
    if (instance != null) {
      instance.writeToLog(ERROR, tag, msg + Log.getStackTraceString(tr));
    }
  }

  public static void i(String tag, String msg, Throwable tr) {
    if (instance != null) {
      instance.writeToLog(INFO, tag, msg + Log.getStackTraceString(tr));
    }
  }

  public static void n(String tag, String msg, Throwable tr) {
    if (instance != null) {
      instance.writeToLog(INFO, tag, msg + Log.getStackTraceString(tr));
    }
  }

  public static void v(String tag, String msg, Throwable tr) {
    if (instance != null) {
      instance.writeToLog(VERBOSE, tag, msg + Log.getStackTraceString(tr));
    }
  }

  public static void w(String tag, String msg, Throwable tr) {
    if (instance != null) {
      instance.writeToLog(WARN, tag, msg + Log.getStackTraceString(tr));
    }
  }

  public enum LogLevel {
    DEBUG, PROD
  }

  /**
   * Receives events from AnalyticsEvent.create whose first three arguments are always empty
   * strings.
   */
  public interface IAnalyticsLogger {
    void sendEvent(AnalyticsEvent event);
  }


}
