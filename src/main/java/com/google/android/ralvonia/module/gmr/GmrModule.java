/*
 * Brings up a module on a connected device and exposes its session store: listing, reading,
 * exporting, importing, deleting and creating sessions, plus log collection and config. create
 * first stops any running data stream, then finds the module among the device's remote modules and
 * either uses it, activates it with cloud-fetched config, or downloads and uploads firmware before
 * activating. Single requests go through sendPluginRequest, which reports failures to analytics.
 * Long transfers are wrapped in jobs queued on the device's DataTransporter, each with a
 * subscription that unsubscribes its transport.
 */
package com.google.android.ralvonia.module.gmr;

import android.content.Context;
import android.util.Pair;

import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import app.telemetry.ErrorInfo;
import app.telemetry.FirmwareProgressBase;
import app.telemetry.FirmwareUpdate;
import app.core.diagnostics.operations.SessionOperation;

import com.google.android.ralvonia.DeviceManager;
import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.device.JQMessages;
import com.google.android.ralvonia.device.TransferState;
import com.google.android.ralvonia.firmware.DeviceImageRepository;
import com.google.android.ralvonia.firmware.cloud.HttpRequestHandler;
import com.google.android.ralvonia.firmware.cloud.model.RemoteDeviceConfigElement;
import com.google.android.ralvonia.firmware.model.DownloadDescriptor;
import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.model.Revision;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/**
 * Ralvonia Listen Gmr Module: activates the module and manages the sessions stored on it.
 */
public final class GmrModule {
  public static final String TAG = "GmrModule";

  /**
   * Import files are cut into chunks of at most this many bytes; see getPacketList.
   */
  private static final int PACKET_SIZE = 607;

  private static final String GMR_PID = "73-d0-58-c3";
  private static final String GMR_MID = "a9-46-5b-d3";
  private static final String ADIDAS_VID = "42-f9-a1-e3";
  private static final int LOW_MEMORY_STATUS_CODE = 15;
  public static final int DEFAULT_FLAG = 0;
  private static final String BITMASK_KEY = "gmr_event_upload_bitmask";

  /**
   * Identity used to find the module on the device; getGmrModule compares only vendor, product and
   * module ids, so the revision and the other values here do not affect matching.
   */
  private static final JQDevice.Module GMR_MODULE = JQDevice.Module.create(
      fromString(ADIDAS_VID), fromString(GMR_PID), fromString(GMR_MID), Revision.create(0,0,0),
      false, "");

  final JQDevice device;

  public final Context context;
  private final RawDataManager rawDataManager;
  final UnclassifiedDataManager unclassifiedDataManager;
  final InvalidDataManager invalidDataManager;
  final LogCollector logger;
  private final Signal.Subscription connectionSub;

  private static final int DEFAULT_MAX_GMR_LOGS = 10;
  private static final String MAX_GMR_LOGS_KEY = "gmr_max_inference_log_files";

  private static final int DEFAULT_MAX_FAULT_LOGS = 20;
  private static final String MAX_FAULT_LOGS_KEY = "max_fault_log_files";

  private static final int FAULTLOG_FILTER_DEFAULT = 0x0000000F;
  private static final String FAULTLOG_FILTER_KEY = "faultlog_control_flags";

  private static final String ENABLE_GMR_LOGS_KEY = "enable_diagnostics_data_collection";

  /**
   * Fetches remote settings for this vendor and product and writes them to the device as config;
   * only after that write emits is the module activated, and the emitted Boolean is the activation
   * result.
   */
  private static Signal<Boolean> activateModule(
      final JQDevice device, JQDevice.Module module, HttpRequestHandler httpRequestHandler) {
    return httpRequestHandler
        .fetchFirmwareSettings(ADIDAS_VID, GMR_PID)
        .flatMap(
            new Fn<List<RemoteDeviceConfigElement>, Signal<Boolean>>() {
              @Override
              public Signal<Boolean> apply(List<RemoteDeviceConfigElement> remoteDeviceConfigElements) {
                return createAndSetDeviceConfigs(device, remoteDeviceConfigElements);
              }
            })
        .flatMap(configured -> device.activateModule(module));
  }

