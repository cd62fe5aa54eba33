/*
 * Starts the update check for one tag from an updater and its image list. It first settles whether
 * optional updates exist, then hands the updater, tag and list to MandatoryUpdatesMapper to add
 * the mandatory answer.
 */
package app.ralvonia.connection;

import app.device.module.FirmwareCheckResult;
import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;

import com.google.android.ralvonia.firmware.model.ImageInfo;
import com.google.android.ralvonia.firmware.update.DeviceUpdater;
import com.google.android.ralvonia.rx.Signal;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

public final class OptionalUpdatesMapper
        implements Function<Pair<DeviceUpdater, List<ImageInfo>>, Single<FirmwareCheckResult>> {
    public final boolean includeOptional;
    public final RalvoniaTag tag;

    @Override
    public final Single<FirmwareCheckResult> apply(Pair<DeviceUpdater, List<ImageInfo>> pair) {
        DeviceUpdater updater = pair.getFirst();
        List<ImageInfo> updates = pair.getSecond();
        Single<Boolean> hasOptional;
        // The updater is asked about optional images only when includeOptional is set.
        if (includeOptional) {
            Signal<Boolean> signal = updater.hasOptionalUpdates(tag.jqDevice, updates);
            hasOptional = AppExtensionsKt.toFirstValueOrDefault(signal);
        } else {
            // Otherwise the optional answer is fixed at false without contacting the updater, so
            // in this mode the final result always has hasOptional false.
            hasOptional = Single.just(Boolean.FALSE);
        }
        // flatMap starts the mandatory query only after the optional answer is known, so the two
        // queries run one after the other.
        return hasOptional.flatMap(new MandatoryUpdatesMapper(updater, tag, updates));
    }

    public OptionalUpdatesMapper(boolean includeOptional, RalvoniaTag tag) {
        this.includeOptional = includeOptional;
        this.tag = tag;
    }
}
