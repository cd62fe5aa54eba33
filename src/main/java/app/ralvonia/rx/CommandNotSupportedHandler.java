package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.exception.CommandNotSupportedException;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Collections;
import java.util.Set;

/**
 * Maps a {@code CommandNotSupportedException} to an empty module set.
 *
 * <p>All other exceptions are passed through unmodified.
 */
public final class CommandNotSupportedHandler extends Object implements Fn<Throwable, Signal<Set<JQDevice.Module>>> {
  public static final CommandNotSupportedHandler INSTANCE = new CommandNotSupportedHandler();

  @Override
  public Signal<Set<JQDevice.Module>> apply(Throwable error) {
    // Turns this one exception into a normal value, so the chain continues with no modules
    // instead of failing.
    return error instanceof CommandNotSupportedException
        ? Signal.just(Collections.<JQDevice.Module>emptySet())
        : Signal.empty(error);
  }
}
