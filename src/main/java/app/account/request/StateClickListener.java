/*
 * Click handler bound to one state row of the state selection screen, where a click opens the
 * state account management screen for that state.
 */
package app.account.request;

import android.view.View;

import app.country.State;
import app.navigation.destinations.ScreenDestination;

import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StateClickListener implements View.OnClickListener {
    public final StateSelectionFragment fragment;
    public final State state;

    @Override
    public final void onClick(View view) {
        StateSelectionFragment fragment = this.fragment;
        State state = this.state;
        int i = StateSelectionFragment.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(state, "$state");
        // Only the code and name travel on, read at click time from the captured State, so each
        // row's listener carries its own state.
        fragment.getNavigator().navigate(new ScreenDestination.StateAccountManagement(state.getCode(), state.getName()));
    }

    public StateClickListener(StateSelectionFragment stateSelectionFragment, State state) {
        this.fragment = stateSelectionFragment;
        this.state = state;
    }
}
