/*
 * Shared predicate over device triggers that keeps only those whose event is a
 * FaultLogPageFullEvent or a subclass of it; a null event yields false.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.FaultLogPageFullEvent;
import com.google.android.ralvonia.device.JQTrigger;
import com.google.android.ralvonia.rx.Pred;

public final class FaultLogPageFullPredicate implements Pred<JQTrigger> {
  public static final FaultLogPageFullPredicate INSTANCE = new FaultLogPageFullPredicate();

  @Override
  public boolean apply(JQTrigger data) {
    return data.event() instanceof FaultLogPageFullEvent;
  }
}
