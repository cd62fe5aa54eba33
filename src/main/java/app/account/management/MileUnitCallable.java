/*
 * Reports, each time it is called, whether the distance unit stored in the view model's settings
 * repository is miles, returning a Boolean.
 */
package app.account.management;

import app.country.DistanceUnit;

import java.util.concurrent.Callable;

public final class MileUnitCallable implements Callable {
    public final UserSettingsViewModel cache;

    public MileUnitCallable(UserSettingsViewModel userSettingsViewModel) {
        this.cache = userSettingsViewModel;
    }

    @Override
    public final Object call() {
        UserSettingsViewModel viewModel = this.cache;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The unit is read when call() runs, not at construction.
        return viewModel.userSettingsRepository.getDistanceUnit() == DistanceUnit.Mile;
    }
}
