/*
 * Pulls the next packet to send from owner's packetList, advances owner.position, and reports
 * progress on the signal. Each call returns one packet with RUNNING until the list runs out. The
 * call after the last packet sends STOP_DATA, completes the signal and returns an empty packet
 * with COMPLETED.
 */
package app.gmr.subscribe;

import android.util.Pair;

import app.events.UsageEvent;
import app.events.UsageEventLogger;

import com.google.android.ralvonia.JQLog;
import com.google.android.ralvonia.device.DataTransporter.DeviceProxy;
import com.google.android.ralvonia.device.DataTransporter.TransportState;
import com.google.android.ralvonia.module.gmr.GMRMessages;
import com.google.android.ralvonia.module.gmr.GmrModule;
import com.google.android.ralvonia.module.gmr.GmrModule$5;
import com.google.android.ralvonia.rx.Producer;
import com.google.android.ralvonia.rx.Signal;

public final class PacketProducer implements Producer<Pair<byte[],TransportState>> {
    public final GmrModule$5 owner;
    public final Signal signal;
    public final DeviceProxy proxy;

    public PacketProducer(GmrModule$5 owner, Signal signal, DeviceProxy proxy) {
        this.owner = owner;
        this.signal = signal;
        this.proxy = proxy;
    }

    @Override
    public Pair<byte[], TransportState> apply() {
        Pair<byte[], TransportState> p;
        // An empty list ends at once, without a usage event, without STOP_DATA and without
        // completing the signal.
        if (owner.packetList.isEmpty()) {
            p = Pair.create(new byte[0], TransportState.COMPLETED);
        } else {
            // The import is reported once, before the first packet goes out.
            if (owner.position == 0) {
                UsageEventLogger.INSTANCE.log(owner.this$0.context, UsageEvent.IMPORT_SESSION);
            }
            if (owner.packetList.size() > owner.position) {
                byte[] nextPacket = (byte[]) owner.packetList.get(owner.position++);
                // position has already been incremented, so progress is 1-based: with 3 packets
                // the signal sees (1,3), (2,3) and (3,3), then completion on the fourth call.
                signal.next(Pair.create(owner.position, owner.packetList.size()));
                p = Pair.create(nextPacket, TransportState.RUNNING);
            } else {
                JQLog.d(GmrModule.TAG, "Packets completed.");
                GmrModule.access$300(proxy, GMRMessages.STOP_DATA, null).consume();
                signal.complete();
                p = Pair.create(new byte[0], TransportState.COMPLETED);
            }
        }
        return p;
    }

}
