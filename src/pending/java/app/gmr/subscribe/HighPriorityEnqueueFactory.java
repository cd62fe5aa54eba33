/*
 * When a signal subscribes, enqueues a GmrModule$3 job built from the module, slot, session and
 * that signal on the data transporter at HIGH priority. Errors reported by the enqueue go to that
 * same signal's error method. The subscriber receives a GmrModule$4 holding the module and the
 * enqueued subscription.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.GmrModule$3;
import com.google.android.ralvonia.module.gmr.GmrModule$4;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Signal;

import java.util.Objects;

public final class HighPriorityEnqueueFactory implements Signal.SubscriptionFactory {
  public final GmrModule module;
  public final DataTransporter transporter;
  public final int slot;
  public final SessionMetaData session;

  public HighPriorityEnqueueFactory(final GmrModule module,
      final DataTransporter transporter,
      final int slot,
      final SessionMetaData session) {
    this.module = module;
    this.transporter = transporter;
    this.slot = slot;
    this.session = session;
  }

  @Override public Signal.Subscription onSubscribe(final Signal signal) {
    // Throws NullPointerException before anything is queued if module is null.
    Objects.requireNonNull(module);
    final Signal.Subscription subscription = transporter
        .enqueue(new GmrModule$3(module, slot, session, signal),
            DataTransporter.TransportPriority.HIGH)
        .onError(signal::error);
    return new GmrModule$4(module, subscription);
  }
}
