/*
 * Opens the height picker dialog from the profile editor and, in the same click, enables the
 * editor's bottom button.
 */
package app.account.management;

import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

import app.onboarding.HeightPickerDialogFragment;

public final class HeightPickerClickListener implements View.OnClickListener {
    public final ProfileEditorSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileEditorSettingsFragment profileEditorSettingsFragment = this.fragment;
        int i = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileEditorSettingsFragment, "this$0");
        FragmentManager childFragmentManager = profileEditorSettingsFragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        // show() only queues a fragment transaction, so the dialog appears after this method
        // returns; the button is enabled at once, whether or not a height is later picked.
        new HeightPickerDialogFragment().show(childFragmentManager, "HeightPickerDialog");
        View view2 = profileEditorSettingsFragment.getView();
        ((Button)(view2 == null ? null : view2.findViewById(R.id.bottomButton))).setEnabled(true);
    }

    public HeightPickerClickListener(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }
}
