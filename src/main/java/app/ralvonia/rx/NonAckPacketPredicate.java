/*
 * The exact negation of AckPacketPredicate: passes any packet that is not two bytes long or whose
 * second byte is not 65.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Pred;

public final class NonAckPacketPredicate implements Pred<byte[]> {
  public static final NonAckPacketPredicate INSTANCE = new NonAckPacketPredicate();

  @Override
  public boolean apply(byte[] bArr) {
    int i = JQDevice.BATTERY_UNKNOWN;
    return bArr.length != 2 || bArr[1] != 65;
  }
}
