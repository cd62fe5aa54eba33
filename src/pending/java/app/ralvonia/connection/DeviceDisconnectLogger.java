/*
 * Logs a disconnected JQDevice. It writes a fixed message at info and the device's string form at
 * debug. It does nothing else with the device.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;

import app.di.network.Logger;
import com.google.android.ralvonia.rx.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDisconnectLogger implements Consumer {

    public static final DeviceDisconnectLogger instance = new DeviceDisconnectLogger();

    @Override
    public final void accept(Object obj) {
        JQDevice it = (JQDevice) obj;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Logger.info(category, "Device disconnected");
        Logger.debug(category, Intrinsics.stringPlus("Device: ", it));
    }
}
