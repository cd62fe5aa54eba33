package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.jacquard.device.exception.CommandNotSupportedException;
import com.google.android.jacquard.internal.core.CommandCodes;
import com.google.android.jacquard.internal.core.NotSupportedResult;
import com.google.android.jacquard.rx.Fn;
import com.google.android.jacquard.rx.Signal;

/** Replaces a CommandNotSupportedException with a default result; other errors pass on. */
public final class UnsupportedCommandSignalFallback
  implements Fn<Throwable, Signal<NotSupportedResult>> {

  public static final UnsupportedCommandSignalFallback INSTANCE =
      new UnsupportedCommandSignalFallback();

  @Override
  public final Signal<NotSupportedResult> apply(@NonNull Throwable e) {
    // Only CommandNotSupportedException becomes a value, so the flow goes on with
    // NotSupportedResult.DEFAULT. Every other error is passed on through Signal.empty(e).
    if (e instanceof CommandNotSupportedException) {
      int commandCode = CommandCodes.NOT_SUPPORTED;
      return Signal.just(NotSupportedResult.DEFAULT);
    } else {
      return Signal.empty(e);
    }
  }
}
