/*
 * Error callback for the connected-device stream that logs through Timber at debug level rather
 * than the app's Logger, with the throwable folded only into the message text.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.rx.Consumer;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class StreamErrorLogger implements Consumer<Throwable> {
    public static final StreamErrorLogger INSTANCE = new StreamErrorLogger();

    @Override
    public final void accept(Throwable error) {
        String message = Intrinsics.stringPlus("streamConnectedDevices - failed: ", error);
        Object[] args = new Object[0];
        Timber.d(message, args);
    }
}
