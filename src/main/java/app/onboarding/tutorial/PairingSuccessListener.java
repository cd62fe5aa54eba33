/*
 * Continues the Bluetooth permission flow once a location settings check succeeds, by asking the
 * owning fragment to make sure Bluetooth is enabled.
 */
package app.onboarding.tutorial;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class PairingSuccessListener implements OnSuccessListener {
    public final BluetoothPermissionFragment owner;

    @Override
    public final void onSuccess(Object value) {
        BluetoothPermissionFragment owner = this.owner;
        // The settings response is not read; success alone moves the flow on.
        LocationSettingsResponse response = (LocationSettingsResponse) value;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.ensureBluetoothEnabled();
    }

    public PairingSuccessListener(BluetoothPermissionFragment owner) {
        this.owner = owner;
    }
}
