/*
 * Binds an expandable header row that shows a level badge icon and title, with the title also set
 * as the content description. The arrow turns 180 degrees while the row is expanded. A click on
 * the row goes to HeaderExpandClickListener with this holder and the row. ItemListener declares
 * inserting rows at a position and removing rows from a position.
 */
package app.statistic.goals

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.goals.model.GoalRow
import com.lorvidex.gmr.R

class PresetHeaderHolder(
    private val view: View,
    @JvmField val listener: ItemListener
) : PresetsAdapter.PresetViewHolder(view) {

    private val iconView: ImageView = view.findViewById(R.id.ivIcon)
    @JvmField val arrowView: ImageView = view.findViewById(R.id.ivArrow)
    private val titleView: TextView = view.findViewById(R.id.tvTitle)


    override fun bind(item: GoalRow) {
        if (item is GoalRow.HeaderRow) {
            iconView.setImageResource(item.levelBadge.iconRes)
            val title = view.context.getString(item.levelBadge.titleRes)
            titleView.text = title
            titleView.contentDescription = title

            arrowView.rotation = if (item.expanded) 180f else 0f

            itemView.setOnClickListener(HeaderExpandClickListener(this, item))
        }
    }

    interface ItemListener {
        fun insertItems(position: Int, items: List<GoalRow>)
        fun removeItems(position: Int)
    }

}
