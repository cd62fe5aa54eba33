/*
 * Reacts to each status emitted by the profile editor. It drives a full-screen progress indicator
 * on the host activity and then either leaves the editor or reports the failure, so the fragment
 * is held to reach its activity, view and navigator.
 */
package app.account.management;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;
import app.di.ui.navigation.MenuAction;
import app.ui.base.StatusModel;
import app.util.AppExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileEditorResultConsumer implements Consumer {
    public final ProfileEditorSettingsFragment fragment;

    public ProfileEditorResultConsumer(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        StatusModel viewState = (StatusModel) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        // requireActivity throws if the fragment is detached, so statuses must only arrive while
        // it is attached.
        androidx.fragment.app.FragmentActivity requireActivity = profileEditorSettingsFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // Progress shows only for Loading and is dismissed for every other state.
        if (Intrinsics.areEqual(viewState, StatusModel.Loading.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // Success closes the editor. An error keeps it open and shows a snackbar whose retry
        // action calls back into the fragment.
        if (Intrinsics.areEqual(viewState, StatusModel.Success.INSTANCE)) {
            // A status that is neither Success nor Error only dismisses progress and leaves the
            // screen as it was.
            profileEditorSettingsFragment.getNavigator().navigateUp();
        } else if (viewState instanceof StatusModel.Error) {
            // The snackbar is anchored to requireView(), which throws when the fragment has no
            // view. The retry action wraps a ProfileEditorSettingsCallback built on this same
            // fragment.
            AppExtensionsKt.showSnackbarWithDefaults(profileEditorSettingsFragment, profileEditorSettingsFragment.requireView(), R.string.settings_profile_screen_personal_update_error_bodytext, new MenuAction(R.string.generic_action_retry_cta, new ProfileEditorSettingsCallback(profileEditorSettingsFragment)), -2);
        }
    }
}
