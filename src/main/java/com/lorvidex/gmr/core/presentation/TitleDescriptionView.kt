/*
 * Shows a title with an optional description, both read from XML attributes at inflation and
 * replaceable later from string resources.
 */
package com.lorvidex.gmr.core.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvidex.gmr.R

class TitleDescriptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    init {
        orientation = VERTICAL
        inflate(context, R.layout.title_header, this)

        // Reads the title, the description and the hide flag from the layout attributes, then
        // recycles the typed array once the values are copied out.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleDescriptionView, 0, 0)
        val title = typedArray.getString(R.styleable.TitleDescriptionView_title)
        val description = typedArray.getString(R.styleable.TitleDescriptionView_description)
        val hideDescription = typedArray.getBoolean(R.styleable.TitleDescriptionView_hide_description, false)
        typedArray.recycle()

        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(R.id.description).text = description

        // Hiding happens only here; setDescription later changes the text but leaves the view
        // gone.
        if (hideDescription) {
            findViewById<TextView>(R.id.description).visibility = View.GONE
        }
    }

    /**
     * Takes a string resource id, not literal text.
     */
    fun setTitle(id: Int) {
        findViewById<TextView>(R.id.title).setText(id)
    }

    fun setDescription(id: Int) {
        findViewById<TextView>(R.id.description).setText(id)
    }
}
