/*
 * Logs a device scan failure at error level. The throwable goes into the message text in its
 * string form, and the separate throwable argument is null.
 */
package app.ralvonia.connection;

import app.di.network.Logger;
import com.google.android.ralvonia.rx.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ScanFailureLogger implements Consumer {

    public static final ScanFailureLogger instance = new ScanFailureLogger();

    @Override
    public final void accept(Object obj) {
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Logger.INSTANCE.error(category, Intrinsics.stringPlus("scanForNewDevices - failed: ", (Throwable) obj), null);
    }
}
