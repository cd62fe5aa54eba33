/*
 * Once the start response arrives, supplies the per-chunk step of a data transfer, ignoring the
 * response itself. The returned function passes each payload, together with the captured session,
 * signal and proxy, to owner.onPayload, and whatever that returns becomes the chunk's
 * TransportState.
 */
package app.gmr.subscribe;

import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.device.DataTransporter.TransportState;
import com.google.android.ralvonia.module.gmr.GmrModule$3;
import com.google.android.ralvonia.module.gmr.SessionMetaData;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

public final class DataTransferStarter implements Fn<GMRResponse, Fn<byte[], TransportState>> {
    public final GmrModule$3 owner;
    public final SessionMetaData sessionMeta;
    public final Signal signal;
    public final DeviceProxy proxy;

    public DataTransferStarter(GmrModule$3 owner, SessionMetaData sessionMeta, Signal signal, DeviceProxy proxy) {
        this.owner = owner;
        this.sessionMeta = sessionMeta;
        this.signal = signal;
        this.proxy = proxy;
    }

    @Override
    public Fn<byte[], TransportState> apply(GMRResponse resp) {
        // Each call makes a new function, but every such function forwards to the same owner.
        return (payload) -> owner.onPayload(sessionMeta, signal, proxy, payload);
    }

}
