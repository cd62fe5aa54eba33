/*
 * Passes each Byte that differs from the first byte of the captured array; the array's other bytes
 * play no part.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Pred;

public final class FirstByteMismatchPredicate implements Pred {
  public final byte[] expected;

  public FirstByteMismatchPredicate(byte[] bArr) {
    this.expected = bArr;
  }

  @Override
  public boolean apply(Object obj) {
    byte[] bArr = this.expected;
    int i = DataTransporter.DEFAULT_INDEX;
    return ((Byte) obj).byteValue() != bArr[0];
  }
}
