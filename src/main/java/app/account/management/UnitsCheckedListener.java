/*
 * Turns a units switch toggle into a stored distance unit: checked saves Mile and unchecked saves
 * Kilometre, written straight to the units view model's settings repository.
 */
package app.account.management;

import android.widget.CompoundButton;

import com.lorvidex.gmr.dashboard.settings.presentation.UnitsSelectionFragment;

import app.country.DistanceUnit;

public final class UnitsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final UnitsSelectionFragment fragment;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UnitsSelectionFragment unitsSelectionFragment = this.fragment;
        int i = UnitsSelectionFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitsSelectionFragment, "this$0");
        // Kilometre is the default and is replaced only when z is true; only the distance unit is
        // written, whichever switch raised the change.
        DistanceUnit distanceUnit = DistanceUnit.Kilometre;
        if (z) {
            distanceUnit = DistanceUnit.Mile;
        }
        unitsSelectionFragment.getViewModel().userSettingsRepository.setDistanceUnit(distanceUnit);
    }

    public UnitsCheckedListener(UnitsSelectionFragment unitsSelectionFragment) {
        this.fragment = unitsSelectionFragment;
    }
}
