/*
 * Produces the imperial-units flag for the user settings view model on demand: each call reads the
 * repository's speed unit afresh and reports true only when it is Mile.
 */
package app.account.management;

import java.util.concurrent.Callable;

import app.country.DistanceUnit;

public final class ImperialUnitsCallable implements Callable {
    public final UserSettingsViewModel owner;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UserSettingsViewModel userSettingsViewModel = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSettingsViewModel, "this$0");
        // Kilometre, or any other unit, gives false.
        return Boolean.valueOf(userSettingsViewModel.userSettingsRepository.getSpeedUnit() == DistanceUnit.Mile);
    }

    public ImperialUnitsCallable(UserSettingsViewModel userSettingsViewModel) {
        this.owner = userSettingsViewModel;
    }
}