  /**
   * The GmrModule is built before any device request, so its connection listener is live even if
   * setup later fails; every branch below ends by emitting this same instance.
   */
  public static Signal<GmrModule> create(
      final Context context,
      final JQDevice device,
      final DeviceImageRepository deviceImageRepository,
      final HttpRequestHandler httpRequestHandler) {
    JQLog.v(TAG, "Creating GMR Module # ");
    final GmrModule gmrModule = new GmrModule(context,
            device, httpRequestHandler,
            RalvoniaKit.getInstance().getDeviceManager(),
            RalvoniaKit.getInstance().isDiagnosticsAutoUploadEnabled());
    // Any leftover stream is stopped first; after the two timeout retries, any remaining error is
    // replaced by an empty response so setup goes on regardless.
    return sendPluginRequest(device, GMRMessages.STOP_DATA, null)
            .recoverWith(stopRecoverFn(device))
            .recoverWith(stopRecoverFn(device))
            .recoverWith(throwable -> Signal.from(GmrFw.GMRResponse.getDefaultInstance()))
            .flatMap(results -> getGmrModule(device))
            .flatMap(
                    module -> {
                      // getGmrModule emits null when no module matches, giving three cases:
                      // present but inactive is activated, active is used as is, absent gets
                      // firmware installed first.
                      boolean moduleFound = module != null;
                      boolean moduleActive = moduleFound && module.isActive();
                      if (moduleFound && !moduleActive) {
                        return activateModule(device, GMR_MODULE, httpRequestHandler)
                                .map(activated -> gmrModule);
                      } else if (moduleActive) {
                        return Signal.from(gmrModule);
                      } else {
                        // Firmware path: look up the image for these ids, download it, upload the
                        // bytes to the device, then run the same activation as the inactive case.
                        return deviceImageRepository
                                .getImageInfoFor(device, ADIDAS_VID, GMR_PID, GMR_MID)
                                .flatMap(imageInfo -> deviceImageRepository
                                        .download(imageInfo)
                                        .flatMap(descriptor -> uploadFirmware(device, imageInfo, descriptor))
                                        .flatMap(transferState ->
                                                activateAfterTransfer(device, httpRequestHandler, transferState)))
                                .map(activated -> gmrModule);
                      }
                    })
            .flatMap(
                    gmrModule1 -> {
                      JQLog.v(TAG, "GMR Module created # ");
                      // Device settings are applied only after the module is ready, on every
                      // branch.
                      RalvoniaKit.getInstance().applySettings(device, true);
                      return Signal.from(gmrModule1);
                    });
  }

  /**
   * Each remote element becomes a device config element under this vendor and product, keeping its
   * key, type and value; an empty list still calls setConfig with no elements.
   */
  private static Signal<Boolean> createAndSetDeviceConfigs(
      final JQDevice device, List<RemoteDeviceConfigElement> remoteDeviceConfigElements) {
    List<JQDevice.DeviceConfigElement> deviceConfigElements = new ArrayList<>();
    for (RemoteDeviceConfigElement remoteDeviceConfigElement : remoteDeviceConfigElements) {
      deviceConfigElements.add(
          JQDevice.DeviceConfigElement.create(
              fromString(ADIDAS_VID),
              fromString(GMR_PID),
              remoteDeviceConfigElement.getKey(),
              remoteDeviceConfigElement.getType(),
              remoteDeviceConfigElement.getValue()));
    }
    return device.setConfig(deviceConfigElements);
  }

  /**
   * Drops the dashes and parses the rest as hex, so 01-02-03-04 becomes 0x01020304; the cast keeps
   * the low 32 bits, so ids with the top bit set come out negative, and every comparison in this
   * class uses these same converted values.
   */
  private static int fromString(String input) {
    return (int) Long.parseLong(input.replaceAll("-", ""), 16);
  }

