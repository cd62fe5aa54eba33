/*
 * Shared predicate that inverts a Boolean, passing false values and rejecting true ones.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;

/** Negates a boolean value. */
public final class Negate extends Object implements Pred<Boolean> {
  public static final Negate INSTANCE = new Negate();

  @Override
  public boolean apply(Boolean aBoolean) {
    return !aBoolean;
  }
}
