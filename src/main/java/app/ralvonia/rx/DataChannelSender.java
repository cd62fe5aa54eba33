package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/**
 * A fn for sending a DataChannelRequest to a Ralvonia. Once the UJT config response arrives,
 * the request is sent to the first interposer component.
 */
public final class DataChannelSender extends Object
    implements Fn<RalvoniaProtocol.UJTConfigResponse, Signal<RalvoniaProtocol.DataChannelResponse>> {
  public final JQDevice owner;
  public final RalvoniaProtocol.DataChannelRequest request;

  public DataChannelSender(
      JQDevice owner, RalvoniaProtocol.DataChannelRequest request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public Signal<RalvoniaProtocol.DataChannelResponse> apply(RalvoniaProtocol.UJTConfigResponse status) {
    // The owner is the device that sends the request.
    JQDevice device = owner;
    // Always targets the first interposer component, whatever the config response contains.
    return device.sendRequest(
        JQMessages.dataChannelRequest(device.firstInterposerComponent()), request);
  }
}
