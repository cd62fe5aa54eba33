/*
 * Click handler for a history block row: each click flips the block's expanded flag, then asks the
 * holder's listener to insert the block's items or remove them at the holder's position. The flag
 * is flipped first, so the branch taken follows the new state.
 */
package app.statistic.goals;

import android.view.View;

import app.goals.model.GoalListItem;

public final class BlockToggleClickListener implements View.OnClickListener {

    public final HistoryBlockHolder holder;

    public final GoalListItem.BlockItem block;

    public BlockToggleClickListener(HistoryBlockHolder holder, GoalListItem.BlockItem block) {
        this.holder = holder;
        this.block = block;
    }

    /** Flips the block's expanded state and tells the adapter to expand or collapse it. */
    @Override
    public final void onClick(View view) {
        block.expanded = !block.expanded;
        if (block.expanded) {
            // getLayoutPosition is read at click time, so the insert or remove uses the row's
            // current position rather than the one it had when bound.
            holder.listener.insertItems(holder.getLayoutPosition(), block.items);
        } else {
            holder.listener.removeItems(holder.getLayoutPosition());
        }
    }
}
