/*
 * Keeps pairs whose first element, a response, has an id equal to the expected one;
 * TimedResponseFetcher uses it to pick a single reply from jqResponses.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.rx.Pred;
import com.google.jacquard.protocol.BaseProtocol;

public final class ResponseIdPredicate implements Pred {
  public final int expectedId;

  public ResponseIdPredicate(int i) {
    this.expectedId = i;
  }

  @Override
  public boolean apply(Object obj) {
    int i = this.expectedId;
    int i2 = GattSignal.DEFAULT_FLAGS;
    return ((BaseProtocol.Response) ((Pair) obj).first).getId() == i;
  }
}
