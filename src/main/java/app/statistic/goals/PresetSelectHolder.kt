/*
 * Binds the button that confirms a custom goal selection; its click goes through a
 * SelectionClickListener built from the row and this holder.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalRow
import com.lorvidex.gmr.R

class PresetSelectHolder(
    view: View,
    @JvmField val listener: PresetSelectionListener
) : PresetsAdapter.PresetViewHolder(view) {

    val selectButton: TextView = itemView.findViewById(R.id.btnSelect)

    override fun bind(item: GoalRow) = when (item) {
        is GoalRow.CustomSelectionRow -> {
            selectButton.setOnClickListener(SelectionClickListener(item, this))
            // The button is enabled only when at least one custom range is checked; an empty list
            // leaves it disabled.
            selectButton.isEnabled = item.items.indexOfFirst { it.checked } >= 0
            Unit
        }
        else -> Unit
    }
}