  /**
   * The three data managers share the context and upload flag; the log collector is configured
   * from settings before the connection listener is attached.
   */
  public GmrModule(
          Context context, JQDevice device,
          HttpRequestHandler httpRequestHandler,
          DeviceManager deviceManager,
          boolean isAutoUpload) {
    this.context = context;
    this.device = device;
    rawDataManager = new RawDataManager(context, device, httpRequestHandler, isAutoUpload);
    unclassifiedDataManager = new UnclassifiedDataManager(context, httpRequestHandler, isAutoUpload);
    invalidDataManager = new InvalidDataManager(context, httpRequestHandler, isAutoUpload);
    logger = new LogCollector(context, device);

    // Manage logging.
    initLogCollector();

    connectionSub =
        deviceManager
            .getDeviceConnections()
            .onNext(
                connectedDevice -> {
                  // Identity comparison: only the exact device object this module was built with
                  // triggers the settings reload and the stream stop.
                  if (device == connectedDevice) {
                    initLogCollector();
                    sendPluginRequest(device, GMRMessages.STOP_DATA, null)
                            .recoverWith(stopRecoverFn(device))
                            .recoverWith(stopRecoverFn(device))
                            .consume();
                  }
                });
  }

  /**
   * Picks the failure-injection operation from the request's class; a null request, as sent with
   * STOP_DATA, matches neither check and gets NONE.
   */
  private static <ReqT extends GeneratedMessageLite<?, ?>> SessionOperation getFailureToInject(
          ReqT rq) {
    if (rq instanceof GmrFw.GMRListDataRequest) {
      return SessionOperation.LIST_SESSIONS;
    } else if (rq instanceof GmrFw.GMREraseDataRequest) {
      return SessionOperation.DELETE_SESSION;
    } else {
      return SessionOperation.NONE;
    }
  }

  /**
   * Device-level send: passes the chosen injection operation and, on any failure, sends an error
   * analytics event tagged with the opcode name before passing the error on.
   */
  private static <ReqT extends GeneratedMessageLite<?, ?>, RespT extends GeneratedMessageLite<?, ?>>
  Signal<RespT> sendPluginRequest(
      JQDevice jqDevice, GMRMessages.Coupler<ReqT, RespT> coupler, ReqT r) {
    return jqDevice
            .sendPluginRequest(coupler, r, GmrModule.getFailureToInject(r))
            .tapError(e -> GmrModule.sendErrorAnalytics(coupler.opcode.name(), e));
  }

  /**
   * Proxy-level send used by the transport jobs; it does no failure injection but reports errors
   * to analytics the same way.
   */
  static <ReqT extends GeneratedMessageLite<?, ?>, RespT extends GeneratedMessageLite<?, ?>>
  Signal<RespT> sendPluginRequest(
      DataTransporter.DeviceProxy deviceProxy, GMRMessages.Coupler<ReqT, RespT> coupler, ReqT r) {
    return deviceProxy
            .sendPluginRequest(coupler, r)
            .tapError(e -> GmrModule.sendErrorAnalytics(coupler.opcode.name(), e));
  }

  /**
   * Returns the GMR module, if there is one.
   */
  static Signal<JQDevice.Module> getGmrModule(JQDevice device) {
    if (device == null) {
      return Signal.empty();
    }

    return device
        .getRemoteModules()
        .map(
            new Fn<Set<JQDevice.Module>, JQDevice.Module>() {
              @Override
              public JQDevice.Module apply(Set<JQDevice.Module> modules) {
                JQDevice.Module gmrMod = null;
                // The loop does not stop at a match, so if several modules share these ids the
                // last one iterated is returned; if none matches, null is returned.
                for (JQDevice.Module mod : modules) {
                  if (mod.vendorId() == GMR_MODULE.vendorId()
                      && mod.productId() == GMR_MODULE.productId()
                      && mod.moduleId() == GMR_MODULE.moduleId()) {
                    gmrMod = mod;
                  }
                }
                return gmrMod;
              }
            });
  }

