/*
 * Shows a row of onboarding step indicators: the view reads a step count and a current step from
 * XML attributes, turns them into one boolean per step, and hands that list to an inner
 * RecyclerView adapter. Each item view is a FrameLayout whose selected state mirrors its flag.
 */
package com.lorvidex.gmr.teams.onboarding.presentation.view

import a0.ViewCollections
import ac.ViewInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvidex.gmr.R
import j5.OnboardingProgressBinding

class OnboardingProgressLayout constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0) {

    val binding: OnboardingProgressBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.onboarding_progress_layout, this)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.recyclerView))
        binding = OnboardingProgressBinding(this, recyclerView)
        val attributes =
            context.theme.obtainStyledAttributes(attributeSet, ViewCollections.OnboardingProgressLayout, 0, 0)
        val steps = attributes.getInteger(1, 0)
        // Index 1 is the step count and index 0 the current step, both defaulting to 0; with 4
        // steps and step 2 the flags are false, true, false, false, and a step of 0 or above the
        // count selects none.
        val onboardingStep = attributes.getInteger(0, 0)
        attributes.recycle()
        // Only the current (1-based) step is marked as selected
        val selectedItems = (0 until steps).map { it == onboardingStep - 1 }
        (binding.view as RecyclerView).adapter = ProgressAdapter(selectedItems)
    }

    inner class ProgressAdapter(private val flags: List<Boolean>) :
        RecyclerView.Adapter<ProgressAdapter.ProgressViewHolder>() {

        override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
            (holder.binding.view as FrameLayout).isSelected = flags[position]
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
            val view = ViewInflater.inflate(parent, R.layout.item_onboarding, parent, false)
            val firstPage = view.findViewById<View>(R.id.firstPage)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.firstPage)
                )
            // The item root must be a FrameLayout, otherwise this cast throws.
            val layout = view as FrameLayout
            // The item reuses OnboardingProgressBinding, with the FrameLayout as root and
            // firstPage as its second view.
            return ProgressViewHolder(
                binding = OnboardingProgressBinding(layout, firstPage)
            )
        }

        override fun getItemCount(): Int {
            // One item per step, so zero steps shows an empty list.
            return flags.size
        }

        inner class ProgressViewHolder(val binding: OnboardingProgressBinding) :
            RecyclerView.ViewHolder(binding.view as FrameLayout)
    }
}
