/*
 * SDK error callback that logs at error level, with the throwable attached, when fetching the
 * connected devices fails; the shared INSTANCE holds no state.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class ConnectedDevicesErrorLogger implements Consumer<Throwable> {
    public static final ConnectedDevicesErrorLogger INSTANCE = new ConnectedDevicesErrorLogger();

    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.error(Logger.Category.Ralvonia, "Getting connected devices failed with an error", error);
    }
}
