/*
 * For each item, pushes ContentState.INSTANCE into the user profile view model's settingsState,
 * then returns executeAction applied to settingsAction. The input is ignored.
 */
package app.account.management;

import app.ui.base.ContentState;
import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

public final class SettingsStateMapper implements Function {
    public final UserProfileViewModel viewModel;

    public SettingsStateMapper(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        // The state is pushed before executeAction is called, so settingsState observers receive
        // ContentState first.
        userProfileViewModel.settingsState.onNext(ContentState.INSTANCE);
        return AppExtensionsKt.executeAction(userProfileViewModel.settingsAction);
    }
}
