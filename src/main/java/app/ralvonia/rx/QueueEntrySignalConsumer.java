/*
 * Forwards each value a job emits to the owning queue entry's signal, cast to a Pair; any other
 * type throws before it reaches the signal.
 */
package app.ralvonia.rx;

import android.util.Pair;

import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Consumer;

public final class QueueEntrySignalConsumer implements Consumer {
  public final DataTransporter.QueueEntry entry;

  public QueueEntrySignalConsumer(DataTransporter.QueueEntry queueEntry) {
    this.entry = queueEntry;
  }

  @Override
  public void apply(Object obj) {
    DataTransporter.QueueEntry queueEntry = this.entry;
    int i = DataTransporter.DEFAULT_INDEX;
    queueEntry.signal().next((Pair) obj);
  }
}
