/*
 * Opens the gender picker when the view it is attached to is clicked: a new GenderPickerDialog
 * with an empty arguments Bundle is shown in the profile editor fragment's child fragment manager.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lorvidex.gmr.personalization.presentation.ProfileEditorFragment;

public final class GenderPickerClickListener implements View.OnClickListener {
    public final ProfileEditorFragment fragment;

    public GenderPickerClickListener(ProfileEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileEditorFragment fragment = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        GenderPickerDialog gender = new GenderPickerDialog();
        // An empty Bundle still gives the dialog non-null arguments, so getArguments() returns a
        // Bundle instead of null.
        gender.setArguments(new Bundle());
        gender.show(fragmentManager, "GenderPickerDialog");
    }
}
