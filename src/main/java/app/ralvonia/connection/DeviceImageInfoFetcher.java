/*
 * Looks up firmware image information for one device, captured at construction, using the
 * RalvoniaKit that arrives through the Rx stream. The kit's DeviceImageRepository is queried with
 * the device and three fixed identifier strings. Only the first ImageInfo the resulting Signal
 * emits is returned, through AppExtensionsKt.firstValue.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.rx.Signal;

import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceImageInfoFetcher implements Function {

    public final JQDevice device;

    public DeviceImageInfoFetcher(JQDevice device) {
        this.device = device;
    }

    @Override
    public final Object apply(Object obj) {
        JQDevice device = this.device;
        RalvoniaKit kit = (RalvoniaKit) obj;
        Intrinsics.checkNotNullParameter(device, "$device");
        Intrinsics.checkNotNullParameter(kit, "kit");
        DeviceImageRepository deviceImageRepository = kit.getDeviceImageRepository();
        Intrinsics.checkNotNullExpressionValue(deviceImageRepository, "kit.deviceImageRepository");
        // These checks repeat the ones above under different parameter names. The earlier checks
        // therefore always fire first on null.
        Intrinsics.checkNotNullParameter(deviceImageRepository, "<this>");
        Intrinsics.checkNotNullParameter(device, "jqDevice");
        // The three identifier strings are the same for every device and are passed exactly as
        // written.
        Signal<ImageInfo> imageInfoFor = deviceImageRepository.getImageInfoFor(device, "42-f9-a1-e3", "73-d0-58-c3", "a9-46-5b-d3");
        Intrinsics.checkNotNullExpressionValue(imageInfoFor, "getImageInfoFor(jqDevice…, MODULE_PID, MODULE_MID)");
        return AppExtensionsKt.firstValue(imageInfoFor);
    }
}
