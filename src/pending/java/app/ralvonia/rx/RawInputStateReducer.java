/*
 * Folds each raw-input GATT notification into the running RawInputState. A packet with counter 0
 * starts over from a fresh state holding 16 bytes. A packet whose counter is exactly two more than
 * the last one carries two halves, each decompressed through the GattSignal$1's outer instance,
 * first into data and then into data2. Any other counter returns the state marked not ready,
 * leaving data untouched.
 */
package app.ralvonia.rx;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.GattSignal$1;
import com.google.android.ralvonia.rx.Fn2;

import java.util.Objects;

public final class RawInputStateReducer implements Fn2 {
  public final GattSignal$1 gattSignalListener;

  public RawInputStateReducer(GattSignal$1 gattSignal$1) {
    this.gattSignalListener = gattSignal$1;
  }

  @Override
  public Object apply(Object obj, Object obj2) {
    GattSignal$1 gattSignal$1 = this.gattSignalListener;
    GattSignal.RawInputState rawInputState = (GattSignal.RawInputState) obj;
    BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) obj2;
    Objects.requireNonNull(gattSignal$1);
    byte[] value = bluetoothGattCharacteristic.getValue();
    // Little-endian packet counter in the first two bytes.
    int i = (value[0] & 255) | ((value[1] << 8) & 65280);
    // For example, after counter 6 a counter of 8 is accepted, while 7 or 10 falls through to
    // notReady(); a counter of 0 always resets.
    if (i == 0 || i == rawInputState.counter() + 2) {
      if (i == 0) {
        GattSignal.RawInputState empty = GattSignal.RawInputState.empty();
        // Here the value must hold at least 18 bytes: 2 counter bytes plus 16 data bytes.
        System.arraycopy(value, 2, empty.data(), 0, 16);
        return empty.withCounter(i).markReady();
      }
      byte[] bArr = new byte[rawInputState.data().length / 2];
      System.arraycopy(value, 2, bArr, 0, bArr.length);
      gattSignal$1.this$0.decompressAnalogData(rawInputState.data(), bArr, rawInputState.data().length);
      // The second half reuses bArr, so this copy comes only after the first decompression has
      // read it.
      System.arraycopy(value, bArr.length + 2, bArr, 0, bArr.length);
      // data is copied into data2 before the second decompression, so data2 starts from the result
      // of the first.
      System.arraycopy(rawInputState.data(), 0, rawInputState.data2(), 0, rawInputState.data().length);
      gattSignal$1.this$0.decompressAnalogData(rawInputState.data2(), bArr, rawInputState.data().length);
      return rawInputState.withCounter(i).markReady2();
    }
    return rawInputState.notReady();
  }
}
