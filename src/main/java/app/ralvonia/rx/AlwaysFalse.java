/*
 * Shared, stateless function that answers false for any set, without reading the set.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Fn;

import java.util.Set;

/** Maps any set to false. */
public final class AlwaysFalse extends Object implements Fn<Set<?>, Boolean> {
  public static final AlwaysFalse INSTANCE = new AlwaysFalse();

  @Override
  public Boolean apply(Set<?> input) {
    return false;
  }
}
