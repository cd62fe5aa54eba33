/*
 * Click handler on the profile screen that navigates, through the fragment's navigator, to the
 * profile editor destination. That destination is a singleton with no arguments, so every tap
 * opens the same screen.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination;
import app.ui.base.BaseFragment;
import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

public final class ProfileSupportClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public ProfileSupportClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        baseFragment.getNavigator().navigate(ScreenDestination.ProfileEditorScreen.INSTANCE);
    }
}
