package app.account.management;

import android.view.View;
import android.widget.TextView;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

/**
 * Writes each received gender string into the profile editor's gender field.
 */
public final class GenderViewObserver implements s.b.c0.f {
    public final ProfileEditorSettingsFragment fragment;

    public GenderViewObserver(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void a(Object value) {
        ProfileEditorSettingsFragment profileFragment = this.fragment;
        String gender = (String) value;
        int defaultIndex = ProfileEditorSettingsFragment.DEFAULT_INDEX;
        u.x.c.j.e(profileFragment, "this$0");
        View view = profileFragment.getView();
        // With no fragment view the lookup yields null. Values must therefore only arrive while
        // the view exists.
        TextView genderValueText = (TextView) (view == null ? null : view.findViewById(R.id.genderValueText));
        u.x.c.j.d(genderValueText, "genderValueText");
        u.x.c.j.d(gender, "gender");
        AppExtensionsKt.setTextIfChanged(genderValueText, gender);
    }
}
