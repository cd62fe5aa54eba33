/*
 * Click handler for FootSelectionFragment that navigates back by sending BackScreen to the host's
 * navigator; it neither saves nor emits anything and only navigates.
 */
package app.onboarding;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;

import com.lorvidex.gmr.personalization.presentation.FootSelectionFragment;

public final class FootSelectionClickListener implements View.OnClickListener {
    public final FootSelectionFragment host;

    public FootSelectionClickListener(FootSelectionFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment host = this.host;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");

        host.getNavigator().navigate(BackScreen.INSTANCE);
    }
}
