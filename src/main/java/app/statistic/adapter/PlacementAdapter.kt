/*
 * Builds a fixed list for a RecyclerView with one header row followed by one content row per
 * placement/metric pair. Each row's type code picks the holder and layout, and binding is passed
 * to that holder's bind.
 */
package app.statistic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goals.model.PlacementRow
import app.statistic.domain.model.Placement
import app.statistic.ui.metrics.model.MetricItem
import com.lorvidex.gmr.R

class PlacementAdapter(placements: List<Pair<Placement, MetricItem>>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The header is always at index 0, so placement n appears at position n + 1; an empty input
     * gives a list showing only the header.
     */
    val items = mutableListOf<PlacementRow>().apply {
        add(PlacementRow.PlacementHeader)
        addAll(placements.map { PlacementRow.Content(it) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = items[position]
        (holder as PlacementHolder).bind(content)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // These codes must match the branches in onCreateViewHolder, where 0 is the header and 1
        // is content.
        return items[position].type.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> PlacementHeaderHolder(inflater.inflate(R.layout.item_placement_header, parent, false))
            1 -> PlacementContentHolder(inflater.inflate(R.layout.item_placement_content, parent, false))
            else -> throw IllegalStateException("Unknown view type detected")
        }
    }

    /**
     * Shared base class so that onBindViewHolder can bind every row through a single cast.
     */
    abstract class PlacementHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: PlacementRow)
    }
}
