/*
 * Cancel handler of the dialog shown when saving the dominant foot fails with a missing profile:
 * instead of retrying, it moves the host on to the almost-there onboarding screen.
 */
package app.onboarding;

import android.content.DialogInterface;

import app.di.providers.OnboardingScreen;
import app.ui.base.BaseFragment;

import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment;

public final class FootDialogCancelListener implements DialogInterface.OnClickListener {
    public final FootSelectionFragment host;

    public FootDialogCancelListener(FootSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int ii) {
        BaseFragment host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        host.getNavigator().navigate(OnboardingScreen.AlmostThereProgress.INSTANCE);
    }
}
