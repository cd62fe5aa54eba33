/*
 * Computes the connected-device set with one device taken out, reading the current set from the
 * manager's connectedDevicesHolder and returning a new set; the holder itself is only read here.
 */
package app.ralvonia.connection;

import kotlin.collections.MapsKt;

import com.google.android.ralvonia.device.JQDevice;

import io.reactivex.functions.Function;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveDeviceFunction implements Function<JQDevice, Set<JQDevice>> {
    public final RalvoniaTagConnectionManager manager;

    public RemoveDeviceFunction(RalvoniaTagConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public final Set<JQDevice> apply(JQDevice device) {
        Intrinsics.checkNotNullParameter(device, "device");
        Set set = (Set) this.manager.connectedDevicesHolder.getValue();
        // A holder with no value yet counts as an empty set, giving an empty result.
        if (set == null) {
            set = EmptySet.INSTANCE;
        }
        boolean removed = false;
        Intrinsics.checkNotNullParameter(set, "$this$minus");
        // Capacity comes from the current size and order is kept. Example: {A, B, C} without B
        // gives {A, C}; a device not in the set gives an equal copy.
        Collection collection = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        // Only the first element equal to the device is left out
        for (Object element : set) {
            boolean keep = true;
            if (!removed && Intrinsics.areEqual(element, device)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                collection.add(element);
            }
        }
        return (Set) collection;
    }
}
