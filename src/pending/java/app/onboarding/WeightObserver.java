package app.onboarding;

import android.view.View;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import app.util.AppExtensionsKt;

public final class WeightObserver implements s.b.c0.f {
    public final ProfileEditorFragment fragment;

    public WeightObserver(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        ProfileEditorFragment fragment = this.fragment;
        String weight = (String) o;
        int defaultValue = ProfileEditorFragment.defaultValue;
        u.x.c.j.e(fragment, "this$0");
        View view = fragment.getView();
        // The text view is looked up on each emission, so it follows the current view.
        TextView weightText = (TextView) (view == null ? null : view.findViewById(R.id.weightValueText));

        u.x.c.j.d(weightText, "weightValueText");
        u.x.c.j.d(weight, "weight");
        // The emitted string is shown as is; no formatting happens here.
        AppExtensionsKt.setTextIfChanged(weightText, weight);
    }
}
