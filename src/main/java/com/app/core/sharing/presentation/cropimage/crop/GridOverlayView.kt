/*
 * Adds two vertical and two horizontal lines inside the frame, drawn with the outline's paint.
 */
package com.app.core.sharing.presentation.cropimage.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet

/** A rectangular crop frame divided in thirds. */
class GridOverlayView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, cropAttrs: AttributeSet?) :
    RectangleOverlayView(context, attrs, defStyleAttr, cropAttrs) {

    override fun drawInside(canvas: Canvas, frame: RectF) {
        for (i in 1..2) {
            // For i = 1 and 2, the lines sit at one and two thirds. A 300-wide frame at left 0
            // gets vertical lines at x = 100 and x = 200, each spanning the frame's full height.
            val x = frame.left + frame.width() * i / 3
            val y = frame.top + frame.height() * i / 3
            canvas.drawLine(x, frame.top, x, frame.bottom, linePaint)
            canvas.drawLine(frame.left, y, frame.right, y, linePaint)
        }
    }
}
