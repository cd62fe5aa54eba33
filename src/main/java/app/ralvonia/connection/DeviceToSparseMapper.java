/*
 * Converts a connected JQDevice into a RalvoniaTagIdentifier. It builds a Sparse record from the
 * device's address and tag serial number. The connected flag is set to true for every device
 * mapped.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;

import app.device.module.RalvoniaTagIdentifier;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceToSparseMapper implements Function {

    public static final DeviceToSparseMapper instance = new DeviceToSparseMapper();

    @Override
    public final Object apply(Object obj) {
        JQDevice it = (JQDevice) obj;
        Intrinsics.checkNotNullParameter(it, "device");
        // Only the address and serial number are kept; no other device data is carried into the
        // identifier.
        JQDevice.Sparse create = JQDevice.Sparse.create(it.address(), it.tagSerialNumber());
        Intrinsics.checkNotNullExpressionValue(create, "create(device.address(), device.tagSerialNumber())");
        Intrinsics.checkNotNullParameter(create, "<this>");
        boolean connected = true;
        return new RalvoniaTagIdentifier(create, connected);
    }
}
