/*
 * Converts a raw protocol response into the typed message that the TypeClass describes, but only
 * when the status is STATUS_OK.
 */
package app.ralvonia.rx;

import com.google.android.ralvonia.device.GattSignal;
import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.rx.Fn;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.protobuf.GeneratedMessageLite;

public final class ResponseTypeMapper<RespT extends GeneratedMessageLite<?, ?>>
    implements Fn<RalvoniaProtocol.Response, RespT> {
  public final JQMessages.TypeClass<?, RespT> typeClass;

  public ResponseTypeMapper(JQMessages.TypeClass<?, RespT> typeClass) {
    this.typeClass = typeClass;
  }

  @Override
  public RespT apply(RalvoniaProtocol.Response response) {
    JQMessages.TypeClass<?, RespT> typeClass = this.typeClass;
    int i = GattSignal.DEFAULT_FLAGS;
    if (response.getStatus() == RalvoniaProtocol.Status.STATUS_OK) {
      return typeClass.fromResponse(response);
    }
    // Any other status is thrown as a BadStatusException carrying that status, so a chain using
    // this mapper ends in error instead of parsing a failed response.
    throw new JQMessages.BadStatusException(response.getStatus());
  }
}
