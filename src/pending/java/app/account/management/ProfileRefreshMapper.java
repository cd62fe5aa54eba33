/*
 * Ignores its input and starts from the firmware update view model's updateState.observeState().
 * On that it calls g with a TagSettingsMapper bound to the view model, then l with
 * ErrorToResultMapper.instance.
 */
package app.account.management;

import io.reactivex.functions.Function;

public final class ProfileRefreshMapper implements Function {
    public final FirmwareUpdateViewModel viewModel;

    public ProfileRefreshMapper(FirmwareUpdateViewModel firmwareUpdateViewModel) {
        this.viewModel = firmwareUpdateViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        FirmwareUpdateViewModel firmwareUpdateViewModel = this.viewModel;
        return firmwareUpdateViewModel.updateState.observeState().g(new TagSettingsMapper(firmwareUpdateViewModel)).l(ErrorToResultMapper.instance);
    }
}
