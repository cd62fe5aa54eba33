/*
 * Opens the gender picker when the gender row of the profile editor is tapped, showing a new
 * GenderPickerDialog in the profile fragment's child fragment manager under the tag
 * "GenderPickerDialog".
 */
package app.account.management;

import android.os.Bundle;
import android.view.View;

import app.onboarding.GenderPickerDialog;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

public final class GenderPickerClickListener implements View.OnClickListener {
    public final ProfileEditorSettingsFragment fragment;

    public GenderPickerClickListener(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditorSettingsFragment profileFragment = this.fragment;
        int defaultIndex = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // The child fragment manager makes the dialog belong to this fragment rather than to the
        // hosting activity.
        androidx.fragment.app.FragmentManager fragmentManager = profileFragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Bundle bundle = new Bundle();
        GenderPickerDialog dialog = new GenderPickerDialog();
        // The dialog gets an empty argument Bundle, so it opens with no preset value.
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "GenderPickerDialog");
    }
}
