/*
 * Streams a session's inference records from the module, rebuilds 17-byte records across payload
 * boundaries and emits each checked record on the signal. onStart sends a streaming GET_DATA
 * request from the current record counter and returns onPayload as the per-payload handler.
 * onPayload logs the raw bytes, joins them with bytes left over from the previous payload, then
 * parses, validates and counts kicks, motions and invalid records. It also scans the same bytes
 * for debug records. When the counter reaches the session's record count, it closes the logs,
 * stops the stream, sends session analytics and completes; onPause discards unfinished bytes.
 */
package com.google.android.ralvonia.module.gmr;

import platform.analytics.AnalyticsEventType;
import platform.analytics.EventPayload;
import app.telemetry.CheatingDetectionEvent;
import app.telemetry.CheatingRecord;
import app.telemetry.DetectorStatsEvent;
import app.telemetry.SessionRecord;
import app.telemetry.SessionSummary;
import app.telemetry.StatsRecord;
import app.core.diagnostics.operations.OperationTracker;
import app.core.diagnostics.operations.SessionOperation;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.RalvoniaKit;
import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.device.JQDevice;
import com.google.android.ralvonia.module.gmr.model.AutoValue_SessionDebugRecord_DebugRecord;
import com.google.android.ralvonia.module.gmr.model.SessionDebugRecord;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protobuf.ByteString;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Retrieves the inference records of a certain session from the module.
 */
class SessionDataJob implements DataTransporter.TransportJob {
  private final GmrModule module;
  private final SessionMetaData sessionMeta;
  private final int offset;
  private final Signal toEmit;
  /**
   * Tail bytes of the last payload that did not fill a whole record; they are prepended to the
   * next payload.
   */
  private byte[] partial;
  /**
   * Reusable work buffer holding partial plus the current payload; it only grows, so any bytes
   * past the current length are stale.
   */
  private byte[] extraBuffer;
  /**
   * Record counter starting at offset; it is passed to DataRecordFactory.createFrom, nothing else
   * in this class advances it, and it serves as both the GET_DATA offset and the completion test.
   */
  private final AtomicInteger received;
  /**
   * Running index given to debug records across all payloads of this job.
   */
  private final AtomicInteger ucReceived;
  private InvalidDataManager.InvalidDataFile invalidDataFile;
  private UnclassifiedDataManager.UnclassifiedData unclassifiedData;
  private int currentKickCount;
  private int currentMotionCount;
  private int invalidRecordsCount;
  private int bitMask;
  /**
   * Every debug record seen, kept for the session analytics sent on completion.
   */
  private List<SessionDebugRecord> sessionDebugValues;
  /**
   * Shared with DataRecordFactory.checkForInvalidRecord and later handed to processInvalidData.
   */
  private AtomicBoolean isErrorFound;
  private LogCollector.SDKLog sdkLog;
  private int bytesParsed;

  SessionDataJob(GmrModule module, int offset, SessionMetaData sessionMeta,
             Signal toEmit) {
    this.module = module;
    this.offset = offset;
    this.sessionMeta = sessionMeta;
    this.toEmit = toEmit;
    this.partial = new byte[0];
    this.extraBuffer = new byte[0];
    this.received = new AtomicInteger(offset); // offset for partial upload.
    this.ucReceived = new AtomicInteger(0);
    this.unclassifiedData = module.unclassifiedDataManager.start(
            sessionMeta.sessionId());

    currentKickCount = 0;
    currentMotionCount = 0;
    invalidRecordsCount = 0;
    // The mask is read once here, so getSessionData has to set it on the manager before building
    // the job.
    this.bitMask = module.unclassifiedDataManager.getBitMask();
    sessionDebugValues = new ArrayList<>();
    isErrorFound = new AtomicBoolean(false);
    sdkLog = module.logger.logInferencesData(String.valueOf(sessionMeta.sessionId()));
    invalidDataFile = module.invalidDataManager.startLogging(sessionMeta.sessionId());
  }

  @Override
  public Signal<Fn<byte[], DataTransporter.TransportState>> onStart(
      final DataTransporter.DeviceProxy deviceProxy) {
    JQLog.v(GmrModule.TAG, "getSession Data # onStart # ");
    return GmrModule.sendPluginRequest(deviceProxy, GMRMessages.GET_DATA,
            GmrFw.GMRGetDataRequest.newBuilder()
            .setSessionId(sessionMeta.sessionId())
            .setDataType(GmrFw.GMRDataType.INFERENCE_DATA)
            .setDtm(GmrFw.GMRDataTransferMode.DTM_STREAMING)
            .setOffset(received.get())
            .build())
            .tapError(toEmit::error)
            .map(response -> bytes -> onPayload(sessionMeta, toEmit, deviceProxy, bytes));
  }

