/*
 * Turns each user profile update into a call to the view model's update-user use case and returns
 * the result of execute, so the stream carries on with that result.
 */
package app.account.management;

import app.gmr.user.usecase.UserProfileUpdate;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStateMapper implements Function {
    public final FootPreferenceViewModel viewModel;

    public DeviceStateMapper(FootPreferenceViewModel footPreferenceViewModel) {
        this.viewModel = footPreferenceViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileUpdate userProfileUpdate = (UserProfileUpdate) obj;
        Intrinsics.checkNotNullParameter(userProfileUpdate, "it");
        FootPreferenceViewModel footPreferenceViewModel = this.viewModel;
        return footPreferenceViewModel.updateUser.execute(userProfileUpdate);
    }
}
