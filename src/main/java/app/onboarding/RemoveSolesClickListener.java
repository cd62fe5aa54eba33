/*
 * Click handler for RemoveOldSolesFragment that navigates back by sending BackScreen through the
 * host fragment's navigator.
 */
package app.onboarding;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.BackScreen;

import com.lorvidex.gmr.personalization.presentation.RemoveOldSolesFragment;

public final class RemoveSolesClickListener implements View.OnClickListener {
    public final RemoveOldSolesFragment host;

    public RemoveSolesClickListener(RemoveOldSolesFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment host = this.host;
        int defaultValue = RemoveOldSolesFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // Nothing is saved or emitted; the click only navigates.
        host.getNavigator().navigate(BackScreen.INSTANCE);
    }
}
