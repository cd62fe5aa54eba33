package app.statistic.goals;

import android.view.View;

import app.goals.model.GoalRow;
import app.statistic.domain.model.GoalPreset;

import java.util.ArrayList;

public final class SelectionClickListener implements View.OnClickListener {

    public final GoalRow.CustomSelectionRow selection;

    public final PresetSelectHolder owner;

    public SelectionClickListener(GoalRow.CustomSelectionRow selection, PresetSelectHolder owner) {
        this.selection = selection;
        this.owner = owner;
    }

    /** Builds a goal for every checked custom row and hands them to the listener. */
    @Override
    public final void onClick(View view) {
        ArrayList<GoalRow.CustomRow> checkedRows = new ArrayList<>();
        // items is walked as plain objects and cast, so an element that is not a CustomRow
        // throws ClassCastException here.
        for (Object item : selection.items) {
            GoalRow.CustomRow row = (GoalRow.CustomRow) item;
            if (row.checked) {
                checkedRows.add(row);
            }
        }
        ArrayList<GoalPreset> goals = new ArrayList<>(checkedRows.size());
        for (GoalRow.CustomRow row : checkedRows) {
            // The description is formatted from the converted target value, while the goal itself
            // stores the raw row value.
            double targetValue = row.definition.toDisplayValue(row.currentValue);
            String description = owner.itemView.getContext().getString(row.definition.getDescriptionRes(), Double.valueOf(targetValue));
            goals.add(new GoalPreset(row.definition.getKey(), description, row.currentValue));
        }
        // This is called even when nothing is checked, with an empty list.
        owner.listener.onDataChanged(goals);
    }
}
