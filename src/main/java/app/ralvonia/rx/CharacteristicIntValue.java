package app.ralvonia.rx;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

/** Reads the first byte of a characteristic as an unsigned int, or emits nothing without a value. */
public final class CharacteristicIntValue extends Object
    implements Fn<BluetoothGattCharacteristic, Signal<Integer>> {
  public static final CharacteristicIntValue INSTANCE = new CharacteristicIntValue();

  @Override
  public Signal<Integer> apply(BluetoothGattCharacteristic notification) {
    // Reads one unsigned byte at offset 0, giving 0 to 255; a null characteristic or value emits
    // nothing.
    return notification != null && notification.getValue() != null
        ? Signal.from(notification.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0))
        : Signal.empty();
  }
}
