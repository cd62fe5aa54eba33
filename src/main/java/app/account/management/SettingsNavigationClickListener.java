/*
 * Handles a tap in the settings screen by navigating, through the fragment's navigator, to the
 * action with id navigate_to_feature.
 */
package app.account.management;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.base.navigation.screen.ActionScreen;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.presentation.SettingsFragment;

public final class SettingsNavigationClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public SettingsNavigationClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment is used only as a BaseFragment, since getNavigator() is all this listener
        // needs.
        BaseFragment baseFragment = this.fragment;
        int zeroValue = SettingsFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        baseFragment.getNavigator().navigate(new ActionScreen(R.id.navigate_to_feature));
    }
}
