/*
 * Ignores its input and returns the firmware update view model's firmwareStatus.get(). The value
 * is read when each item is mapped, not when the mapper is created.
 */
package app.account.management;

import io.reactivex.functions.Function;

public final class ProfileSettingsMapper implements Function {
    public final FirmwareUpdateViewModel viewModel;

    public ProfileSettingsMapper(FirmwareUpdateViewModel firmwareUpdateViewModel) {
        this.viewModel = firmwareUpdateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FirmwareUpdateViewModel firmwareUpdateViewModel = this.viewModel;
        return firmwareUpdateViewModel.firmwareStatus.get();
    }
}
