/*
 * Click handler that takes the user from the manage-accounts screen to the state selection
 * destination through the fragment's navigator. It passes the shared singleton destination, so
 * every tap leads to the same screen.
 */
package app.account.management;

import android.view.View;

import app.navigation.destinations.ScreenDestination;
import app.ui.base.BaseFragment;
import com.lorvidex.gmr.dashboard.settings.presentation.ManageAccountsFragment;

public final class ManageAccountsClickListener implements View.OnClickListener {

    public final ManageAccountsFragment fragment;

    public ManageAccountsClickListener(ManageAccountsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        baseFragment.getNavigator().navigate(ScreenDestination.StateSelectionScreen.INSTANCE);
    }
}
