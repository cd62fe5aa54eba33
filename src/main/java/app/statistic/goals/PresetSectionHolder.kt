/*
 * Binds a section row by setting its title string on the item view, and does nothing if that view
 * is not a TextView or the row is of another type.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalRow

class PresetSectionHolder(
    view: View
) : PresetsAdapter.PresetViewHolder(view) {

    override fun bind(item: GoalRow) {
        if (item is GoalRow.SectionRow) {
            (itemView as? TextView)?.let {
                it.text = it.context.getString(item.titleRes)
            }
        }
    }

}
