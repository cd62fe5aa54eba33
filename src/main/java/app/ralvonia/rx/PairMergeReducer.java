/*
 * Combines a previous and a current Integer-and-bytes pair, keeping the current key and replacing
 * the bytes with an empty array when both keys match.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn2;

public final class PairMergeReducer implements Fn2 {
  public static final PairMergeReducer INSTANCE = new PairMergeReducer();

  @Override
  public Object apply(Object obj, Object obj2) {
    Pair pair = (Pair) obj;
    Pair pair2 = (Pair) obj2;
    int i = JQDevice.BATTERY_UNKNOWN;
    // For example (3, a) then (3, b) gives (3, []), while (3, a) then (4, b) gives (4, b).
    return Pair.create((Integer) pair2.first, ((Integer) pair.first).equals(pair2.first) ? new byte[0] : (byte[]) pair2.second);
  }
}
