/*
 * Ignores its input and returns a Signal carrying a newly created FaultlogGetResponse builder, so
 * every call gets its own mutable builder.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class FaultlogBuilderOnErrorFn implements Fn {
  public static final FaultlogBuilderOnErrorFn instance = new FaultlogBuilderOnErrorFn();

  @Override public Object apply(final Object ignored) {
    return Signal.from(RalvoniaProtocol.FaultlogGetResponse.newBuilder());
  }
}
