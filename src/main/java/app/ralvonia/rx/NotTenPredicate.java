/*
 * Same test as NotTenCodePredicate: true for every Integer except 10.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;

public final class NotTenPredicate implements Pred {
  public static final NotTenPredicate INSTANCE = new NotTenPredicate();

  @Override
  public boolean apply(Object obj) {
    return ((Integer) obj).intValue() != 10;
  }
}
