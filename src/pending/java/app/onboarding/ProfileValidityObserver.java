package app.onboarding;

import android.view.View;
import android.widget.Button;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

public final class ProfileValidityObserver implements s.b.c0.f {
    public final ProfileEditorFragment fragment;

    public ProfileValidityObserver(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        ProfileEditorFragment fragment = this.fragment;
        Boolean isValid = (Boolean) o;
        int defaultValue = ProfileEditorFragment.defaultValue;
        u.x.c.j.e(fragment, "this$0");
        View view = fragment.getView();
        // The button is looked up on each emission rather than held, so it follows the current
        // view.
        Button state = (Button) (view == null ? null : view.findViewById(R.id.bottomButton));
        u.x.c.j.d(isValid, "isValid");
        // The button is enabled exactly when the emitted value is true.
        state.setEnabled(isValid.booleanValue());
    }
}
