/*
 * Ignores its input, whatever it is, and returns a Signal carrying FaultlogGetResponse's default
 * instance; callers share the single static instance.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class DefaultFaultlogOnErrorFn implements Fn {
  public static final DefaultFaultlogOnErrorFn instance = new DefaultFaultlogOnErrorFn();

  @Override public Object apply(final Object ignored) {
    return Signal.from(RalvoniaProtocol.FaultlogGetResponse.getDefaultInstance());
  }
}
