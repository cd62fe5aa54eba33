/*
 * Turns an EventPayload into a RalvoniaSdkEvent protobuf and hands it to the data transport held
 * by a shared AnalyticsService. sendAnalyticsEvent reads the service from the state field and
 * drops the event, with a log message, when there is no service, when analytics is disabled
 * (except for consent changes) or when there is no transport. Otherwise it copies each non-null
 * payload section into the matching proto section. When the logging mode is 1 it also appends the
 * payload as JSON to a size-capped cache file under a shared lock, and the logging mode also picks
 * the delivery priority. setEnabled flips the flag that sendAnalyticsEvent checks.
 */
package platform.analytics;

import app.telemetry.BatteryInfo;
import app.telemetry.CheatingRecord;
import app.telemetry.ClientConfig;
import app.telemetry.CloudApiInfo;
import app.telemetry.DeviceInfo;
import app.telemetry.ErrorInfo;
import app.telemetry.FaultSummary;
import app.telemetry.FirmwareUpdate;
import app.telemetry.GearIdentity;
import app.telemetry.SessionSummary;
import app.telemetry.StatsRecord;
import app.telemetry.TagStats;
import app.telemetry.UpdateInfo;
import app.ui.attrs.PayloadEncoder;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.ralvonia.JQLog;
import com.google.atap.ralvonia.protocol.RalvoniaProtocol;
import com.google.ralvonia.sdk.logging.proto2api.RalvoniaSdkLogging;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Public facing analytics class. */
public class PlatformAnalyticsApi {

  public static final String TAG = "c";

  /**
   * One process-wide instance. Its state is null until a caller assigns a service, so events sent
   * before that only log an error.
   */
  public static final PlatformAnalyticsApi INSTANCE = new PlatformAnalyticsApi();

  /**
   * Supplies the context, instance id, enabled flag, logging mode, file writer and transport. It
   * is read into a local once per call, so replacing it does not affect an event already in
   * progress.
   */
  public AnalyticsService state;

