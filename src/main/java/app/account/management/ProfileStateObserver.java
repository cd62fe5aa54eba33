/*
 * Consumes a StatusModel stream for the profile screen. Loading shows the activity's progress
 * indicator and every other state hides it. An Error also opens a dialog with the profile-loading
 * error text, anchored to the fragment's view.
 */
package app.account.management;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ProfileStateObserver implements Consumer {

    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment fragment = this.fragment;
        StatusModel state = (StatusModel) obj;
        // requireActivity and requireView throw when the fragment is detached or has no view, so
        // the subscription must be limited to the view's lifetime.
        FragmentActivity activity = fragment.requireActivity();
        if (Intrinsics.areEqual(state, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showProgress(activity);
        } else {
            AppExtensionsKt.hideProgress(activity);
        }
        if (state instanceof StatusModel.Error) {
            // the trailing arguments select the defaults of the omitted parameters
            AppExtensionsKt.showErrorDialog(fragment, fragment.requireView(), R.string.settings_profile_screen_profile_loading_error_bodytext, null, 0);
        }
    }
}
