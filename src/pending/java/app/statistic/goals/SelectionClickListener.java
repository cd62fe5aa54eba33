package app.statistic.goals;

import android.view.View;

import app.goals.model.GoalRow;
import app.statistic.domain.model.Goal;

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
        // customRows is walked as plain objects and cast, so an element that is not a CustomRow
        // throws ClassCastException here.
        for (Object item : selection.customRows) {
            GoalRow.CustomRow row = (GoalRow.CustomRow) item;
            if (row.checked) {
                checkedRows.add(row);
            }
        }
        ArrayList<Goal> goals = new ArrayList<>(checkedRows.size());
        for (GoalRow.CustomRow row : checkedRows) {
            // The description is formatted from the converted target value, while the goal itself
            // stores the raw row value.
            double targetValue = row.option.toTargetValue(row.value);
            String description = owner.itemView.getContext().getString(row.option.descRes, Double.valueOf(targetValue));
            goals.add(new Goal(row.option.type, description, row.value));
        }
        // This is called even when nothing is checked, with an empty list.
        owner.listener.onGoalsSelected(goals);
    }
}
