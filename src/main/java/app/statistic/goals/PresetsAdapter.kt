/*
 * Builds an expandable list of goal presets for a RecyclerView: a section title, one collapsed
 * header row per upcoming preset, and, when custom ranges exist, a second section with one custom
 * header. Header rows carry their own child rows, which the header holder inserts after itself or
 * removes through headerListener. The custom range holders get selectionListener, which redraws
 * the custom selection row so its button's enabled state is worked out again. Both selection
 * holders get the outer listener. The public items list drives count, view types and binding.
 */
package app.statistic.goals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.goals.model.GoalDefinition
import app.goals.model.GoalRow
import app.goals.model.PresetLevel
import app.statistic.domain.model.GoalsPresets
import com.lorvidex.gmr.R

class PresetsAdapter(
    presets: GoalsPresets,
    val listener: PresetSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract class PresetViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: GoalRow)
    }

    val items = mutableListOf<GoalRow>()
    val headerListener = object : PresetHeaderHolder.ItemListener {
        override fun insertItems(position: Int, itemsToInsert: List<GoalRow>) {
            // A header's rows go right after it; for example, a header at 2 with six rows fills 3
            // to 8 and notifies (3, 6).
            items.addAll(position + 1, itemsToInsert)
            notifyItemRangeInserted(position + 1, itemsToInsert.size)
        }

        override fun removeItems(position: Int) {
            // Rows are removed at one fixed index, so newPosition stays the start of the removed
            // range. For example, a header at 2 with five rows and the next header at 8 removes 5
            // rows and notifies (3, 5).
            var newPosition = position + 1
            var removedCount = 0

            // Collapse the section: drop its rows up to the next header row
            while (newPosition < items.size) {
                // A HEADER or section title row stops the scan; every other row type after the
                // header is removed.
                if (items[newPosition].type == GoalRow.GoalRowType.HEADER ||
                    items[newPosition] is GoalRow.SectionRow
                ) {
                    break
                }
                items.removeAt(newPosition)
                removedCount++
            }

            notifyItemRangeRemoved(newPosition, removedCount)
        }
    }

    val selectionListener = object : ActionCallback {
        override fun onAction() {
            // Only the first CUSTOM_SELECTION row is refreshed; while the custom header is
            // collapsed that row is not in items, so nothing is notified.
            val position = items.indexOfFirst { it.type == GoalRow.GoalRowType.CUSTOM_SELECTION }

            if (position >= 0) {
                notifyItemChanged(position)
            }
        }
    }

    init {
        // The list always opens with the presets section title, even when there are no upcoming
        // presets.
        items += GoalRow.SectionRow(R.string.goals_presets)

        val defaultDefinition = GoalDefinition.Default
        val custom = PresetLevel.CUSTOM

        for (preset in presets.upcoming) {
            // A preset title that matches a PresetLevel key, ignoring case, picks the badge; any
            // other title gets the CUSTOM badge.
            val level = PresetLevel.values().firstOrNull {
                preset.title.equals(it.key, true)
            } ?: custom

            val contents = mutableListOf<GoalRow>()
            contents += GoalRow.SpaceRow

            for (goal in preset.goals) {
                // Unknown goal ids map to the default definition, so the goal still shows.
                val definition = GoalDefinition.values().firstOrNull {
                    goal.goalId.equals(it.key, true)
                } ?: defaultDefinition

                contents += GoalRow.ContentRow(
                    header = definition.nameRes,
                    title = goal.title
                )
            }

            // The selection row, carrying the preset, closes each preset's child rows after the
            // spacer and content rows.
            contents += GoalRow.SelectionRow(preset)

            // Headers start collapsed; their rows enter items only when expanded.
            items += GoalRow.HeaderRow(
                levelBadge = level,
                expanded = false,
                rows = contents
            )
        }

        // With no custom ranges, neither the second section title nor the custom header is added.
        if (presets.customRanges.isNotEmpty()) {
            val header = GoalRow.SectionRow(R.string.goals_set_your_goals)
            val customs = presets.customRanges.map {
                val definition = GoalDefinition.values().firstOrNull { goal ->
                    it.goalId.equals(goal.key, true)
                } ?: defaultDefinition

                // Each range starts at its minimum and checked, so the select button starts
                // enabled.
                GoalRow.CustomRow(
                    definition = definition,
                    minValue = it.minValue,
                    maxValue = it.maxValue,
                    currentValue = it.minValue,
                    checked = true
                )
            }

            // The selection row gets the same CustomRow objects as the visible custom rows, so
            // edits to those rows are what its enabled test reads.
            val selection = GoalRow.CustomSelectionRow(customs)
            val contents = mutableListOf<GoalRow>()
            contents.addAll(customs)
            contents += selection

            val header2 = GoalRow.HeaderRow(
                levelBadge = custom,
                expanded = false,
                rows = contents
            )

            // This title follows the last preset header, and removeItems stops at a SectionRow, so
            // collapsing that header leaves the title in place.
            items += header
            items += header2
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return items[position].type.code
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> PresetHeaderHolder(
                view = inflater.inflate(R.layout.item_goals_preset_header, parent, false),
                listener = headerListener
            )

            1 -> PresetTitleHolder(inflater.inflate(R.layout.item_goals_preset_content, parent, false))

            2 -> CustomPresetHolder(
                view = inflater.inflate(R.layout.item_goals_preset_custom, parent, false),
                listener = selectionListener
            )

            // Codes 3 and 4 inflate the same layout but get different holders, both tied to the
            // outer listener.
            3 -> ButtonViewHolder(
                view = inflater.inflate(R.layout.item_goals_preset_selection, parent, false),
                listener = listener
            )

            4 -> PresetSelectHolder(
                view = inflater.inflate(R.layout.item_goals_preset_selection, parent, false),
                listener = listener
            )

            5 -> PresetSectionHolder(inflater.inflate(R.layout.item_goals_preset_section, parent, false))

            6 -> EmptyViewHolder(inflater.inflate(R.layout.item_goals_preset_space, parent, false))

            else -> throw IllegalStateException("Unknown view type detected")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires every holder created above to extend PresetViewHolder.
        var viewHolder = holder as PresetViewHolder
        viewHolder.bind(items[position])
    }
}
