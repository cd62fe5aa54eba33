/*
 * Forwards every set of connected devices it receives, unchanged, to the owner's
 * connectedDevicesHolder through onNext; it keeps no state beyond the owner reference.
 */
package app.ralvonia.connection;

import com.google.android.ralvonia.device.JQDevice;

import java.util.Set;

import io.reactivex.functions.Consumer;

public final class ConnectedDevicesPublisher implements Consumer<Set<JQDevice>> {
    public final RalvoniaTagConnectionManager owner;

    @Override
    public final void accept(Set<JQDevice> connected) {
        owner.connectedDevicesHolder.onNext(connected);
    }

    public ConnectedDevicesPublisher(RalvoniaTagConnectionManager owner) {
        this.owner = owner;
    }
}
