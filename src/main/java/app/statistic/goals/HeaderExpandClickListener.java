/*
 * Click handler for a preset header row that toggles its expanded flag, turns its arrow and
 * inserts the header's rows below the holder's current position or removes them.
 */
package app.statistic.goals;

import android.view.View;

import app.goals.model.GoalRow;

public final class HeaderExpandClickListener implements View.OnClickListener {

    public final PresetHeaderHolder owner;

    public final GoalRow.HeaderRow header;

    public HeaderExpandClickListener(PresetHeaderHolder owner, GoalRow.HeaderRow header) {
        this.owner = owner;
        this.header = header;
    }

    /** Flips the header, rotates its arrow and expands or collapses its rows. */
    @Override
    public final void onClick(View view) {
        header.expanded = !header.expanded;
        View ivArrow = owner.arrowView;
        boolean expanded = header.expanded;
        // rotation sets an absolute angle over 200 ms, 180 degrees when open and 0 when closed, so
        // repeated clicks alternate between the two angles instead of adding up.
        ivArrow.animate().setDuration(200L).rotation(expanded ? 180.0F : 0.0F);
        if (header.expanded) {
            owner.listener.insertItems(owner.getLayoutPosition(), header.rows);
        } else {
            owner.listener.removeItems(owner.getLayoutPosition());
        }
    }
}
