/*
 * Click handler that takes the insert-new-soles screen back one step by having the fragment's
 * navigator go to BackScreen. The clicked view is ignored, so any button can share this handler.
 */
package app.onboarding;

import android.view.View;

import app.ui.base.navigation.screen.BackScreen;
import com.lorvidex.gmr.personalization.presentation.InsertNewSolesFragment;
import kotlin.jvm.internal.Intrinsics;

public final class InsertNewSolesClickListener implements View.OnClickListener {
    public final InsertNewSolesFragment fragment;

    public InsertNewSolesClickListener(InsertNewSolesFragment insertNewSolesFragment) {
        this.fragment = insertNewSolesFragment;
    }

    @Override
    public final void onClick(View view) {
        InsertNewSolesFragment insertNewSolesFragment = this.fragment;
        Intrinsics.checkNotNullParameter(insertNewSolesFragment, "this$0");
        insertNewSolesFragment.getNavigator().navigate(BackScreen.INSTANCE);
    }
}
