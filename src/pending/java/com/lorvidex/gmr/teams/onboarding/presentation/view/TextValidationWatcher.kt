/*
 * Text watcher that re-runs a validator after each edit, then shows or hides the GmrEditText's
 * error message and switches its bottom line colour to match; the before and on-change callbacks
 * do nothing.
 */
package com.lorvidex.gmr.teams.onboarding.presentation.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lorvidex.gmr.R

class TextValidationWatcher(
    private val validator: (Editable) -> Boolean,
    private val gmrEditText: GmrEditText,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun afterTextChanged(editable: Editable) {
        val isValid = validator(editable)
        gmrEditText.binding.errorMessage.visibility = if (isValid) View.GONE else View.VISIBLE
        // Valid text paints the line truewhite and invalid text opulent_orange, with the colour
        // resolved through the view's context.
        val color = if (isValid) R.color.truewhite else R.color.opulent_orange
        gmrEditText.binding.bottomLine.setBackgroundColor(gmrEditText.context.getColor(color))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
