/*
 * Reports, when called, whether the device has a Bluetooth adapter that is currently enabled,
 * looked up through the indicator source's context.
 */
package app.dashboard.model;

import android.bluetooth.BluetoothAdapter;

import app.util.AppExtensionsKt;

import java.util.concurrent.Callable;

public final class BluetoothEnabledCallable implements Callable
{
    public final ConnectionIndicatorSource indicatorSource;

    @Override
    public final Object call()
    {
        ConnectionIndicatorSource connectionIndicatorSource = this.indicatorSource;
        BluetoothAdapter bluetoothAdapter = AppExtensionsKt.getBluetoothManager(connectionIndicatorSource.context).getAdapter();
        boolean enabled = false;
        // getAdapter returns null on devices without Bluetooth, so a missing adapter reads as
        // false rather than throwing. The state is read again on each call.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            enabled = true;
        }
        return enabled;
    }

    public BluetoothEnabledCallable(ConnectionIndicatorSource connectionIndicatorSource) {
        indicatorSource = connectionIndicatorSource;
    }
}