  public DataTransporter.TransportState onPayload(SessionMetaData sessionMeta,
                                  Signal emitter,
                                  DataTransporter.DeviceProxy transport, byte[] bytes) {
      // Failure injection runs only on the first payload of the job.
      if(bytesParsed == 0) {
          OperationTracker.INSTANCE.inject(module.context, SessionOperation.GET_SESSION_DATA);
      }
    JQLog.v(GmrModule.TAG, String.format("Payload: %d %s", bytes.length, Arrays.toString(bytes)));
    sdkLog.log(bytes);
    invalidDataFile.log(bytes);
    bytesParsed += bytes.length;
    final String BYTES_PARSED = "Bytes Parsed till now # ";
    final String STR_SEPARATOR = "/";
    JQLog.v(GmrModule.TAG, BYTES_PARSED + bytesParsed + STR_SEPARATOR + sessionMeta.recordCount() * 17);
    // Example: 5 leftover bytes plus a 30-byte payload give a length of 35; 35 % 17 is 1, so the
    // last byte becomes the new partial.
    byte[] previousPartial = partial;
    int length = bytes.length + previousPartial.length;

    // The buffer is reallocated only when it is too small, so it may be longer than length and
    // every reader must stop at length.
    if (extraBuffer.length < length) {
      extraBuffer = new byte[length];
    }

    if (previousPartial.length > 0) {
      System.arraycopy(previousPartial, 0, extraBuffer, 0, previousPartial.length);
    }

    System.arraycopy(bytes, 0, extraBuffer, previousPartial.length, bytes.length);

    if (length % 17 != 0) {
      partial = new byte[length % 17];

      System.arraycopy(extraBuffer, length - partial.length, partial, 0, partial.length);
    } else {
      partial = new byte[0];
    }

    // createFrom receives the full combined length, including any trailing bytes just copied to
    // partial.
    List<SessionDataRecord> records = DataRecordFactory.createFrom(false, received, extraBuffer, length);
    final String RECORD_LABEL = "Record # ";
    for (SessionDataRecord record : records) {
      JQLog.v(GmrModule.TAG, RECORD_LABEL + record);
      // Each record goes through the invalid-data check and is saved by the invalid data manager
      // before counting, and the checked record, not the raw one, is emitted.
      SessionDataRecord validRecord = DataRecordFactory.checkForInvalidRecord(isErrorFound, sessionMeta.sessionId(), record);
      module.invalidDataManager.saveInvalidDataToFile(sessionMeta.sessionId(), validRecord);
      if(validRecord.isInvalid()) {
        invalidRecordsCount++;
      }
      if(validRecord.isKick()) {
        currentKickCount++;
      } else if(validRecord.isPlayerMotion()) {
        currentMotionCount++;
      }
      emitter.next(validRecord);
    }

    // The same combined bytes are scanned again as debug records, one per whole 17-byte block.
    logDebugData(length);

    if (received.get() >= sessionMeta.recordCount()) {
      invalidDataFile.close();
      module.invalidDataManager.processInvalidData(module.context, isErrorFound.get(), sessionMeta);

      // STOP_DATA is retried once per recoverWith on timeout, and session analytics run only when
      // a stop response arrives; the logs are closed and the signal completed in this same call
      // either way.
      GmrModule.sendPluginRequest(transport, GMRMessages.STOP_DATA, null)
              .recoverWith(GmrModule.stopRecoverFn(transport)).recoverWith(GmrModule.stopRecoverFn(transport))
              .tap(a -> sendGmrSessionAnalytics(bytes)).consume();
      unclassifiedData.close();
      sdkLog.close();
      emitter.complete();
      return DataTransporter.TransportState.COMPLETED;
    } else {
      return DataTransporter.TransportState.RUNNING;
    }
  }

