// Stand-in for Google's datatransport library (the analytics upload service, which is not rebuilt
// here): called members only.
package com.google.android.datatransport;

import java.util.List;

/**
 * Makes transports for one destination. Each scheduled event is encoded with the transport's
 * transformer and its bytes are kept in the runtime's outbox.
 */
public final class TransportFactory {
  private final List<byte[]> outbox;

  public TransportFactory(List<byte[]> outbox) {
    this.outbox = outbox;
  }

  public <T> Transport<T> getTransport(
      String name, Class<T> payloadType, Encoding payloadEncoding,
      Transformer<T, byte[]> payloadTransformer) {
    return (event, callback) -> {
      byte[] bytes;
      try {
        bytes = payloadTransformer.apply(event.getPayload());
      } catch (RuntimeException e) {
        callback.onSchedule(e);
        return;
      }
      outbox.add(bytes);
      callback.onSchedule(null);
    };
  }
}
