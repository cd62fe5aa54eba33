/*
 * Logging side effect for a set of connected devices. The set itself is not changed.
 */
package app.ralvonia.connection;

import java.util.Set;

import app.di.network.Logger;
import com.google.android.ralvonia.rx.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Logs the connected device count at info. The set, passed through kotlin.collections.CollectionsKt.joinToString, goes to debug.
 */
public final class ConnectedDevicesLogger implements Consumer {

    public static final ConnectedDevicesLogger instance = new ConnectedDevicesLogger();

    @Override
    public final void accept(Object obj) {
        Set devices = (Set) obj;
        Logger logger = Logger.INSTANCE;
        Logger.Category category = ((Logger.Category) null).Ralvonia;
        Logger.info(category, Intrinsics.stringPlus("Connected devices size: ", devices.size()));
        Intrinsics.checkNotNullExpressionValue(devices, "devices");
        // A limit of -1 disables truncation, so every device is printed and the "..." marker never
        // appears.
        Logger.debug(category, Intrinsics.stringPlus("Connected devices: ", kotlin.collections.CollectionsKt.joinToString(devices, ", ", "", "", -1, "...", null)));
    }
}
