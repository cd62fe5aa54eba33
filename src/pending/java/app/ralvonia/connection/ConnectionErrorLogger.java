/*
 * SDK error callback that logs a failure of the device-connection observation as a warning, not an
 * error, with the throwable attached.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class ConnectionErrorLogger implements Consumer<Throwable> {
    public static final ConnectionErrorLogger INSTANCE = new ConnectionErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.warn(Logger.Category.Ralvonia, "Observe device connections failed with an error", error);
    }
}
