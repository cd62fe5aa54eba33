/*
 * Stateless mapper that takes the DeviceUpdater out of a RalvoniaKit, so a stream of kits becomes
 * a stream of updaters.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;

import io.reactivex.functions.Function;

public final class DeviceUpdaterMapper implements Function<RalvoniaKit, DeviceUpdater> {
    public static final DeviceUpdaterMapper INSTANCE = new DeviceUpdaterMapper();

    @Override
    public final DeviceUpdater apply(RalvoniaKit kit) {
        return kit.getDeviceUpdater();
    }
}
