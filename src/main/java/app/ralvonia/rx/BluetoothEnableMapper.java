/*
 * Turns on the Bluetooth adapter when an Integer arrives, then returns a signal of the first
 * adapter state equal to 12 seen on the device manager's state stream.
 */
package app.ralvonia.rx;

import android.bluetooth.BluetoothAdapter;

import com.google.android.ralvonia.device.JQDeviceManager;
import com.google.android.ralvonia.rx.Fn;

import java.util.Objects;

public final class BluetoothEnableMapper implements Fn {
  public final BluetoothAdapter bluetoothAdapter;
  public final JQDeviceManager deviceManager;

  public BluetoothEnableMapper(JQDeviceManager deviceManager, BluetoothAdapter bluetoothAdapter) {
    this.deviceManager = deviceManager;
    this.bluetoothAdapter = bluetoothAdapter;
  }

  @Override
  public Object apply(Object obj) {
    JQDeviceManager deviceManager = this.deviceManager;
    BluetoothAdapter bluetoothAdapter = this.bluetoothAdapter;
    Integer num = (Integer) obj;
    Objects.requireNonNull(deviceManager);
    bluetoothAdapter.enable();
    // dropWhile discards every state until one equals 12, and first() then completes after that
    // single value.
    return deviceManager.bluetoothAdapterState.dropWhile(NotTwelvePredicate.INSTANCE).first();
  }
}
