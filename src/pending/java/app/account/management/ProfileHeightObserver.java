package app.account.management;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

import app.util.AppExtensionsKt;

/**
 * Pushes each received height string into the height label of the profile editor; no other view is
 * touched.
 */
public final class ProfileHeightObserver implements s.b.c0.f {
    public final ProfileEditorSettingsFragment fragment;

    @Override
    public final void a(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        String str = (String) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        u.x.c.j.e(profileEditorSettingsFragment, "this$0");
        View view = profileEditorSettingsFragment.getView();
        // The label is null here when the fragment has no view at the moment of emission.
        TextView heightText = (TextView)(view == null ? null : view.findViewById(R.id.heightValueText));
        u.x.c.j.d(heightText, "heightValueText");
        u.x.c.j.d(str, "height");
        AppExtensionsKt.setTextIfChanged(heightText, str);
    }

    public ProfileHeightObserver(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }
}
