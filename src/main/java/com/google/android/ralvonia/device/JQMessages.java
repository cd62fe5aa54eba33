/*
 * Defines typed descriptors that tie a protocol opcode and domain to the protobuf extensions
 * carrying a request payload and a response payload. A caller wraps a payload with setRequest,
 * which builds a Request envelope. It unwraps a reply with fromResponse, which reads the matching
 * extension or, when there is none, returns the envelope itself. ComponentTyped also stamps a
 * component id into the envelope, and the factory methods use it to build a fresh per-component
 * GEAR descriptor on each call. The four nested exceptions derive from MessageException, which is
 * unchecked, so callers need not declare them.
 */
package com.google.android.ralvonia.device;

import com.google.protobuf.GeneratedMessageLite;

import com.google.atap.ralvonia.protocol.RalvoniaProtocol;

public class JQMessages {

  /**
   * No request extension, so setRequest ignores its argument and sends only the opcode and the
   * BASE domain; the reply payload is read from the hello response extension.
   */
  public static final JQMessages.TypeClass<
    RalvoniaProtocol.Request,
    RalvoniaProtocol.HelloResponse> HELLO = new TypeClass<>(
      RalvoniaProtocol.Opcode.HELLO,
      RalvoniaProtocol.Domain.BASE,
      null,
      RalvoniaProtocol.HelloResponse.hello
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.BeginRequest,
    RalvoniaProtocol.BeginResponse> BEGIN = new TypeClass<>(
      RalvoniaProtocol.Opcode.BEGIN,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.BeginRequest.begin,
      RalvoniaProtocol.BeginResponse.begin
  );

  /**
   * Builds a new descriptor on every call rather than caching one. The given component id is
   * stamped into each request it wraps, and the domain is GEAR rather than BASE.
   */
  public static JQMessages.TypeClass<
    RalvoniaProtocol.HapticRequest,
    RalvoniaProtocol.HapticResponse> gearHaptic(int componentId) {
    return new JQMessages.ComponentTyped<>(componentId,
      RalvoniaProtocol.Opcode.GEAR_HAPTIC,
      RalvoniaProtocol.Domain.GEAR,
      RalvoniaProtocol.HapticRequest.haptic,
      RalvoniaProtocol.HapticResponse.haptic);
  }

  /**
   * Same shape as gearHaptic, for the data channel opcode; two calls never return the same object,
   * even with the same component id.
   */
  public static JQMessages.TypeClass<
    RalvoniaProtocol.DataChannelRequest,
    RalvoniaProtocol.DataChannelResponse> dataChannelRequest(int componentId) {
    return new JQMessages.ComponentTyped<>(componentId,
      RalvoniaProtocol.Opcode.GEAR_DATA,
      RalvoniaProtocol.Domain.GEAR,
      RalvoniaProtocol.DataChannelRequest.data,
      RalvoniaProtocol.DataChannelResponse.data);
  }


  /**
   * Shares its opcode and both extensions with DEVICE_INFO, but addresses the GEAR domain and one
   * component, while DEVICE_INFO addresses BASE and sets no component id.
   */
  public static JQMessages.TypeClass<
    RalvoniaProtocol.DeviceInfoRequest,
    RalvoniaProtocol.DeviceInfoResponse> deviceInfo(int componentId) {
    return new JQMessages.ComponentTyped<>(componentId,
      RalvoniaProtocol.Opcode.DEVICEINFO,
      RalvoniaProtocol.Domain.GEAR,
      RalvoniaProtocol.DeviceInfoRequest.deviceInfo,
      RalvoniaProtocol.DeviceInfoResponse.deviceInfo);
  }

  /**
   * The null response extension makes fromResponse hand back the Response envelope unchanged,
   * which is why the response type argument is Response itself.
   */
  public static JQMessages.TypeClass<
    RalvoniaProtocol.LedPatternRequest,
    RalvoniaProtocol.Response> gearLed(int componentId) {
    return new JQMessages.ComponentTyped<>(componentId,
      RalvoniaProtocol.Opcode.GEAR_LED,
      RalvoniaProtocol.Domain.GEAR,
      RalvoniaProtocol.LedPatternRequest.ledPatternRequest,
      null);
  }

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.DeviceInfoRequest,
    RalvoniaProtocol.DeviceInfoResponse> DEVICE_INFO = new TypeClass<>(
      RalvoniaProtocol.Opcode.DEVICEINFO,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.DeviceInfoRequest.deviceInfo,
      RalvoniaProtocol.DeviceInfoResponse.deviceInfo);

  /**
   * Like every descriptor here with a null response extension, the caller receives the raw
   * Response rather than an extracted payload.
   */
  public static final JQMessages.TypeClass<
    RalvoniaProtocol.PatternRequest, RalvoniaProtocol.Response
    > PATTERN = new TypeClass<>(
      RalvoniaProtocol.Opcode.PATTERN,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.PatternRequest.playPattern,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.LedPatternRequest, RalvoniaProtocol.Response
    > LED_PATTERN = new TypeClass<>(
      RalvoniaProtocol.Opcode.LED_PATTERN,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.LedPatternRequest.ledPatternRequest,
      null
  );

  /**
   * The four DFU descriptors share the DFU domain; only status and write extract a response
   * payload, while prepare and execute return the bare Response.
   */
  public static final JQMessages.TypeClass<
      RalvoniaProtocol.DFUStatusRequest,
      RalvoniaProtocol.DFUStatusResponse> DFU_STATUS = new TypeClass<>(
      RalvoniaProtocol.Opcode.DFU_STATUS,
      RalvoniaProtocol.Domain.DFU,
      RalvoniaProtocol.DFUStatusRequest.dfuStatus,
      RalvoniaProtocol.DFUStatusResponse.dfuStatus);

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.DFUPrepareRequest,
    RalvoniaProtocol.Response> DFU_PREPARE = new TypeClass<>(
      RalvoniaProtocol.Opcode.DFU_PREPARE,
      RalvoniaProtocol.Domain.DFU,
      RalvoniaProtocol.DFUPrepareRequest.dfuPrepare,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.DFUWriteRequest,
    RalvoniaProtocol.DFUWriteResponse> DFU_WRITE = new TypeClass<>(
      RalvoniaProtocol.Opcode.DFU_WRITE,
      RalvoniaProtocol.Domain.DFU,
      RalvoniaProtocol.DFUWriteRequest.dfuWrite,
      RalvoniaProtocol.DFUWriteResponse.dfuWrite
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.DFUExecuteRequest,
    RalvoniaProtocol.Response> DFU_EXECUTE = new TypeClass<>(
      RalvoniaProtocol.Opcode.DFU_EXECUTE,
      RalvoniaProtocol.Domain.DFU,
      RalvoniaProtocol.DFUExecuteRequest.dfuExecute,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.ConfigReadRequest,
    RalvoniaProtocol.ConfigResponse> CONFIG_READ = new TypeClass<>(
      RalvoniaProtocol.Opcode.CONFIG_READ,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.ConfigReadRequest.configReadRequest,
      RalvoniaProtocol.ConfigResponse.configResponse
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.ConfigWriteRequest,
    RalvoniaProtocol.ConfigResponse> CONFIG_WRITE = new TypeClass<>(
      RalvoniaProtocol.Opcode.CONFIG_WRITE,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.ConfigWriteRequest.configWriteRequest,
      RalvoniaProtocol.ConfigResponse.configResponse
  );


  /**
   * Reuses the CONFIG_WRITE opcode and BASE domain, so the envelope differs from CONFIG_WRITE only
   * in which extension is set. The descriptor the caller picks decides which response extension
   * fromResponse reads.
   */
  public static final JQMessages.TypeClass<
      RalvoniaProtocol.UJTConfigWriteRequest,
      RalvoniaProtocol.UJTConfigResponse> UJT_CONFIG_WRITE = new TypeClass<>(
        RalvoniaProtocol.Opcode.CONFIG_WRITE,
        RalvoniaProtocol.Domain.BASE,
        RalvoniaProtocol.UJTConfigWriteRequest.configWrite,
        RalvoniaProtocol.UJTConfigResponse.configResponse
    );

  /**
   * Counterpart of CONFIG_READ with the same opcode and domain; this read and the UJT write above
   * share one response extension.
   */
  public static final JQMessages.TypeClass<
      RalvoniaProtocol.UJTConfigReadRequest,
      RalvoniaProtocol.UJTConfigResponse> UJT_CONFIG_READ = new TypeClass<>(
        RalvoniaProtocol.Opcode.CONFIG_READ,
        RalvoniaProtocol.Domain.BASE,
        RalvoniaProtocol.UJTConfigReadRequest.configRead,
        RalvoniaProtocol.UJTConfigResponse.configResponse
    );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.MetricsRequest,
    RalvoniaProtocol.MetricsResponse> METRICS = new TypeClass<>(
      RalvoniaProtocol.Opcode.METRICS,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.MetricsRequest.metricsRequest,
      RalvoniaProtocol.MetricsResponse.metricsResponse
  );

  /**
   * Takes no payload, like HELLO; the Request type argument only satisfies the generic bound, and
   * anything passed to setRequest is dropped.
   */
  public static final JQMessages.TypeClass<
    RalvoniaProtocol.Request,
    RalvoniaProtocol.ListModuleResponse> LIST_MODULES = new TypeClass<>(
      RalvoniaProtocol.Opcode.LIST_MODULES,
      RalvoniaProtocol.Domain.BASE,
      null,
      RalvoniaProtocol.ListModuleResponse.listModules
  );


  public static final JQMessages.TypeClass<
    RalvoniaProtocol.LoadModuleRequest,
    RalvoniaProtocol.Response> LOAD_MODULE = new TypeClass<>(
      RalvoniaProtocol.Opcode.LOAD_MODULE,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.LoadModuleRequest.loadModule,
      null
  );


  public static final JQMessages.TypeClass<
    RalvoniaProtocol.UnloadModuleRequest,
    RalvoniaProtocol.Response> UNLOAD_MODULE = new TypeClass<>(
      RalvoniaProtocol.Opcode.UNLOAD_MODULE,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.UnloadModuleRequest.unloadModule,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.DeleteModuleRequest,
    RalvoniaProtocol.Response> DELETE_MODULE = new TypeClass<>(
      RalvoniaProtocol.Opcode.DELETE_MODULE,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.DeleteModuleRequest.deleteModule,
      null
  );


  public static final JQMessages.TypeClass<
    RalvoniaProtocol.ConfigSetRequest,
    RalvoniaProtocol.Response> SET_CONFIG = new TypeClass<>(
      RalvoniaProtocol.Opcode.CONFIG_SET,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.ConfigSetRequest.configSetRequest,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.ConfigGetRequest,
    RalvoniaProtocol.ConfigGetResponse> GET_CONFIG = new TypeClass<>(
      RalvoniaProtocol.Opcode.CONFIG_GET,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.ConfigGetRequest.configGetRequest,
      RalvoniaProtocol.ConfigGetResponse.configGetResponse
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.FaultlogGetRequest,
    RalvoniaProtocol.FaultlogGetResponse> GET_FAULT_LOG = new TypeClass<>(
      RalvoniaProtocol.Opcode.FAULTLOG_GET,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.FaultlogGetRequest.faultLogGetRequest,
      RalvoniaProtocol.FaultlogGetResponse.faultLogGetResponse
  );


  /**
   * Neither extension is set. setRequest yields an envelope with just opcode and domain, and
   * fromResponse returns the reply envelope as is.
   */
  public static final JQMessages.TypeClass<
    RalvoniaProtocol.Request,
    RalvoniaProtocol.Response> FAULT_LOG_CLEAR = new TypeClass<>(
      RalvoniaProtocol.Opcode.FAULTLOG_CLEAR,
      RalvoniaProtocol.Domain.BASE,
      null,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.HidKeyPatternRequest,
    RalvoniaProtocol.Response> HID = new TypeClass<>(
      RalvoniaProtocol.Opcode.HID_KEY_PATTERN,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.HidKeyPatternRequest.hidkeyPatternRequest,
      null
  );

  public static final JQMessages.TypeClass<
    RalvoniaProtocol.TileActivationStartRequest,
    RalvoniaProtocol.Response> TILE_ACTIVATION = new TypeClass<>(
      RalvoniaProtocol.Opcode.TILE_ACTIVATION_START,
      RalvoniaProtocol.Domain.BASE,
      RalvoniaProtocol.TileActivationStartRequest.tileActivationStart,
      null
  );

  /**
   * Descriptor bound to one component: it builds the same envelope as its parent and then adds the
   * component id on top.
   */
  public static class ComponentTyped<
      RequestT extends GeneratedMessageLite<?, ?>,
      ResponseT extends GeneratedMessageLite<?, ?>>
      extends JQMessages.TypeClass<RequestT, ResponseT> {

    /**
     * Final and set once in the constructor, so an instance addresses the same component for its
     * whole life.
     */
    private final int componentId;

    public ComponentTyped(int componentId, RalvoniaProtocol.Opcode opcode,
                          RalvoniaProtocol.Domain domain,
                          GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request,
                            RequestT> reqext,
                          GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Response,
                            ResponseT> respext) {
      super(opcode, domain, reqext, respext);
      this.componentId = componentId;
    }

    @Override
    public RalvoniaProtocol.Request setRequest(RequestT data) {
      // Builds the parent envelope first, then copies it through toBuilder to add the component
      // id. buildPartial keeps the parent's behaviour of not checking required fields. For
      // example, gearHaptic(3).setRequest(h) yields opcode GEAR_HAPTIC, domain GEAR, the haptic
      // extension holding h, and component id 3.
      return super.setRequest(data).toBuilder().setComponentId(componentId).buildPartial();
    }
  }

  /**
   * Immutable descriptor: all four fields are final and set in the constructor, so one instance
   * can serve every call, as the static constants above do.
   */
  public static class TypeClass<RequestT extends GeneratedMessageLite<?, ?>,
      ResponseT extends GeneratedMessageLite<?, ?>> implements
    ProtoCoupler<RalvoniaProtocol.Request,
      RalvoniaProtocol.Response,
      RequestT, ResponseT> {

    public final RalvoniaProtocol.Opcode opcode;
    public final RalvoniaProtocol.Domain domain;

    /**
     * Either extension may be null. Rather than failing, a null extension switches fromResponse to
     * returning the envelope and setRequest to leaving out the payload.
     */
    private final GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Response, ResponseT> respext;
    private final GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request, RequestT> reqext;

    public TypeClass(RalvoniaProtocol.Opcode opcode,
                     RalvoniaProtocol.Domain domain,
                     GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Request,
                       RequestT> reqext,
                     GeneratedMessageLite.GeneratedExtension<RalvoniaProtocol.Response,
                       ResponseT> respext
    ) {
      this.opcode = opcode;
      this.domain = domain;
      this.respext = respext;
      this.reqext = reqext;
    }

    @Override
    public ResponseT fromResponse(RalvoniaProtocol.Response data) {
      // With a response extension, the payload is read from the envelope; protobuf lite returns
      // the extension's default value when the reply lacks it. Without one, the envelope is cast
      // to ResponseT, which holds only when ResponseT is Response, as in every null-extension
      // descriptor here. The casts are unchecked, so a mismatch would surface as a
      // ClassCastException where the caller uses the result.
      return respext != null ? (ResponseT) data.getExtension(respext) : (ResponseT) data;
    }

    @Override
    public RalvoniaProtocol.Request setRequest(RequestT data) {
      // Each request starts from a fresh builder holding opcode and domain, so nothing carries
      // over between calls.
      RalvoniaProtocol.Request.Builder builder =
        RalvoniaProtocol.Request.newBuilder().setOpcode(opcode).setDomain(domain);
      // The payload is attached only when both the extension and the data are non-null; otherwise
      // data is dropped and the envelope carries only opcode and domain. buildPartial skips the
      // required-field check that build would throw on.
      return (reqext != null && data != null ?
       builder.setExtension(reqext, data) : builder).buildPartial();
    }

  }

  public static class PluginException extends JQMessages.MessageException {

    public final int status;

    public PluginException(int status) {
      // Status is formatted in decimal, e.g. status 7 gives the message "Plugin Exception: 7".
      super(String.format("Plugin Exception: %d", status));
      this.status = status;
    }
  }

  public static class ScanErrorException extends JQMessages.MessageException {
    public static final int BLE_ADAPTER_DISABLED = 0x6F;

    public final int error;

    /**
     * The default message appends the code in decimal, e.g. 5 gives "BLE Scan Error: 5"; the
     * two-argument constructor replaces the message but still keeps the code in the error field.
     */
    public ScanErrorException(int error) {
      super("BLE Scan Error: " + error);
      this.error = error;
    }

    public ScanErrorException(int error, String message) {
      super(message);
      this.error = error;
    }
  }

  public static class NotConnectedException extends JQMessages.MessageException {

    public final JQDevice device;

    /**
     * The message embeds the device through string concatenation, and the device itself stays
     * available in the public field.
     */
    public NotConnectedException(JQDevice device) {
      super("Not connected: " + device);
      this.device = device;
    }
  }

  public static class BadStatusException extends JQMessages.MessageException {

    public final RalvoniaProtocol.Status status;

    /**
     * Holds a status value the caller did not accept; the status is kept in a public field as well
     * as in the message text.
     */
    public BadStatusException(RalvoniaProtocol.Status status) {
      super("Unexpected JQv2 status: " + status);
      this.status = status;
    }
  }

  /**
   * Unchecked base of the exceptions above, so they propagate without throws clauses and can be
   * caught together through this one type.
   */
  public static class MessageException extends RuntimeException {

    public MessageException(String message) {
      super(message);
    }
  }
}
