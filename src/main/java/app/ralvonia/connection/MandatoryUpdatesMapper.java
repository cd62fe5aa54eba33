/*
 * Second step of the update check. Given whether optional updates exist, it asks the updater
 * whether the tag's device needs any listed image as a mandatory update. It then combines both
 * answers into one FirmwareCheckResult.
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

public final class MandatoryUpdatesMapper implements Function<Boolean, Single<FirmwareCheckResult>> {
    public final DeviceUpdater updater;
    public final RalvoniaTag tag;
    public final List<ImageInfo> updates;

    @Override
    public final Single<FirmwareCheckResult> apply(Boolean hasOptional) {
        Signal<Boolean> signal = updater.hasMandatoryUpdates(tag.jqDevice, updates);
        // UpdateStateMapper2 captures hasOptional and pairs it with the mandatory answer. For
        // example, hasOptional false with mandatory true gives FirmwareCheckResult(true, false).
        return AppExtensionsKt.toFirstValueOrDefault(signal).map(new UpdateStateMapper2(hasOptional));
    }

    public MandatoryUpdatesMapper(DeviceUpdater updater, RalvoniaTag tag, List<ImageInfo> updates) {
        this.updater = updater;
        this.tag = tag;
        this.updates = updates;
    }
}
