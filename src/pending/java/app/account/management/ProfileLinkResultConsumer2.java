/*
 * Reacts to each view state from the profile link flow. It toggles a full-screen progress
 * indicator on the host activity and reports failures, with a dialog for lost connectivity and a
 * snackbar for anything else.
 */
package app.account.management;

import app.ui.base.ViewState;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLinkResultConsumer2 implements Consumer {
    public final ProfileFragment fragment;

    public ProfileLinkResultConsumer2(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        int i = ProfileFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        androidx.fragment.app.FragmentActivity requireActivity = profileFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Only ContentState shows the progress, and any other state, errors included, dismisses it
        // first.
        if (Intrinsics.areEqual(viewState, ViewState.ContentState.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        if (viewState instanceof ViewState.ErrorState) {
            // A network connection failure gets a titled dialog with a single OK button whose
            // listener does nothing, so the button just closes it.
            if (((ViewState.ErrorState) viewState).failure instanceof Failure.NetworkConnection) {
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(profileFragment.requireContext());
                dialogBuilder.setMessage(R.string.link_fifa_nointernet_body);
                dialogBuilder.setTitle(R.string.link_fifa_nointernet_header);
                dialogBuilder.setPositiveButton(R.string.generic_action_ok_cta, NoOpDialogClickListener.INSTANCE).show();
                // Returning here keeps the generic snackbar below from also appearing for the same
                // error.
                return;
            }
            // Any other failure type falls through to a generic unknown-error snackbar with no
            // action attached, and states that are not errors show nothing further.
            AppExtensionsKt.showSnackbarWithDefaults(profileFragment, profileFragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
        }
    }
}
