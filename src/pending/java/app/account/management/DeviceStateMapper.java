package app.account.management;

import app.gmr.user.usecase.UserProfileUpdate;
import s.b.c0.n;
import u.x.c.j;

/**
 * Sends each profile update to the foot preference view model's updateUser use case and returns
 * what execute returns.
 */
public final class DeviceStateMapper implements n {
    public final FootPreferenceViewModel viewModel;

    public DeviceStateMapper(FootPreferenceViewModel footPreferenceViewModel) {
        this.viewModel = footPreferenceViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileUpdate userProfileUpdate = (UserProfileUpdate) obj;
        j.e(userProfileUpdate, "it");
        FootPreferenceViewModel footPreferenceViewModel = this.viewModel;
        return footPreferenceViewModel.updateUser.execute(userProfileUpdate);
    }
}
