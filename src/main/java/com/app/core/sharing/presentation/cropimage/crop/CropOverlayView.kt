/*
 * Draws the dimmed surround and the outline of the crop frame, and redraws each time frame is set.
 * Subclasses give the frame's path through addFrame and may draw inside it through drawInside.
 * Nothing is drawn until a frame is set.
 */
package com.app.core.sharing.presentation.cropimage.crop

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorvidex.gmr.R

/**
 * Dims everything outside the crop frame; the subclass gives the frame's shape. cropAttrs are the
 * CropLayout's own attributes: index 0 is the dimming colour.
 */
abstract class CropOverlayView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    cropAttrs: AttributeSet?
) : View(context, attrs, defStyleAttr) {

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    protected val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // One pixel per density unit, so the outline is about 1dp wide.
        strokeWidth = resources.displayMetrics.density
        color = 0xFFFFFFFF.toInt()
    }

    var frame: RectF? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        val typedArray = context.obtainStyledAttributes(cropAttrs, R.styleable.CropLayout, 0, 0)
        try {
            dimPaint.color = typedArray.getColor(0, 0x99000000.toInt())
        } finally {
            // Recycling in finally frees the typed array even if reading the colour throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame = frame ?: return
        val outside = Path().apply {
            // With even-odd filling, the area inside the frame's path is covered twice and so left
            // unfilled, which means only the outside is dimmed.
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addFrame(this, frame)
        }
        canvas.drawPath(outside, dimPaint)
        canvas.drawPath(Path().apply { addFrame(this, frame) }, linePaint)
        drawInside(canvas, frame)
    }

    protected abstract fun addFrame(path: Path, frame: RectF)

    protected open fun drawInside(canvas: Canvas, frame: RectF) {}
}
