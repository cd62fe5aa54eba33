/*
 * Passes each Integer other than 10; a null value throws when unboxed.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;

public final class NotTenCodePredicate implements Pred {
  public static final NotTenCodePredicate INSTANCE = new NotTenCodePredicate();

  @Override
  public boolean apply(Object obj) {
    return ((Integer) obj).intValue() != 10;
  }
}
