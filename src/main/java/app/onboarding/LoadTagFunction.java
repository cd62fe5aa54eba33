/*
 * On each Unit trigger, fetches the current tag from the tag repository and hands it, through
 * TagMapper2, to the profile view model's update-on-UJT use case.
 */
package app.onboarding;

import app.gmr.user.usecase.UserFailure;
import app.result.Result;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTagFunction implements Function {
    public final UserProfileViewModel viewModel;

    public LoadTagFunction(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(userProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        UserFailure.ProfileMissingFailure profileMissingFailure = UserFailure.ProfileMissingFailure.INSTANCE;
        // onErrorReturnItem turns any error in this chain, whether from fetching the tag or from
        // the update, into an ErrorResult holding ProfileMissingFailure, so the stream gets a
        // value instead of terminating.
        return userProfileViewModel.tagStateRepository.getTag().flatMap(new TagMapper2(userProfileViewModel)).onErrorReturnItem(new Result.ErrorResult<>(profileMissingFailure));
    }
}
