/*
 * Maps a GATT characteristic to a signal of its value read as a string from offset 0, or to an
 * empty signal when the characteristic is null.
 */
package app.ralvonia.rx;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class CharacteristicStringMapper implements Fn {
  public static final CharacteristicStringMapper INSTANCE = new CharacteristicStringMapper();

  @Override
  public Object apply(Object obj) {
    int i = GattSignal.DEFAULT_FLAGS;
    BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj;
    // A null characteristic gives Signal.empty() instead of failing, so later steps simply see no
    // value.
    if (bluetoothGattCharacteristic == null) {
      return Signal.empty();
    }
    return Signal.from(bluetoothGattCharacteristic.getStringValue(0));
  }
}
