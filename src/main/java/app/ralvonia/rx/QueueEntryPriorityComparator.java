/*
 * Shared comparator that orders transport queue entries by the declaration order of their priority
 * enum, with lower ordinals first.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.DataTransporter;

import java.util.Comparator;

/** Orders queue entries by the ordinal of their priority. */
public final class QueueEntryPriorityComparator extends Object
    implements Comparator<DataTransporter.QueueEntry<?, ?>> {
  public static final QueueEntryPriorityComparator INSTANCE =
      new QueueEntryPriorityComparator();

  @Override
  public int compare(DataTransporter.QueueEntry<?, ?> o1, DataTransporter.QueueEntry<?, ?> o2) {
    // Both ordinals are small and non-negative, so the subtraction cannot overflow. For example, 0
    // minus 2 gives -2, placing the first entry earlier.
    return o1.priority().ordinal() - o2.priority().ordinal();
  }
}
