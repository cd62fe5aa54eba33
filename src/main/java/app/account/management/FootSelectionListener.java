/*
 * Enables the foot-selection screen's bottom button as soon as the radio group's checked item
 * changes, so the confirm step becomes available once the user picks a foot.
 */
package app.account.management;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment;

public final class FootSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final FootSelectionSettingsFragment fragment;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        FootSelectionSettingsFragment footSelectionSettingsFragment = this.fragment;
        int i2 = FootSelectionSettingsFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footSelectionSettingsFragment, "this$0");
        View view = footSelectionSettingsFragment.getView();
        ((Button)(view == null ? null : view.findViewById(R.id.bottomButton))).setEnabled(true);
    }

    public FootSelectionListener(FootSelectionSettingsFragment footSelectionSettingsFragment) {
        this.fragment = footSelectionSettingsFragment;
    }
}
