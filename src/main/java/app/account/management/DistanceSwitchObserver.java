/*
 * Mirrors the imperial-units flag onto the distance switch of the units screen: each Boolean value
 * received checks the switch for true and unchecks it for false.
 */
package app.account.management;

import android.view.View;
import android.widget.Switch;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.UnitsSelectionFragment;

public final class DistanceSwitchObserver implements io.reactivex.functions.Consumer {
    public final UnitsSelectionFragment fragment;

    @Override
    public final void accept(Object obj) {
        UnitsSelectionFragment unitsSelectionFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int i = UnitsSelectionFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitsSelectionFragment, "this$0");
        View view = unitsSelectionFragment.getView();
        // A null flag stops here with an exception; the lookup below needs the fragment's view to
        // exist and hold distanceSwitch, or setChecked is called on null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "useImperial");
        ((Switch)(view == null ? null : view.findViewById(R.id.distanceSwitch))).setChecked(bool.booleanValue());
    }

    public DistanceSwitchObserver(UnitsSelectionFragment unitsSelectionFragment) {
        this.fragment = unitsSelectionFragment;
    }
}
