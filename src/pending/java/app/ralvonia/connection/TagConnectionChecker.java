package app.ralvonia.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import app.di.network.Logger;
import app.result.Result;
import app.device.module.RalvoniaTagIdentifier;
import app.device.module.PairingFailure;
import app.util.AppExtensionsKt;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import s.b.d0.b.a;

/**
 * Turns a pairing outcome into a result for the tag. On success it waits for the tag to show up as
 * connected; otherwise it reports a not-paired failure.
 */
public final class TagConnectionChecker implements s.b.c0.n {
    public final RalvoniaTagRepository owner;
    public final RalvoniaTagIdentifier tag;

    @Override
    public final Object apply(Object o1) {
        RalvoniaTagRepository owner = this.owner;
        RalvoniaTagIdentifier tag = this.tag;
        Boolean isSuccessful = (Boolean) o1;
        s.b.u_2 result;
        if (isSuccessful) {
            s.b.l observedDevices = owner.ralvoniaService.observeConnectedDevices();
            s.b.l listedDevices = owner.ralvoniaService.listConnectedDevices().h(ConnectedDevicesFlattener.INSTANCE);
            // Merging live connections with the current list also catches a device that connected
            // before subscription. Each attempt waits at most 12 seconds for a matching tag.
            s.b.u_2 firstDevice = s.b.l.merge(observedDevices, listedDevices).filter(new TagMatchFilter(tag))
                    .timeout(12L, TimeUnit.SECONDS).firstOrError();
            Objects.requireNonNull(firstDevice);
            // Convert to a flowable so the lookup can be retried up to 3 times
            s.b.f flowable;
            if (firstDevice instanceof s.b.d0.c.b_2) {
                flowable = ((s.b.d0.c.b_2) firstDevice).c();
            } else {
                flowable = new s.b.d0.e.f.r_2<>(firstDevice);
            }
            Objects.requireNonNull(flowable);
            s.b.c0.o predicate = a.f;
            s.b.d0.e.b.k retried = new s.b.d0.e.b.k<>(flowable, 3L, predicate);
            // The first matching device found, after any retries, is mapped to a tag by
            // DeviceToTagMapper.
            result = new s.b.d0.e.b.m<>(retried, null).j(new DeviceToTagMapper(owner));
        } else {
            // 7 = BluetoothProfile.GATT
            List<BluetoothDevice> connectedDevices = AppExtensionsKt.getBluetoothManager(owner.context).getConnectedDevices(7);
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> bondedDevices;
            // getDefaultAdapter returns null when the device has no Bluetooth, so the bonded count
            // is then logged as null.
            if (defaultAdapter == null) {
                bondedDevices = null;
            } else {
                bondedDevices = defaultAdapter.getBondedDevices();
            }
            Logger logger = Logger.INSTANCE;
            Logger.Category category = Logger.Category.Ralvonia;
            Logger.info(category, "The number of connected devices: " + connectedDevices.size());
            Logger.info(category,
                    "The number of bonded devices: " + (bondedDevices == null ? null : Integer.valueOf(bondedDevices.size())));
            // The count is incremented before it is read, so the failure carries the count
            // including this scan; the first failure reports 1.
            Result.ErrorResult errorResult = new Result.ErrorResult<>(new PairingFailure.NotPaired(Integer.valueOf(++owner.pendingScans)));
            s.b.d0.e.f.k just = new s.b.d0.e.f.k<>(errorResult);
            result = just;
        }
        return result;
    }

    public TagConnectionChecker(RalvoniaTagRepository owner, RalvoniaTagIdentifier tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
