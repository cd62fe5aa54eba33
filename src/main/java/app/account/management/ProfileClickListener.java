/*
 * Click handler on the profile screen that opens the foot selection screen through the fragment's
 * navigator. Unlike the settings-screen listeners, it tracks no analytics event first.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination.FootSelectionScreen;

import com.lorvidex.gmr.dashboard.settings.presentation.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        profileFragment.getNavigator().navigate(FootSelectionScreen.INSTANCE);
    }
}
