/*
 * Logs each emitted set of connected devices at debug level; stringPlus appends the set's string
 * form, so an empty set shows as [] in the message.
 */
package app.ralvonia.connection;

import app.di.network.Logger;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.functions.Consumer;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedDevicesLogger2 implements Consumer<Set<JQDevice>> {
    public static final ConnectedDevicesLogger2 INSTANCE = new ConnectedDevicesLogger2();

    @Override
    public final void accept(Set<JQDevice> set) {
        Logger.debug(Logger.Category.Ralvonia,
                Intrinsics.stringPlus("Connected devices update: ", set));
    }
}
