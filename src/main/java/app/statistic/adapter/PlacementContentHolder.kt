/*
 * Binds one placement row: the metric's icon, name, value and unit, a label giving the rank band,
 * and three SeekBars that together act as a single gauge. The betterThanOthers percentage is
 * tripled and split into three segments of 100; only the bar holding the value shows its thumb.
 */
package app.statistic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.goals.model.PlacementRow
import com.lorvidex.gmr.R

class PlacementContentHolder(view: View) : PlacementAdapter.PlacementHolder(view) {
    val icon = view.findViewById<ImageView>(R.id.ivIcon)
    val metric = view.findViewById<TextView>(R.id.tvMetric)
    val label = view.findViewById<TextView>(R.id.tvLabel)
    val value = view.findViewById<TextView>(R.id.tvValue)
    val unit = view.findViewById<TextView>(R.id.tvUnit)
    val lowerBar = view.findViewById<SeekBar>(R.id.sbLower)
    val middleBar = view.findViewById<SeekBar>(R.id.sbMiddle)
    val upperBar = view.findViewById<SeekBar>(R.id.sbUpper)

    override fun bind(item: PlacementRow) {
        if (item !is PlacementRow.Content) return

        val (placement, metricItem) = item.placement
        // The value is spread over three bars of 100 steps each
        val x3 = placement.betterThanOthers * 3

        // Example: betterThanOthers 45 gives x3 135, which falls in the middle bar with progress
        // 35; the lower and upper bars hide their thumbs.
        when {
            x3 < 100.0 -> setBars(lowerBar, middleBar, upperBar, x3)
            x3 < 200.0 -> setBars(middleBar, lowerBar, upperBar, x3 - 100)
            else -> setBars(upperBar, lowerBar, middleBar, x3 - 200)
        }

        icon.setImageResource(metricItem.definition.iconRes)
        metric.text = itemView.context.getString(metricItem.definition.labelRes)
        value.text = metricItem.value
        unit.text = itemView.context.getString(metricItem.unit)

        val x3LabelSource = placement.betterThanOthers
        val x3Label = x3LabelSource * 3
        // Uses the same thresholds as the bars, so the label band always matches the bar that
        // shows a thumb.
        val labelRes = when {
            x3Label < 100.0 -> R.string.placements_label_lower
            x3Label < 200.0 -> R.string.placements_label_middle
            else -> R.string.placements_label_top
        }

        // The label receives the untripled percentage, truncated toward zero, e.g. 45.9 becomes
        // 45.
        label.text = itemView.context.getString(labelRes, x3LabelSource.toInt())
    }

    /**
     * Only the active bar's progress is set; inactive bars keep whatever progress they had before,
     * and only their thumbs are hidden.
     */
    fun setBars(active: SeekBar, inactive1: SeekBar, inactive2: SeekBar, value: Double) {
        active.progress = value.toInt()
        setThumbVisible(active, true)
        setThumbVisible(inactive1, false)
        setThumbVisible(inactive2, false)
    }

    fun setThumbVisible(seekBar: SeekBar, visible: Boolean) {
        // mutate gives this SeekBar its own drawable state, so the alpha change does not reach
        // other views that share the same thumb drawable; 255 is opaque and 0 is invisible.
        seekBar.thumb.mutate().alpha = if (visible) 255 else 0
    }
}
