/*
 * For any input, returns a signal of the first response in the GattSignal's jqResponses whose id
 * matches requestId, with a timeout of 8000 that fails with the given message.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.rx.Fn;

public final class TimedResponseFetcher implements Fn {
  public final String errorMessage;
  public final GattSignal gattSignal;
  public final int requestId;

  public TimedResponseFetcher(GattSignal gattSignal, int i, String str) {
    this.gattSignal = gattSignal;
    this.requestId = i;
    this.errorMessage = str;
  }

  @Override
  public Object apply(Object obj) {
    GattSignal gattSignal = this.gattSignal;
    int i = this.requestId;
    String str = this.errorMessage;
    return gattSignal.jqResponses.filter(new ResponseIdPredicate(i)).sticky().first().timeout(8000L, str);
  }
}
