/*
 * Turns a raw input state into JQRawInput values: each buffer's first byte becomes the first
 * argument and its following bytes fill a 15-byte array. Without ready2() it emits one value; with
 * it, a list of two, one per buffer.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQRawInput;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Arrays;

public final class RawInputToSignalMapper implements Fn {
  public static final RawInputToSignalMapper INSTANCE = new RawInputToSignalMapper();

  @Override
  public Object apply(Object obj) {
    GattSignal.RawInputState rawInputState = (GattSignal.RawInputState) obj;
    byte[] bArr = new byte[15];
    if (!rawInputState.ready2()) {
      Arrays.fill(bArr, (byte) 0);
      // A 16-byte data buffer fills all 15 slots from bytes 1 to 15; a shorter buffer leaves
      // trailing zeros.
      System.arraycopy(rawInputState.data(), 1, bArr, 0, rawInputState.data().length - 1);
      return Signal.from(JQRawInput.create(rawInputState.data()[0], bArr));
    }
    byte[] bArr2 = new byte[15];
    System.arraycopy(rawInputState.data(), 1, bArr, 0, rawInputState.data().length - 1);
    System.arraycopy(rawInputState.data2(), 1, bArr2, 0, rawInputState.data().length - 1);
    return Signal.from(Arrays.asList(JQRawInput.create(rawInputState.data()[0], bArr), JQRawInput.create(rawInputState.data2()[0], bArr2)));
  }
}
