/*
 * Click handler that takes the user from the goals setup screen to the goals selection screen,
 * using the owning fragment's navigator.
 */
package app.goals.statistics;

import android.view.View;

import app.navigation.destinations.ScreenDestination;

import kotlin.jvm.internal.Intrinsics;

public final class FirstActionClickListener implements View.OnClickListener {

    public final GoalsSetupFragment fragment;

    public FirstActionClickListener(GoalsSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GoalsSetupFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The destination is a singleton object, so every click asks the navigator for the same
        // selection screen.
        this$0.getNavigator().navigate(ScreenDestination.GoalsSelectionScreen.INSTANCE);
    }
}
