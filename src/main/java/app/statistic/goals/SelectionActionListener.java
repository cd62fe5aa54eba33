/*
 * On click, passes the selection row's preset to the holder's listener through onSelectionChanged;
 * nothing in the row or holder is changed here.
 */
package app.statistic.goals;

import android.view.View;

import app.goals.model.GoalRow;

public final class SelectionActionListener implements View.OnClickListener {

    public final ButtonViewHolder owner;

    public final GoalRow.SelectionRow selection;

    public SelectionActionListener(ButtonViewHolder owner, GoalRow.SelectionRow selection) {
        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        owner.listener.onSelectionChanged(selection.getPreset());
    }
}
