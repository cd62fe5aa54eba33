/*
 * Holder for the row carrying the select button in the presets list; it wires the button to the
 * listener for the row's data.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalRow
import com.lorvidex.gmr.R

class ButtonViewHolder(
    view: View,
    @JvmField val listener: PresetSelectionListener,
) : PresetsAdapter.PresetViewHolder(view) {

    val button = view.findViewById<TextView>(R.id.btnSelect)

    override fun bind(item: GoalRow) {
        // Rows other than SelectionRow leave the button's listener as it was, which may be one set
        // by a previous bind.
        if (item is GoalRow.SelectionRow) button.setOnClickListener(SelectionActionListener(this, item))
    }
}