  private void logDebugData(int totalLength) {
    AtomicInteger ucReceived = this.ucReceived;
    byte[] data = extraBuffer;
    // Only whole records are scanned, so a combined length of 35 gives 2 records and the trailing
    // byte is ignored.
    int size = totalLength / 17;
    final List<SessionDebugRecord> records = new ArrayList<>();
    for (int count = 0; count < size; count++) {
      SessionDebugRecord sessionDebugValue = null;
      int index = ucReceived.incrementAndGet();
      int offset = count * 17;

      // The last byte of each 17-byte block selects the decoding: 8 as a stats record, 32 as a
      // cheating event, any other value as a plain debug record.
      byte dataType = data[offset + 17 - 1];
      JQLog.d(SessionDebugRecord.TAG, "Debug Value Data Type # " + dataType);
      JQLog.v(SessionDebugRecord.TAG, String.format("Unclassified data: @0x%x %s",
              offset, Arrays.toString(Arrays.copyOfRange(data, offset, offset + 17))));
      switch (dataType) {
        case 8:
          ByteBuffer mlPayload = ByteBuffer.wrap(data, offset, 17);
          mlPayload.order(ByteOrder.LITTLE_ENDIAN);
          // Fields are read little-endian from the start of the block: a 4-byte int, three 2-byte
          // shorts, then one byte, 11 bytes in all.
          int statsWindowDurationMs = mlPayload.getInt();
          short numMotionEventsDetected = mlPayload.getShort();
          short numKickDetectorTriggers = mlPayload.getShort();
          short numErrorsDetected = mlPayload.getShort();
          byte errorType = mlPayload.get();
          // Back to the start of this record before copying its bytes.
          mlPayload.position(offset);
          // copyFrom reads from the position up to the limit that wrap set at the block's end, so
          // the stored bytes are exactly the 17-byte block.
          sessionDebugValue = SessionDebugRecord.MLStatsRecord.create(index, dataType, ByteString.copyFrom(mlPayload),
                  statsWindowDurationMs, numMotionEventsDetected, numKickDetectorTriggers,
                  numErrorsDetected, errorType);
          String mlStats = String.valueOf(sessionDebugValue);
          JQLog.d(SessionDebugRecord.TAG, "ML Stats event Received # " + mlStats);
          break;

        case 32:
          mlPayload = ByteBuffer.wrap(data, offset, 17);
          mlPayload.order(ByteOrder.LITTLE_ENDIAN);
          // The first four bytes give the cheating type, the confidence and two flags; a flag is
          // true only for a byte above zero, and since Java bytes are signed, values from 0x80 up
          // read as false.
          byte cheatingType = mlPayload.get();
          byte confidence = mlPayload.get();
          boolean kickEventFiltered = mlPayload.get() > 0;
          boolean playerMotionEventFiltered = mlPayload.get() > 0;
          // Back to the start of this record before copying its bytes.
          mlPayload.position(offset);
          sessionDebugValue = SessionDebugRecord.MLCheatingEvent.create(index, dataType, ByteString.copyFrom(mlPayload),
                  cheatingType, confidence, kickEventFiltered, playerMotionEventFiltered);
          String mlCheatingEvent = String.valueOf(sessionDebugValue);
          JQLog.d(SessionDebugRecord.TAG, "ML Cheating event Received # " + mlCheatingEvent);

          break;

        default:
          sessionDebugValue = new AutoValue_SessionDebugRecord_DebugRecord(index, dataType,
                  ByteString.copyFrom(data, offset, 17));
          break;
      }
      if (sessionDebugValue != null) {
        records.add(sessionDebugValue);
      }
    }

    for(SessionDebugRecord record : records) {
      // A record is saved to the unclassified data only if its type shares a bit with the mask, so
      // with mask 0x28 types 8 and 32 are saved and the others skipped; every record still goes
      // into sessionDebugValues.
      if((record.type() & bitMask) != 0) {
        unclassifiedData.save(record);
        JQLog.v(GmrModule.TAG, "Unclassified debug data # " + Arrays.toString(record.data().toByteArray()));
      }
      sessionDebugValues.add(record);
    }
  }

  @Override
  public Signal<?> onPause(DataTransporter.DeviceProxy jqDevice) {
    // Unfinished record bytes are dropped and taken back out of bytesParsed, so reassembly starts
    // empty when the stream resumes from received.get().
    bytesParsed -= partial.length;
    partial = new byte[0];
    sdkLog.pause(17);
    invalidDataFile.pause(17);
    return GmrModule.sendPluginRequest(jqDevice, GMRMessages.STOP_DATA, null)
            .recoverWith(GmrModule.stopRecoverFn(jqDevice))
            .recoverWith(GmrModule.stopRecoverFn(jqDevice));
  }

