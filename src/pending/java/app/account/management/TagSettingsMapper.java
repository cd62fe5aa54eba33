/*
 * Mapping function that turns each emitted tag into the result of fetchFirmware, called on the
 * firmware update view model's tag firmware repository with true and false as its two flag
 * arguments.
 */
package app.account.management;

import app.device.module.RalvoniaTag;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Function;

public final class TagSettingsMapper
        implements Function {

    public final FirmwareUpdateViewModel fragment;

    public TagSettingsMapper(FirmwareUpdateViewModel firmwareUpdateViewModel) {
        this.fragment = firmwareUpdateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FirmwareUpdateViewModel firmwareUpdateViewModel = this.fragment;
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;

        // the trailing arguments select the defaults of the omitted parameters
        return AppExtensionsKt.fetchFirmware(firmwareUpdateViewModel.tagFirmwareRepository, ralvoniaTag, true, false);
    }
}
