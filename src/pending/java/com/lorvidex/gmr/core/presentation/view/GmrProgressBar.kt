/*
 * Custom layout that inflates a view holding a ProgressBar, reads a style attribute to pick a
 * scale size, and animates the bar. The scale animator has zero duration, so it snaps straight to
 * the final values from ScaleValues. A second animator then rotates the bar indefinitely.
 */
package com.lorvidex.gmr.core.presentation.view

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.lorvidex.gmr.R
import scale.ScaleValues
import styles.ViewCollections

class GmrProgressBar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    init {
        LayoutInflater.from(context).inflate(R.layout.gmr_progress_bar_layout, this)
        // Throws if the inflated layout has no progressBar id, so the layout file and this lookup
        // must stay in step.
        val progressBar: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progressBar))
        val tAttributes = context.theme.obtainStyledAttributes(attrs, ViewCollections.GmrProgressBar, 0, 0)
        val progressBarStyle: Int = tAttributes.getInteger(0, 0)
        tAttributes.recycle()
        // Any nonzero style value selects size 2; zero, or an attribute that is not set, selects
        // size 1.
        val rawScaleSize: Int = if (progressBarStyle!=0){2}else{1}
        ObjectAnimator.ofPropertyValuesHolder(progressBar,
            PropertyValuesHolder.ofFloat("scaleX", *ScaleValues.forSize(rawScaleSize)),
            PropertyValuesHolder.ofFloat("scaleY", *ScaleValues.forSize(rawScaleSize))
        ).apply {
            duration = 0
        }.start()
        // Spins the bar counter-clockwise without end
        ObjectAnimator.ofFloat(progressBar, "rotation", 360f, 0f).apply{
            repeatCount = ObjectAnimator.INFINITE
            // Each full turn takes 450 ms and then restarts from 360 degrees.
            duration = 450
        }.start()
    }
}
