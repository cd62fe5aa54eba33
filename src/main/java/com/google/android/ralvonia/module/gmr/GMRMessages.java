/*
 * Pairs each GMR module opcode with the protobuf extensions that carry its payloads inside the
 * shared GMRRequest/GMRResponse envelopes. A Coupler wraps a typed request into an envelope tagged
 * with its opcode and the MODULE domain. The caller then stamps an id on it with setRequestId.
 * Responses are parsed against a registry holding every GmrFw extension, so fromResponse can pull
 * the typed payload out as a decoded extension.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.android.ralvonia.device.PluginProtoCoupler;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.util.Arrays;

/** Protobuf definitions for the {@code gmr} module. */
public final class GMRMessages {
  private GMRMessages() {
  }

  /**
   * Filled by the static block below, which runs when the class is initialized and so before any
   * Coupler parses with it.
   */
  public static final ExtensionRegistryLite EXTENSION_REGISTRY =
      ExtensionRegistryLite.newInstance();

  static {
    GmrFw.registerAllExtensions(EXTENSION_REGISTRY);
  }

  /** A generic pair of extensions, one for a request and one for a response. */
  public static final class Coupler<
          ReqT extends GeneratedMessageLite<?, ?>, RespT extends GeneratedMessageLite<?, ?>>
      implements PluginProtoCoupler<
              GmrFw.GMRRequest, GmrFw.GMRResponse, ReqT, RespT> {
    public final GmrFw.GMROpcode opcode;

    private final GeneratedMessageLite.GeneratedExtension<GmrFw.GMRRequest, ReqT> reqext;
    private final GeneratedMessageLite.GeneratedExtension<GmrFw.GMRResponse, RespT> respext;

    /**
     * Constructs a new extension pair from a opcode and the two extensions.
     *
     * @param reqext the extension for the request
     * @param respext the extension for the response
     * @param opcode the opcode
     */
    public Coupler(
        GeneratedMessageLite.GeneratedExtension<GmrFw.GMRRequest, ReqT> reqext,
        GeneratedMessageLite.GeneratedExtension<GmrFw.GMRResponse, RespT> respext,
        GmrFw.GMROpcode opcode) {
      this.reqext = reqext;
      this.respext = respext;
      this.opcode = opcode;
    }

    /**
     * Turns a protobuf parse failure into an unchecked IllegalArgumentException whose message
     * includes the raw bytes.
     */
    @Override
    public GmrFw.GMRResponse fromBytes(byte[] data) {
      try {
        return GmrFw.GMRResponse.parseFrom(data, EXTENSION_REGISTRY);
      } catch (InvalidProtocolBufferException e) {
        throw new IllegalArgumentException("Failed to parse: " + Arrays.toString(data), e);
      }
    }

    /**
     * The cast is unchecked. When respext is null, RespT is expected to be GMRResponse itself, as
     * the couplers below declare.
     */
    @Override
    @SuppressWarnings("unchecked")
    public RespT fromResponse(GmrFw.GMRResponse rsp) {
      if (respext != null) {
        return (RespT) rsp.getExtension(respext);
      }
      // If the respext is null, just passthru everything.
      return (RespT) rsp;
    }

    /**
     * buildPartial skips the initialization check that build performs. setRequestId later calls
     * build on a copy with the id set.
     */
    @Override
    public GmrFw.GMRRequest setRequest(ReqT req) {
      GmrFw.GMRRequest.Builder builder =
          GmrFw.GMRRequest.newBuilder().setOpcode(opcode).setDomain(GmrFw.GMRDomain.MODULE);
      // With no extension (STOP_DATA) or a null payload, the envelope carries only the opcode and
      // domain.
      if (reqext != null && req != null) {
        builder = builder.setExtension(reqext, req);
      }
      return (GmrFw.GMRRequest) builder.buildPartial();
    }

    @Override
    public GmrFw.GMRRequest setRequestId(GmrFw.GMRRequest req, int id) {
      // Protobuf messages are immutable, so this returns a new request and leaves req unchanged.
      return req.toBuilder().setId(id).build();
    }
  }

  /**
   * Couplers given a null response extension return the whole GMRResponse from fromResponse.
   */
  public static final Coupler<GmrFw.GMRSetSessionIdRequest, GmrFw.GMRResponse>
      SET_SESSION_ID =
      new Coupler<>(
          GmrFw.GMRSetSessionIdRequest.setSessionIdRequest,
          null,
          GmrFw.GMROpcode.SET_SESSION_ID);

  public static final Coupler<GmrFw.GMRListDataRequest, GmrFw.GMRListDataResponse>
      LIST_DATA =
      new Coupler<>(
          GmrFw.GMRListDataRequest.listDataRequest, GmrFw.GMRListDataResponse.listDataResponse,
          GmrFw.GMROpcode.LIST_DATA);

  public static final Coupler<GmrFw.GMRGetDataRequest, GmrFw.GMRResponse>
      GET_DATA =
      new Coupler<>(GmrFw.GMRGetDataRequest.getDataRequest, null, GmrFw.GMROpcode.GET_DATA);

  public static final Coupler<GmrFw.GMRPutDataRequest, GmrFw.GMRResponse>
      PUT_DATA =
      new Coupler<>(GmrFw.GMRPutDataRequest.putDataRequest, null, GmrFw.GMROpcode.PUT_DATA);

  /**
   * STOP_DATA has neither request nor response extension, so its requests carry no payload.
   */
  public static final Coupler<GmrFw.GMRRequest, GmrFw.GMRResponse>
      STOP_DATA = new Coupler<>(null, null, GmrFw.GMROpcode.STOP_DATA);

  public static final Coupler<GmrFw.GMREraseDataRequest, GmrFw.GMRResponse>
      ERASE_DATA =
      new Coupler<>(
          GmrFw.GMREraseDataRequest.eraseDataRequest, null, GmrFw.GMROpcode.ERASE_DATA);
}
