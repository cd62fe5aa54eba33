package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.module.gmr.RawDataManager$1;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

/**
 * Ignores the start response and creates a chunk handler for this session. Handlers share
 * owner.received, so the count is not reset here.
 */
public final class RawDataStarter implements Fn<GMRResponse, RawDataChunkHandler> {
    public final RawDataManager$1 owner;
    public final SessionMetaData sessionMeta;
    public final DeviceProxy proxy;

    public RawDataStarter(RawDataManager$1 owner, SessionMetaData sessionMeta, DeviceProxy proxy) {
        this.owner = owner;
        this.sessionMeta = sessionMeta;
        this.proxy = proxy;
    }

    @Override
    public RawDataChunkHandler apply(GMRResponse resp) {
        return new RawDataChunkHandler(owner, sessionMeta, proxy);
    }

}
