/*
 * Once the start response arrives, creates the per-chunk handler for a session export, passing on
 * the owner, signal, session, data type, file name, expected length and proxy unchanged; the
 * response is ignored. Every handler shares owner.received and nothing here resets it. Bytes
 * counted by an earlier handler of the same owner therefore still count toward expectedLength and
 * decide whether the first-chunk flag is set.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.module.gmr.GmrModule$1;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw.GMRDataType;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

public final class SessionDataHandlerFactory implements Fn<GMRResponse, SessionDataHandler> {
    public final GmrModule$1 owner;
    public final Signal signal;
    public final SessionMetaData sessionMeta;
    public final GMRDataType dataType;
    public final String fileName;
    public final int expectedLength;
    public final DeviceProxy proxy;

    public SessionDataHandlerFactory(GmrModule$1 owner, Signal signal, SessionMetaData sessionMeta, GMRDataType dataType, String fileName, int expectedLength, DeviceProxy proxy) {
        this.owner = owner;
        this.signal = signal;
        this.sessionMeta = sessionMeta;
        this.dataType = dataType;
        this.fileName = fileName;
        this.expectedLength = expectedLength;
        this.proxy = proxy;
    }

    @Override
    public SessionDataHandler apply(GMRResponse resp) {
        return new SessionDataHandler(owner, signal, sessionMeta, dataType, fileName, expectedLength, proxy);
    }
}
