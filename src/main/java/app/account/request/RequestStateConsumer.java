/*
 * Drives the account request screen's loading overlay and error message from a stream of status
 * values.
 */
package app.account.request;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.AccountRequestFragment;

import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;

public final class RequestStateConsumer implements io.reactivex.functions.Consumer {
    public final AccountRequestFragment fragment;

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        StatusModel viewState = (StatusModel) obj;
        int i = AccountRequestFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity requireActivity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Only the Loading singleton shows the full-screen progress, and every other status hides
        // it. So a Loading followed by any result always removes the overlay.
        if (kotlin.jvm.internal.Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // An Error status, after the overlay is hidden, also shows the generic unknown-error
        // snackbar. Other non-loading statuses show nothing more.
        if (viewState instanceof StatusModel.Error) {
            AppExtensionsKt.showSnackbarWithDefaults(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
        }
    }

    public RequestStateConsumer(AccountRequestFragment fragment) {
        this.fragment = fragment;
    }
}
