package app.account.management;

import android.widget.TextView;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;
import s.b.c0.f;
import u.x.c.j;

public final class WeightValueConsumer implements f {
    public final ProfileEditorSettingsFragment fragment;

    public WeightValueConsumer(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void a(Object obj) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        String str = (String) obj;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        j.e(profileEditorSettingsFragment, "this$0");
        TextView weightTextView = (TextView) profileEditorSettingsFragment.getView().findViewById(R.id.weightValueText);
        j.d(weightTextView, "weightValueText");
        j.d(str, "weight");
        // Goes through setTextIfChanged rather than setText, so an equal weight string does not
        // rewrite the field.
        AppExtensionsKt.setTextIfChanged(weightTextView, str);
    }
}
