/*
 * Extracts the second element of a Pair as a byte array, throwing ClassCastException if it holds
 * something else.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;

public final class PairSecondBytesMapper implements Fn {
  public static final PairSecondBytesMapper INSTANCE = new PairSecondBytesMapper();

  @Override
  public Object apply(Object obj) {
    int i = JQDevice.BATTERY_UNKNOWN;
    return (byte[]) ((Pair) obj).second;
  }
}
