package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.module.gmr.RawDataManager;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Ignores the start response and creates a chunk handler for this session. Handlers share
 * received, so the count is not reset here.
 */
public final class RawDataStarter implements Fn<GMRResponse, RawDataChunkHandler> {
    public final RawDataManager manager;
    public final AtomicInteger received;
    public final SessionMetaData sessionMeta;
    public final DeviceProxy proxy;

    public RawDataStarter(RawDataManager manager, AtomicInteger received, SessionMetaData sessionMeta,
            DeviceProxy proxy) {
        this.manager = manager;
        this.received = received;
        this.sessionMeta = sessionMeta;
        this.proxy = proxy;
    }

    @Override
    public RawDataChunkHandler apply(GMRResponse resp) {
        return new RawDataChunkHandler(manager, received, sessionMeta, proxy);
    }

}
