package app.account.management;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;
import app.di.ui.navigation.MenuAction;
import app.ui.base.ViewState;
import app.util.AppExtensionsKt;
import s.b.c0.f;
import u.x.c.j;

public final class ProfileEditorResultConsumer implements f {
    public final ProfileEditorSettingsFragment fragment;

    public ProfileEditorResultConsumer(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void a(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        androidx.fragment.app.FragmentActivity requireActivity = profileEditorSettingsFragment.requireActivity();
        j.d(requireActivity, "requireActivity()");
        // Progress shows only for ContentState and is dismissed for every other state.
        if (j.a(viewState, ViewState.ContentState.INSTANCE)) {
            AppExtensionsKt.showFullScreenProgressActivity(requireActivity);
        } else {
            AppExtensionsKt.dismissFullScreenProgressActivity(requireActivity);
        }
        // IdleState closes the editor. An error keeps it open and shows a snackbar whose retry
        // action calls back into the fragment.
        if (j.a(viewState, ViewState.IdleState.INSTANCE)) {
            profileEditorSettingsFragment.getNavigator().navigateBack();
        } else if (viewState instanceof ViewState.ErrorState) {
            AppExtensionsKt.showSnackbarWithDefaults(profileEditorSettingsFragment, null, R.string.settings_profile_screen_personal_update_error_bodytext, new MenuAction(R.string.generic_action_retry_cta, new ProfileEditorSettingsCallback(profileEditorSettingsFragment)), -2, 1);
        }
    }
}
