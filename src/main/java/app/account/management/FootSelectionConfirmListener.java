/*
 * Saves the foot picked on the foot-selection screen when its confirm control is clicked, handing
 * the fragment's current selection to its view model.
 */
package app.account.management;

import android.view.View;

import com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment;

public final class FootSelectionConfirmListener implements View.OnClickListener {
    public final FootSelectionSettingsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FootSelectionSettingsFragment footSelectionSettingsFragment = this.fragment;
        int i = FootSelectionSettingsFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footSelectionSettingsFragment, "this$0");
        // The selection is read at click time rather than cached, so it reflects the radio group's
        // state at that moment.
        footSelectionSettingsFragment.getViewModel().selectFoot(footSelectionSettingsFragment.getSelectedFoot());
    }

    public FootSelectionConfirmListener(FootSelectionSettingsFragment footSelectionSettingsFragment) {
        this.fragment = footSelectionSettingsFragment;
    }
}
