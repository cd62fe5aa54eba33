/*
 * Once the start response arrives, creates the producer that feeds packets to the device; the
 * response itself is ignored. Every producer made here reads and advances the same
 * owner.packetList and owner.position, so two producers from one owner would share a single cursor
 * rather than each sending the whole list.
 */
package app.gmr.subscribe;

import android.util.Pair;

import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.device.DataTransporter.TransportState;
import com.google.android.ralvonia.module.gmr.GmrModule$5;
import com.google.android.ralvonia.rx.Fn;
import com.google.android.ralvonia.rx.Producer;
import com.google.android.ralvonia.rx.Signal;
import com.google.protos.google.gmr.protocol.GmrFw.GMRResponse;

public final class PacketProducerFactory implements Fn<GMRResponse, Producer<Pair<byte[],TransportState>>> {
    public final GmrModule$5 owner;
    public final Signal signal;
    public final DeviceProxy proxy;

    public PacketProducerFactory(GmrModule$5 owner, Signal signal, DeviceProxy proxy) {
        this.owner = owner;
        this.signal = signal;
        this.proxy = proxy;
    }

    @Override
    public Producer<Pair<byte[],TransportState>> apply(GMRResponse resp) {
        return new PacketProducer(owner, signal, proxy);
    }

}
