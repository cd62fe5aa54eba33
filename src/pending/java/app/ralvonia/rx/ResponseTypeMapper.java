package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.rx.Fn;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public final class ResponseTypeMapper implements Fn {
  public final JQMessages.TypeClass typeClass;

  public ResponseTypeMapper(JQMessages.TypeClass typeClass) {
    this.typeClass = typeClass;
  }

  @Override
  public Object apply(Object obj) {
    JQMessages.TypeClass typeClass = this.typeClass;
    RalvoniaProtocol.Response response = (RalvoniaProtocol.Response) obj;
    int i = GattSignal.DEFAULT_FLAGS;
    // Only STATUS_OK responses are converted by the type class; any other status throws
    // BadStatusException carrying that status.
    if (response.getStatus() == RalvoniaProtocol.Status.STATUS_OK) {
      return typeClass.fromResponse(response);
    }
    throw new JQMessages.BadStatusException(response.getStatus());
  }
}
