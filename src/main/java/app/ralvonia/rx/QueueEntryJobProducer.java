/*
 * When invoked, subscribes to a queue entry's job signal. Each pair the job emits goes to the
 * entry's own signal through QueueEntrySignalConsumer. An error goes to the transporter's
 * onJobFinished together with both queue entries, and the result of observe is returned.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Consumer;
import com.google.android.ralvonia.rx.Producer;
import com.google.android.ralvonia.rx.Signal;

import java.util.Objects;

public final class QueueEntryJobProducer implements Producer {
  public final DataTransporter.QueueEntry entry;
  public final DataTransporter.QueueEntry errorEntry;
  public final DataTransporter transporter;

  public QueueEntryJobProducer(DataTransporter dataTransporter, DataTransporter.QueueEntry queueEntry, DataTransporter.QueueEntry queueEntry2) {
    this.transporter = dataTransporter;
    this.entry = queueEntry;
    this.errorEntry = queueEntry2;
  }

  @Override
  public Object apply() {
    DataTransporter dataTransporter = this.transporter;
    DataTransporter.QueueEntry queueEntry = this.entry;
    DataTransporter.QueueEntry queueEntry2 = this.errorEntry;
    // Fails before subscribing if no transporter was given.
    Objects.requireNonNull(dataTransporter);
    // The lambda captures both entries, so onJobFinished receives them alongside the throwable.
    Consumer<Throwable> errorHandler = throwable -> dataTransporter.onJobFinished(queueEntry, queueEntry2, throwable);
    return ((Signal) queueEntry.job()).observe(new QueueEntrySignalConsumer(queueEntry), errorHandler);
  }
}
