/*
 * Shows progress toward a goal as a bar plus an achieved/target label, which is grey when there is
 * no progress and cyan otherwise.
 */
package com.lorvidex.gmr.statistic.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvidex.gmr.R

class GoalIndicator(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    init {
        inflate(context, R.layout.view_goal_indicator, this)
        // Starting at 0/0 leaves the bar empty and the label grey until a caller supplies real
        // numbers.
        updateProgress(0, 0)
    }

    @SuppressLint("SetTextI18n")
    fun updateProgress(achieved: Int, target: Int) {

        // A zero target gives 0 instead of dividing by zero; 3 of 4 gives 0.75.
        val progress = if (target == 0) 0.0 else (achieved.toDouble().div(target))
        // Negative ratios clamp to 0; others become a truncated percent, so 0.75 gives 75 and 5 of
        // 4 gives 125.
        val progressPercent = if (progress.compareTo(0) == -1) 0 else (progress * 100).toInt()
        findViewById<ProgressBar>(R.id.progressBar).progress = progressPercent
        val colorId = if (progressPercent <= 0) R.color.grey else R.color.brightcyan
        val progressStr = "$achieved/$target"
        val textColor = resources.getColor(colorId, null)
        findViewById<TextView>(R.id.tvProgress).setTextColor(textColor)
        findViewById<TextView>(R.id.tvProgress).text = progressStr
        findViewById<TextView>(R.id.tvProgress).contentDescription = "goalsAmount"
    }
}
