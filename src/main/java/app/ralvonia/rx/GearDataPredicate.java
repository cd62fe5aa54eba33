/*
 * Accepts only protocol notifications whose opcode is GEAR_DATA; any input that is not a
 * Notification throws on the cast.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Pred;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class GearDataPredicate implements Pred {
  public static final GearDataPredicate INSTANCE = new GearDataPredicate();

  @Override
  public boolean apply(Object obj) {
    int i = JQDevice.BATTERY_UNKNOWN;
    return ((RalvoniaProtocol.Notification) obj).getOpcode() == RalvoniaProtocol.Opcode.GEAR_DATA;
  }
}
