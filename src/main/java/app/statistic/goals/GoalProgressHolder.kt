/*
 * Binds one goal row: name, description with the target filled in, icon, a "current / target"
 * text, and a progress bar. The colour depends on how the current value compares with the target.
 */
package app.statistic.goals

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.goals.model.ProgressItem
import com.lorvidex.gmr.R

class GoalProgressHolder(view: View) : GoalsAdapter.GoalsHolder(view) {
    val icon = view.findViewById<ImageView>(R.id.ivIcon)
    val header = view.findViewById<TextView>(R.id.tvHeader)
    val title = view.findViewById<TextView>(R.id.tvTitle)
    val progress = view.findViewById<TextView>(R.id.tvProgress)
    val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

    override fun bind(item: ProgressItem) {
        if (item !is ProgressItem.ProgressContent) return

        val definition = item.definition
        // The target is converted into display form only for the description string; the progress
        // text formats the raw values separately.
        val displayTargetValue = definition.toDisplayValue(item.targetValue)
        val headerName = itemView.context.getString(definition.nameRes)
        header.text = headerName
        header.contentDescription = headerName
        title.text = itemView.context.getString(definition.descriptionRes, displayTargetValue)
        icon.setImageResource(definition.iconRes)
        // Above the target uses neon_pink, exactly equal uses brightcyan, and below uses grey. The
        // same colour tints both the text and the bar.
        val color = itemView.resources.getColor(
            when {
                item.currentValue > item.targetValue -> R.color.neon_pink
                item.currentValue == item.targetValue -> R.color.brightcyan
                else -> R.color.grey
            }, null
        )
        progress.text =
            String.format(
                "${definition.formatValue(itemView.context, item.currentValue)} / ${
                    definition.formatValue(itemView.context, item.targetValue)
                }"
            )
        progress.setTextColor(color)
        progressBar.progressDrawable.setTint(color)
        // Example: current 30 and target 40 give 75. A value above the target, such as 50/40
        // giving 125, is clamped to the bar's maximum. A target of 0 produces Infinity or NaN,
        // which toInt turns into Int.MAX_VALUE or 0.
        progressBar.progress = (item.currentValue.toDouble() / item.targetValue * 100).toInt()
    }
}
