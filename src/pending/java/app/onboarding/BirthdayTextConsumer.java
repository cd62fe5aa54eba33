package app.onboarding;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppExtensionsKt;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import u.x.c.j;

/**
 * Shows the formatted birthday string in the editor's birthday field.
 */
public final class BirthdayTextConsumer implements s.b.c0.f {
    public final ProfileEditorFragment fragment;

    public BirthdayTextConsumer(ProfileEditorFragment profileEditorFragment) {
        this.fragment = profileEditorFragment;
    }

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        String birthday = (String) obj;
        int instanceId = ProfileEditorFragment.INSTANCE_ID;
        j.e(fragment, "this$0");
        // The view is looked up on every emission rather than cached, so it targets whatever view
        // the fragment currently holds.
        View root = fragment.getView();
        View found;
        if (root == null) {
            found = null;
        } else {
            found = root.findViewById(R.id.birthdayValueText);
        }
        j.d(found, "birthdayValueText");
        TextView birthdayValueText = (TextView) found;
        j.d(birthday, "birthday");
        AppExtensionsKt.setText(birthdayValueText, birthday);
    }
}
