/*
 * Opens a new weight picker dialog each time the bound view is clicked. The dialog is hosted in
 * the profile editor's child fragment manager, like the height picker, so it is tied to that
 * fragment.
 */
package app.onboarding;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WeightPickerClickListener implements View.OnClickListener {
    public final ProfileEditorFragment fragment;

    public WeightPickerClickListener(ProfileEditorFragment profileEditorFragment) {
        this.fragment = profileEditorFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
        // Each click shows a fresh instance under the same tag; the tag is what findFragmentByTag
        // would use to locate it later.
        new WeightPickerDialog().show(childFragmentManager, "WeightPickerDialog");
    }
}