  /**
   * Splits the data into PACKET_SIZE chunks in order, so 1500 bytes gives 607, 607 and 286; null
   * or empty input gives an empty list.
   */
  static List<byte[]> getPacketList(byte[] fileData) {
    if (fileData == null) {
      return Collections.emptyList();
    }
    List<byte[]> packetList = new ArrayList<>();
    int packetNumber = 0;
    int remaining = fileData.length;
    while (remaining > 0) {
      int packetLength = Math.min(remaining, PACKET_SIZE);
      byte[] bytes = new byte[packetLength];
      System.arraycopy(fileData, packetNumber * PACKET_SIZE, bytes, 0, packetLength);
      packetList.add(bytes);
      packetNumber++;
      // remaining drops by a full packet even after the short last chunk, so it reaches zero or
      // below and the loop ends.
      remaining -= PACKET_SIZE;
    }
    return packetList;
  }

  /**
   * Reads the log settings from the kit on every call, so later calls pick up changed settings; a
   * missing enable setting means logging is enabled.
   */
  private void initLogCollector() {
    // Manage logging.
    RalvoniaKit ralvoniaKit = RalvoniaKit.getInstance();
    Object enableLogs = ralvoniaKit.getSetting(ENABLE_GMR_LOGS_KEY);

    logger.enable(enableLogs != null ? Boolean.parseBoolean(enableLogs.toString()) : true);
    Object maxNumOfLogs = ralvoniaKit.getSetting(MAX_GMR_LOGS_KEY);
    // Settings may hold numbers as text such as 12.0, so they are parsed as double and truncated;
    // zero or negative falls back to the default, so 0 gives 10. A non-numeric value makes
    // parseDouble throw to the caller.
    int maxLogs =
        maxNumOfLogs != null
            ? (int) Double.parseDouble(String.valueOf(maxNumOfLogs))
            : DEFAULT_MAX_GMR_LOGS;
    logger.setMaxNumberOfLogs(maxLogs > 0 ? maxLogs : DEFAULT_MAX_GMR_LOGS);

    Object maxNumOfFaultLogs = ralvoniaKit.getSetting(MAX_FAULT_LOGS_KEY);
    int maxFaultLogs =
        maxNumOfFaultLogs != null
            ? (int) Double.parseDouble(String.valueOf(maxNumOfFaultLogs))
            : DEFAULT_MAX_FAULT_LOGS;
    logger.setMaxFaultLogs(maxFaultLogs > 0 ? maxFaultLogs : DEFAULT_MAX_FAULT_LOGS);

    Object faultLogFilter = ralvoniaKit.getSetting(FAULTLOG_FILTER_KEY);
    // Unlike the two counts, the filter has no range check: any parsed value, zero included, is
    // used as is.
    logger.setFaultLogFilter(faultLogFilter == null ? FAULTLOG_FILTER_DEFAULT : (int)Double.parseDouble(String.valueOf(faultLogFilter)));
  }

  /**
   * The transfer-started analytics event is sent before the upload begins. An IOException from
   * opening the download stream is rethrown unchecked at call time, not delivered through the
   * signal.
   */
  public static Signal<TransferState> uploadFirmware(
          JQDevice device, ImageInfo imageInfo, DownloadDescriptor downloadDescriptor) {
    sendDfuAnalytics(device, imageInfo);
    try {
      return device.uploadBinary(fromString(ADIDAS_VID), fromString(GMR_PID), downloadDescriptor.inputStream());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Reads the whole file into a buffer sized from its length at call time; any IOException,
   * including a file shorter than that length, returns null instead of partial data.
   */
  static byte[] readFromFile(File fileName) {
    byte[] buffer = new byte[(int) fileName.length()];
    try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(fileName))) {
      DataInputStream instream = new DataInputStream(input);
      instream.readFully(buffer);
    } catch (IOException e) {
      return null;
    }
    return buffer;
  }