  /**
   * The argument must be an EventPayload, or the cast throws ClassCastException before anything is
   * logged. The guards check the service, then the enabled flag, then the transport, and a failing
   * guard logs and returns without throwing. Only a null event type throws, and only after those
   * guards pass.
   */
  public void sendAnalyticsEvent(AnalyticsPayload eventPayload) {
    EventPayload payload = (EventPayload) eventPayload;
    JQLog.d(
        TAG,
        new StringBuilder("sendAnalyticsEvent for ")
            .append(payload.eventType == null ? "null" : payload.eventType.name())
            .toString());

    AnalyticsService service = state;
    if (service == null) {
      JQLog.e(TAG, "You have not initialized PlatformAnalyticsApi");
      return;
    }
    // A USER_CONSENT_CHANGED event bypasses the disabled flag, so a consent change is still
    // reported. For example, with enabled false a TAG_CONNECTED event returns here, while a
    // USER_CONSENT_CHANGED event goes on.
    if (!service.enabled && payload.eventType != AnalyticsEventType.USER_CONSENT_CHANGED) {
      JQLog.i(AnalyticsService.TAG, "Platform Analytics is disabled.");
      return;
    }
    if (service.transport == null) {
      JQLog.e(
          AnalyticsService.TAG,
          "Platform analytics has not been initialized correctly. Returning.");
      return;
    }

    // Every event is stamped with the host app package name as its client id and with the service
    // instance id.
    String packageName = service.context.getPackageName();
    String instanceId = service.instanceId;
    RalvoniaSdkLogging.RalvoniaSdkEvent.Builder builder =
        RalvoniaSdkLogging.RalvoniaSdkEvent.newBuilder();
    builder.setClientId(packageName);
    builder.setInstanceId(instanceId);
    AnalyticsEventType eventType = payload.eventType;
    // A null type got past the earlier log because that log substitutes the text null. It has no
    // proto equivalent, so it throws IllegalArgumentException here.
    if (eventType == null) {
      throw new IllegalArgumentException("Event type can not be empty!");
    }
    // The proto type is looked up by the explicit code, not by declaration order.
    // TAG_FAULT_RETRIEVED is declared seventh but sends number 18.
    builder.setEventType(RalvoniaSdkLogging.RalvoniaSdkEvent.EventType.forNumber(eventType.code));

    // Sections are copied independently and only when present, so any combination of sections can
    // travel in one event.
    ClientConfig sdkInfo = payload.sdkInfo;
    if (sdkInfo != null) {
      RalvoniaSdkLogging.RalvoniaSdkEvent.SDKInfo.Builder sdkInfoBuilder =
          RalvoniaSdkLogging.RalvoniaSdkEvent.SDKInfo.newBuilder()
              .setEnvironment(
                  RalvoniaSdkLogging.RalvoniaSdkEvent.SDKInfo.Environment.forNumber(
                      sdkInfo.getEnvironment().code))
              .setVersion(sdkInfo.getVersion());
      // Endpoint, language and user consent are set only when non-null, because generated protobuf
      // setters reject null. Environment and version are copied unconditionally.
      if (sdkInfo.getEndpoint() != null) {
        sdkInfoBuilder.setEndpoint(sdkInfo.getEndpoint());
      }
      if (sdkInfo.getLanguage() != null) {
        sdkInfoBuilder.setLanguage(sdkInfo.getLanguage());
      }
      if (sdkInfo.getUserConsent() != null) {
        sdkInfoBuilder.setUserConsent(sdkInfo.getUserConsent());
      }
      builder.setSdkInfo(sdkInfoBuilder.build());
    }

    UpdateInfo tagInfo = payload.tagInfo;
    if (tagInfo != null) {
      builder.setTagInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.TagInfo.newBuilder()
              .setObfuscatedId(tagInfo.getObfuscatedId())
              .setVendorId(tagInfo.getVendorId())
              .setProductId(tagInfo.getProductId())
              .setHardwareVersion(tagInfo.getHardwareVersion())
              .setFirmwareVersion(tagInfo.getFirmwareVersion())
              .setNegotiated(tagInfo.isNegotiated())
              .setDurationMs(tagInfo.getDurationMs())
              .setDisconnectReason(
                  RalvoniaSdkLogging.RalvoniaSdkEvent.TagInfo.DisconnectReason.forNumber(
                      tagInfo.getReason().code))
              .build());
    }

