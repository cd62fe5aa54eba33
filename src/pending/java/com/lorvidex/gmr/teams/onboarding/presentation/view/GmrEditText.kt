/*
 * Builds a labelled text field as a ConstraintLayout that inflates its own layout, wraps the four
 * child views in a binding, then configures the inner EditText from styled XML attributes.
 * Validation runs a caller-supplied predicate through a TextValidationWatcher, which reads the
 * binding to toggle the error message and recolour the bottom line on each edit. Most public
 * methods forward to the inner EditText, so init must assign the binding before any of them runs.
 */
package com.lorvidex.gmr.teams.onboarding.presentation.view

import a0.ViewCollections
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvidex.gmr.R
import f4.CallbackTextWatcher
import j5.GmrEditTextBinding
import kg.EditTextHelper
import n8.FocusChangeListener
import n8.TextValidators
import n8.TouchListeners

class GmrEditText constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Exposed so TextValidationWatcher and FocusChangeListener can reach the child views directly.
     */
    val binding: GmrEditTextBinding
    /**
     * Starts as TextValidators.ALWAYS_VALID and is replaced only by setTextValidator.
     */
    var textValid: (Editable) -> Boolean = TextValidators.ALWAYS_VALID

    init {
        LayoutInflater.from(context).inflate(R.layout.gmr_edit_text, this)

        // Each lookup throws with the resource name if the inflated layout lacks that id, so a
        // broken layout fails at construction.
        val bottomLine = findViewById<View>(R.id.bottom_line)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.bottom_line))
        val editText = findViewById<EditText>(R.id.editText)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.editText))
        val errorMessage = findViewById<TextView>(R.id.errorMessage)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.errorMessage))
        val teamNameTopHint = findViewById<TextView>(R.id.teamNameTopHint)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.teamNameTopHint))

        binding = GmrEditTextBinding(this, bottomLine, editText, errorMessage, teamNameTopHint)

        val attributes =
            context.theme.obtainStyledAttributes(attributeSet, ViewCollections.GmrEditText, 0, INITIAL_VALUE)
        // Indexes follow the ViewCollections.GmrEditText attribute array: 7 top label, 4 error
        // text, 0 and 1 line limits defaulting to 1, 3 input type and 2 length cap defaulting to
        // 0.
        val hint = attributes.getString(7)
        binding.teamNameTopHint.text = hint
        binding.errorMessage.text = attributes.getString(4)
        val maxLine = attributes.getInteger(0, INITIAL_VALUE + 1)
        binding.editText.maxLines = maxLine
        val minLine = attributes.getInteger(1, INITIAL_VALUE + 1)
        binding.editText.minLines = minLine
        val inputType = attributes.getInteger(3, INITIAL_VALUE)
        binding.editText.inputType = inputType
        val maxLength = attributes.getInteger(2, INITIAL_VALUE)
        binding.editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        val editHint = attributes.getString(5)
        // An inline hint replaces the label shown above the field
        editHint?.let {
            binding.teamNameTopHint.visibility = View.GONE
            val padding = 24
            val paddingTop = 32
            val paddingBottom = 48
            // These padding values are raw pixels passed straight to setPadding.
            binding.editText.setPadding(padding, paddingTop, padding, paddingBottom)
            binding.editText.hint = editHint
            binding.editText.setOnTouchListener(TouchListeners.DISABLED)
        }
        val showClearIcon = attributes.getBoolean(6, true)
        // Every attribute read happens before this call, since the TypedArray must not be used
        // after it is recycled.
        attributes.recycle()
        if (showClearIcon) {
            EditTextHelper.addClearIcon(binding.editText)
        } else {
            // Without the clear icon, all four compound drawables are removed, including any the
            // layout set.
            binding.editText.setCompoundDrawables(null, null, null, null)
        }
        editHint?.let {
            binding.editText.maxHeight = binding.editText.height
        }
        binding.editText.onFocusChangeListener = FocusChangeListener(this, binding)
    }

    /**
     * View.setEnabled does not cascade to children, so the inner EditText is toggled explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.editText.isEnabled = enabled
    }

    fun addTextChangedListener(listener: (Editable) -> Unit) {
        binding.editText.addTextChangedListener(CallbackTextWatcher(listener))
    }

    /**
     * Each call adds another watcher; earlier validators stay attached and still run on every
     * edit, while textValid keeps only the latest one.
     */
    fun setTextValidator(isTextValid: (Editable) -> Boolean) {
        this.textValid = isTextValid
        binding.editText.addTextChangedListener(TextValidationWatcher(isTextValid, this))
    }

    /**
     * Returns the EditText's live Editable, so changes made through it show in the field.
     */
    fun getText(): Editable = binding.editText.editableText

    fun clearInput() {
        EditTextHelper.clearInput(binding.editText)
    }

    fun setOnEditorActionListener(textEditorListener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(textEditorListener)
    }

    fun setText(text: String) {
        binding.editText.setText(text)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
