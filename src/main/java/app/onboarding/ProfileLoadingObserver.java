/*
 * Mirrors the profile loading status on the profile editor screen. A full-screen progress is shown
 * only for Loading and is dismissed for every other state. An Error also shows a snackbar with a
 * retry action bound to ProfileRetryAction.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import app.ui.base.StatusModel;
import app.di.ui.navigation.MenuAction;
import app.util.AppExtensionsKt;

public final class ProfileLoadingObserver implements io.reactivex.functions.Consumer {
    public final ProfileEditorFragment fragment;

    public ProfileLoadingObserver(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        ProfileEditorFragment fragment = this.fragment;
        StatusModel viewState = (StatusModel) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");

        FragmentActivity requireActivity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (kotlin.jvm.internal.Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        if (viewState instanceof StatusModel.Error) {
            Failure failure = ((StatusModel.Error) viewState).getFailure();
            
            // requireView throws when the fragment has no view, so the snackbar can only be shown
            // while the view exists.
            View view = fragment.requireView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "requireView()");

            // Success and Loading show no snackbar; each Error shows one, with a MenuAction
            // labelled by the generic retry string that wraps a new ProfileRetryAction for this
            // fragment.
            AppExtensionsKt.showSnackbar(
                fragment,
                view,
                R.string.settings_profile_screen_profile_loading_error_bodytext,
                new MenuAction(R.string.generic_action_retry_cta, new ProfileRetryAction(fragment)),
                -2
            );
        }
    }
}
