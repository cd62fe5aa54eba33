/*
 * Per-chunk step of a raw-data download. Each chunk is appended to the session file through
 * RawDataManager, and its length is added to the shared received counter. Once that counter
 * reaches the session's expected count, a STOP_DATA request is sent to the device. Progress lines
 * give the file offset and the running total after every chunk.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.device.DataTransporter.TransportState;
import com.google.android.ralvonia.module.gmr.GMRMessages;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.RawDataManager;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Saves each raw-data chunk for the session and ends the transfer once received reaches
 * sessionMeta.rawDataCount(). Returns STOPPED for null, COMPLETED at or past the count, and
 * RUNNING otherwise.
 */
public final class RawDataChunkHandler implements Fn<byte[], TransportState> {
    /**
     * Writes each chunk under the session id and reports that session's file offset for logging.
     */
    public final RawDataManager manager;
    /**
     * Running byte total created outside this handler; nothing here resets it.
     */
    public final AtomicInteger received;
    public final SessionMetaData sessionMeta;
    /**
     * Used only to send STOP_DATA once the expected count is reached.
     */
    public final DeviceProxy proxy;

    public RawDataChunkHandler(RawDataManager manager, AtomicInteger received,
            SessionMetaData sessionMeta, DeviceProxy proxy) {
        this.manager = manager;
        this.received = received;
        this.sessionMeta = sessionMeta;
        this.proxy = proxy;
    }

    @Override
    public TransportState apply(byte[] data) {
        TransportState retVal;
        // A null chunk stops the transfer without changing received and without sending STOP_DATA.
        if (data == null) {
            JQLog.d(RawDataManager.TAG, "Raw data Null");
            retVal = TransportState.STOPPED;
        } else {
            // The chunk is saved before it is counted, so the file already holds it when
            // completion is checked.
            this.manager.saveDataToFile(sessionMeta.sessionId(), data);
            String str = RawDataManager.TAG;
            long fileOffset = manager.getSessionOffset(sessionMeta.sessionId());
            int rawDataCount = sessionMeta.rawDataCount();
            StringBuilder stringBuilder = new StringBuilder(44);
            stringBuilder.append("File size : ");
            stringBuilder.append(fileOffset);
            stringBuilder.append("/");
            stringBuilder.append(rawDataCount);
            JQLog.d(str, stringBuilder.toString());
            // received is shared by all handlers of this job. Completion compares it with
            // rawDataCount, not with the file offset logged above.
            this.received.addAndGet(data.length);
            String str2 = RawDataManager.TAG;
            int curLen = this.received.get();
            StringBuilder stringBuilder2 = new StringBuilder(37);
            stringBuilder2.append("Raw data Received length: ");
            stringBuilder2.append(curLen);
            JQLog.d(str2, stringBuilder2.toString());
            // Example: rawDataCount 1000 with chunks of 600 and 400. After the first chunk
            // received is 600, so the result is RUNNING. After the second it is 1000, so this
            // branch sends STOP_DATA and returns COMPLETED. Because the test is >=, overshooting
            // the count also completes.
            if (this.received.get() >= this.sessionMeta.rawDataCount()) {
                String str3 = RawDataManager.TAG;
                int sessionID = this.sessionMeta.sessionId();
                StringBuilder stringBuilder3 = new StringBuilder(37);
                stringBuilder3.append("Raw data is completed for ");
                stringBuilder3.append(sessionID);
                JQLog.d(str3, stringBuilder3.toString());
                // retVal does not depend on how the STOP_DATA request turns out.
                this.proxy.sendPluginRequest(GMRMessages.STOP_DATA, null).recoverWith(GmrModule.stopRecoverFn(this.proxy)).recoverWith(GmrModule.stopRecoverFn(this.proxy)).consume();
                retVal = TransportState.COMPLETED;
            } else {
                // This message is logged at warn level, unlike the other progress lines.
                retVal = TransportState.RUNNING;
                String str4 = RawDataManager.TAG;
                int currentLength = received.get();
                StringBuilder stringBuilder4 = new StringBuilder(51);
                stringBuilder4.append("More raw data to come, current length : ");
                stringBuilder4.append(currentLength);
                JQLog.w(str4, stringBuilder4.toString());
            }
        }
        return retVal;
    }

}
