package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

import java.util.List;

/**
 * This is to chain together multiple commands: sends the next command in the list, or emits
 * the response after the last one.
 */
public final class GearCommandChain
    extends Object
    implements Fn<RalvoniaProtocol.Response, Signal<RalvoniaProtocol.Response>> {
  public final JQDevice device;
  public final int index;
  public final List commands;

  public GearCommandChain(JQDevice device, int index, List commands) {
    this.device = device;
    this.index = index;
    this.commands = commands;
  }

  @Override
  public Signal<RalvoniaProtocol.Response> apply(RalvoniaProtocol.Response response) {
    // index is the command just answered. With 3 commands and index 2, nextIndex is 3, so the last
    // response is emitted.
    int nextIndex = index + 1;
    // An empty list emits the response, since 1 is not less than 0.
    return nextIndex < commands.size()
        ? device.sendGearCommands(commands, nextIndex)
        : Signal.from(response);
  }
}
