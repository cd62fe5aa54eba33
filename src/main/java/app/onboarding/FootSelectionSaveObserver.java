/*
 * Reacts to each status emitted while the dominant foot is saved: it shows or hides the
 * full-screen progress, moves to the almost-there screen on success, and chooses an error reaction
 * by failure type. An invalid-input failure is treated like success. A missing profile opens a
 * retry/cancel dialog wired to FootDialogPositiveListener and FootDialogCancelListener. Any other
 * failure shows a snackbar on the fragment's view.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment;

import app.di.providers.OnboardingScreen;
import app.gmr.user.usecase.UserFailure;
import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;

public final class FootSelectionSaveObserver implements io.reactivex.functions.Consumer {
    public final FootSelectionFragment host;

    public FootSelectionSaveObserver(FootSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void accept(Object o) {
        FootSelectionFragment host = this.host;
        StatusModel viewState = (StatusModel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");

        // The progress helpers take the activity; requireActivity throws if the fragment is not
        // attached.
        FragmentActivity requireActivity = host.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Progress shows only while loading; every other state dismisses it first.
        if (kotlin.jvm.internal.Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // Of the non-error states, only Success moves on; the others just update the progress.
        if (!(viewState instanceof StatusModel.Error)) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(viewState, StatusModel.Success.INSTANCE)) {
                host.getNavigator().navigate(OnboardingScreen.AlmostThereProgress.INSTANCE);
                return;
            }
            return;
        }
        // Failures are matched with areEqual against the two singleton instances; anything else,
        // including a null failure, reaches the snackbar branch.
        Failure failure = ((StatusModel.Error) viewState).getFailure();
        if (kotlin.jvm.internal.Intrinsics.areEqual(failure, UserFailure.InvalidInputFailure.INSTANCE)) {
            host.getNavigator().navigate(OnboardingScreen.AlmostThereProgress.INSTANCE);
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(failure, UserFailure.ProfileMissingFailure.INSTANCE)) {
            // The dialog is built on requireContext and shown at once; its retry button
            // re-triggers the save and its cancel button skips ahead.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(host.requireContext());
            builder.setMessage(R.string.settings_dominant_foot_save_error_body);
            builder.setPositiveButton(R.string.generic_action_retry_cta, new FootDialogPositiveListener(host))
                .setNegativeButton(R.string.generic_action_cancel_cta, new FootDialogCancelListener(host))
                .show();
        } else {
            View view = host.requireView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "requireView()");
            AppExtensionsKt.showSnackbarWithDefaults(host, view, R.string.settings_dominant_foot_save_error_body, null, 0);
        }
    }
}
