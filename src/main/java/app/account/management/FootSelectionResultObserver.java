/*
 * Reacts to each save status for the dominant foot: it drives the activity-wide progress overlay
 * from the status, then returns to the previous screen on success and on error shows a snackbar
 * whose retry action is built around the same fragment.
 */
package app.account.management;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment;

import androidx.fragment.app.FragmentActivity;
import app.di.ui.navigation.MenuAction;
import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;

public final class FootSelectionResultObserver implements io.reactivex.functions.Consumer {
    public final FootSelectionSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        FootSelectionSettingsFragment footSelectionSettingsFragment = this.fragment;
        StatusModel viewState = (StatusModel) obj;
        int i = FootSelectionSettingsFragment.DEFAULT_INDEX;
        // requireActivity throws if the fragment is not attached, so a status that arrives after
        // detachment ends in an exception rather than being dropped.
        FragmentActivity requireActivity = footSelectionSettingsFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Only Loading shows the full-screen progress. Every other state, idle and error
        // included, dismisses it before anything else happens.
        if (kotlin.jvm.internal.Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // Success leaves the screen and Error offers a retry snackbar. Any other state only
        // changes the progress.
        if (kotlin.jvm.internal.Intrinsics.areEqual(viewState, StatusModel.Success.INSTANCE)) {
            // The overlay was dismissed above, so it does not stay over the previous screen after
            // navigating up.
            footSelectionSettingsFragment.getNavigator().navigateUp();
        } else if (viewState instanceof StatusModel.Error) {
            // Error is matched by type because, unlike Loading and Success, it is not compared
            // against a single INSTANCE.
            AppExtensionsKt.showSnackbarWithDefaults(footSelectionSettingsFragment, footSelectionSettingsFragment.requireView(), R.string.settings_dominant_foot_save_error_body, new MenuAction(R.string.settings_dominant_foot_save_error_retry_cta, new FootSelectionSettingsCallback(footSelectionSettingsFragment)), -2);
        }
    }

    public FootSelectionResultObserver(FootSelectionSettingsFragment footSelectionSettingsFragment) {
        this.fragment = footSelectionSettingsFragment;
    }
}
