package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.exception.CommandNotSupportedException;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

import java.util.Collections;
import java.util.Set;

/** Replaces a CommandNotSupportedException with an empty module set; other errors pass on. */
public final class UnsupportedCommandFallback implements Fn<Throwable, Signal<Set<JQDevice.Module>>> {

  public static final UnsupportedCommandFallback INSTANCE = new UnsupportedCommandFallback();

  @Override
  public final Signal<Set<JQDevice.Module>> apply(@NonNull Throwable e) {
    // Only CommandNotSupportedException becomes a value, so the flow goes on with
    // an empty module set. Every other error is passed on through Signal.empty(e).
    if (e instanceof CommandNotSupportedException) {
      return Signal.just(Collections.<JQDevice.Module>emptySet());
    } else {
      return Signal.empty(e);
    }
  }
}
