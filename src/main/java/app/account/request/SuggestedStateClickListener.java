/*
 * Passes a tap on a state row to the row's listener as a selection of the state captured when the
 * listener was created.
 */
package app.account.request;

import android.view.View;

import app.country.State;

public final class SuggestedStateClickListener implements View.OnClickListener {
    public final StateSelectionAdapter.StateViewHolder presenter;
    public final State state;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StateSelectionAdapter.StateViewHolder stateViewHolder = this.presenter;
        State state = this.state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateViewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
        // The state is fixed at construction, so each listener always reports the state it was
        // built with.
        stateViewHolder.getListener().onStateSelected(state);
    }

    public SuggestedStateClickListener(StateSelectionAdapter.StateViewHolder presenter, State state) {
        this.presenter = presenter;
        this.state = state;
    }
}
