/*
 * Click handler that takes the user from the goals setup screen to the goals history screen, using
 * the owning fragment's navigator.
 */
package app.goals.statistics;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

import kotlin.jvm.internal.Intrinsics;

public final class SecondActionClickListener implements View.OnClickListener {

    public final GoalsSetupFragment fragment;

    public SecondActionClickListener(GoalsSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoalsSetupFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The destination is the shared GoalsHistoryScreen singleton, so every click asks for the
        // same history screen.
        this$0.getNavigator().navigate(ScreenDestination.GoalsHistoryScreen.INSTANCE);
    }
}
