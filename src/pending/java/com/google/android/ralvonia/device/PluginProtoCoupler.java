package com.google.android.ralvonia.device;

import b.j.e.a0_2;

/**
 * Protocol message coupler and factory for plugin service requests and responses.
 *
 * @param <ProtocolRequestT> Plugin service protocol message request type.
 * @param <ProtocolResponseT> Plugin service protocol message response type.
 * @param <ExtensionRequestT> Type of extension to plugin service protocol request.
 * @param <ExtensionResponseT> Type of extension to plugin service protocol response.
 */
public interface PluginProtoCoupler<
    ProtocolRequestT extends a0_2<?, ?>,
    ProtocolResponseT extends a0_2<?, ?>,
    ExtensionRequestT extends a0_2<?, ?>,
    ExtensionResponseT extends a0_2<?, ?>
> extends
  ProtoCoupler<ProtocolRequestT, ProtocolResponseT, ExtensionRequestT, ExtensionResponseT>,
  ProtoMessageFactory<ProtocolRequestT, ProtocolResponseT> {
}
