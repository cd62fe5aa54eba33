package com.google.android.ralvonia.device;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protocol message coupler.
 * <p>
 * {@link ProtoCoupler} couples with an extension defined within plugin protocol
 * message. {@link ProtoCoupler} helps with setting up into
 * the extension within protocol message and retrieving the extended
 * response from within the plugin protocol message response.
 *
 * @param <ProtocolRequestT> Plugin service protocol message request type.
 * @param <ProtocolResponseT> Plugin service protocol message response type.
 * @param <ExtensionRequestT> Type of extension to plugin service protocol request.
 * @param <ExtensionResponseT> Type of extension to plugin service protocol response.
 */
public interface ProtoCoupler<
  ProtocolRequestT extends GeneratedMessageLite<?, ?>,
  ProtocolResponseT extends GeneratedMessageLite<?, ?>,
  ExtensionRequestT extends GeneratedMessageLite<?, ?>,
  ExtensionResponseT extends GeneratedMessageLite<?, ?>
  > {

  /**
   * Extract plugin protocol response message from within plugin service protocol
   * response.
   *
   * @param data Plugin service protocol response message.
   * @return Plugin protocol response message.
   */
  public ExtensionResponseT fromResponse(ProtocolResponseT data);

  /**
   * Set plugin protocol request message into plugin service protocol message request.
   *
   * @param data Plugin protocol request message.
   * @return Plugin service protocol request message.
   */
  public ProtocolRequestT setRequest(ExtensionRequestT data);

}
