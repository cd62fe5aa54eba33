/*
 * Turns seek bar steps into a custom range value and has the holder refresh its label.
 */
package app.statistic.goals

import android.widget.SeekBar
import app.goals.model.GoalRow

class SeekBarListener(
    val item: GoalRow.CustomRow,
    val step: Int,
    val holder: CustomPresetHolder
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress set from code is ignored, so it never overwrites the stored value.
        if (!fromUser) {
            return
        }

        // For example, a minValue of 1000, a step of 500 and a progress of 3 give 2500.
        item.currentValue = item.minValue + progress * step
        holder.updateValueLabel(item)
    }

    override fun onStartTrackingTouch(bar: SeekBar) = Unit

    override fun onStopTrackingTouch(bar: SeekBar) = Unit
}
