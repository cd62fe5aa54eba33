/*
 * Given whether pairing succeeded, yields a Single for the captured tag. On success it waits for
 * that tag to show up among connected devices, taken from both a live stream and a one-off list,
 * and maps the match with DeviceToTagMapper. On failure it logs how many GATT-connected and bonded
 * devices exist and returns a NotPaired error carrying the owner's incremented pending scan count.
 * The owner's pendingScans counter is the only shared state it changes.
 */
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
import io.reactivex.internal.functions.Functions;

public final class TagConnectionChecker implements io.reactivex.functions.Function {
    public final RalvoniaTagRepository owner;
    public final RalvoniaTagIdentifier tag;

    @Override
    public final Object apply(Object o1) {
        RalvoniaTagRepository owner = this.owner;
        RalvoniaTagIdentifier tag = this.tag;
        Boolean isSuccessful = (Boolean) o1;
        io.reactivex.Single result;
        if (isSuccessful) {
            // The live stream catches a device that connects later, while the listed snapshot
            // covers one already connected before subscription.
            io.reactivex.Observable observedDevices = owner.ralvoniaService.observeConnectedDevices();
            io.reactivex.Observable listedDevices = owner.ralvoniaService.listConnectedDevices().flatMapObservable(ConnectedDevicesFlattener.INSTANCE);
            // The first device the filter matches wins; an empty snapshot just completes, leaving
            // the live stream to supply a match within 12 seconds.
            io.reactivex.Single firstDevice = io.reactivex.Observable.merge(observedDevices, listedDevices).filter(new TagMatchFilter(tag))
                    .timeout(12L, TimeUnit.SECONDS).firstOrError();
            Objects.requireNonNull(firstDevice);
            // Convert to a flowable so the lookup can be retried up to 3 times
            io.reactivex.Flowable flowable;
            if (firstDevice instanceof io.reactivex.internal.fuseable.FuseToFlowable) {
                flowable = ((io.reactivex.internal.fuseable.FuseToFlowable) firstDevice).fuseToFlowable();
            } else {
                flowable = new io.reactivex.internal.operators.single.SingleToFlowable<>(firstDevice);
            }
            Objects.requireNonNull(flowable);
            io.reactivex.functions.Predicate predicate = Functions.alwaysTrue();
            // Three retries mean up to four subscriptions, each with its own 12-second timeout, so
            // a tag that never appears fails after about 48 seconds.
            io.reactivex.internal.operators.flowable.FlowableRetryPredicate retried = new io.reactivex.internal.operators.flowable.FlowableRetryPredicate<>(flowable, 3L, predicate);
            result = new io.reactivex.internal.operators.flowable.FlowableSingleSingle<>(retried, null).map(new DeviceToTagMapper(owner));
        } else {
            // 7 = BluetoothProfile.GATT
            List<BluetoothDevice> connectedDevices = AppExtensionsKt.getBluetoothManager(owner.context).getConnectedDevices(7);
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            Set<BluetoothDevice> bondedDevices;
            // With no Bluetooth adapter there are no bonded devices, and the count is logged as
            // null.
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
            // The counter is incremented before use, so the first failure reports 1, the second 2,
            // and so on for this owner.
            Result.ErrorResult errorResult = new Result.ErrorResult<>(new PairingFailure.NotPaired(Integer.valueOf(++owner.pendingScans)));
            io.reactivex.internal.operators.single.SingleJust just = new io.reactivex.internal.operators.single.SingleJust<>(errorResult);
            result = just;
        }
        return result;
    }

    public TagConnectionChecker(RalvoniaTagRepository owner, RalvoniaTagIdentifier tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
