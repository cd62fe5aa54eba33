/*
 * Error mapper that replaces a plugin failure with status 15 by the shared LowMemoryException and
 * passes every other Throwable through unchanged, each wrapped with Signal.empty.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.module.gmr.exception.LowMemoryException;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;

public final class LowMemoryErrorMapper implements Fn<Throwable, Signal<?>> {
  public static final LowMemoryErrorMapper INSTANCE = new LowMemoryErrorMapper();

  @Override
  public Signal<?> apply(Throwable e) {
    // Plugin status 15 is reported as a low-memory condition.
    if (e instanceof JQMessages.PluginException && ((JQMessages.PluginException) e).status == 15) {
      return Signal.empty(LowMemoryException.INSTANCE);
    } else {
      // This branch also covers a PluginException whose status is anything other than 15.
      return Signal.empty(e);
    }
  }
}
