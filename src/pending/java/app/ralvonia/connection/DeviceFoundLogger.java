/*
 * Logs each newly found device given as a JQDevice.Sparse record. It writes a fixed message at
 * info and the record itself at debug. It does not filter or change the stream.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;

import app.di.network.Logger;
import com.google.android.ralvonia.rx.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFoundLogger implements Consumer {

    public static final DeviceFoundLogger instance = new DeviceFoundLogger();

    @Override
    public final void accept(Object obj) {
        JQDevice.Sparse sparse = (JQDevice.Sparse) obj;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Logger.info(category, "New device found");
        Logger.debug(category, Intrinsics.stringPlus("Found: ", sparse));
    }
}
