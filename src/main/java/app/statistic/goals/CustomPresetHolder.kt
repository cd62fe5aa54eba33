/*
 * Binds a custom goal row: header, min and max labels, current value, a check icon and a seek bar
 * spread over the row's value range. The seek bar counts steps, so its progress is the number of
 * steps above minValue. SeekBarListener and CustomCheckClickListener get the row, and this holder
 * is passed on so they can update the label and icon. Rows of any other type are ignored.
 */
package app.statistic.goals

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.goals.model.GoalRow
import app.goals.model.GoalUnit
import com.lorvidex.gmr.R

class CustomPresetHolder(
    view: View,
    @JvmField val listener: ActionCallback
) : PresetsAdapter.PresetViewHolder(view) {

    private val headerView: TextView = view.findViewById(R.id.tvHeader)
    @JvmField val valueView: TextView = view.findViewById(R.id.tvValue)
    private val minValueView: TextView = view.findViewById(R.id.tvMinValue)
    private val maxValueView: TextView = view.findViewById(R.id.tvMaxValue)
    @JvmField val checkIcon: ImageView = view.findViewById(R.id.ivCheck)
    private val seekBar: SeekBar = view.findViewById(R.id.seekBar)


    override fun bind(item: GoalRow) {
        if (item is GoalRow.CustomRow) {
            headerView.text = itemView.context.getText(item.definition.nameRes)
            minValueView.text = item.definition.formatValue(itemView.context, item.minValue)
            maxValueView.text = item.definition.formatValue(itemView.context, item.maxValue)
            updateValueLabel(item)
            checkIcon.setImageResource(if (item.checked) R.drawable.ic_check_done else R.drawable.ic_check_disabled)

            val step = when (item.definition.unit) {
                GoalUnit.KM -> 100
                else -> 10
            }
            // With KM, min 1000, max 5000 and current 2300, max becomes 40 and progress 13, and
            // toInt drops any part of a step.
            seekBar.max = ((item.maxValue - item.minValue) / step).toInt()
            seekBar.progress = ((item.currentValue - item.minValue) / step).toInt()

            seekBar.setOnSeekBarChangeListener(SeekBarListener(item, step, this))
            // The seek bar can only be moved while the row is checked, and the listeners are set
            // again on every bind.
            seekBar.isEnabled = item.checked
            checkIcon.setOnClickListener(CustomCheckClickListener(item, this))
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateValueLabel(item: GoalRow.CustomRow) {
        val formatted = item.definition.formatValue(itemView.context, item.currentValue)
        valueView.text = ", $formatted"
    }

}
