/*
 * Callable that pushes two log files through the app Logger: the file JQLog reports for the
 * helper's context, then the helper's current log file. Each file that exists and measures more
 * than 6 by fileSizeMb goes to splitLogFile, while smaller ones are read as UTF-8 text and logged
 * whole.
 */
package app.auth.session;

import com.google.android.ralvonia.JQLog;

import app.log.Logger;
import app.util.AppExtensionsKt;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogFileCleanupCallable implements Callable {
    public final LogFileSender owner;

    @Override
    public final Object call() throws IOException {
        LogFileSender sender = this.owner;
        Intrinsics.checkNotNullParameter(sender, "this$0");
        File logFile = JQLog.getLogFile(sender.emailHelper.context);
        File file = sender.emailHelper.getCurrentLogFile();
        // Unit is returned only when the current log file exists; if only the JQLog file exists,
        // it is still processed and the call returns null.
        Unit result = null;
        if (logFile != null) {
            // Large files are split, smaller ones are logged whole
            if (AppExtensionsKt.fileSizeMb(logFile) > 6.0) {
                sender.splitLogFile(new File(logFile.getPath()));
            } else {
                // The whole file is read into memory here, which the size check above keeps to at
                // most 6 by fileSizeMb.
                String text = FilesKt.readText(logFile, Charsets.UTF_8);
                Logger.logFile$default(Logger.INSTANCE, text, "1", null, 4);
            }
        }
        if (file != null) {
            if (AppExtensionsKt.fileSizeMb(file) > 6.0) {
                sender.splitLogFile(new File(file.getPath()));
            } else {
                String text = FilesKt.readText(file, Charsets.UTF_8);
                Logger.logFile$default(Logger.INSTANCE, text, "1", null, 4);
            }
            result = Unit.INSTANCE;
        }
        return result;
    }

    public LogFileCleanupCallable(LogFileSender logFileSender) {
        this.owner = logFileSender;
    }
}
