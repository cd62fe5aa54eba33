package com.google.android.ralvonia.device;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Factory for plugin service protocol requests and responses.
 *
 * @param <ProtocolRequestT> Plugin service protocol message request type.
 * @param <ProtocolResponseT> Plugin service protocol message response type.
 */
public interface ProtoMessageFactory<
    ProtocolRequestT extends GeneratedMessageLite<?, ?>,
    ProtocolResponseT extends GeneratedMessageLite<?, ?>> {

  /**
   * Deserialize {@link ProtocolResponseT} from a byte array
   *
   * @param data Serialized plugin service protocol response message.
   * @return {@link ProtocolResponseT}
   */
  public ProtocolResponseT fromBytes(byte[] data);

  /**
   * Set request id on a plugin service protocol request message.
   *
   * @param data Plugin service protocol request message.
   * @param id Request ID identifying this request.
   * @return Plugin service protocol request message.
   */
  public ProtocolRequestT setRequestId(ProtocolRequestT data, int id);

}
