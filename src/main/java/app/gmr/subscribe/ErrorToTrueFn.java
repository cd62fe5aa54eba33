/*
 * Error handler that turns any Throwable into a signal of true, so a failure reads the same as a
 * success.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class ErrorToTrueFn implements Fn<Throwable, Signal<Boolean>> {
  public static final ErrorToTrueFn INSTANCE = new ErrorToTrueFn();

  @Override
  public Signal<Boolean> apply(Throwable e) {
    return Signal.from(true);
  }
}
