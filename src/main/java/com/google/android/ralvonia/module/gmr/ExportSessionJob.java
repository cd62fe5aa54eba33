/*
 * Streams one session's inference or raw bytes from the module and appends them to a file in the
 * target folder. The transporter calls onStart, which sends a streaming GET_DATA request and
 * returns a per-payload handler. Each payload is appended to the file and added to the shared
 * received byte total until that total reaches count; then STOP_DATA is sent and the signal emits
 * true and completes. onPause sends STOP_DATA, and a later onStart resumes from the current byte
 * total.
 */
package com.google.android.ralvonia.module.gmr;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.DataTransporter;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Controls the export of a certain session (by sessionMetaData, offset &
 * type). The received bytes are written to a file in the target folder.
 */
class ExportSessionJob implements DataTransporter.TransportJob {
    private final GmrModule module;
    private final SessionMetaData sessionMeta;
    private final int offset;
    private final GmrFw.GMRDataType type;
    private final Signal toEmit;
    private final String folderPath;

    /**
     * Running byte total, starting at the requested offset; it is also the resume offset that
     * onStart sends.
     */
    final AtomicInteger received;
    private final int count;

    public ExportSessionJob(GmrModule module, int offset, SessionMetaData sessionMeta,
                            GmrFw.GMRDataType type, Signal toEmit,
                            String folderPath, int count) {
        this.module = module;
        this.offset = offset;
        this.sessionMeta = sessionMeta;
        this.type = type;
        this.toEmit = toEmit;
        this.folderPath = folderPath;
        this.count = count;
        this.received = new AtomicInteger(offset);
    }

    @Override
    public Signal<?> onPause(DataTransporter.DeviceProxy jqDevice) {
        return GmrModule.sendPluginRequest(jqDevice, GMRMessages.STOP_DATA, null)
                .recoverWith(GmrModule.stopRecoverFn(jqDevice))
                .recoverWith(GmrModule.stopRecoverFn(jqDevice));
    }

    @Override
    public Signal<Fn<byte[], DataTransporter.TransportState>> onStart(
            DataTransporter.DeviceProxy transportJob) {
        JQLog.d(GmrModule.TAG, "exportSessionData Data # onStart # ");
        return GmrModule.sendPluginRequest(transportJob, GMRMessages.GET_DATA,
                GmrFw.GMRGetDataRequest.newBuilder()
                        .setSessionId(sessionMeta.sessionId())
                        .setDataType(type)
                        .setDtm(GmrFw.GMRDataTransferMode.DTM_STREAMING)
                        .setOffset(received.get())
                        .build())
                .tapError(toEmit::error)
                .map(response -> bytes -> onPayload(transportJob, bytes));
    }

    private DataTransporter.TransportState onPayload(DataTransporter.DeviceProxy deviceProxy, byte[] bytes) {
        // The file name is the session id plus .bin for inference data or .raw otherwise, so
        // repeated exports of one session and type append to the same file.
        File file = new File(folderPath, sessionMeta.sessionId()
                + (type == GmrFw.GMRDataType.INFERENCE_DATA ? ".bin" : ".raw"));
        try (FileOutputStream output = new FileOutputStream(file, true)) {
            output.write(bytes);
        } catch (IOException e) {
            toEmit.error(e);
            // A write failure is reported on the signal, and the job returns COMPLETED so the
            // transporter stops feeding this handler.
            return DataTransporter.TransportState.COMPLETED;
        }
        // For example, with count 34 and offset 0, a 20-byte payload returns RUNNING and a
        // following 14-byte payload finishes the job.
        if (received.addAndGet(bytes.length) < count) {
            return DataTransporter.TransportState.RUNNING;
        }
        // The stop result is not checked and completion does not depend on it; each recoverWith
        // resends STOP_DATA once on timeout.
        GmrModule.sendPluginRequest(deviceProxy, GMRMessages.STOP_DATA, null)
                .recoverWith(GmrModule.stopRecoverFn(deviceProxy))
                .recoverWith(GmrModule.stopRecoverFn(deviceProxy))
                .consume();
        toEmit.next(true);
        toEmit.complete();
        return DataTransporter.TransportState.COMPLETED;
    }
}
