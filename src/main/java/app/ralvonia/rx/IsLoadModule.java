/*
 * Shared, stateless filter that keeps only notifications whose opcode is LOAD_MODULE.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/** Tests whether a notification carries the LOAD_MODULE opcode. */
public final class IsLoadModule extends Object implements Pred<RalvoniaProtocol.Notification> {
  public static final IsLoadModule INSTANCE = new IsLoadModule();

  @Override
  public boolean apply(RalvoniaProtocol.Notification notification) {
    // Only the opcode is examined; the rest of the notification is not read.
    return notification.getOpcode() == RalvoniaProtocol.Opcode.LOAD_MODULE;
  }
}
