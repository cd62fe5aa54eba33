package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class DeviceDisconnectionErrorLogger implements Consumer<Throwable> {
    public static final DeviceDisconnectionErrorLogger INSTANCE = new DeviceDisconnectionErrorLogger();

    /**
     * Logs the failure with its throwable at error level under the Ralvonia category, and does
     * nothing else.
     */
    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.e(Logger.Category.Ralvonia, "Observe device disconnections failed with an error", error);
    }
}
