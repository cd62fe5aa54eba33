package app.account.request;

import android.view.View;

import app.country.State;

/**
 * Passes a tap on to the view holder's listener. The state sent is the one bound when this
 * listener was built, not one read at click time.
 */
public final class SuggestedStateClickListener implements View.OnClickListener {
    public final StateAdapter.StateViewHolder presenter;
    public final State state;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StateAdapter.StateViewHolder stateViewHolder = this.presenter;
        State state = this.state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateViewHolder, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$state");
        stateViewHolder.listener.onStateSelected(state);
    }

    public SuggestedStateClickListener(StateAdapter.StateViewHolder presenter, State state) {
        this.presenter = presenter;
        this.state = state;
    }
}
