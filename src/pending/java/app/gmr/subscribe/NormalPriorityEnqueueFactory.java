/*
 * When a signal subscribes, queues a GmrModule$1 job at NORMAL priority that carries the module,
 * slot, session, data type, signal, data type name and retry limit. Errors reported by the enqueue
 * go to the subscribing signal's error method. A GmrModule$2 wrapping the module and the enqueued
 * subscription is returned.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.GmrModule$1;
import com.google.android.ralvonia.module.gmr.GmrModule$2;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.util.Objects;

public final class NormalPriorityEnqueueFactory implements Signal.SubscriptionFactory {
  public final GmrModule module;
  public final DataTransporter transporter;
  public final int slot;
  public final SessionMetaData session;

  /**
   * These three values go unchanged into GmrModule$1; HighPriorityEnqueueFactory has none of them.
   */
  public final GmrFw.GMRDataType dataType;
  public final String dataTypeName;
  public final int maxRetries;

  public NormalPriorityEnqueueFactory(final GmrModule module,
      final DataTransporter transporter,
      final int slot,
      final SessionMetaData session,
      final GmrFw.GMRDataType dataType,
      final String dataTypeName,
      final int maxRetries) {
    this.module = module;
    this.transporter = transporter;
    this.slot = slot;
    this.session = session;
    this.dataType = dataType;
    this.dataTypeName = dataTypeName;
    this.maxRetries = maxRetries;
  }

  @Override public Signal.Subscription onSubscribe(final Signal signal) {
    // Fails with NullPointerException before the transporter is touched if module is null, so no
    // job gets queued.
    Objects.requireNonNull(module);
    final Signal.Subscription subscription = transporter
        .enqueue(new GmrModule$1(module, slot, session, dataType, signal,
                dataTypeName, maxRetries),
            DataTransporter.TransportPriority.NORMAL)
        .onError(signal::error);
    return new GmrModule$2(module, subscription);
  }
}