    ErrorInfo errorInfo = payload.errorInfo;
    if (errorInfo != null) {
      builder.setErrorInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.ErrorInfo.newBuilder()
              .setErrorDomain(errorInfo.getErrorDomain())
              .setErrorCode(errorInfo.getErrorCode())
              .setErrorClassName(errorInfo.getErrorClassName())
              .setErrorMessageKey(errorInfo.getErrorMessageKey())
              .setErrorDetail(errorInfo.getErrorDetail())
              .build());
    }

    DeviceInfo moduleInfo = payload.moduleInfo;
    if (moduleInfo != null) {
      builder.setModuleInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.ModuleInfo.newBuilder()
              .setObfuscatedId(moduleInfo.getObfuscatedId())
              .setVendorId(moduleInfo.getVendorId())
              .setProductId(moduleInfo.getProductId())
              .setModuleId(moduleInfo.getModuleId())
              .setDurationMs(moduleInfo.getDurationMs())
              .setFirmwareVersion(moduleInfo.getFirmwareVersion())
              .build());
    }

    FaultSummary tagFaultInfo = payload.tagFaultInfo;
    if (tagFaultInfo != null) {
      // Fault data arrives as four lists of tag protocol records. Each record is rebuilt field by
      // field as the logging record of the same name and appended in iteration order, and an empty
      // list adds nothing.
      RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfo.Builder faultBuilder =
          RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfo.newBuilder();
      faultBuilder.setDurationMs(tagFaultInfo.getDurationMs());
      for (RalvoniaProtocol.ResetReasonRecord record : tagFaultInfo.getResetReasons()) {
        faultBuilder.addResets(
            RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfo.ResetReasonRecord.newBuilder()
                .setResetReason(record.getResetReason())
                .build());
      }
      for (RalvoniaProtocol.ErrorRecord record : tagFaultInfo.getErrors()) {
        faultBuilder.addErrors(
            RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfo.ErrorRecord.newBuilder()
                .setFunctionName(record.getFunctionName())
                .setFunctionNameBytes(record.getFunctionNameBytes())
                .setLineNumber(record.getLineNumber())
                .setLrRegister(record.getLrRegister())
                .setPcRegister(record.getPcRegister())
                .setParameter(record.getParameter())
                .build());
      }
      for (RalvoniaProtocol.AppErrFaultRecord record : tagFaultInfo.getAppErrorFaults()) {
        faultBuilder.addAppErrFaults(
            RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfo.AppErrFaultRecord.newBuilder()
                .setInfo(record.getInfo())
                .addAllStackTrace(record.getStackTraceList())
                .setId(record.getId())
                .setPcError(record.getPcError())
                .build());
      }
      for (RalvoniaProtocol.FaultRecord record : tagFaultInfo.getFaults()) {
        faultBuilder.addFaults(
            RalvoniaSdkLogging.RalvoniaSdkEvent.TagFaultInfo.FaultRecord.newBuilder()
                .addAllStackTrace(record.getStackTraceList())
                .setLrRegister(record.getLrRegister())
                .setPcRegister(record.getPcRegister())
                .setParameter(record.getParameter())
                .build());
      }
      builder.setTagFaultInfo(faultBuilder.build());
    }

    BatteryInfo batteryInfo = payload.batteryInfo;
    if (batteryInfo != null) {
      builder.setBatteryInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.BatteryInfo.newBuilder()
              .setCurrentPercentage(batteryInfo.getCurrentPercentage())
              .setLastStatusChangePercentage(batteryInfo.getLastStatusChangePercentage())
              .setDurationMs(batteryInfo.getDurationMs())
              .setStatus(
                  RalvoniaSdkLogging.RalvoniaSdkEvent.BatteryInfo.BatteryStatus.forNumber(
                      batteryInfo.getStatus().code))
              .build());
    }

    SessionSummary session = payload.gmrSessionInfo;
    if (session != null) {
      RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.Builder sessionBuilder =
          RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.newBuilder()
              .setSessionId(session.getSessionId())
              .setNumberOfKicks(session.getNumberOfKicks())
              .setNumberOfMotions(session.getNumberOfMotions())
              .setNumberOfUnclassified(session.getNumberOfUnclassified())
              .setNumberOfKickTooShort(session.getNumberOfKickTooShort())
              .setNumberOfDiagonosticData(session.getNumberOfDiagnosticData())
              .setNumberOfError(session.getNumberOfError())
              .setDurationMs(session.getDurationMs())
              .setErrorTypes(session.getErrorTypes());
      // A null mlCheating or mlStats list is treated as empty, so the session is still sent with
      // no entries for it.
      Iterable<CheatingRecord> cheatingRecords = session.getMlCheating();
      List<RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.MLCheating> cheatingList =
          new ArrayList<>();
      if (cheatingRecords != null) {
        for (CheatingRecord cheating : cheatingRecords) {
          cheatingList.add(
              RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.MLCheating.newBuilder()
                  .setCheatingType(cheating.getCheatingType())
                  .setConfidence(cheating.getConfidence())
                  .setKickEventFiltered(cheating.getKickEventFiltered())
                  .setPlayerMotionEventFiltered(cheating.getPlayerMotionEventFiltered())
                  .build());
        }
      }
      RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.Builder withCheating =
          sessionBuilder.addAllMlCheating(cheatingList);
      List<StatsRecord> statsRecords = session.getMlStats();
      List<RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.MLStats> statsList =
          new ArrayList<>();
      if (statsRecords != null) {
        for (StatsRecord stats : statsRecords) {
          statsList.add(
              RalvoniaSdkLogging.RalvoniaSdkEvent.GMRSessionInfo.MLStats.newBuilder()
                  .setStatsWindowDurationMs(stats.getStatsWindowDurationMs())
                  .setNumMotionEventsDetected(stats.getNumMotionEventsDetected())
                  .setNumKickDetectorTriggers(stats.getNumKickDetectorTriggers())
                  .setNumErrorsDetected(stats.getNumErrorsDetected())
                  .setErrorType(stats.getErrorType())
                  .build());
        }
      }
      // gmrSessionInfo is repeated in the proto, and each call adds exactly one session entry
      // carrying both lists.
      builder.addGmrSessionInfo(withCheating.addAllMlStats(statsList).build());
    }

    FirmwareUpdate dfuInfo = payload.dfuInfo;
    if (dfuInfo != null) {
      // The byte count is narrowed to int by the cast, so a value above 2147483647 wraps and is
      // sent as a different number.
      builder.setDfuInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.DFUInfo.newBuilder()
              .setComponent(
                  RalvoniaSdkLogging.RalvoniaSdkEvent.DFUInfo.Component.forNumber(
                      dfuInfo.getDeviceType().code))
              .setNewFirmwareVersion(dfuInfo.getNewFirmwareVersion())
              .setStartPercentage(dfuInfo.getStartPercentage())
              .setEndPercentage(dfuInfo.getEndPercentage())
              .setDurationMs(dfuInfo.getDurationMs())
              .setNumberOfBytes((int) dfuInfo.getNoOfBytes())
              .build());
    }

    GearIdentity gearInfo = payload.gearInfo;
    if (gearInfo != null) {
      builder.setGearInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.GearInfo.newBuilder()
              .setObfuscatedId(gearInfo.getObfuscatedId())
              .setVendorId(gearInfo.getVendorId())
              .setProductId(gearInfo.getProductId())
              .setSkuId(gearInfo.getSkuId())
              .setHardwareVersion(gearInfo.getHardwareVersion())
              .setFirmwareVersion(gearInfo.getFirmwareVersion())
              .setDurationMs(gearInfo.getDurationMs())
              .setInferenceEvent(gearInfo.getInferenceEvent())
              .build());
    }

    CloudApiInfo cloudApiInfo = payload.cloudApiInfo;
    if (cloudApiInfo != null) {
      builder.setCloudApiInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfo.newBuilder()
              .setDurationMs(cloudApiInfo.getDurationMs())
              .setFunctionName(cloudApiInfo.getFunctionName())
              .setNumberOfBytes(cloudApiInfo.getNoOfBytes())
              .setNetworkType(
                  RalvoniaSdkLogging.RalvoniaSdkEvent.CloudAPIInfo.NetworkType.forNumber(
                      cloudApiInfo.getNetworkType().code))
              .build());
    }

    TagStats tagStats = payload.tagStatsInfo;
    if (tagStats != null) {
      builder.setTagStatsInfo(
          RalvoniaSdkLogging.RalvoniaSdkEvent.TagStatsInfo.newBuilder()
              .setBleRetries(tagStats.getBleRetries())
              .setBleErrs(tagStats.getBleErrs())
              .setGearRetries(tagStats.getGearRetries())
              .setGearErrs(tagStats.getGearErrs())
              .setGearAttachEvents(tagStats.getGearAttachEvents())
              .setGearDetachEvents(tagStats.getGearDetachEvents())
              .setPmPairingKeys(tagStats.getPmPairingKeys())
              .setPmErrs(tagStats.getPmErrs())
              .setImuErrs(tagStats.getImuErrs())
              .setStorageSpiCrcErrs(tagStats.getStorageSpiCrcErrs())
              .setStorageEraseErrs(tagStats.getStorageEraseErrs())
              .setStorageProgramErrs(tagStats.getStorageProgramErrs())
              .setStorageBadBlocks(tagStats.getStorageBadBlocks())
              .setWomMotionEvents(tagStats.getWomMotionEvents())
              .setWomNoMotionEvents(tagStats.getWomNoMotionEvents())
              .setBattFaults(tagStats.getBattFaults())
              .build());
    }

    // Built once and shared by the debug log, the transport and the callback. The callback logs
    // the outcome under the event type name.
    RalvoniaSdkLogging.RalvoniaSdkEvent event = builder.build();
    String eventText = String.valueOf(event);
    JQLog.d(
        AnalyticsEventMapper.TAG,
        new StringBuilder(eventText.length() + 10)
            .append("Sending # ")
            .append(eventText)
            .toString());

    // In logging mode 1 the events are also kept in a local JSON file.
    if (service.loggingMode == 1) {
      // With no file writer on the service, the local copy is skipped silently and the event is
      // still scheduled.
      AnalyticsFileWriter writer = service.fileWriter;
      if (writer != null) {
        String writerInstanceId = service.instanceId;
        // The JSON is encoded from the original payload, not from the proto, with the package name
        // and instance id passed in separately.
        String json =
            PayloadEncoder.encodeToJson(
                eventPayload, service.context.getPackageName(), service.instanceId);
        // The static lock keeps the separator, rotation and body writes of concurrent calls from
        // interleaving, and keeps two threads from rotating the same file at once.
        synchronized (AnalyticsFileWriter.LOCK) {
          try {
            byte[] bytes = json.getBytes();
            File file = writer.file;
            // Append to the open JSON array, or close it and start a new file past 10 MiB.
            if (file != null && file.length() + bytes.length + 3L <= 10485760L) {
              // After the first element of a file, each element is preceded by a comma so the
              // content stays a JSON array.
              writer.stream.write(",".getBytes());
            } else {
              // This branch also covers the first call, when no file exists yet and stream is
              // null: nothing is closed, a new file is opened and the array is started with [.
              // With a file at 10485700 bytes and 70 bytes of JSON, the sum 10485773 exceeds
              // 10485760, so the old array is closed with ] and a new file is begun.
              OutputStream stream = writer.stream;
              if (stream != null) {
                stream.write("]".getBytes());
                writer.stream.close();
              }
              // The instance id becomes the app tag, which openFile Base64-encodes into the new
              // file name next to a timestamp.
              writer.openFile(writerInstanceId);
              writer.stream.write("[".getBytes());
            }
            // A file therefore holds [ followed by comma-separated elements, and its closing ] is
            // written only when the next rotation closes it.
            writer.stream.write(bytes);
          } catch (IOException e) {
            JQLog.d(AnalyticsFileWriter.TAG, "IO Error", e);
          }
        }
      }
    }

    Transport<RalvoniaSdkLogging.RalvoniaSdkEvent> transport = service.transport;
    // The logging mode decides the delivery priority of the event. Modes count from 1, so the
    // ordinal is the mode minus 1.
    int priority = service.loggingMode - 1;
    // Traced: mode 1 gives priority 0 and an urgent event, mode 2 gives priority 1 and a data
    // event, and mode 3 gives priority 2 and a telemetry event. Any other mode, including 0, falls
    // through to a data event.
    transport.schedule(
        priority != 0
            ? priority != 1
                ? priority != 2 ? Event.ofData(event) : Event.ofTelemetry(event)
                : Event.ofData(event)
            : Event.ofUrgent(event),
        new AnalyticsLogCallback(event));
  }

  /**
   * Changes the flag only on an existing service. Before state is assigned, the call is ignored
   * without a log. Disabling does not stop consent-change events, which sendAnalyticsEvent lets
   * through regardless.
   */
  public void setEnabled(boolean isEnabled) {
    AnalyticsService service = state;
    if (service != null) {
      JQLog.v(
          AnalyticsService.TAG,
          String.format("Platform analytics %s", isEnabled ? "Enabled" : "Disabled"));
      service.enabled = isEnabled;
    }
  }
}
