/*
 * Renders a stored Foot value onto the foot-selection radio group: the value is translated through
 * the fragment's footSwitchMap by its enum ordinal, and the result picks the left button, the
 * right button, or no button.
 */
package app.account.management;

import android.view.View;
import android.widget.RadioGroup;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.FootSelectionSettingsFragment;

import app.gmr.user.usecase.Foot;

public final class FootSelectionRenderer implements io.reactivex.functions.Consumer {
    public final FootSelectionSettingsFragment fragment;

    @Override
    public final void accept(Object obj) {
        FootSelectionSettingsFragment footSelectionSettingsFragment = this.fragment;
        Foot foot = (Foot) obj;
        int i = FootSelectionSettingsFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(footSelectionSettingsFragment, "this$0");
        // 1 selects the left foot, 2 the right one, anything else clears the selection
        int i2 = (foot == null ? -1 : FootSelectionSettingsFragment.FootTypeMapping.footSwitchMap[foot.ordinal()]);
        if (i2 == 1) {
            View view = footSelectionSettingsFragment.getView();
            ((RadioGroup)(view == null ? null : view.findViewById(R.id.selectFootGroup))).check(R.id.leftFoot);
        } else if (i2 != 2) {
            View view2 = footSelectionSettingsFragment.getView();
            ((RadioGroup)(view2 == null ? null : view2.findViewById(R.id.selectFootGroup))).clearCheck();
        } else {
            View view3 = footSelectionSettingsFragment.getView();
            ((RadioGroup)(view3 == null ? null : view3.findViewById(R.id.selectFootGroup))).check(R.id.rightFoot);
        }
    }

    public FootSelectionRenderer(FootSelectionSettingsFragment footSelectionSettingsFragment) {
        this.fragment = footSelectionSettingsFragment;
    }
}
