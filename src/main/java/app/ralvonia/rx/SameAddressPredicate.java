/*
 * Filter that keeps Bluetooth devices whose address string equals that of the device given at
 * construction.
 */
package app.ralvonia.rx;

import android.bluetooth.BluetoothDevice;

import com.google.android.ralvonia.rx.Pred;

/** Tests whether two Bluetooth devices have the same address. */
public final class SameAddressPredicate
    extends Object
    implements Pred<BluetoothDevice> {
  public final BluetoothDevice address;

  public SameAddressPredicate(BluetoothDevice address) {
    this.address = address;
  }

  @Override
  public boolean apply(BluetoothDevice device) {
    // Address strings are compared, not device objects, so two distinct instances for one address
    // match.
    return address.getAddress().equals(device.getAddress());
  }
}
