/*
 * Mirrors a StatusModel stream onto the GDPR screen. A loading state shows a full-screen progress
 * activity, every other state dismisses it, and an error state also shows a snackbar with a
 * generic unknown-error message.
 */
package app.account.management;

import app.util.AppExtensionsKt;
import app.ui.base.StatusModel;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.GdprAccountManagementFragment;

public final class GdprFragmentObserver implements io.reactivex.functions.Consumer {
    public final GdprAccountManagementFragment fragment;

    public GdprFragmentObserver(GdprAccountManagementFragment gdprAccountManagementFragment) {
        this.fragment = gdprAccountManagementFragment;
    }

    @Override
    public final void accept(Object value) {
        GdprAccountManagementFragment gdprFragment = this.fragment;
        StatusModel state = (StatusModel) value;
        int defaultIndex = GdprAccountManagementFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gdprFragment, "this$0");
        androidx.fragment.app.FragmentActivity activity = gdprFragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Loading is compared by equality with its singleton INSTANCE, so every non-loading state,
        // including an error, takes the dismiss branch before the error check below runs.
        if (kotlin.jvm.internal.Intrinsics.areEqual(state, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(activity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(activity);
        }
        if (state instanceof StatusModel.Error) {
            // The snackbar always uses the generic error text, whatever the error carries.
            AppExtensionsKt.showSnackbarWithDefaults(gdprFragment, gdprFragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
        }
    }
}
