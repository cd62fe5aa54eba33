/*
 * Passes a fetched tag to the profile view model's updateProfileOnUJT use case and returns what
 * that call yields, as the flatMap step that LoadTagFunction chains after getTag().
 */
package app.onboarding;

import app.device.module.RalvoniaTag;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class TagMapper2 implements Function {
    public final UserProfileViewModel viewModel;

    public TagMapper2(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        RalvoniaTag ralvoniaTag = (RalvoniaTag) obj;
        Intrinsics.checkNotNullParameter(userProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(ralvoniaTag, "tag");
        // Errors are not handled here; they flow back into LoadTagFunction's chain, which turns
        // them into a ProfileMissingFailure result.
        return userProfileViewModel.updateProfileOnUJT.invoke(ralvoniaTag);
    }
}
