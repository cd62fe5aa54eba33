/*
 * Maps a RalvoniaKit to the devices its device manager reports as connected, for use as an Rx map
 * step. A null kit fails the intrinsic check.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.RalvoniaKit;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectedDevicesSource implements Function {

    public static final ConnectedDevicesSource instance = new ConnectedDevicesSource();

    @Override
    public final Object apply(Object obj) {
        RalvoniaKit it = (RalvoniaKit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDeviceManager().getConnectedDevices();
    }
}
