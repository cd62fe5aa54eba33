/*
 * Maps a RalvoniaKit to an observable of the devices that disconnect, taken from the kit's device
 * manager. The declared return type is Object, so callers must cast it to use it as a stream.
 */
package app.ralvonia.connection;

import app.util.AppExtensionsKt;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Signal;

import io.reactivex.functions.Function;

public final class DeviceDisconnectionsMapper implements Function<RalvoniaKit, Object> {
    public static final DeviceDisconnectionsMapper INSTANCE = new DeviceDisconnectionsMapper();

    @Override
    public final Object apply(RalvoniaKit kit) {
        Signal<JQDevice> deviceDisconnections = kit.getDeviceManager().getDeviceDisconnections();
        return AppExtensionsKt.toObservable(deviceDisconnections, true);
    }
}
