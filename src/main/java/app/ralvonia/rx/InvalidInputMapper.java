/*
 * Error handler that rewraps a bad-status failure whose status is ERROR_BADPARAM as an
 * IllegalArgumentException, keeping the original as its cause. Any other failure is re-emitted
 * unchanged.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/** Maps an invalid input error to an IllegalArgumentException. */
public final class InvalidInputMapper extends Object
    implements Fn<Throwable, Signal<RalvoniaProtocol.UJTConfigResponse>> {
  public static final InvalidInputMapper INSTANCE = new InvalidInputMapper();

  @Override
  public Signal<RalvoniaProtocol.UJTConfigResponse> apply(Throwable failure) {
    // The cast is only valid after the instanceof check, and bad statuses other than
    // ERROR_BADPARAM fall through to the plain re-emit.
    if (failure instanceof JQMessages.BadStatusException
        && RalvoniaProtocol.Status.ERROR_BADPARAM.equals(
            ((JQMessages.BadStatusException) failure).status)) {
      return Signal.empty(new IllegalArgumentException("Invalid input.", failure));
    }
    return Signal.empty(failure);
  }
}
