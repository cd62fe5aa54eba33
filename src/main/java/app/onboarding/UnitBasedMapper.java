/*
 * Saves the personalization data to user settings and then turns it into a create-user or
 * update-user request, chosen by the data's source. The profile sent is the record's toProfile()
 * conversion.
 */
package app.onboarding;

import app.gmr.user.usecase.UserProfileUpdate;
import app.personalization.PersonalizationData;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class UnitBasedMapper implements Function {
    public final UserProfileViewModel viewModel;

    public UnitBasedMapper(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        PersonalizationData personalizationData = (PersonalizationData) obj;
        Intrinsics.checkNotNullParameter(userProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(personalizationData, "data");
        // Settings are written before the request is built, so they keep the new data even if the
        // create or update later fails.
        userProfileViewModel.userSettingsRepository.setPersonalizationData(personalizationData);
        UserProfileUpdate profile = personalizationData.toProfile();
        // Ordinal 0 creates the user and 1 updates it. Any other ordinal throws
        // NoWhenBranchMatchedException, so a new source constant needs its own branch here.
        int ordinal = personalizationData.getSource().ordinal();
        if (ordinal == 0) {
            return userProfileViewModel.createUser.invoke(profile);
        }
        if (ordinal == 1) {
            return userProfileViewModel.updateUser.invoke(profile);
        }
        throw new NoWhenBranchMatchedException();
    }
}
