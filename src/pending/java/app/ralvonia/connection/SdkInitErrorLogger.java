/*
 * SDK error callback that logs a failed Ralvonia SDK initialization at error level, attaching the
 * throwable to the log call.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class SdkInitErrorLogger implements Consumer<Throwable> {
    public static final SdkInitErrorLogger INSTANCE = new SdkInitErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.error(Logger.Category.Ralvonia, "Ralvonia SDK failed to initialize", error);
    }
}
