package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.device.JQDevice;

import com.google.android.ralvonia.rx.Consumer;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Logs each connected-devices update at debug level; the set is rendered with its own toString, so
 * an empty set is still logged.
 */
public final class ConnectedDevicesLogger2 implements Consumer<Set<? extends JQDevice>> {
    public static final ConnectedDevicesLogger2 INSTANCE = new ConnectedDevicesLogger2();

    @Override
    public final void accept(Set<? extends JQDevice> set) {
        Logger.debug(Logger.Category.Ralvonia,
                Intrinsics.stringPlus("Connected devices update: ", set));
    }
}
