package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class DeviceUpdaterErrorLogger implements Consumer<Throwable> {
    public static final DeviceUpdaterErrorLogger INSTANCE = new DeviceUpdaterErrorLogger();

    /**
     * Logs the failure with its throwable at error level under the Ralvonia category.
     */
    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.e(Logger.Category.Ralvonia, "Failed to get device updater", error);
    }
}
