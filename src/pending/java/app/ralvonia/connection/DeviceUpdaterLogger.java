/*
 * SDK callback that logs at info level that a device updater was obtained; the updater itself is
 * neither used nor logged.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.firmware.update.DeviceUpdater;

import com.google.android.ralvonia.rx.Consumer;

public final class DeviceUpdaterLogger implements Consumer<DeviceUpdater> {
    public static final DeviceUpdaterLogger INSTANCE = new DeviceUpdaterLogger();

    @Override
    public final void accept(DeviceUpdater updater) {
        Logger.info(Logger.Category.Ralvonia, "Got device updater");
    }
}