  /**
   * Device type is picked in order: an image with a module id is MODULE, else one that applies to
   * the gear component is GEAR, else TAG. The progress fields hold start values because the
   * transfer has not run yet.
   */
  private static void sendDfuAnalytics(JQDevice device, ImageInfo image) {
    FirmwareProgressBase.Builder firmwareUpdateBuilder = new FirmwareProgressBase.Builder();

    FirmwareUpdate.DeviceType deviceType;
    if (image.mid() != null) {
      deviceType = FirmwareUpdate.DeviceType.MODULE;
    } else if (image.isApplicableTo(device.getGearComponent())) {
      deviceType = FirmwareUpdate.DeviceType.GEAR;
    } else {
      deviceType = FirmwareUpdate.DeviceType.TAG;
    }

    FirmwareUpdate firmwareUpdate =
        firmwareUpdateBuilder
            .setDeviceType(deviceType)
            .setNewFirmwareVersion(image.version().toString())
            .setDfuStartPercent(0)
            .setDfuEndPercent(100)
            .setNumBytesTranferred(0)
            .setDfuTransferTimeMs(0)
            .build();

    RalvoniaKit.getInstance()
        .getAnalyticsProvider()
        .sendAnalyticsEvent(
            EventPayload.builder()
                .setEventType(AnalyticsEventType.DFU_TRANSFER_STARTED)
                .setUpdateInfo(device.getTagInfo(AnalyticsEventType.DFU_TRANSFER_STARTED))
                .setFirmwareUpdate(firmwareUpdate)
                .build());
  }

  /**
   * Runs activation once the upload signal emits; the transfer state value is not inspected.
   */
  public static Signal<Boolean> activateAfterTransfer(
          JQDevice device, HttpRequestHandler httpRequestHandler, TransferState transferState) {
    return activateModule(device, GMR_MODULE, httpRequestHandler);
  }

  /**
   * Error code: the status of a bad-status exception, the plugin status of a plugin exception,
   * otherwise the unknown code; the opcode name is sent as the detail.
   */
  private static void sendErrorAnalytics(String opcode, Throwable throwable) {
    // Default to UNKNOWN.
    int errorCode = GmrFw.GMRStatus.ERROR_UNKNOWN.getNumber();
    if (throwable instanceof JQMessages.BadStatusException) {
      errorCode = ((JQMessages.BadStatusException) throwable).status.getNumber();
    } else if (throwable instanceof JQMessages.PluginException) {
      errorCode = ((JQMessages.PluginException) throwable).status;
    }

    ErrorInfo errorInfo =
            ErrorInfo.builder()
                    .setErrorDomain(GmrFw.GMRDomain.MODULE.name())
                    .setErrorCode(errorCode)
                    .setErrorClassName(throwable.getClass().getName())
                    .setErrorMessageKey(throwable.getMessage())
                    .setErrorDetail(opcode)
                    .build();

    RalvoniaKit.getInstance()
            .getAnalyticsProvider()
            .sendAnalyticsEvent(
                    EventPayload.builder()
                            .setEventType(AnalyticsEventType.ERROR_TAG_COMMUNICATION)
                            .setErrorInfo(errorInfo)
                            .build());
  }

  /**
   * Collects the diagnostic info from the tag and formats them to a file.
   *
   * @param enable controls if the collection and aggregation is performed.
   */
  public Signal<File> collectLogs(boolean enable) {
    // The flag is applied directly, while the no-argument collectLogs reloads every log setting
    // first.
    logger.enable(enable);
    return logger.collectLogs();
  }

  /**
   * Collects the diagnostic info from the tag and formats them to a file.
   *
   */
  public Signal<File> collectLogs() {
    initLogCollector();
    return logger.collectLogs();
  }

