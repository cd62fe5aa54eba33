/*
 * Opens the weight picker from the profile editor. A tap shows a new WeightPickerDialog in the
 * fragment's child fragment manager under the tag "WeightPickerDialog", then enables the bottom
 * button.
 */
package app.account.management;

import android.view.View;
import android.widget.Button;

import app.onboarding.WeightPickerDialog;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileEditorSettingsFragment;

public final class WeightPickerClickListener implements View.OnClickListener {
    public final ProfileEditorSettingsFragment fragment;

    public WeightPickerClickListener(ProfileEditorSettingsFragment profileEditorSettingsFragment) {
        this.fragment = profileEditorSettingsFragment;
    }

    @Override
    public final void onClick(View clickedView) {
        ProfileEditorSettingsFragment profileFragment = this.fragment;
        int defaultIndex = ProfileEditorSettingsFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        androidx.fragment.app.FragmentManager fragmentManager = profileFragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Unlike the gender picker, this dialog is shown without setting any arguments.
        new WeightPickerDialog().show(fragmentManager, "WeightPickerDialog");
        // The bottom button is enabled as soon as the tap is handled, before any weight is picked,
        // since show() only schedules the dialog's fragment transaction.
        View view = profileFragment.getView();
        ((Button) (view == null ? null : view.findViewById(R.id.bottomButton))).setEnabled(true);
    }
}
