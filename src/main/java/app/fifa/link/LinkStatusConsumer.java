/*
 * Renders each status from the linking view model. Loading shows the activity's loading overlay,
 * and every other status hides it. An Error caused by a lost network connection opens a dialog
 * whose retry fires the app-link deep-link trigger again. Any other error shows the generic error
 * dialog with an OnLinkAction retry. Success navigates to the game-time progress screen.
 */
package app.fifa.link;

import app.di.providers.OnboardingScreen;
import app.di.ui.navigation.MenuAction;
import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.core.exception.Failure;
import com.lorvidex.gmr.personalization.fifa.presentation.LinkFifaAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LinkStatusConsumer implements io.reactivex.functions.Consumer {
    public final LinkFifaAccountFragment fragment;

    public LinkStatusConsumer(LinkFifaAccountFragment linkFifaAccountFragment) {
        this.fragment = linkFifaAccountFragment;
    }

    @Override
    public final void accept(Object obj) {
        LinkFifaAccountFragment fragment = this.fragment;
        StatusModel state = (StatusModel) obj;
        int instanceId = LinkFifaAccountFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Loading is matched by equality with its singleton. The hide call runs for Error and
        // Success too, so the overlay is gone before any dialog opens or navigation starts.
        if (Intrinsics.areEqual(state, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showLoading(activity);
        } else {
            AppExtensionsKt.hideLoading(activity);
        }
        if (state instanceof StatusModel.Error) {
            Intrinsics.checkNotNullExpressionValue(state, "statusModel");
            // Only a NetworkConnection failure gets the dedicated no-internet dialog; every other
            // Failure subtype falls through to the generic dialog.
            if (((StatusModel.Error) state).getFailure() instanceof Failure.NetworkConnection) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext());
                builder.setMessage(R.string.link_fifa_nointernet_body);
                builder.setTitle(R.string.link_fifa_nointernet_header);
                // Retry goes through OpenSettingsClickListener, which fires the view model's
                // deep-link trigger. Cancel has a null listener, so it only closes the dialog.
                builder.setPositiveButton(R.string.generic_action_retry_cta, new OpenSettingsClickListener(fragment))
                        .setNegativeButton(R.string.generic_action_cancel_cta, null).show();
            } else {
                // The retry here runs OnLinkAction on the fragment instead of the deep-link
                // trigger, and the last argument, -2, is passed on unchanged.
                AppExtensionsKt.showErrorDialog(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext,
                        new MenuAction(R.string.generic_action_retry_cta, new OnLinkAction(fragment)), -2);
            }
        } else if (state instanceof StatusModel.Success) {
            // Success only navigates; the hosting activity is left open, unlike in
            // OpenDashboardClickListener.
            fragment.getNavigator().navigate(OnboardingScreen.GameTimeProgress.INSTANCE);
        }
    }
}
