package app.ralvonia.rx;

import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.rx.Fn;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

/** Runs the load module completion step for a notification and passes the response on. */
public final class ResponseCompletion extends Object
    implements Fn<RalvoniaProtocol.Notification, RalvoniaProtocol.Response> {
  /**
   * Returned unchanged for every notification.
   */
  public final RalvoniaProtocol.Response response;

  public ResponseCompletion(RalvoniaProtocol.Response response) {
    this.response = response;
  }

  @Override
  public RalvoniaProtocol.Response apply(RalvoniaProtocol.Notification notification) {
    // The completion step runs before the response is passed on, so downstream sees it only
    // afterwards.
    JQDevice._lambda$delayLoadModuleCompletion$32(response, notification);
    return response;
  }
}