  /** Creates a new session in the module, and returns its sessionId. */
  public Signal<Integer> createSession() {
    // The session id is the current time in whole seconds since the epoch, cast to int, so two
    // calls within the same second yield the same id.
    final Integer sessionId = (int) (System.currentTimeMillis() / 1000);
    return sendPluginRequest(
            device,
            GMRMessages.SET_SESSION_ID,
            GmrFw.GMRSetSessionIdRequest.newBuilder().setSessionId(sessionId).build())
        .recoverWith(
            throwable -> {
              // A plugin failure carrying the low-memory status becomes an IllegalStateException
              // that wraps the original; every other error passes through unchanged.
              if (throwable instanceof JQMessages.PluginException
                  && ((JQMessages.PluginException) throwable).status == LOW_MEMORY_STATUS_CODE) {
                return Signal.empty(new IllegalStateException("Module is low on memory", throwable));
              }
              return Signal.empty(throwable);
            })
        .map(
            new Fn<GmrFw.GMRResponse, Integer>() {
              @Override
              public Integer apply(GmrFw.GMRResponse response) {
                // The response body is ignored; success emits the id chosen before the request.
                return sessionId;
              }
            });
  }

  /**
   * Deletes the inference data of a session stored in the module.
   *
   * @param sessionMetaData the metadata of the session to be deleted.
   */
  public Signal<Boolean> deleteSession(SessionMetaData sessionMetaData) {
    return deleteSession(sessionMetaData, GmrFw.GMRDataType.INFERENCE_DATA);
  }

  /**
   * Exports the session data stored in the module.
   *
   * @param sessionMetaData the metadata of the session to be exported.
   * @param isInference if the session data for inference data or raw data.
   * @param folderPath the target folder where the session data will be saved.
   * @return The session data export result or error.
   */
  public Signal<Boolean> exportSessionData(
          SessionMetaData sessionMetaData,
          boolean isInference, String folderPath) {
    // Full exports always start at offset 0.
    return exportSessionData(sessionMetaData, 0,
            isInference ? GmrFw.GMRDataType.INFERENCE_DATA : GmrFw.GMRDataType.RAW_DATA, folderPath);
  }

  /**
   * Returns module notifications.
   */
  public Signal<GmrFw.GMRNotification> getDataAvailabilityNotification() {
    // Notifications that fail to parse are logged and dropped rather than ending the stream, and
    // only DATA_AVAILABLE notifications are passed on.
    return device
        .getNotificationBytes()
        .flatMap(
            new Fn<byte[], Signal<GmrFw.GMRNotification>>() {
              @Override
              public Signal<GmrFw.GMRNotification> apply(byte[] bytes) {
                try {
                  return Signal.from(GmrFw.GMRNotification.parseFrom(bytes, GMRMessages.EXTENSION_REGISTRY));
                } catch (Exception e) {
                  JQLog.e(TAG, "failed to extract protobuf message: " + e.getMessage());
                  return Signal.empty();
                }
              }
            })
        .filter(notification -> notification.getOpcode() == GmrFw.GMROpcode.DATA_AVAILABLE);
  }

  /**
   * Returns the GMR module, if there is one.
   */
  public Signal<JQDevice.Module> getGmrModule() {
    return getGmrModule(device);
  }

  /**
   * Returns session data stored in the module.
   *
   * @param sessionMetaData the metadata of the session to be returned.
   * @return All the labeled rows of the session.
   */
  public Signal<SessionDataRecord> getSessionData(SessionMetaData sessionMetaData) {
    return getSessionData(sessionMetaData, 0);
  }

  /**
   * Imports data from the file.
   *
   * @param file the file being imported.
   * @return The import result or error.
   */
  public Signal<Pair<Integer, Integer>> importData(File file) {
    String fileName = file.getName();
    if (fileName.endsWith(".bin") || fileName.endsWith(".raw")) {
      // The session id is the text before the first dot: 123.bin gives 123, while abc.bin fails to
      // parse and is refused.
      String sessionId = fileName.substring(0, fileName.indexOf("."));
      int sId;
      try {
        sId = Integer.parseInt(sessionId);
      } catch (NumberFormatException e) {
        return Signal.empty(new Exception("File not supported."));
      }
      // The job reads the file contents itself; this length is what its PUT_DATA request
      // announces.
      int len = (int) file.length();
      if (len == 0) {
        return Signal.empty(new Exception("File is empty"));
      }
      final DataTransporter dataTransporter = device.getDataTransporter();
      // The job is built and enqueued inside the Signal.create callback, enqueue errors go to the
      // emitter, and the returned subscription unsubscribes that transport.
      return Signal.create(emitter -> {
        Signal.Subscription transport = dataTransporter.enqueue(
                new ImportSessionJob(this, file, sId, fileName, len, emitter),
                DataTransporter.TransportPriority.NORMAL).onError(emitter::error);
        return new ImportSessionSubscription(this, transport);
      });
    } else {
      return Signal.empty(new Exception("File not supported."));
    }
  }

