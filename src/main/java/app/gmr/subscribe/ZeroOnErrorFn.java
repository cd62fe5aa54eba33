/*
 * Ignores its input and returns Signal.from(0), an integer zero, on every call; the static
 * instance is shared.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class ZeroOnErrorFn implements Fn {
  public static final ZeroOnErrorFn instance = new ZeroOnErrorFn();

  @Override public Object apply(final Object ignored) {
    return Signal.from(0);
  }
}
