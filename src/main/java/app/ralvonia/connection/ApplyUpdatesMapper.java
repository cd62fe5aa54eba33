/*
 * Runs a firmware update for one tag from an updater and its image list. It first waits for the
 * tag's first state that passes NotFailedPredicate and fires ModuleStartAction on it. It then
 * streams the updater's progress mapped through UpdateStateMapper, and runs TagDeactivateAction
 * when that stream completes. The start step is a Completable, so the update stream is subscribed
 * only after it finishes.
 */
package app.ralvonia.connection;

import app.device.module.RalvoniaTag;
import app.device.module.FirmwareUpdateState;
import app.result.Result;
import com.lorvidex.gmr.core.exception.Failure;
import app.device.module.ModuleStartAction;
import app.device.module.NotFailedPredicate;
import app.util.AppExtensionsKt;

import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.firmware.model.UpdateState;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Signal;

import java.util.List;
import java.util.Objects;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class ApplyUpdatesMapper implements Function<Pair<DeviceUpdater, List<ImageInfo>>, Observable<Result<Failure, FirmwareUpdateState>>> {
    public final RalvoniaTag tag;
    public final boolean includeOptional;
    public final RalvoniaUpdateChecker owner;

    @Override
    public final Observable<Result<Failure, FirmwareUpdateState>> apply(Pair<DeviceUpdater, List<ImageInfo>> pair) {
        DeviceUpdater updater = pair.getFirst();
        List<ImageInfo> updates = pair.getSecond();
        /**
         * Wait for Module state with NotFailedPredicate and trigger start action.
         */
        Completable moduleStart = tag.stateRelay
                .filter(NotFailedPredicate.INSTANCE)
                .take(1L)
                .doOnNext(new ModuleStartAction(tag))
                .ignoreElements();

        // The Signal is requested from the updater as soon as apply runs; only the subscription to
        // the wrapped observable waits for moduleStart. includeOptional passes straight through to
        // the updater.
        Signal<UpdateState> signal = updater.applyUpdates(tag.jqDevice, includeOptional, updates);
        Observable updaterObserver = AppExtensionsKt.toObservableWithDefaults(signal, false)
                .map(UpdateStateMapper.instance)
                .doOnComplete(new TagDeactivateAction(tag, owner));

        Objects.requireNonNull(updaterObserver, "next is null");
        // The update stream is subscribed only after moduleStart completes. If the state relay
        // errors, the update is never started and the error goes downstream. If no non-failed
        // state ever arrives, nothing is emitted.
        return new io.reactivex.internal.operators.mixed.CompletableAndThenObservable<>(moduleStart, updaterObserver);
    }

    public ApplyUpdatesMapper(RalvoniaTag tag, boolean includeOptional, RalvoniaUpdateChecker owner) {
        this.tag = tag;
        this.includeOptional = includeOptional;
        this.owner = owner;
    }
}