  /**
   * Returns the list of available sessions.
   *
   * @return The session that are retained on the module.
   */
  public Signal<SessionMetaData> listSessions(final int index) {
    // Pages through the module's session list starting at index; each dataset advances the index,
    // so the next request starts after the last dataset seen.
    return sendPluginRequest(device, GMRMessages.LIST_DATA,
                    GmrFw.GMRListDataRequest.newBuilder().setIndex(index).build())
            .flatMap(
                    listResponse -> {
                      int rspIndex = index;
                      Signal result;
                      // An index at or past the module's reported count ends paging: with count 5
                      // and pages of 3 and 2, requests go to 0, 3 and 5, and the last one returns
                      // empty.
                      if (rspIndex >= listResponse.getCount()) {
                        result = Signal.empty();
                      } else {
                        List<GmrFw.GMRDataSet> datasetList = listResponse.getDatasetsList();
                        ArrayList<SessionMetaData> sessions = new ArrayList<>(datasetList.size());
                        ArrayList<SessionMetaData> rawSessions = new ArrayList<>(datasetList.size());
                        for (GmrFw.GMRDataSet dataSet : datasetList) {
                          SessionMetaData session = SessionMetaData.createFrom(dataSet);
                          rspIndex++;
                          sessions.add(session);
                          // Sessions with no inference records but some raw data are logged and
                          // left out of the emitted list.
                          if (session.recordCount() == 0 && session.hasRawData() && session.rawDataCount() > 0) {
                            JQLog.v(TAG, "session with 0 Inference but non-zero Raw Data");
                          } else {
                            rawSessions.add(session);
                          }
                        }
                        // The raw data manager gets every session of the page, including those
                        // held back above, and a callback that erases only their raw data.
                        rawDataManager.process(sessions, s -> deleteSession(s, GmrFw.GMRDataType.RAW_DATA));
                        // The next page is requested only when this page returned at least one
                        // dataset.
                        result = sessions.isEmpty()
                                ? Signal.from(rawSessions)
                                : Signal.merge(Signal.from(rawSessions), listSessions(rspIndex));
                      }
                      return result;
                    });
  }

  /**
   * Sets the notification interval time.
   *
   * @param intervalTime the interval time in seconds.
   */
  public Signal<Boolean> setNotificationInterval(final int intervalTime) {
    // Sends one config element, sync_interval_secs of type int32, with the interval as decimal
    // text.
    List<JQDevice.DeviceConfigElement> deviceConfigElements = new ArrayList<>();
    deviceConfigElements.add(
            JQDevice.DeviceConfigElement.create(
                    fromString(ADIDAS_VID),
                    fromString(GMR_PID),
                    "sync_interval_secs",
                    "int32",
                    String.valueOf(intervalTime)));

    return device.setConfig(deviceConfigElements);
  }

  /**
   * Starts the upload of the diagnostics data.
   *
   * @param showUpload passed on to the raw data manager.
   */
  public void startDiagnosticsUpload(boolean showUpload) {
    rawDataManager.startDiagnosticsUpload(showUpload);
  }

  private Signal<Boolean> deleteSession(
          SessionMetaData sessionMetaData, GmrFw.GMRDataType dataType) {
    // Erases one data type of the session; success maps to true and errors pass through.
    return sendPluginRequest(device, GMRMessages.ERASE_DATA,
            GmrFw.GMREraseDataRequest.newBuilder()
                    .setSessionId(sessionMetaData.sessionId())
                    .setDataType(dataType)
                    .build())
            .map(response -> true);
  }

