/*
 * Shared, stateless filter that passes a notification when its opcode is one of six kinds:
 * gesture, wear state, attached, battery status, disconnect or fault log get.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/** Predicate for gesture, wear state, attach, battery, disconnect and fault log notifications. */
public final class IsStatusNotification extends Object implements Pred<RalvoniaProtocol.Notification> {
  public static final IsStatusNotification INSTANCE = new IsStatusNotification();

  @Override
  public boolean apply(RalvoniaProtocol.Notification notification) {
    // Checks run in order and stop at the first match. Any other opcode, such as LOAD_MODULE,
    // yields false. The opcode is read again for each check.
    return notification.getOpcode().equals(RalvoniaProtocol.Opcode.GESTURE)
        || notification.getOpcode().equals(RalvoniaProtocol.Opcode.WEARSTATE)
        || notification.getOpcode().equals(RalvoniaProtocol.Opcode.ATTACHED)
        || notification.getOpcode().equals(RalvoniaProtocol.Opcode.BATTERY_STATUS)
        || notification.getOpcode().equals(RalvoniaProtocol.Opcode.DISCONNECT)
        || notification.getOpcode().equals(RalvoniaProtocol.Opcode.FAULTLOG_GET);
  }
}
