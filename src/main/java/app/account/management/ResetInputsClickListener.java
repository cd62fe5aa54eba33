/*
 * Forwards a tap to the profile editor input so that it runs updateProfile. The tapped view is
 * ignored, and the listener works on the input object alone rather than on the fragment.
 */
package app.account.management;

import android.view.View;

import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ResetInputsClickListener implements View.OnClickListener {
    public final ProfileEditorInput inputs;

    public ResetInputsClickListener(ProfileEditorInput profileEditorInput) {
        this.inputs = profileEditorInput;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditorInput profileEditorInput = this.inputs;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(profileEditorInput, "$inputs");
        profileEditorInput.updateProfile();
    }
}
