/*
 * Inflates a horizontal progress bar with five level views, tints the bar from the layout's styled
 * attributes, and starts at zero progress. Each setProgress call updates the bar and then
 * recomputes which level views are shown, so the two always stay in step.
 */
package com.lorvidex.gmr.teams.timeline.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorvidex.gmr.R

import databinding.FeedbackProgressBarBinding

@SuppressLint("ResourceAsColor")
class FeedbackProgressBar(context: Context, attr: AttributeSet?): ConstraintLayout(context, attr, 0){
    private val binding: FeedbackProgressBarBinding =
        FeedbackProgressBarBinding.inflate(LayoutInflater.from(context), this)
    private val progressLevels: List<View> = listOf(
        binding.progressLevel1, binding.progressLevel2, binding.progressLevel3, binding.progressLevel4,
        binding.progressLevel5
    )

    init {
        val styledAttrs = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.progressBarAttrs, 0, 0
        )
        // Index 0 is the first attribute declared in progressBarAttrs; the array is recycled right
        // after reading.
        binding.intensityProgressBar.progressTintList = styledAttrs.getColorStateList(0)
        styledAttrs.recycle()

        setProgress(0)
    }

    // Shows one level indicator per 20 points of progress
    private fun setProgressLevel(level: Int) {
        progressLevels.forEachIndexed{ i, it ->
            if (i < level) {
                it.visibility = VISIBLE
            } else {
                it.visibility = GONE
            }
        }
    }


    fun setProgress(value:Int){
        binding.intensityProgressBar.progress = value
        // Integer division: 45 gives level 2, showing the first two views; 100 or more shows all
        // five, and below 20 hides all.
        setProgressLevel(value/20)
    }
}
