/*
 * Splits an incoming packet into its first byte, read unsigned, and the remaining bytes, and
 * writes a two-byte reply of that first byte and 65 to the data characteristic before returning.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQGatt;
import com.google.android.ralvonia.rx.Fn;

import java.util.Objects;

public final class PacketHeaderWriter implements Fn {
  public final JQDevice device;

  public PacketHeaderWriter(JQDevice jQDevice) {
    this.device = jQDevice;
  }

  @Override
  public Object apply(Object obj) {
    JQDevice jQDevice = this.device;
    byte[] bArr = (byte[]) obj;
    Objects.requireNonNull(jQDevice);
    // The packet needs at least one byte; a one-byte packet leaves an empty payload.
    byte[] bArr2 = new byte[bArr.length - 1];
    jQDevice.writeCharacteristic(JQGatt.DC_CHARACTERISTIC_DATA, 1, new byte[]{bArr[0], 65});
    System.arraycopy(bArr, 1, bArr2, 0, bArr.length - 1);
    // Masking with 255 keeps a header byte 0xF0 as 240 rather than -16.
    return Pair.create(Integer.valueOf(bArr[0] & 255), bArr2);
  }
}
