/*
 * RxJava consumer that mirrors a StatusModel stream onto the manage-accounts screen. Loading shows
 * the activity's progress indicator and any other state hides it. An Error also opens the generic
 * unknown-error dialog, anchored to the fragment's view.
 */
package app.account.management;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ManageAccountsStateObserver implements Consumer {

    public final ManageAccountsFragment fragment;

    public ManageAccountsStateObserver(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        StatusModel state = (StatusModel) obj;
        // requireActivity and requireView throw if the fragment is detached or has no view, so
        // this consumer must only receive items while the view exists.
        FragmentActivity activity = fragment.requireActivity();
        if (Intrinsics.areEqual(state, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showProgress(activity);
        } else {
            AppExtensionsKt.hideProgress(activity);
        }
        if (state instanceof StatusModel.Error) {
            // the trailing arguments select the defaults of the omitted parameters
            AppExtensionsKt.showErrorDialog(fragment, fragment.requireView(), R.string.generic_error_unknown_error_popup_bodytext, null, 0);
        }
    }
}
