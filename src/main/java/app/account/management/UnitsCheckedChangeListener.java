/*
 * Saves the speed unit whenever the units toggle changes, writing straight to the user settings
 * repository behind the fragment's view model.
 */
package app.account.management;

import android.widget.CompoundButton;

import app.country.DistanceUnit;
import com.lorvidex.gmr.dashboard.settings.presentation.UnitsSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UnitsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UnitsSelectionFragment fragment;

    public UnitsCheckedChangeListener(UnitsSelectionFragment unitsSelectionFragment) {
        this.fragment = unitsSelectionFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UnitsSelectionFragment unitsSelectionFragment = this.fragment;
        int i = UnitsSelectionFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(unitsSelectionFragment, "this$0");
        // Checked selects Mile and unchecked selects Kilometre. The compound button argument is
        // ignored, so only the checked flag matters.
        unitsSelectionFragment.getViewModel().userSettingsRepository.setSpeedUnit(z ? DistanceUnit.Mile : DistanceUnit.Kilometre);
    }
}
