/*
 * Accepts only packets exactly two bytes long whose second byte is 65, the same shape
 * PacketHeaderWriter writes back.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Pred;

public final class AckPacketPredicate implements Pred<byte[]> {
  public static final AckPacketPredicate INSTANCE = new AckPacketPredicate();

  @Override
  public boolean apply(byte[] bArr) {
    int i = JQDevice.BATTERY_UNKNOWN;
    // Length is tested first, so a shorter array is rejected before index 1 is read.
    return bArr.length == 2 && bArr[1] == 65;
  }
}
