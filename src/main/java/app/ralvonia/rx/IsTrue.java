/*
 * Shared filter that passes only Boolean values that are true, unboxing each value.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;

/** Predicate for Boolean values. */
public final class IsTrue extends Object implements Pred<Boolean> {
  public static final IsTrue INSTANCE = new IsTrue();

  @Override
  public boolean apply(Boolean input) {
    return input;
  }
}
