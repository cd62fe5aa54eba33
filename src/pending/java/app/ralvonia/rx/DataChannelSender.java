package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQDevice$8;
import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/**
 * A fn for sending a DataChannelRequest to a Ralvonia. Once the UJT config response arrives,
 * the request is sent to the first interposer component.
 */
public final class DataChannelSender extends Object
    implements Fn<RalvoniaProtocol.UJTConfigResponse, Signal<RalvoniaProtocol.Response>> {
  public final JQDevice$8 owner;
  public final RalvoniaProtocol.DataChannelRequest request;

  public DataChannelSender(
      JQDevice$8 owner, RalvoniaProtocol.DataChannelRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public Signal<RalvoniaProtocol.Response> apply(RalvoniaProtocol.UJTConfigResponse status) {
    // The owner supplies the device that sends the request.
    JQDevice device = owner.this$0;
    // Always targets the first interposer component, whatever the config response contains.
    return device.sendRequest(
        JQMessages.dataChannelRequest(device.firstInterposerComponent()), request);
  }
}