  /**
   * Returns session data stored in the module.
   *
   * @param sessionMetaData the metadata of the session to be returned.
   * @return All the labeled rows of the session.
   */
  public Signal<SessionDataRecord> getSessionData(
      SessionMetaData sessionMetaData, int offset) {
    // An offset at or past the record count yields an empty signal without any device request.
    if (offset >= sessionMetaData.recordCount()) {
      return Signal.empty();
    }

    // The bitmask from settings must reach the manager before the job is built, because
    // SessionDataJob reads it in its constructor; without a setting, the manager keeps its current
    // mask.
    Object settings = RalvoniaKit.getInstance().getSetting(BITMASK_KEY);
    if(settings != null) {
      final String settingsStr = String.valueOf(settings);
      JQLog.v(TAG, "BitMask Received from cloud  # " +settingsStr);
      unclassifiedDataManager.setBitMask((int)Double.parseDouble(settings.toString()));
    }

    // Log settings are refreshed here because the job opens its inference log from the collector
    // when it is built.
    initLogCollector();

    final DataTransporter dataTransporter = device.getDataTransporter();
    // Session reads are queued at HIGH priority on the transporter, while exports and imports use
    // NORMAL.
    return Signal.create(emitter -> {
      Signal.Subscription transport = dataTransporter.enqueue(
              new SessionDataJob(this, offset, sessionMetaData, emitter),
              DataTransporter.TransportPriority.HIGH).onError(emitter::error);
      return new SessionDataSubscription(this, transport);
    });
  }

  public Signal<Boolean> exportSessionData(SessionMetaData sessionMetaData, int offset,
                                          GmrFw.GMRDataType type, String folder) {
    File folderFile = new File(folder);
    // A folder that cannot be written, including one that does not exist, gives false without
    // queueing a job.
    if (!folderFile.canWrite()) {
      return Signal.from(false);
    }
    // Export length is in bytes: inference data takes 17 bytes per record, so 3 records give 51,
    // while raw data uses rawDataCount as given.
    int length = type == GmrFw.GMRDataType.INFERENCE_DATA ? sessionMetaData.recordCount() * 17 : sessionMetaData.rawDataCount();
    // An offset at or past that length, which includes any empty session, also gives false.
    if (offset >= length) {
      return Signal.from(false);
    }
    final DataTransporter dataTransporter = device.getDataTransporter();
    return Signal.create(emitter -> {
      Signal.Subscription transport = dataTransporter.enqueue(
              new ExportSessionJob(this, offset, sessionMetaData, type, emitter, folder, length),
              DataTransporter.TransportPriority.NORMAL).onError(emitter::error);
      return new ExportSessionSubscription(this, transport);
    });
  }

  /**
   * Recovery for STOP_DATA: only a TimeoutException triggers one more STOP_DATA, and other errors
   * pass on; callers chain it twice, allowing up to three attempts.
   */
  public static final Fn<Throwable, Signal<GmrFw.GMRResponse>> stopRecoverFn(final DataTransporter.DeviceProxy deviceProxy) {
    return new Fn<Throwable, Signal<GmrFw.GMRResponse>>() {
      @Override
      public Signal<GmrFw.GMRResponse> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
          return GmrModule.sendPluginRequest(deviceProxy, GMRMessages.STOP_DATA, null);
        } else {
          return Signal.empty(throwable);
        }
      }
    };
  }

  /**
   * Same recovery, for requests sent through the device rather than through a transport proxy.
   */
  public static final Fn<Throwable, Signal<GmrFw.GMRResponse>> stopRecoverFn(final JQDevice device) {
    return new Fn<Throwable, Signal<GmrFw.GMRResponse>>() {
      @Override
      public Signal<GmrFw.GMRResponse> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
          return GmrModule.sendPluginRequest(device, GMRMessages.STOP_DATA, null);
        } else {
          return Signal.empty(throwable);
        }
      }
    };
  }

  /**
   * Stops the raw data manager, then detaches the connection listener so reconnects no longer
   * trigger work, then closes the log collector.
   */
  public void close() {
    rawDataManager.close();
    connectionSub.unsubscribe();
    logger.close();
  }
}
