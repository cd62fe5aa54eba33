/*
 * Maps a RalvoniaKit to an Rx Observable of device connection events. It does this by converting
 * the device manager's connection Signal with AppExtensionsKt.toObservable. The boolean passed to
 * that converter is true on every call.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Signal;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceConnectionsSource implements Function {

    public static final DeviceConnectionsSource instance = new DeviceConnectionsSource();

    @Override
    public final Object apply(Object obj) {
        RalvoniaKit it = (RalvoniaKit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Signal<JQDevice> deviceConnections = it.getDeviceManager().getDeviceConnections();
        // Fails with a named message if the kit returns no connection signal, before the
        // conversion is attempted.
        Intrinsics.checkNotNullExpressionValue(deviceConnections, "it.deviceManager.deviceConnections");
        return AppExtensionsKt.toObservable(deviceConnections, true);
    }
}
