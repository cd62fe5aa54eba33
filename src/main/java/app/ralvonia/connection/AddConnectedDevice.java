/*
 * Combines the current set of connected devices with one newly connected device into a fresh set;
 * the input set is copied, not changed.
 */
package app.ralvonia.connection;

import kotlin.collections.MapsKt;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.functions.BiFunction;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AddConnectedDevice implements BiFunction<Set<JQDevice>, JQDevice, Set<JQDevice>> {
    public static final AddConnectedDevice INSTANCE = new AddConnectedDevice();

    @Override
    public final Set<JQDevice> apply(Set<JQDevice> set, JQDevice device) {
        Intrinsics.checkNotNullParameter(set, "connected");
        Intrinsics.checkNotNullParameter(device, "connection");
        Intrinsics.checkNotNullParameter(set, "$this$plus");
        // Sized for size + 1 so no resize occurs; insertion order is kept, the new device goes
        // last, and a device already in the set keeps its place.
        LinkedHashSet<JQDevice> devices = new LinkedHashSet<>(MapsKt.mapCapacity(set.size() + 1));
        devices.addAll(set);
        devices.add(device);
        return devices;
    }
}
