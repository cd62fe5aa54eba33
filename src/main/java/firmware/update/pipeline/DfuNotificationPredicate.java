/*
 * Filter predicate that is true only for notifications carrying the DFU execute update extension.
 * INSTANCE holds no state, so one shared object can serve every filter.
 */
package firmware.update.pipeline;

import androidx.annotation.NonNull;

import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/** Matches notifications that carry the DFU execute update extension. */
public final class DfuNotificationPredicate implements Pred<RalvoniaProtocol.Notification> {

  public static final DfuNotificationPredicate INSTANCE = new DfuNotificationPredicate();

  @Override
  public final boolean apply(@NonNull RalvoniaProtocol.Notification n) {
    return n.hasExtension(RalvoniaProtocol.DFUExecuteUpdateNotification.dfuExecuteUdpateNotif);
  }
}
