/*
 * Keeps triggers whose event is a JQInferenceEvent or a subclass of it; instanceof is false for a
 * null event, so triggers without an event are dropped.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQInferenceEvent;
import com.google.android.ralvonia.device.JQTrigger;
import com.google.android.ralvonia.rx.Pred;

public final class InferenceEventPredicate implements Pred {
  public static final InferenceEventPredicate INSTANCE = new InferenceEventPredicate();

  @Override
  public boolean apply(Object obj) {
    int i = JQDevice.BATTERY_UNKNOWN;
    return ((JQTrigger) obj).event() instanceof JQInferenceEvent;
  }
}