  /**
   * Converts a cheating debug record into the telemetry record carried in the session summary.
   */
  private CheatingRecord map(SessionDebugRecord.MLCheatingEvent sessionDebugRecord) {
    return new CheatingDetectionEvent(sessionDebugRecord.cheatingType(),
            sessionDebugRecord.confidence(),
            sessionDebugRecord.kickEventFiltered(),
            sessionDebugRecord.playerMotionEventFiltered());
  }

  private StatsRecord map(SessionDebugRecord.MLStatsRecord sessionDebugRecord) {
    return new DetectorStatsEvent(sessionDebugRecord.statsWindowDurationMs(),
            sessionDebugRecord.numMotionEventsDetected(),
            sessionDebugRecord.numKickDetectorTriggers(),
            sessionDebugRecord.numErrorsDetected(),
            sessionDebugRecord.errorType());
  }

    private void sendGmrSessionAnalytics(byte[] bytes) {
        // The session duration is read from the 4 bytes starting 5 bytes before the end of the payload.
        int dataLength = bytes.length;
        // The last 17 bytes of the final payload are wrapped; a payload shorter than 17 bytes
        // makes the start negative, and wrap then throws IndexOutOfBoundsException.
        int startIndex = dataLength - 17;
        ByteBuffer mlPayload = ByteBuffer.wrap(bytes, startIndex, 17);
        mlPayload.order(ByteOrder.LITTLE_ENDIAN);
        // array() returns the whole payload, so this position is an absolute index and the int is
        // read little-endian from there.
        mlPayload.position(mlPayload.array().length - 5);
        // The duration is read only when getGmrModule emits, inside the tap.
        GmrModule.getGmrModule(module.device)
                .tap(gmrModule -> sendGmrSessionAnalytics(gmrModule, mlPayload.getInt(), sessionDebugValues))
                .consume();
    }

    /**
     * Splits the collected debug records into stats and cheating lists; plain debug records are
     * left out of the analytics.
     */
    private void sendGmrSessionAnalytics(final JQDevice.Module remoteModule, int durationMs,
                                         final List<SessionDebugRecord> sessionDebugValues) {
        final List<StatsRecord> statsRecords = new ArrayList<>();
        final List<CheatingRecord> sessionDebugRecords = new ArrayList<>();
        for (SessionDebugRecord sessionDebugRecord : sessionDebugValues) {
            if (sessionDebugRecord instanceof SessionDebugRecord.MLStatsRecord) {
                statsRecords.add(map((SessionDebugRecord.MLStatsRecord) sessionDebugRecord));
            } else if (sessionDebugRecord instanceof SessionDebugRecord.MLCheatingEvent) {
                sessionDebugRecords.add(map((SessionDebugRecord.MLCheatingEvent) sessionDebugRecord));
            }
        }
        RalvoniaKit.getInstance()
                .getAnalyticsProvider()
                .sendAnalyticsEvent(
                        EventPayload.builder()
                                .setEventType(AnalyticsEventType.MODULE_GMR_SESSION_RETRIEVED)
                                .setUpdateInfo(
                                        module.device.getTagInfo(AnalyticsEventType.MODULE_GMR_SESSION_RETRIEVED))
                                .setDeviceInfo(module.device.getModuleInfo(remoteModule))
                                .setSessionSummary(getGmrSessionInfo(durationMs,
                                        statsRecords, sessionDebugRecords))
                                .build());
    }

    private SessionSummary getGmrSessionInfo(
            int durationMs,
            final List<StatsRecord> statsRecords,
            final List<CheatingRecord> cheatingRecords) {
        Integer sessionId = sessionMeta.sessionId();
        Integer numberOfKicks = currentKickCount;
        Integer numberOfMotions = currentMotionCount;
        // Records before offset were not fetched, so they are excluded: 10 records at offset 2
        // with 3 kicks and 4 motions give 1 unclassified.
        Integer numberOfUnclassified = sessionMeta.recordCount() - offset - (currentKickCount + currentMotionCount);
        Integer numberOfKickTooShort = 0;
        // Diagnostic data is reported as a flag, 1 if the session has raw data, and not as a
        // count.
        Integer numberOfDiagonosticData = sessionMeta.hasRawData() ? 1 : 0;
        Integer numberOfError = invalidRecordsCount;
        Integer errorTypes = 0;

        return new SessionRecord(
                sessionId,
                numberOfKicks,
                numberOfMotions,
                numberOfUnclassified,
                numberOfKickTooShort,
                numberOfDiagonosticData,
                numberOfError,
                durationMs,
                errorTypes,
                statsRecords,
                cheatingRecords);
    }
}
