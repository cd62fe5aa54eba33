/*
 * Builds a running set of devices, starting from an initial connected set and folding in each
 * known device that the service reports.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;

import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class DeviceScanMapper implements Function<Set<JQDevice>, Observable<Set<JQDevice>>> {
    public final RalvoniaTagConnectionManager owner;

    @Override
    public final Observable<Set<JQDevice>> apply(Set<JQDevice> connectedDevices) {
        // With a seed, scan emits connectedDevices first. After each observeKnownDevices emission
        // it then emits the set combined by AddConnectedDevice.
        return owner.ralvoniaService.observeKnownDevices().scan(connectedDevices, AddConnectedDevice.INSTANCE);
    }

    public DeviceScanMapper(RalvoniaTagConnectionManager owner) {
        this.owner = owner;
    }
}
