/*
 * Gives the overlay a rectangular frame path, and stays open so the grid overlay can add its lines
 * inside.
 */
package com.app.core.sharing.presentation.cropimage.crop

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

/** A rectangular crop frame. */
open class RectangleOverlayView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, cropAttrs: AttributeSet?) :
    CropOverlayView(context, attrs, defStyleAttr, cropAttrs) {

    /**
     * The path is exactly the frame rectangle.
     */
    override fun addFrame(path: Path, frame: RectF) = path.addRect(frame, Path.Direction.CW)
}
