/*
 * Applies a states UI model to the state selection screen. It shows the optional suggested state
 * at the top and hands the full list of states to the adapter.
 */
package app.account.request;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvidex.gmr.R;
import com.lorvidex.gmr.dashboard.settings.stateselection.presentation.StateSelectionFragment;

import app.country.State;

import java.util.List;

public final class StateSuggestionConsumer implements io.reactivex.functions.Consumer {
    public final StateSelectionFragment fragment;

    @Override
    public final void accept(Object obj) {
        StateSelectionFragment fragment = this.fragment;
        StatesUiModel statesUiModel = (StatesUiModel) obj;
        int i = StateSelectionFragment.ZERO_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        List<State> list = statesUiModel.getStates();
        State state = statesUiModel.getSuggestion();
        // With no suggestion, the container is left as it is, neither shown nor hidden. With one,
        // it becomes visible, shows the state's name and gets a StateClickListener bound to that
        // state.
        if (state != null) {
            View view = fragment.getView();
            ((LinearLayout) (view == null ? null : view.findViewById(R.id.suggestionContainer))).setVisibility(0);
            View view2 = fragment.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.suggestedState)).findViewById(R.id.name)).setText(state.getName());
            View view3 = fragment.getView();
            (view3 == null ? null : view3.findViewById(R.id.suggestedState)).setOnClickListener(new StateClickListener(fragment, state));
        }
        androidx.recyclerview.widget.ListAdapter stateSelectionAdapter = fragment.adapter;
        // The adapter must be assigned before any model arrives. If it is still unset, this throws
        // an uninitialized-property exception and the list is not updated.
        if (stateSelectionAdapter != null) {
            // submitList diffs the new list against the current one, so only changed rows are
            // redrawn.
            stateSelectionAdapter.submitList(list);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public StateSuggestionConsumer(StateSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
