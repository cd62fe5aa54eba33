/*
 * Error handler that swallows any Throwable and emits the default GMRResponse instance in its
 * place, so a failed request still yields one response downstream.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

public final class DefaultResponseFn implements Fn<Throwable, Signal<GMRResponse>> {
  public static final DefaultResponseFn INSTANCE = new DefaultResponseFn();

  @Override
  public Signal<GMRResponse> apply(Throwable e) {
    return Signal.from(GMRResponse.getDefaultInstance());
  }
}
