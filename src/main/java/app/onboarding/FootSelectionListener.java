/*
 * Radio-group listener for the dominant-foot screen. It reads which button is checked, stores the
 * matching Foot in the personalization store through the profile view model, records the
 * SELECT_STRONGER_FOOT analytics event and enables the bottom button.
 */
package app.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import app.analytics.events.AnalyticsEvent2;
import app.gmr.user.usecase.Foot;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FootSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final UserProfileViewModel inputs;

    public final FootSelectionFragment fragment;

    public FootSelectionListener(UserProfileViewModel userProfileViewModel, FootSelectionFragment footSelectionFragment) {
        this.inputs = userProfileViewModel;
        this.fragment = footSelectionFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        UserProfileViewModel userProfileViewModel = this.inputs;
        FootSelectionFragment footSelectionFragment = this.fragment;
        Intrinsics.checkNotNullParameter(userProfileViewModel, "$inputs");
        Intrinsics.checkNotNullParameter(footSelectionFragment, "this$0");
        View view = footSelectionFragment.getView();
        // The group is read again from the fragment's view; the radioGroup and i arguments are not
        // used.
        int checkedRadioButtonId = ((RadioGroup) (view == null ? null : view.findViewById(R.id.selectFootGroup))).getCheckedRadioButtonId();
        // Any id other than the left button maps to Right. That includes -1, which
        // getCheckedRadioButtonId returns when nothing is checked, so a clearCheck() call would
        // also store Right.
        Foot foot = checkedRadioButtonId == R.id.leftFoot ? Foot.Left : Foot.Right;
        Intrinsics.checkNotNullParameter(foot, "foot");
        userProfileViewModel.dataStore.updateDominantFoot(foot);
        footSelectionFragment.trackEvent(AnalyticsEvent2.SELECT_STRONGER_FOOT);
        View view2 = footSelectionFragment.getView();
        ((Button) (view2 == null ? null : view2.findViewById(R.id.bottomButton))).setEnabled(true);
    }
}
