/*
 * Per-chunk step of a session export. Each chunk is written to fileName through FileUtils, and its
 * length is added to owner.received. When that total reaches expectedLength, the signal gets true,
 * STOP_DATA is sent and the transfer completes. A null chunk instead sends false on the signal and
 * stops the transfer.
 */
package app.gmr.subscribe;

import app.events.UsageEvent;
import app.events.UsageEventLogger;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.device.DataTransporter.TransportState;
import com.google.android.ralvonia.module.gmr.FileUtils;
import com.google.android.ralvonia.module.gmr.GMRMessages;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.GmrModule$1;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw.GMRDataType;

public final class SessionDataHandler implements Fn<byte[], TransportState> {
    public final GmrModule$1 owner;
    public final Signal signal;
    public final SessionMetaData sessionMeta;
    public final GMRDataType dataType;
    public final String fileName;
    /**
     * Byte count at which the transfer is treated as complete; received is compared against it
     * with >=.
     */
    public final int expectedLength;
    public final DeviceProxy proxy;

    public SessionDataHandler(GmrModule$1 owner, Signal signal, SessionMetaData sessionMeta, GMRDataType dataType, String fileName, int expectedLength, DeviceProxy proxy) {
        this.owner = owner;
        this.signal = signal;
        this.sessionMeta = sessionMeta;
        this.dataType = dataType;
        this.fileName = fileName;
        this.expectedLength = expectedLength;
        this.proxy = proxy;
    }

    @Override
    public TransportState apply(byte[] sessionData) {
        TransportState sessionState;
        if (sessionData == null) {
            // false is emitted here, but the signal is neither completed nor errored.
            this.signal.next(Boolean.valueOf(false));
            JQLog.d(GmrModule.TAG, "Session data Null");
            sessionState = TransportState.STOPPED;
        } else {
            // The export is reported once, when the first chunk arrives.
            if (this.owner.received.get() == 0) {
                UsageEventLogger.INSTANCE.log(this.owner.this$0.context, UsageEvent.EXPORT_SESSION);
            }
            // The flag is true only for the first chunk, while received is still 0, and false for
            // every later chunk.
            FileUtils.saveDataToFile(this.sessionMeta.sessionId(), sessionData, this.dataType, this.owner.received.get() == 0, this.fileName);
            this.owner.received.addAndGet(sessionData.length);
            // Example: expectedLength 1000 with chunks of 700 and 300. received goes to 700,
            // giving RUNNING, then to 1000, giving true on the signal and COMPLETED.
            if (this.owner.received.get() >= this.expectedLength) {
                this.signal.next(Boolean.valueOf(true));
                GmrModule.access$300(this.proxy, GMRMessages.STOP_DATA, null).recoverWith(GmrModule.stopRecoverFn(this.proxy)).recoverWith(GmrModule.stopRecoverFn(this.proxy)).consume();
                sessionState = TransportState.COMPLETED;
            } else {
                sessionState = TransportState.RUNNING;
            }
        }
        return sessionState;
    }

}
