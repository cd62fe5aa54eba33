package com.google.android.ralvonia.device;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protocol message coupler and factory for plugin service requests and responses.
 *
 * @param <ProtocolRequestT> Plugin service protocol message request type.
 * @param <ProtocolResponseT> Plugin service protocol message response type.
 * @param <ExtensionRequestT> Type of extension to plugin service protocol request.
 * @param <ExtensionResponseT> Type of extension to plugin service protocol response.
 */
public interface PluginProtoCoupler<
    ProtocolRequestT extends GeneratedMessageLite<?, ?>,
    ProtocolResponseT extends GeneratedMessageLite<?, ?>,
    ExtensionRequestT extends GeneratedMessageLite<?, ?>,
    ExtensionResponseT extends GeneratedMessageLite<?, ?>
> extends
  ProtoCoupler<ProtocolRequestT, ProtocolResponseT, ExtensionRequestT, ExtensionResponseT>,
  ProtoMessageFactory<ProtocolRequestT, ProtocolResponseT> {
}
