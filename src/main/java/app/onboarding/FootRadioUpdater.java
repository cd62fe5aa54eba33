/*
 * Copies a Foot value from a stream onto the foot-selection radio group. Left checks the left
 * button and Right checks the right one. Any other value, null included, clears the selection.
 */
package app.onboarding;

import android.view.View;
import android.widget.RadioGroup;

import app.gmr.user.usecase.Foot;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FootRadioUpdater implements Consumer {
    public final FootSelectionFragment fragment;

    public FootRadioUpdater(FootSelectionFragment footSelectionFragment) {
        this.fragment = footSelectionFragment;
    }

    @Override
    public final void accept(Object obj) {
        FootSelectionFragment footSelectionFragment = this.fragment;
        Foot foot2 = (Foot) obj;
        Intrinsics.checkNotNullParameter(footSelectionFragment, "this$0");
        // Each branch fetches the group from the fragment's current view, so this must run while
        // that view exists.
        if (foot2 == Foot.Left) {
            View view = footSelectionFragment.getView();
            ((RadioGroup) (view == null ? null : view.findViewById(R.id.selectFootGroup))).check(R.id.leftFoot);
        } else if (foot2 == Foot.Right) {
            View view = footSelectionFragment.getView();
            ((RadioGroup) (view == null ? null : view.findViewById(R.id.selectFootGroup))).check(R.id.rightFoot);
        } else {
            // This branch is reached when no dominant foot is known, for example, and it leaves no
            // button checked.
            View view = footSelectionFragment.getView();
            ((RadioGroup) (view == null ? null : view.findViewById(R.id.selectFootGroup))).clearCheck();
        }
    }
}
