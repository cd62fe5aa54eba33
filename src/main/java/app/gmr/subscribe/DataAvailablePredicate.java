/*
 * Shared stateless predicate that lets a GMRNotification through only when its opcode is
 * DATA_AVAILABLE and filters out every other opcode; callers use INSTANCE instead of creating new
 * objects.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.rx.Pred;
import com.google.protos.google.gmr.protocol.GmrFw.GMRNotification;
import com.google.protos.google.gmr.protocol.GmrFw.GMROpcode;

public final class DataAvailablePredicate implements Pred<GMRNotification> {
  public static final DataAvailablePredicate INSTANCE = new DataAvailablePredicate();

  @Override
  public boolean apply(GMRNotification notification) {
    return notification.getOpcode().equals(GMROpcode.DATA_AVAILABLE);
  }
}
