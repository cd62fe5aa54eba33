package app.ralvonia.rx;

import app.ralvonia.command.CommandCodes;

import com.google.android.ralvonia.device.exception.CommandNotSupportedException;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

/**
 * Maps a {@code CommandNotSupportedException} to {@link CommandCodes#NOT_SUPPORTED}.
 *
 * <p>All other exceptions are passed through unmodified.
 */
public final class CommandNotSupportedHandler extends Object implements Fn<Throwable, Signal<?>> {
  public static final CommandNotSupportedHandler INSTANCE = new CommandNotSupportedHandler();

  @Override
  public Signal<?> apply(Throwable error) {
    // Turns this one exception into a normal value, so the chain continues with NOT_SUPPORTED
    // instead of failing.
    return error instanceof CommandNotSupportedException
        ? Signal.just(CommandCodes.NOT_SUPPORTED)
        : Signal.empty(error);
  }
}
