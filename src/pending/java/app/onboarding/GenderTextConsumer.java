package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import u.x.c.j;

/**
 * Shows the formatted gender string in the editor's gender field.
 */
public final class GenderTextConsumer implements s.b.c0.f {
    public final ProfileEditorFragment fragment;

    public GenderTextConsumer(ProfileEditorFragment profileEditorFragment) {
        this.fragment = profileEditorFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        String gender = (String) obj;
        int instanceId = ProfileEditorFragment.INSTANCE_ID;
        j.e(fragment, "this$0");
        // The view is looked up on every emission rather than cached, so it targets whatever view
        // the fragment currently holds.
        View root = fragment.getView();
        View found;
        if (root == null) {
            found = null;
        } else {
            found = root.findViewById(R.id.genderValueText);
        }
        j.d(found, "genderValueText");
        TextView genderValueText = (TextView) found;
        j.d(gender, "gender");
        AppExtensionsKt.setText(genderValueText, gender);
    }
}
