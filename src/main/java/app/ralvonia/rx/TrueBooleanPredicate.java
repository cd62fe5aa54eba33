package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Pred;

/**
 * Passes only true Boolean values and drops false ones; a null input throws when unboxed.
 */
public final class TrueBooleanPredicate implements Pred {
  public static final TrueBooleanPredicate INSTANCE = new TrueBooleanPredicate();

  @Override
  public boolean apply(Object obj) {
    int i = JQDevice.BATTERY_UNKNOWN;
    return ((Boolean) obj).booleanValue();
  }
}
