/*
 * Starts a scan for new devices on the given RalvoniaKit and adapts the SDK's Signal of sparse
 * devices into an RxJava Observable, so a stream of kits can switch into scan results.
 */
package app.ralvonia.connection;

import app.util.AppExtensionsKt;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Signal;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ScanForDevicesMapper implements Function<RalvoniaKit, Observable<JQDevice.Sparse>> {
    public static final ScanForDevicesMapper INSTANCE = new ScanForDevicesMapper();

    @Override
    public final Observable apply(RalvoniaKit ralvoniaKit) {
        Intrinsics.checkNotNullParameter(ralvoniaKit, "it");
        // A new scan signal is requested for every kit passed in.
        Signal<JQDevice.Sparse> scanForNewDevices = ralvoniaKit.getDeviceManager().scanForNewDevices();
        Intrinsics.checkNotNullExpressionValue(scanForNewDevices, "it.deviceManager.scanForNewDevices()");
        return AppExtensionsKt.toObservable(scanForNewDevices, true);
    }
}
