/*
 * When a signal subscribes, queues a GmrModule$5 job at NORMAL priority carrying the module, a
 * File, slot, data type name, retry limit and the signal. Unlike NormalPriorityEnqueueFactory, it
 * passes neither a session nor a data type. Enqueue errors are sent to signal.error, and a
 * GmrModule$6 wrapping the module and subscription is returned.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.GmrModule$5;
import com.google.android.ralvonia.module.gmr.GmrModule$6;
import com.google.android.ralvonia.rx.Signal;

import java.io.File;
import java.util.Objects;

public final class NormalPriorityFileEnqueueFactory implements Signal.SubscriptionFactory {
  public final GmrModule module;
  public final DataTransporter transporter;
  public final File file;
  public final int slot;
  public final String dataTypeName;
  public final int maxRetries;

  public NormalPriorityFileEnqueueFactory(final GmrModule module,
      final DataTransporter transporter,
      final File file,
      final int slot,
      final String dataTypeName,
      final int maxRetries) {
    this.module = module;
    this.transporter = transporter;
    this.file = file;
    this.slot = slot;
    this.dataTypeName = dataTypeName;
    this.maxRetries = maxRetries;
  }

  @Override public Signal.Subscription onSubscribe(final Signal signal) {
    // Throws NullPointerException before enqueuing when module is null.
    Objects.requireNonNull(module);
    final Signal.Subscription subscription = transporter.enqueue(
        new GmrModule$5(
            module,
            file,
            slot,
            dataTypeName,
            maxRetries,
            signal
        ),
        DataTransporter.TransportPriority.NORMAL
    ).onError(signal::error);
    return new GmrModule$6(module, subscription);
  }
}
