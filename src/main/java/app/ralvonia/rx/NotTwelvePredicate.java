/*
 * True for each Integer except 12; BluetoothEnableMapper uses it with dropWhile to wait for a 12.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;

public final class NotTwelvePredicate implements Pred {
  public static final NotTwelvePredicate INSTANCE = new NotTwelvePredicate();

  @Override
  public boolean apply(Object obj) {
    return ((Integer) obj).intValue() != 12;
  }
}
