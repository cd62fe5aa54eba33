/*
 * Click handler that takes the insert-symmetry-tag screen back one step by having the fragment's
 * navigator go to BackScreen. The clicked view is not read, so any button can share this handler.
 */
package app.onboarding;

import android.view.View;

import app.ui.base.navigation.screen.BackScreen;
import com.lorvidex.gmr.personalization.presentation.InsertSymmetryTagFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SymmetryTagClickListener implements View.OnClickListener {
    public final InsertSymmetryTagFragment fragment;

    public SymmetryTagClickListener(InsertSymmetryTagFragment insertSymmetryTagFragment) {
        this.fragment = insertSymmetryTagFragment;
    }

    @Override
    public final void onClick(View view) {
        InsertSymmetryTagFragment insertSymmetryTagFragment = this.fragment;
        Intrinsics.checkNotNullParameter(insertSymmetryTagFragment, "this$0");
        insertSymmetryTagFragment.getNavigator().navigate(BackScreen.INSTANCE);
    }
}
