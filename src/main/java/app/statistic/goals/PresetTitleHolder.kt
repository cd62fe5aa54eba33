/*
 * Binds a preset goal line: the definition's name resource fills the header and the goal's title
 * text fills the title.
 */
package app.statistic.goals

import android.view.View
import android.widget.TextView
import app.goals.model.GoalRow
import com.lorvidex.gmr.R

class PresetTitleHolder(view: View) : PresetsAdapter.PresetViewHolder(view) {

    val headerView: TextView = itemView.findViewById(R.id.tvHeader)
    val titleView: TextView = itemView.findViewById(R.id.tvTitle)

    override fun bind(item: GoalRow) = when (item) {
        is GoalRow.ContentRow -> {
            headerView.text = itemView.context.getText(item.header)
            // The same name is set as the content description, so accessibility services read it
            // too.
            headerView.contentDescription = itemView.context.getText(item.header)

            titleView.text = item.title
            Unit
        }
        else -> Unit
    }
}
