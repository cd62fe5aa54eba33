/*
 * Toggles a custom goal row's checked flag on click and mirrors it in the holder by swapping the
 * check icon and enabling or disabling the value view.
 */
package app.statistic.goals;

import android.view.View;

import app.goals.model.GoalRow;

import com.lorvidex.gmr.R;

public final class CustomCheckClickListener implements View.OnClickListener {

    public final GoalRow.CustomRow custom;

    public final CustomPresetHolder owner;

    public CustomCheckClickListener(GoalRow.CustomRow custom, CustomPresetHolder owner) {
        this.custom = custom;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        custom.checked = !custom.checked;
        int icon = custom.checked ? R.drawable.ic_check_done : R.drawable.ic_check_disabled;
        owner.checkIcon.setImageResource(icon);
        owner.valueView.setEnabled(custom.checked);
        // The listener is notified last, after the row and its views already show the new state.
        owner.listener.onAction();
    }
}
