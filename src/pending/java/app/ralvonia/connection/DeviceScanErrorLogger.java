package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.rx.Consumer;

public final class DeviceScanErrorLogger implements Consumer<Throwable> {
    public static final DeviceScanErrorLogger INSTANCE = new DeviceScanErrorLogger();

    /**
     * Logs the failure with its throwable at error level under the Ralvonia category.
     */
    @Override
    public final void accept(Throwable error) {
        Logger.INSTANCE.e(Logger.Category.Ralvonia, "New devices scan failed with an error", error);
    }
}
