/*
 * Trigger step of the profile save flow: on each Unit signal it sets the status to Loading and
 * then switches to one snapshot of the personalization store.
 */
package app.onboarding;

import app.ui.base.StatusModel;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EmitAndTakeOne implements Function {
    public final UserProfileViewModel viewModel;

    public EmitAndTakeOne(UserProfileViewModel userProfileViewModel) {
        this.viewModel = userProfileViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        UserProfileViewModel userProfileViewModel = this.viewModel;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(userProfileViewModel, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        userProfileViewModel.statusSubject.onNext(StatusModel.Loading.INSTANCE);
        // take(1) completes after the first record, so each trigger reads the stored data once and
        // does not follow later edits.
        return userProfileViewModel.dataStore.subject.take(1L);
    }
}
